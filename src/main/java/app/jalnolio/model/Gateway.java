package app.jalnolio.model;

import java.util.Arrays;

import json.JsonKey;

/**
 * Gateway entry; online and online_time are Strings here, and only id and name have getters.
 */
public final class Gateway {

    /**
     * Starts as an empty array, so toString prints "[]" rather than "null" when nothing replaces
     * it.
     */
    @JsonKey("gdos")
    private final String[] gdos = new String[0];
    @JsonKey("gates")
    private String gates;
    @JsonKey("id")
    private String id;
    @JsonKey("lights")
    private String lights;
    @JsonKey("name")
    private String name;
    @JsonKey("online")
    private String online;
    @JsonKey("online_time")
    private String onlineTime;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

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
