package androidx.appcompat.widget;

import com.caldeto.tc2.video.edimax.enrollment.view.SelectCameraListFragment;
import com.caldeto.tc2.video.model.camera.ICamera;

import java.util.List;

import app.camera.type.CameraType;

/**
 * Counts the location's cameras of each kind for the camera type list (SelectCameraListFragment
 * fragment); CameraListAdapter shows a kind disabled once its count reaches the location's maximum.
 */
public final class h_2 {
    public final SelectCameraListFragment fragment;

    public h_2(SelectCameraListFragment fragment) {
        this.fragment = fragment;
    }

    static int count(List<ICamera> cameras, CameraType kind) {
        int n = 0;
        if (cameras != null) {
            for (ICamera camera : cameras) {
                if (camera != null && camera.getCamera() != null && camera.getCamera().partner == kind) {
                    n++;
                }
            }
        }
        return n;
    }

    /** SkyBell doorbells. */
    public int countSkyBells(List<ICamera> cameras) {
        return count(cameras, CameraType.skyBell);
    }

    /** Unicorn (xavi) cameras and doorbells. */
    public int countXaviCameras(List<ICamera> cameras) {
        return count(cameras, CameraType.xavi);
    }

    /** Edimax cameras, given to the list's adapter, which then redraws. */
    public void showEdimaxCount(List<ICamera> cameras) {
        if (fragment.cameraListAdapter != null) {
            fragment.cameraListAdapter.edimaxState = count(cameras, CameraType.ediMax);
            fragment.cameraListAdapter.notifyDataSetChanged();
        }
    }
}
