/*
 * Ties work specs that require charging to a Boolean tracker, letting ConstraintController report
 * them met while charging is true.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public boolean isConstrained(Boolean value) {
        // False counts as constrained; a null value never reaches here, as the base class treats
        // it as not met.
        boolean booleanValue = value.booleanValue();
        return !booleanValue;
    }
}
