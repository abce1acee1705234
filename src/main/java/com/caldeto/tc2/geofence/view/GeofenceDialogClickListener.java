package com.caldeto.tc2.geofence.view;

import android.content.DialogInterface;

import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.scenes.data.model.Scene;
import com.caldeto.tc2.scenes.view.SceneTriggerTypeFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import scene.TriggerTypeRowItem;

import scene.view.ActionView;

/**
 * One listener serves two dialogs, chosen by type. For 0 the target must be a GeofenceMapFragment,
 * otherwise a SceneTriggerTypeFragment, or the cast throws ClassCastException.
 */
public final class GeofenceDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public GeofenceDialogClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.target = baseFragment;

    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int eventType) {
        switch (this.type) {
            case 0: {
                GeofenceMapFragment mapFragment = (GeofenceMapFragment) this.target;
                // A pending action takes priority; only without one does confirming close the
                // screen.
                if (mapFragment.hasPendingAction) {
                    mapFragment.handlePendingAction();
                } else {
                    mapFragment.requireActivity().finish();
                }
                return;
            }
            default:
                // Clears every trigger field and then resets triggerType to the selected row's
                // type. Scene and triggerTypeItems must be non-null, or checkNotNull throws, and
                // selectedPosition must be within the list.
                SceneTriggerTypeFragment sceneFragment = (SceneTriggerTypeFragment) this.target;
                Intrinsics.checkNotNullParameter(sceneFragment, "this$0");
                sceneFragment.isDialogShowing = false;
                Scene scene = sceneFragment.scene;
                Intrinsics.checkNotNull(scene);
                scene.triggerPartition = null;
                Scene scene2 = sceneFragment.scene;
                Intrinsics.checkNotNull(scene2);
                scene2.triggerEvent = null;
                Scene scene3 = sceneFragment.scene;
                Intrinsics.checkNotNull(scene3);
                scene3.triggerLocation = null;
                Scene scene4 = sceneFragment.scene;
                Intrinsics.checkNotNull(scene4);
                scene4.triggerStartTime = null;
                Scene scene5 = sceneFragment.scene;
                Intrinsics.checkNotNull(scene5);
                scene5.triggerDeviceId = null;
                Scene scene6 = sceneFragment.scene;
                Intrinsics.checkNotNull(scene6);
                scene6.triggerDeviceName = null;
                Scene scene7 = sceneFragment.scene;
                Intrinsics.checkNotNull(scene7);
                scene7.triggerEndTime = null;
                Scene scene8 = sceneFragment.scene;
                Intrinsics.checkNotNull(scene8);
                scene8.triggerDays = null;
                Scene scene9 = sceneFragment.scene;
                Intrinsics.checkNotNull(scene9);
                ArrayList<TriggerTypeRowItem> arrayList = sceneFragment.triggerTypeItems;
                Intrinsics.checkNotNull(arrayList);
                scene9.triggerType = arrayList.get(sceneFragment.selectedPosition).triggerType;
                // A missing actionView is skipped; when present, onDismiss always runs before
                // onRetry.
                ActionView actionView = sceneFragment.actionView;
                if (actionView != null) {
                    actionView.onDismiss();
                }
                ActionView actionView2 = sceneFragment.actionView;
                if (actionView2 != null) {
                    actionView2.onRetry();
                }
                return;
        }
    }
}
