/*
 * Holds an entity id and a module id read from JSON, with value equality over both strings.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class Entity {

    @SerializedName("entityId")
    private String entityId;

    @SerializedName("entityModuleId")
    private String entityModuleId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Entity)) return false;

        Entity response2 = (Entity) other;


        // Intrinsics.areEqual treats two nulls as equal, so two entities whose ids are both null
        // compare equal.
        if (!Intrinsics.areEqual(entityId, response2.entityId)) return false;
        if (!Intrinsics.areEqual(entityModuleId, response2.entityModuleId)) return false;

        return true;

    }

    @Override
    public int hashCode() {

            // Combines the two ids in the usual 31-multiplier way, over the same two fields that
            // equals compares.
            int result = entityId.hashCode();
            result = result * 31 + entityModuleId.hashCode();

            return result;

    }


    @Override
    public String toString() {
        return "Entity(" +
                "entityId=" + entityId + ", " +
                "entityModuleId=" + entityModuleId + ")";
    }
}
