/*
 * Redirects ethernet configuration to another screen when the device is not connected over
 * Bluetooth. In that state, touching any address field (IP, subnet, gateway, DNS1, DNS2) or
 * picking a spinner item sets the shared AppConfig timeoutSeconds to 1022 and shows
 * SETTINGS_CHANGE_NETWORK instead of editing in place. With Bluetooth connected, no touch
 * listeners are installed and spinner selections go to the base class. Back navigation always
 * shows ETHERNET_INFO_SCREEN.
 */
package app.enrollment.screens;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.binding.EthernetSetupBinding;
import app.events4.AppConfig;
import app.camera.util.CameraUtils;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornVX3EthernetConfigurationSetupFragment;
import unicorn.settings.EthernetSetupViewModel;

public final class EthernetConfigurationSetupFragment extends UnicornVX3EthernetConfigurationSetupFragment implements View.OnTouchListener {
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void setupViews() {
        super.setupViews();
        EthernetSetupBinding binding = getBinding();
        EthernetSetupViewModel model = binding.model;
        // The Bluetooth state is read only once, at view setup; a null model also leaves the
        // fields without listeners.
        if (model != null && !model.isBleConnected()) {
            binding.dns1Field.setOnTouchListener(this);
            binding.dns2Field.setOnTouchListener(this);
            binding.gatewayField.setOnTouchListener(this);
            binding.ipAddressField.setOnTouchListener(this);
            binding.subnetField.setOnTouchListener(this);
        }
    }

    @Override
    public void onSpinnerItemSelected(long id) {
        CameraUtils.logDebug(UnicornVX3EthernetConfigurationSetupFragment.TAG, "onSpinnerItemSelection: ");
        // The connection is checked again on each selection, because it can change after
        // setupViews ran.
        if (getViewModel().isBleConnected()) {
            super.onSpinnerItemSelected(id);
            return;
        }
        AppConfig.getInstance().timeoutSeconds = 1022;
        showScreen("SETTINGS_CHANGE_NETWORK");
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Reacting only to ACTION_DOWN opens the screen once per touch gesture instead of again on
        // each move and up event. The Bluetooth state is re-read here for the same reason as in
        // the spinner handler.
        if ((motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) && (view instanceof EditText) && !getViewModel().isBleConnected()) {
            AppConfig.getInstance().timeoutSeconds = 1022;
            showScreen("SETTINGS_CHANGE_NETWORK");
        }
        // Returning false leaves the event unconsumed, so the EditText still runs its own touch
        // handling.
        return false;
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("ETHERNET_INFO_SCREEN");
    }
}
