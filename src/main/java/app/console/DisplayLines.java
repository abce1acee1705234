/*
 * Gson model for the two text lines and LED status of a console display, mapped from the Line1,
 * Line2 and LedStatus keys. LedStatus is a boxed Integer, so a missing key leaves it null.
 */
package app.console;

import com.google.gson.annotations.SerializedName;


public final class DisplayLines {
    @SerializedName("Line1")
    private String line1;
    @SerializedName("Line2")
    private String line2;
    @SerializedName("LedStatus")
    private Integer ledStatus;

    public final Integer getLedStatus() {
        return this.ledStatus;
    }

    public final String getLine1() {
        return this.line1;
    }

    public final String getLine2() {
        return this.line2;
    }

    public final void setLedStatus(Integer ledStatus) {
        this.ledStatus = ledStatus;
    }

    public final void setLine1(String line1) {
        this.line1 = line1;
    }

    public final void setLine2(String line2) {
        this.line2 = line2;
    }
}
