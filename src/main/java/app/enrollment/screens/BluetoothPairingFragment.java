/*
 * Shows the Bluetooth pairing prompt that asks whether the device light is on, and keeps a pulse
 * image flashing while the screen is up. onCreateView fills the shared layout's title, subtitle,
 * help description and secondary "no" button, then starts a PulseAnimator on a main-looper
 * handler. The primary button label comes from getNextButtonTextRes. onAttach must run before
 * onCreateView, because the secondary button is styled only when attachedContext is set. onDestroy
 * stops the animation by clearing and dropping the handler that PulseAnimator reposts itself on.
 * onPairClicked resets the extras and sends the flow to the initiate-pairing screen.
 */
package app.enrollment.screens;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.camera.util.CameraUtils;
import app.unicorn.ui.ViewClickListener;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothPairingFragment extends UnicornBaseEnrollmentFragment {

    /**
     * Assigned from the inflated layout before any child lookup, and returned at the end of
     * onCreateView.
     */
    public View rootView;
    public TextView titleView;
    public TextView subTitleView;
    /**
     * PulseAnimator reads this on every tick. If the layout lacks the view, the animator still
     * runs but only flips its flag.
     */
    public ImageView pulseImage;
    public Button secondaryButton;
    public TextView descriptionView;
    /**
     * Shared with PulseAnimator, which reposts itself only while this is non-null.
     */
    public Handler handler;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onAttach. onCreateView applies the pill background and text colour to the secondary
     * button only when this is non-null.
     */
    public Context attachedContext;

    /**
     * Starts the Bluetooth pairing flow.
     */
    public static void onPairClicked(BluetoothPairingFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The base extras are rebuilt without this class's override, and the NEXT_SCREEN_ID entry
        // is added by hand. The resulting extras match what the override would produce.
        this$0.superInitExtras();
        this$0.extras.putString("NEXT_SCREEN_ID", "PAIR_BLUETOOTH");
        this$0.navigateToScreen("INITIATE_BLUETOOTH_PAIRING");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment machinery adds the view to the container rather
        // than the inflater.
        View rootView = inflater.inflate(R.layout.fragment_object_detection_screen, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou\u2026screen, container, false)");
        this.rootView = rootView;
        titleView = rootView.findViewById(R.id.title);
        subTitleView = rootView.findViewById(R.id.sub_title);
        pulseImage = rootView.findViewById(R.id.image_view_id);

        TextView textView = titleView;
        if (textView != null) {
            textView.setText(this.getResources().getText(R.string.pair_bluetooth));
        }

        textView = subTitleView;
        if (textView != null) {
            textView.setText(this.getResources().getText(R.string.msg_is_the_light_on));
        }
        secondaryButton = rootView.findViewById(R.id.button_secondary);
        // A Button can be held in the TextView variable because Button extends TextView.
        textView = this.secondaryButton;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        if (secondaryButton != null) {
            secondaryButton.setText(this.getResources().getString(R.string.no));
        }
        descriptionView = rootView.findViewById(R.id.description);
        if (descriptionView != null ) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(this.getResources().getString(R.string.need_bluetooth_help));
        }
        if (descriptionView != null) {
            // A null transformation method removes any text transformation, such as all-caps, so
            // the help text shows exactly as written.
            descriptionView.setTransformationMethod(null);
        }

        if (secondaryButton != null) {
            SingleClickListener clickListener = new SingleClickListener(this,22);
            secondaryButton.setOnClickListener(clickListener);
        }

        if (descriptionView != null) {
            ViewClickListener helpClickListener = new ViewClickListener(this,2);
            descriptionView.setOnClickListener(helpClickListener);
        }

        // Only one main-looper handler is kept. onDestroy nulls it, so a later onCreateView creates a
        // fresh one.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        Handler pulseHandler = this.handler;
        if (pulseHandler != null) {
            // A zero delay queues the first tick for the next main-loop pass, after this method
            // has returned the view. PulseAnimator then reposts itself every 500 ms.
            pulseHandler.postDelayed(new PulseAnimator(this), 0L);
        }
        CameraUtils.logDebug(UnicornPostEnrollmentSetupFragment.TAG, "mContext is available: " + this.attachedContext);
        Context context = this.attachedContext;
        if (context != null) {
            if (secondaryButton != null) {
                Button button = secondaryButton;
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.white_button_pill_shape_background));
            }

            if (secondaryButton != null) {
                secondaryButton.setTextColor(context.getColor(R.color.black_80_opacity));
            }
        }

        View view = this.rootView;
        // rootView was assigned above, so this branch only matters if the field was cleared in
        // between. It throws rather than returning a null view.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Saved here because onCreateView reads it later to style the secondary button.
        this.attachedContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler pulseHandler = this.handler;
        if (pulseHandler != null) {
            // Passing null removes every pending callback and message on this handler, including
            // the queued PulseAnimator tick.
            pulseHandler.removeCallbacksAndMessages(null);
        }

        // An animator tick that is already running checks this field before reposting, so clearing
        // it ends the animation loop.
        this.handler = null;
    }

    @Override
    public void initExtras()
    {
        super.initExtras();
        // NEXT_SCREEN_ID is written after the base extras, so this value replaces any entry the
        // base put under the same key.
        extras.putString("NEXT_SCREEN_ID", "PAIR_BLUETOOTH");
    }

    @Override
    public int getNextButtonTextRes() {
        // The primary button reads "yes", the answer to the "is the light on" question.
        return R.string.yes;
    }

    @Override
    public void navigateBackToRoot() {

        // Back from pairing returns to the power-connection step.
        navigateToScreen("CONNECT_POWER");
    }

    @Override
    public void finishDiyFlow() {

        // Finishing this step moves on to naming the camera.
        navigateToScreen("SELECT_UNICORN_CAMERA_NAME_SCREEN");
    }

    // Runs the base initExtras without this class's override
    private void superInitExtras() {
        // onPairClicked is static and cannot call super itself, so it goes through this bridge.
        super.initExtras();
    }
}
