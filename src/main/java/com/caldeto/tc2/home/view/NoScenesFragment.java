/*
 * Shows the empty scenes screen with a create-scene button and keeps a scenes list presenter tied
 * to the view. The presenter is created in onViewCreated when none exists and is reset every time
 * the view is created. onDestroyView clears and drops it, so each new view starts with a fresh
 * presenter.
 */
package com.caldeto.tc2.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.camera.view2.CameraStateView;
import app.scene.ScenesListPresenter;

public final class NoScenesFragment extends BaseFragment {
    public static final NoScenesFragment placeholder = null;
    public static final String TAG = NoScenesFragment.class.getSimpleName();
    public CameraStateView sceneController;
    public ConfirmationDialogFragment confirmationDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.e_2.d(inflater, "inflater", R.layout.no_scenes_fragment,
                container, false, "inflater.inflate(R.layou\u2026agment, container, false)");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View findViewById = view.findViewById(R.id.create_scene_button);
        ((Button) findViewById).setOnClickListener(new androidx.media3.ui.o_2(this, 13));
        // A presenter is created only when none exists, and onDestroyView always sets the field
        // back to null, so each view gets exactly one.
        if (this.sceneController == null) {
            this.sceneController = new ScenesListPresenter();
        }
        // As the Scenes tab does, the presenter loads what the scene editor offers (the devices).
        this.sceneController.reset();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CameraStateView cameraStateView = this.sceneController;
        if (cameraStateView != null) {
            cameraStateView.clear();
        }
        // Setting the field to null makes the next onViewCreated build a new presenter instead of
        // reusing the cleared one.
        this.sceneController = null;
    }
}
