// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the customer profile manager. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.ArrayList;
import java.util.List;

/**
 * Records profile attribute changes; none is sent.
 */
public class ProfileManager {
    /** A change to a profile attribute; action names it as the SDK reports it. */
    public enum ProfileOperation {
        SET("set"),
        DELETE("delete"),
        ADD("add"),
        REMOVE("remove"),
        INCREMENT("increment");

        public final String action;

        ProfileOperation(String action) {
            this.action = action;
        }
    }

    /** One recorded change. */
    public static final class Change {
        public final ProfileOperation operation;
        public final String attribute;
        public final Object value;
        public final String scope;

        Change(ProfileOperation operation, String attribute, Object value, String scope) {
            this.operation = operation;
            this.attribute = attribute;
            this.value = value;
            this.scope = scope;
        }
    }

    public final List<Change> changes = new ArrayList<>();

    public synchronized void modifyAttribute(ProfileOperation operation, String attribute, Object value, String scope) {
        changes.add(new Change(operation, attribute, value, scope));
    }
}
