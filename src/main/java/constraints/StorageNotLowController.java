/*
 * Selects work specs that require storage not to be low, fed by a StorageNotLowTracker whose true
 * value lets the base class report them met.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.model.WorkSpec;

public final class StorageNotLowController extends ConstraintController<Boolean> {
    /**
     * Accepts only a StorageNotLowTracker, not any Boolean tracker.
     */
    public StorageNotLowController(StorageNotLowTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresStorageNotLow();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        // False counts as constrained; a null value never reaches here, as the base class treats
        // it as not met.
        boolean booleanValue = value.booleanValue();
        return !booleanValue;
    }
}
