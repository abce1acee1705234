/*
 * A no-argument Kotlin function object bound to one setup fragment: each invocation hides that
 * fragment's progress indicator, then calls enableWiredChime on it, and returns Unit.
 */
package app.enrollment.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final SnapshotSetupFragment fragment;

    public ConnectivityRetryAction(SnapshotSetupFragment snapshotSetupFragment) {
        // Arity 0 matches Function0, so Kotlin callers can invoke it like a plain no-argument
        // lambda.
        super(0);
        this.fragment = snapshotSetupFragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.dismissProgress();
        this.fragment.enableWiredChime();
        return Unit.INSTANCE;
    }
}
