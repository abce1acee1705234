/*
 * Checks NOT_ROAMING specs against a NetworkState tracker through ConstraintController; the static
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
 * Covers work specs whose required network type is NOT_ROAMING.
 */
public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    static {
        String tag = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Met only when connected and not roaming, so isConnected true with isNotRoaming false is
        // constrained, as is any disconnected state.
        return !value.isConnected || !value.isNotRoaming;
    }
}
