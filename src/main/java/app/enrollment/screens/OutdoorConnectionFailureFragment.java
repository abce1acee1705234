/*
 * Shows the outdoor connection failure screen with a retry button. onCreateView starts a
 * ConnectionFailureCollector coroutine in the fragment's lifecycle scope and keeps its Job in
 * loadJob. Retry asks statusObserver to read the Wi-Fi or Ethernet status, chosen by AppConfig's
 * connectionFlowType. Back cancels the job, releases the observer and returns to the matching info
 * screen. navigateToWifiInfo and navigateToEthernetInfo advance only on a status of 1.
 */
package app.enrollment.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cameraui.BleController;
import app.cameraui.CameraEnrolmentRepository;
import app.events4.AppConfig;
import androidx.lifecycle.LifecycleOwnerKt;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;


import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


public class OutdoorConnectionFailureFragment extends UnicornBaseEnrollmentFragment {

    /**
     * Used as the log tag when a status other than 1 is logged.
     */
    public static final String TAG = OutdoorConnectionFailureFragment.class.getSimpleName();
    /**
     * Replaced on each onCreateView. Cancelled before a replacement starts and when the user goes
     * back.
     */
    public Job loadJob;
    /**
     * One repository instance per fragment, used through the BleController type.
     * navigateBackToRoot releases it.
     */
    public final BleController statusObserver = new CameraEnrolmentRepository();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        if (this.loadJob != null) {
            // The scope below follows the fragment's lifecycle, not the view's. Without this
            // cancel, a recreated view would leave the earlier collector running alongside the new
            // one.
            this.loadJob.cancel(new CancellationException("Fragment's view recreated"));
        }
        // The job is started before inflation and outlives individual views, which is why it is
        // tracked in a field.
        Job job = new ConnectionFailureCollector(this).start(LifecycleOwnerKt.getLifecycleScope(this));
        this.loadJob = job;

        View rootView = inflater.inflate(R.layout.fragment_unicorn_outdoor_connection_failure, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou\u2026ailure, container, false)");
        return rootView;
    }

    @Override
    public void navigateBackToRoot() {
        Job job = this.loadJob;
        if (job != null) {
            // The collector is stopped before the observer is released and before any navigation.
            job.cancel(new CancellationException("Fragment's onDestroy called"));
        }

        this.statusObserver.release();
        String screenId;
        // connectionFlowType 1019 (Wi-Fi chosen on the connectivity screen) leads back to the Wi-Fi
        // info screen and 1018 (Ethernet) to the Ethernet info screen. Any other value releases
        // the observer without navigating.
        if (AppConfig.getInstance().connectionFlowType == 1019) {
            screenId = "WIFI_INFO_SCREEN";
        } else {
            if (AppConfig.getInstance().connectionFlowType != 1018) {
                return;
            }

            screenId = "ETHERNET_INFO_SCREEN";
        }

        this.navigateToScreen(screenId);
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // Unlike TroubleshootingFragment, this screen reports that it is not part of the Wi-Fi
        // setup flow.
        return true;
    }

    @Override
    public int getNextButtonTextRes() {
        // The primary button reads "retry", and pressing it runs finishDiyFlow.
        return R.string.retry_caps;
    }

    /**
     * Retry shows progress only when the matching status can be read. If it cannot, the
     * Bluetooth-disconnected dialog is shown. Any other connectionFlowType does nothing.
     */
    @Override
    public void finishDiyFlow() {
        if (AppConfig.getInstance().connectionFlowType == 1019) {
            if (this.statusObserver.readWifiStatus()) {
                this.showLoadingProgress();
                return;
            }
        } else {
            if (AppConfig.getInstance().connectionFlowType != 1018) {
                return;
            }

            if (this.statusObserver.readEthernetStatus()) {
                this.showLoadingProgress();
                return;
            }
        }

        // Example: with flow type 1018, if readEthernetStatus returns false, execution reaches
        // here and the dialog appears.
        this.showBleDisconnectedDialog();
    }

    public final void navigateToEthernetInfo(final int status) {
        // Any status other than 1, such as 0, is only logged and the screen stays as it is.
        if (status == 1) {
            this.navigateToScreen("ETHERNET_INFO_SCREEN");
        } else {
            app.automation.ui.DebugLog.logValue("status not true: ", status, TAG);
        }

    }

    public final void navigateToWifiInfo(final int status) {
        // Same rule as navigateToEthernetInfo: only status 1 moves on.
        if (status == 1) {
            this.navigateToScreen("WIFI_INFO_SCREEN");
        } else {
            app.automation.ui.DebugLog.logValue("status not true: ", status, TAG);
        }

    }
}
