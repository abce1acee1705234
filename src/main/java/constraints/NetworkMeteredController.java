/*
 * Checks METERED specs against a NetworkState tracker through ConstraintController; the static
 * block only builds a WorkManager log tag and keeps no reference to it.
 */
package constraints;

import app.constraints.NetworkState;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Covers work specs whose required network type is METERED.
 */
public final class NetworkMeteredController extends ConstraintController<NetworkState> {
    static {
        String tag = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Met only when connected and metered, so isConnected true with isMetered false is
        // constrained, as is any disconnected state.
        return !value.isConnected || !value.isMetered;
    }
}
