/*
 * Dialog button handler shared by two screens. The constructor's type picks the behaviour, and the
 * stored target is cast to match it. Type 0 expects the geofence map fragment; any other type
 * expects a scene trigger type fragment. A mismatched pair fails with a ClassCastException only
 * when the button is pressed.
 */
package com.caldeto.tc2.geofence.view;

import android.content.DialogInterface;

import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.scenes.data.model.Scene;
import com.caldeto.tc2.scenes.view.SceneTriggerTypeFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import scene.TriggerTypeRowItem;

import scene.view.ActionView;

public final class GeofenceDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 has its own case, and every other value takes the
     * default.
     */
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
                // If the map fragment has a pending action, that action runs and the activity
                // stays open.
                if (mapFragment.hasPendingAction) {
                    mapFragment.handlePendingAction();
                } else {
                    mapFragment.requireActivity().finish();
                }
                return;
            }
            default:
                // Clears the trigger and schedule and then sets the scene's position to the selected
                // row's type. Scene and triggerTypes must be non-null, or checkNotNull throws, and
                // selectedPosition must be within the list.
                SceneTriggerTypeFragment sceneFragment = (SceneTriggerTypeFragment) this.target;
                Intrinsics.checkNotNullParameter(sceneFragment, "this$0");
                // The flag is cleared first, so the fragment can show the dialog again even if a
                // later null check throws.
                sceneFragment.dialogShowing = false;
                Scene scene = sceneFragment.scene;
                Intrinsics.checkNotNull(scene);
                scene.trigger = null;
                scene.schedule = null;
                ArrayList<TriggerTypeRowItem> arrayList = sceneFragment.triggerTypes;
                Intrinsics.checkNotNull(arrayList);
                scene.position = arrayList.get(sceneFragment.selectedPosition).triggerType;
                // The callback gets onDismiss and then onRetry, each only if it is set. The field
                // is read again before onRetry, so a callback cleared during onDismiss skips
                // onRetry.
                ActionView actionView = sceneFragment.callback;
                if (actionView != null) {
                    actionView.onDismiss();
                }
                ActionView actionView2 = sceneFragment.callback;
                if (actionView2 != null) {
                    actionView2.onRetry();
                }
                return;
        }
    }
}
