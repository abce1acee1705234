/*
 * Holds one gateway as read from JSON through Gson. Only the id and name have getters. The other
 * fields, every one of them kept as a string, are reachable only through toString.
 */
package app.jalnolio.model;

import java.util.Arrays;

import com.google.gson.annotations.SerializedName;

public final class Gateway {

    /**
     * Starts as an empty array rather than null, so Arrays.toString prints [] when nothing
     * replaces it.
     */
    @SerializedName("gdos")
    private final String[] gdos = new String[0];
    @SerializedName("gates")
    private String gates;
    @SerializedName("id")
    private String id;
    @SerializedName("lights")
    private String lights;
    @SerializedName("name")
    private String name;
    /**
     * Held as text, unlike the boolean online flag on GarageDoor.
     */
    @SerializedName("online")
    private String online;
    @SerializedName("online_time")
    private String onlineTime;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Prints the gdos array element by element, labelled mGDos.
     */
    public final String toString() {
        String onlineTimeValue = onlineTime;
        String lightsValue = lights;
        String idValue = id;
        String gdosText = Arrays.toString(gdos);
        String nameValue = name;
        String gatesValue = gates;
        String onlineValue = online;
        return "ClassPojo [mOnlineTime = " + onlineTimeValue + ", mLights = " + lightsValue + ", mId = " + idValue + ", mGDos = " + gdosText + ", mName = " + nameValue + ", mGates = " + gatesValue + ", mOnline = " + onlineValue + "]";
    }

}
