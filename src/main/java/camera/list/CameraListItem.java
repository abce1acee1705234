/*
 * Holds one camera list row: identity fields fixed at construction (id, name, event list,
 * timestamp) and mutable display texts and flags that callers fill in later.
 */
package camera.list;

import java.util.ArrayList;

public final class CameraListItem {

    public final int cameraId;
    public final String name;
    public final ArrayList<CameraEvent> events;
    public final long timestamp;

    public String primaryText;
    public String secondaryText;
    public String timeText;
    public String previewText;
    public String overlayText;
    public String detailText;
    public boolean overlayState;
    public int iconState;

    public CameraListItem(int cameraId, String name, ArrayList<CameraEvent> events, long timestamp) {
        this.cameraId = cameraId;
        this.name = name;
        this.events = events;
        this.timestamp = timestamp;

        // Display texts start as dash placeholders and overlay and detail as empty strings, so
        // none reads as null before it is filled; the two flags start false and iconState at 0.
        this.primaryText = "--";
        this.secondaryText = "--";
        this.timeText = "-:--";
        this.previewText = "-:--";
        this.overlayText = "";
        this.detailText = "";
    }
}
