/*
 * A set-up screen with two buttons that waits for the panel to report Bluetooth as enabled. A
 * network response with result code 0 sets awaitingBleStatus and starts a 15-second timer. A
 * "BLEEnableStatus" event with count 0 that arrives while waiting cancels the timer and opens
 * HelpOneFragment. If the timer fires first, or the request fails through handleError or
 * onApiFailure, a timeout dialog is shown. Both outcomes run as runnables on one main-looper
 * handler, and onDestroy removes any that are still pending.
 */
package app.setup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.d_2;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import app.codes.CodeMappings;
import app.diy.fragments.BaseDiyFragment;
import app.error.ApiException;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.EventsBroadcaster;

import data.response.CountResponse;
import data.response.WrappedResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;



public final class PanelAccessFragment extends BaseDiyFragment {
    /**
     * Used as the log tag and passed as the last argument of the validateConcat call in
     * onDataReceived.
     */
    public static final String TAG = PanelAccessFragment.class.getSimpleName();

    /**
     * Bound to the main looper, so both runnables run on the UI thread, where the dialog and the
     * fragment switch must happen.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 15 seconds after a successful response. It is removed when the status event arrives
     * or when the fragment is destroyed.
     */
    public final Runnable timeoutRunnable = this::onBleStatusTimeout;
    /**
     * Posted with zero delay from onDataReceived, so the screen change runs on a later pass of the
     * main loop rather than inside the event callback.
     */
    public final Runnable completeRunnable = this::onBleEnabled;
    /**
     * True only between a successful response and either the timeout or completion. Status events
     * that arrive while it is false are ignored.
     */
    public boolean awaitingBleStatus;

    public int getFlowId() {
        return 8;
    }

    /**
     * Public constructor
     */
    public PanelAccessFragment() {
        // Registers for "BLEEnableStatus" events from construction on. onDataReceived filters them
        // again by object type.
        EventsBroadcaster.INSTANCE.startCollecting("BLEEnableStatus", 3, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_panel_access, container, false); //inflate the layout

        // The click handling for both buttons lives in the listener classes, each of which is
        // given this fragment.
        view.findViewById(R.id.btnYes).setOnClickListener(new d_2(this, 4));
        view.findViewById(R.id.btnNo).setOnClickListener(new SingleClickListener(this, 2));

        return view;
    }

    /**
     * Handles the success response from the network request
     *
     * @param response response
     */
    @Override
    public void onCompleted(BaseResponseModel response) {
        Intrinsics.checkNotNullParameter(response, "response");
        super.onCompleted(response);
        // The response must be a WrappedResponse, or this cast throws ClassCastException. Any
        // result code other than 0 leaves the fragment idle, with no timer and no analytics.
        if (((WrappedResponse) response).responseModel.getResultCode() == 0) {
            awaitingBleStatus = true;
            // 1000 * 15 = 15000 ms, the longest wait for the status event.
            handler.postDelayed(timeoutRunnable, 1000 * 15);
            AnalyticsTagger.tagWifiBluetoothViaCellular(getContext(), "Success");
        }
    }

    /**
     * Handles the error response from the network request
     *
     * @param errorCode exception code
     * @param exception exception instance
     * @return result of the base error handling
     */
    @Override
    public boolean handleError(int errorCode, Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "e");
        dismissProgress();
        // The same timeout dialog as onBleStatusTimeout, shown right after any progress indicator
        // is dismissed.
        showConfirmationDialog("TimeoutAlertTag", getString(R.string.timeout),
                getString(R.string.timeout_error), getString(R.string.ok), null, false);
        AnalyticsTagger.tagWifiBluetoothViaCellular(getContext(), "Failure");
        // The dialog and tagging happen first; the base class still decides the returned value.
        return super.handleError(errorCode, exception);
    }

    @Override
    public void onDataReceived(BaseResponseModel response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Events that arrive while the fragment is not visible are dropped, even while
        // awaitingBleStatus is true, so the timer may still fire.
        if (getIsVisible()) {
            if (StringsKt.equals(response.getObjectType(), "BLEEnableStatus", true)) {
                CodeMappings.validateConcat("Data Receieved in GripsPanelAccessFragmment", response.getApiKey(), TAG);
                // Assumes that any response with this object type is a CountResponse. A null count
                // is ignored.
                Integer count = ((CountResponse) response).count;
                // Example: count 0 with awaitingBleStatus true cancels the timer and posts
                // completion. Count 1, or count 0 before any successful request, leaves things
                // unchanged.
                if (count != null && count == 0 && awaitingBleStatus) {
                    // The timer is cancelled before completion is posted, so the timeout dialog
                    // cannot follow the screen change.
                    handler.removeCallbacks(timeoutRunnable);
                    handler.postDelayed(completeRunnable, 0);
                }
            }
        }
    }

    /**
     * Handles an API failure.
     * @param errorCode api key
     * @param responseModel response exception
     **/
    @Override
    public void onApiFailure(int errorCode, ApiException responseModel) {
        Intrinsics.checkNotNullParameter(responseModel, "e");
        dismissProgress();
        showConfirmationDialog("TimeoutAlertTag", getString(R.string.timeout),
                getString(R.string.timeout_error), getString(R.string.ok), null, false);
        AnalyticsTagger.tagWifiBluetoothViaCellular(getContext(), "Failure");
    }

    @Override
    public void dismissDialog(DialogInterface dialog, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(tag, "tag");
        dialog.dismiss();
    }

    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialog, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(tag, "tag");
        dialog.dismiss();
    }

    /**
     * No BLEEnableStatus event with count 0 came within 15 seconds of a successful request: the
     * wait ends and the timeout dialog is shown.
     */
    public void onBleStatusTimeout() {
        CameraUtils.logDebug(TAG, "mBleTimeoutRunnable");
        // Cleared so that a status event arriving after the timeout no longer triggers completion.
        awaitingBleStatus = false;
        dismissProgress();
        showConfirmationDialog("TimeoutAlertTag", getString(R.string.timeout),
                getString(R.string.timeout_error), getString(R.string.ok), null, false);
    }

    /** The panel reported Bluetooth on: the set-up continues with the first help page. */
    public void onBleEnabled() {
        CameraUtils.logDebug(TAG, "mBleSuccessRunnable");
        awaitingBleStatus = false;
        // requireActivity throws when the fragment is detached, and the cast requires a
        // DIYBaseActivity host.
        dismissProgress();
        ((DIYBaseActivity) requireActivity()).showFragment(new HelpOneFragment());
    }

    @Override
    public void onDestroy() {
        // Both runnables call getString or requireActivity, which need an attached fragment, so
        // pending posts are dropped before destruction.
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(completeRunnable);
        super.onDestroy();
    }
}
