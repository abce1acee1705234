/*
 * Runnable that asks the owner's BLE manager to turn notifications on or off for one
 * characteristic. It records success in owner.handled and passes the same result to the owner's
 * listener, if one is set.
 */
package app.sydalin;

import app.camera.util.CameraUtils;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class CharacteristicNotifier implements Runnable {
    @Override
    public void run() {
        boolean manage = false;

        // Throws a NullPointerException here when the owner has no BLE manager, before any state
        // changes.
        Intrinsics.checkNotNull(owner.bleManager);

        if (owner.bleManager.setNotification(characteristicId, enable)) {
            CameraUtils.logDebug("b", "Notification set for " + characteristicId);

            owner.handled = true;
            manage = true;
        } else {
            CameraUtils.logDebug("b", "Error setting characteristic notification for " + characteristicId);

            owner.handled = false;
        }

        // The listener is told the outcome in both the success and the failure case.
        if (owner.listener != null) {
            owner.listener.onReadyChanged(manage);
        }
    }

    public CharacteristicNotifier(SydaLinManager owner, UUID characteristicId, boolean enable) {
        this.owner = owner;
        this.characteristicId = characteristicId;
        this.enable = enable;
    }

    public final UUID characteristicId;
    public final boolean enable;
    public final SydaLinManager owner;
}
