/*
 * Tab fragment that inflates the video layout and logs pause and resume. In onCreate it builds a
 * mode 0 CameraPresenter and binds itself as the presenter's view.
 */
package camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldeto.tc2.core.view.BaseTabFragment;

import app.camera.util.CameraUtils;
import presenter.ScreenContract;

public class CameraTabFragment2 extends BaseTabFragment {
    public static final String TAG = CameraTabFragment2.class.getSimpleName();
    public ScreenContract presenter;

    @Override
    public ScreenContract getPresenter() {
        // Null until onCreate has run.
        return this.presenter;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.adssecurity.adsaniware.R.layout.fragment_video, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, "onPause: CAMIRTabFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume: CAMIRTabFragment");
    }

    @Override
    public boolean isPending() {
        // Reports pending exactly when the fragment's userVisible flag is set.
        return this.userVisible;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.presenter = new CameraPresenter(0);
        // Mode 0 casts the bound object to LoadingView, so this fragment must be one or onCreate
        // throws ClassCastException.
        this.presenter.onDataReady(this);
    }
}
