/*
 * Shows a fixed "camera not detected" message using the shared object-detection layout, with its
 * description line hidden. The next button is labelled close. Both that button and back lead to
 * the "CAMERA_SETUP" screen.
 */
package app.unicorn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UnicornCameraNotDetectedFragment extends UnicornBaseEnrollmentFragment {
    public View rootView;
    public TextView subTitleView;
    public TextView titleView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_object_detection_screen,
                container, false);
        Intrinsics.checkNotNullExpressionValue(inflate,
                "inflater.inflate(R.layou…screen, container, false)");
        this.rootView = inflate;
        this.titleView = (TextView) inflate.findViewById(R.id.title);
        TCTextView tCTextView = (TCTextView) inflate.findViewById(R.id.description);
        // There is no null check here, unlike on the title views, so the layout must contain the
        // description view.
        tCTextView.setVisibility(View.GONE);
        this.subTitleView = (TextView) inflate.findViewById(R.id.sub_title);
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(getResources().getText(R.string.msg_title_camera_not_detected));
        }
        TextView textView2 = this.subTitleView;
        if (textView2 != null) {
            textView2.setText(getResources().getText(R.string.msg_info_camera_not_detected));
        }

        // rootView was assigned from a non-null inflate just above, so the throw after this branch
        // is not reached in this flow.
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        throw null;
    }

    @Override
    public int getNextButtonTextRes() {
        return R.string.close;
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("CAMERA_SETUP");
    }

    @Override
    public void finishDiyFlow() {
        // Finishing behaves exactly like going back: both restart at "CAMERA_SETUP".
        showScreen("CAMERA_SETUP");
    }
}
