/*
 * Kotlin one-argument callback that casts its argument to a DataItem and passes it to the
 * fragment's onRowClicked, then returns Unit.
 */
package app.enrollment.screens;

import app.cameraui.DataItem;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiFlowStatusForwarder extends Lambda implements Function1 {
    public final UnicornOutdoorBaseFragment flow;

    @Override
    public Object invoke(Object obj) {
        // Any other argument type throws a ClassCastException before onRowClicked is reached.
        DataItem cameraReadyUiDataItem = (DataItem) obj;
        Intrinsics.checkNotNullParameter(cameraReadyUiDataItem, "it");
        this.flow.onRowClicked(cameraReadyUiDataItem);
        return Unit.INSTANCE;
    }

    public UiFlowStatusForwarder(UnicornOutdoorBaseFragment unicornOutdoorBaseFragment) {
        // The arity of 1 matches Function1's single parameter.
        super(1);
        this.flow = unicornOutdoorBaseFragment;
    }
}
