package app.camera.model;

import rq.i_2;
import tm.c_2;

/**
 * Identity pair of entity id and module id.
 */
public final class Entity {

    @c_2("entityId")
    private String entityId;

    @c_2("entityModuleId")
    private String entityModuleId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Entity)) return false;

        Entity response2 = (Entity) other;


        if (!i_2.a(entityId, response2.entityId)) return false;
        if (!i_2.a(entityModuleId, response2.entityModuleId)) return false;

        return true;

    }

    /**
     * Computes entityId hash * 31 + entityModuleId hash. With hashes 2 and 5 the result is 2 * 31
     * + 5 = 67.
     */
    @Override
    public int hashCode() {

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
