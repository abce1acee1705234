/*
 * Cancel action for the Bluetooth-off dialog opened by UnicornCameraSetup.checkBleState. If
 * AppConfig's retryCount is 1016 or 1017 it opens the change-network screen; for any other value
 * it logs and opens the select-camera-name screen. It returns Unit.INSTANCE.
 */
package com.caldeto.tc2.video.unicorn.view;




import app.events4.AppConfig;

import app.camera.util.CameraUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelNavigationAction extends Lambda implements Function0 {
    public CancelNavigationAction(UnicornCameraSetup unicornCameraSetup) {
        super(0);
        this.setup = unicornCameraSetup;
    }

    @Override
    public Object invoke() {
        if (1016 != AppConfig.getInstance().retryCount && 1017 != AppConfig.getInstance().retryCount) {
            CameraUtils.logDebug(UnicornCameraSetup.TAG, "navigating back since user selected cancel");
            setup.navigateToSelectCameraNameScreen();
        } else {
            setup.navigateToChangeNetworkScreen();
        }
        return Unit.INSTANCE;
    }

    public final UnicornCameraSetup setup;
}
