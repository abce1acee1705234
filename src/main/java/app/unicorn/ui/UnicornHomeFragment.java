/*
 * Start screen of camera setup. onCreateView inflates the home layout, titles the host, wires the
 * primary and secondary buttons and hides the host's own next button. The host must be a
 * DIYBaseActivity, since it is cast without a check to reach its title and next button.
 * onActivityResult reacts to the result codes returned to this screen, and launchFlutter opens
 * BaseFlutterActivity with request code 777 from the hosting activity.
 */
package app.unicorn.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.BaseFlutterActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class UnicornHomeFragment extends UnicornBaseEnrollmentFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Looked up in onCreateView. Both button fields stay null if the layout has no matching view,
     * and each use checks for that.
     */
    public AppCompatButton primaryButton;
    public TCTextView secondaryButton;
    public final String logTag = UnicornHomeFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_unicorn_home, container, false);
        FragmentActivity activity = getActivity();
        // The toolbar title is set only when the host is a CameraEnrollmentActivity; other hosts
        // keep their existing toolbar title.
        CameraEnrollmentActivity cameraEnrollmentActivity = activity instanceof CameraEnrollmentActivity ? (CameraEnrollmentActivity) activity : null;
        if (cameraEnrollmentActivity != null) {
            cameraEnrollmentActivity.setToolbarTitle(getResources().getString(R.string.setup));
        }
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        TCTextView titleView = (TCTextView) inflate.findViewById(R.id.title);
        TCTextView subTitleView = (TCTextView) inflate.findViewById(R.id.sub_title);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image);
        this.primaryButton = (AppCompatButton) inflate.findViewById(R.id.button_primary);
        this.secondaryButton = (TCTextView) inflate.findViewById(R.id.button_secondary);
        AppCompatButton primaryButton = this.primaryButton;
        if (primaryButton != null) {
            primaryButton.setOnClickListener(new SingleClickListener(this, 20));
        }
        TCTextView secondaryButton = this.secondaryButton;
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new androidx.media3.ui.g_2(this, 28));
        }
        FragmentActivity activity2 = getActivity();
        // requireNonNull throws when the fragment has no activity, and the cast throws if the host
        // is not a DIYBaseActivity.
        Objects.requireNonNull(activity2);
        ((DIYBaseActivity) activity2).setTitle(getString(R.string.start));
        FragmentActivity activity3 = getActivity();
        Objects.requireNonNull(activity3);
        ((DIYBaseActivity) activity3).nextButton.setVisibility(View.GONE);
        return inflate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base class handles the result first, before the code-specific handling below.
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK leads to the camera name screen. 778 finishes the
        // enrollment activity when that is the host, and every other code is only logged.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != 778) {
                CameraUtils.logDebug(this.logTag, "onActivityResult - Unknown result code");
                return;
            }
            FragmentActivity activity = getActivity();
            CameraEnrollmentActivity cameraEnrollmentActivity = activity instanceof CameraEnrollmentActivity ? (CameraEnrollmentActivity) activity : null;
            if (cameraEnrollmentActivity != null) {
                // A 778 code with any other host is ignored.
                cameraEnrollmentActivity.finish();
                return;
            }
            return;
        }
        showScreen("SELECT_UNICORN_CAMERA_NAME_SCREEN");
    }

    /**
     * Only whether both arguments are non-null matters; their values are never read. When both are
     * present, the launch_screen extra is set to skip_instruction.
     */
    public final void launchFlutter(String str, String str2) {
        Intent intent = new Intent(getActivity(), BaseFlutterActivity.class);
        if (str != null && str2 != null) {
            intent.putExtra("launch_screen", "skip_instruction");
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // The request is started on the activity rather than on this fragment, with request
            // code 777. If no activity is attached, nothing is launched.
            activity.startActivityForResult(intent, 777);
            return;
        }
        return;
    }
}
