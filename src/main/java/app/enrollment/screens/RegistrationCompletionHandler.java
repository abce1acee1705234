/*
 * Kotlin one-argument callback that runs when registration finishes. It clears the BLE manager's
 * listener, stops BLE pairing, dismisses the fragment's progress indicator, logs the status name,
 * and then routes on the status. It returns Unit, as a Kotlin function with no result must.
 */
package app.enrollment.screens;

import app.camera.util.CameraUtils;
import app.sydalin.SydaLinManager;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornConnectivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import registration.RegistrationStatus;

public final class RegistrationCompletionHandler extends Lambda implements Function1 {

    public final UnicornConnectivityFragment flow;

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a RegistrationStatus throws a ClassCastException here.
        RegistrationStatus registrationStatus =  (RegistrationStatus) obj;
        Intrinsics.checkNotNullParameter(registrationStatus, "registrationStatus");
        SydaLinManager bleNetworkLogic = SydaLinManager.Companion.getInstance();
        // The manager is fetched twice, and each use is guarded. A null instance skips only that
        // step, and the progress dismissal still runs.
        if (bleNetworkLogic != null) {
            bleNetworkLogic.listener = null;
        }

        bleNetworkLogic = SydaLinManager.Companion.getInstance();
        if (bleNetworkLogic != null) {
            bleNetworkLogic.stopBlePairing();
        }

        this.flow.dismissProgress();
        StringBuilder message = (new StringBuilder()).append("executing VX3 completion Block with status: ");
        String statusName = registrationStatus.name();
        CameraUtils.logDebug(UnicornConnectivityFragment.TAG, message.append(statusName).toString());
        // The routing uses the enum's ordinal. Ordinal 0 goes to PREVIEW_HELP and ordinal 2 to
        // CLOUD_CONNECTION_ERROR. Every other ordinal, including 1, goes to
        // handleRegistrationStatus. Reordering the enum constants would change these routes.
        switch(registrationStatus.ordinal()) {
            case 0:
                this.flow.navigateToScreen("PREVIEW_HELP");
                break;
            case 2:
                this.flow.navigateToScreen("CLOUD_CONNECTION_ERROR");
                break;
            default:
                this.flow.handleRegistrationStatus(registrationStatus);
                break;
        }

        return Unit.INSTANCE;
    }

    public RegistrationCompletionHandler(UnicornConnectivityFragment fragment) {

        // The arity of 1 matches Function1's single parameter.
        super(1);
        flow = fragment;
    }


}
