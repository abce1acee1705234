/*
 * LiveData Observer that forwards each change to a wrapped Kotlin function. Every tag branch ends
 * by invoking the function with the new value. The branches differ only in which static value they
 * read and, for tags other than 0, a non-null check on the function first.
 */
package app.automation3;

import androidx.lifecycle.Observer;

import com.caldeto.tc2.automation.common.view.AutomationDeviceBaseView;

import app.unicorn.ui.DoorLockSummaryFragment;
import app.unicorn.ui.NetworkStatusFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer {

    public final int tag;
    public final Function1 function;

    public LambdaObserver(Function1 tmp0, int tag) {
        this.tag = tag;
        this.function = tmp0;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any tag other than 0, 1 or 2, negative ones included, falls into the default branch.
        switch (tag) {
            case 0: {
                function.invoke(obj);
            }
            break;
            case 1: {
                Function1 tmp0 = this.function;
                int i = AutomationDeviceBaseView.defaultLevel;
                // Throws if the function is null, before the value is delivered; case 0 makes no
                // such check.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
            }
            break;
            case 2: {
                Function1 tmp0 = this.function;
                int i = DoorLockSummaryFragment.ZERO;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
            }
            break;
            default: {
                Function1 tmp0 = this.function;
                String str = NetworkStatusFragment.TAG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
            }
        }
    }
}
