/*
 * A second shared switch listener, chosen by action. Action 0 stores the walkthrough's second
 * switch state, 1 turns one-time-passcode MFA on or off in the setup screen, and any other value
 * hands the change to NotificationFragment.onSwitchToggled. target is cast on each call to the
 * fragment type its action expects, so a mismatch fails with ClassCastException when the switch is
 * toggled.
 */
package com.caldeto.tc2.login.view;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.mfa.SetupMfaFragment;
import app.mfa2.MfaRepository;
import otp.request.SendOtpRequest;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.mfa.view.DisableOtpsConfirmationListener;
import com.caldeto.tc2.settings.view.NotificationFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    public ToggleCheckedListener(BaseFragment baseFragment, int action) {
        this.action = action;
        this.target = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                NewUserWalkThroughFragment newUserWalkThroughFragment = (NewUserWalkThroughFragment) this.target;
                Objects.requireNonNull(newUserWalkThroughFragment);
                // Same pattern as the walkthrough's first switch: the button must be a
                // SwitchCompat, and the 1 or 0 state is stored before updateNextButtonState runs.
                newUserWalkThroughFragment.selectedSwitch = (SwitchCompat) compoundButton;
                newUserWalkThroughFragment.secondSwitchState = isChecked ? 1 : 0;
                newUserWalkThroughFragment.updateNextButtonState();
                return;
            case 1:
                SetupMfaFragment setupMfaFragment = (SetupMfaFragment) this.target;
                SetupMfaFragment.Companion companion = SetupMfaFragment.Companion;
                Intrinsics.checkNotNullParameter(setupMfaFragment, "this$0");
                // Turning on shows the progress bar and starts fetchEmailList with a newly built
                // SendOtpRequest. Nothing in this listener hides the bar again.
                if (isChecked) {
                    setupMfaFragment.getProgressBar().setVisibility(View.VISIBLE);
                    MfaRepository mfaRepository = MfaRepository.INSTANCE;
                    MfaRepository.fetchEmailList(new SendOtpRequest());
                } else {
                    // Turning off does not disable anything directly. It asks for confirmation,
                    // and DisableOtpsConfirmationListener receives the user's choice.
                    DisableOtpsConfirmationListener listener = new DisableOtpsConfirmationListener(setupMfaFragment);
                    Activity activity = setupMfaFragment.getActivity();
                    // Each text falls back to null when the fragment has no activity. In that case
                    // the dialog is built with null texts and is never shown.
                    String title = activity != null ? activity.getString(R.string.msg_disable_one_time) : null;
                    Activity activity1 = setupMfaFragment.getActivity();
                    String message = activity1 != null ? activity1.getString(R.string.msg_this_will_disable) : null;
                    Activity activity2 = setupMfaFragment.getActivity();
                    String negativeText = activity2 != null ? activity2.getString(R.string.cancel) : null;
                    Activity activity3 = setupMfaFragment.getActivity();
                    String positiveText = activity3 != null ? activity3.getString(R.string.continue_small) : null;
                    ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                    confirmationDialogFragment.setDialogArguments(title, message, negativeText, positiveText, listener);
                    // The dialog is shown only when both the activity and its fragment manager
                    // exist. Otherwise it is dropped silently while the switch stays unchecked.
                    FragmentActivity fragmentActivity = setupMfaFragment.getActivity();
                    if (fragmentActivity != null) {
                        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // The confirmation_dialog tag identifies this dialog in the fragment
                            // manager.
                            confirmationDialogFragment.show(fragmentManager, "confirmation_dialog");
                        }
                    }
                }
                return;
            default:
                // Every action other than 0 and 1 ends here, with the button and state passed on
                // unchanged.
                NotificationFragment.onSwitchToggled((NotificationFragment) this.target, compoundButton, isChecked);
                return;
        }
    }
}
