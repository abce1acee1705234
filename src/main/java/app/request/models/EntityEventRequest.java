package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

public final class EntityEventRequest extends BaseRequestModel {

    @SerializedName("entityId")
    private long entityId;
    @SerializedName("entityModuleId")
    private int entityModuleId;


    /**
     * @param entityId Entity Id
     * @param entityModuleId Entity Module Id, replaced by 1 when bit 1 of the mask is set
     */
    public EntityEventRequest(long entityId, int entityModuleId, int mask) {
        super(1082);
        // Bit 1 of the mask overrides the module. For example, mask 2 with module 5 sends 1, and
        // mask 0 sends 5.
        int moduleId = (mask & 2) != 0 ? 1 : entityModuleId;
        this.entityId = entityId;
        this.entityModuleId = moduleId;
    }
}
