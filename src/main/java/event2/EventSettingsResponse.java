/*
 * Carries scene event settings as public fields (scene flags, zone event-modifier capabilities,
 * local and synced flags, and event types), filled through setters rather than JSON names.
 */
package event2;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

import scene.SceneFlags;
import scene.ZoneEventModifierCapability;

public final class EventSettingsResponse extends BaseResponseModel {
    public SceneFlags settings;
    public ArrayList<ZoneEventModifierCapability> items;
    public Boolean isLocal;
    public Boolean isSynced;
    /**
     * Starts as an empty list, so getEventTypes returns a list rather than null unless the public
     * field is replaced.
     */
    public ArrayList<EventType> eventTypes = new ArrayList<>();

    public EventSettingsResponse() {
        // Passes the fixed code 114 to the base model, just as NotificationListsResponse passes
        // 117, so each response type carries its own code.
        super(114);
    }

    public void setSettings(SceneFlags settings) {
        this.settings = settings;
    }

    public void setItems(ArrayList<ZoneEventModifierCapability> items) {
        this.items = items;
    }

    public void setLocal(Boolean local) {
        this.isLocal = local;
    }

    public void setSynced(Boolean synced) {
        this.isSynced = synced;
    }

    public ArrayList<EventType> getEventTypes() {
        return this.eventTypes;
    }
}
