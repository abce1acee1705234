package constraints;

import android.os.Build;

import app.constraints.NetworkState;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        NetworkType i = workSpec.constraints.getRequiredNetworkType();
        // UNMETERED always matches. TEMPORARILY_UNMETERED matches only on SDK 30 and above, so on older devices such
        // specs are left out of this controller.
        return i == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && i == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The constraint is met only on a connected network that is not metered.
        return !value.isConnected || value.isMetered;
    }
}
