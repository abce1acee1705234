package constraints;

import android.os.Build;

import app.constraints.NetworkState;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import work.ForegroundNotifier;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public boolean hasConstraint(ForegroundNotifier workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        int i = workSpec.constraints.requiredNetworkType;
        // Type 3 always matches. Type 6 matches only on SDK 30 and above, so on older devices such
        // specs are left out of this controller.
        return i == 3 || (Build.VERSION.SDK_INT >= 30 && i == 6);
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The constraint is met only on a connected network that is not metered.
        return !value.isConnected || value.isMetered;
    }
}
