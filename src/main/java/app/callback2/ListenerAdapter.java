package app.callback2;

import android.util.SparseArray;

import java.util.ArrayList;

import app.camera.model.CameraSettings;
import app.camera.model.DetectionZone;
import app.camera.setup.CameraSetupUtils;
import app.camera.type.FieldOfView;
import app.camera3.CameraManager;
import app.paging.ZoomListener;
import app.unicorn.ui.MotionAdjustAreasFragment;

/**
 * Size listener of a screen's drawing view; kind says which screen it serves and owner is that
 * screen.
 */
public final class ListenerAdapter implements ZoomListener {
    public final Object owner;
    public final int kind;

    public ListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onZoomChanged(float width, float height) {
        switch (kind) {
            case 11: {
                // The motion area editor got its size: the camera's zones, given in frame pixels
                // of its field of view, are scaled to the view and the first one is made active.
                MotionAdjustAreasFragment fragment = (MotionAdjustAreasFragment) owner;
                CameraSettings configuration = CameraManager.configuration;
                ArrayList<DetectionZone> zones = configuration != null ? configuration.getZones() : null;
                if (fragment.motionDetectionView == null || zones == null) {
                    return;
                }
                FieldOfView fov = (FieldOfView) fragment.layoutType$delegate.getValue();
                float wScale = CameraSetupUtils.Companion.scaleToFovWidth((int) width, fov);
                float hScale = CameraSetupUtils.Companion.scaleToFovHeight((int) height, fov);
                SparseArray areas = CameraSetupUtils.Companion.toSparseAreas(zones, wScale, hScale);
                fragment.motionDetectionView.setSensitivityZones(areas);
                fragment.motionDetectionView.setActiveZone(0);
                break;
            }
            default:
                throw new UnsupportedOperationException("No size listener " + kind);
        }
    }
}
