/*
 * Pairs with a NetworkState tracker so ConstraintController can report CONNECTED specs as met or
 * not met each time the network state changes.
 */
package constraints;

import app.constraints.NetworkState;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Covers work specs whose required network type is CONNECTED.
 */
public final class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Both flags must hold: a network with isConnected true but isValidated false still counts
        // as constrained.
        return !value.isConnected || !value.isValidated;
    }
}
