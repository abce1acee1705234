package camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;

import app.diy.fragments.BaseDiyFragment;

/**
 * Installer step for cameras: its button starts the camera enrollment, and the installer comes
 * back to this step when it ends.
 */
public final class CameraListFragment extends BaseDiyFragment {
    /** Request code of the camera enrollment, as the camera tab uses it. */
    public static final int REQUEST_ENROLL_CAMERA = 1001;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        super.onCreateView(inflater, container, state);
        View view = inflater.inflate(R.layout.fragment_ftui_add_list, container, false);
        ((TextView) view.findViewById(R.id.ftui_list_title)).setText(R.string.cameras);
        view.findViewById(R.id.ftui_list_add).setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), CameraEnrollmentActivity.class), REQUEST_ENROLL_CAMERA));
        return view;
    }

    /** This step has no Next button (8 hides it). */
    @Override
    public int getTitleRes() {
        return 8;
    }
}
