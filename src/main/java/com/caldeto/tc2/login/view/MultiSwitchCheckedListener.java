/*
 * One switch listener shared by four screens, chosen by action: 0 for the new-user walkthrough, 1
 * for the what's new screen, 2 for the scene schedule, and any other value for security settings.
 * target is cast to the matching fragment on each call, so pairing an action with the wrong
 * fragment type fails with ClassCastException on the first toggle. Cases 0 and 1 only record state
 * on their fragment, case 2 edits the schedule item and day selection, and the last case switches
 * biometric sign-in.
 */
package com.caldeto.tc2.login.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricManager;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.biometric.view.BiometricSetupActivity;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.scenes.data.model.SceneConstants;
import com.caldeto.tc2.scenes.data.model.SceneScheduleItem;
import com.caldeto.tc2.scenes.view.SceneScheduleFragment;
import com.caldeto.tc2.settings.view.SecurityFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MultiSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    /**
     * The action decides which fragment type target must be. The constructor does not check that
     * they match.
     */
    public MultiSwitchCheckedListener(BaseFragment baseFragment, int action) {
        this.action = action;
        this.target = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                NewUserWalkThroughFragment newUserWalkThroughFragment = (NewUserWalkThroughFragment) this.target;
                Objects.requireNonNull(newUserWalkThroughFragment);
                // The cast requires the walkthrough to attach this only to SwitchCompat buttons.
                // The state is stored as 1 or 0, and updateNextButtonState is called only after
                // both fields are set.
                newUserWalkThroughFragment.selectedSwitch = (SwitchCompat) compoundButton;
                newUserWalkThroughFragment.firstSwitchState = isChecked ? 1 : 0;
                newUserWalkThroughFragment.updateNextButtonState();
                return;
            case 1:
                ((WhatsNewFragment) this.target).checkedState = isChecked ? 1 : 0;
                return;
            case 2:
                SceneScheduleFragment sceneScheduleFragment = (SceneScheduleFragment) this.target;
                Intrinsics.checkNotNullParameter(sceneScheduleFragment, "this$0");
                Button button = sceneScheduleFragment.secondaryOptionButton;
                // True when the secondary or the primary option button is selected, and false
                // whenever either button is null.
                boolean isOptionSelected;
                if (button != null && sceneScheduleFragment.primaryOptionButton != null) {
                    if (!button.isSelected()) {
                        Button button2 = sceneScheduleFragment.primaryOptionButton;
                        Intrinsics.checkNotNull(button2);
                        isOptionSelected = button2.isSelected();
                    } else {
                        isOptionSelected = true;
                    }
                } else {
                    isOptionSelected = false;
                }
                // The schedule item changes only when neither option button is selected. In that
                // case the all-days switch sets pinned, and any other switch sets reminder.
                if (!isOptionSelected) {
                    // A null button compares as null. If allDaysSwitch is also null, areEqual
                    // holds and the pinned branch is taken.
                    Integer checkedId = compoundButton != null ? Integer.valueOf(compoundButton.getId()) : null;
                    Switch allDaysSwitch = sceneScheduleFragment.allDaysSwitch;
                    if (Intrinsics.areEqual(checkedId, allDaysSwitch != null ? Integer.valueOf(allDaysSwitch.getId()) : null)) {
                        SceneScheduleItem sceneScheduleItem = sceneScheduleFragment.scheduleItem;
                        if (sceneScheduleItem != null) {
                            sceneScheduleItem.pinned = isChecked;
                        }
                    } else {
                        SceneScheduleItem sceneScheduleItem2 = sceneScheduleFragment.scheduleItem;
                        if (sceneScheduleItem2 != null) {
                            sceneScheduleItem2.reminder = isChecked;
                        }
                    }
                }
                // Unchecking either switch deselects every day and re-enables the manual day
                // buttons.
                if (!isChecked) {
                    SceneConstants sceneConstants = SceneConstants.INSTANCE;
                    sceneScheduleFragment.updateDaySelection(false, SceneConstants.allDays);
                    sceneScheduleFragment.setDayButtonsEnabled(true);
                } else {
                    Switch allDaysSwitch2 = sceneScheduleFragment.allDaysSwitch;
                    ArrayList<SceneConstants.Weekday> days;
                    // The two switches are exclusive: checking one unchecks the other
                    if (allDaysSwitch2 != null && compoundButton.getId() == allDaysSwitch2.getId()) {
                        Switch weekdaysSwitch = sceneScheduleFragment.weekdaysSwitch;
                        if (weekdaysSwitch != null) {
                            weekdaysSwitch.setChecked(false);
                        }
                        SceneConstants sceneConstants2 = SceneConstants.INSTANCE;
                        // Example: checking all-days unchecks weekdays, then selects all days and
                        // disables the day buttons. If weekdays shares this listener, its
                        // unchecked path runs inside setChecked first and is then overwritten by
                        // updateDaySelection below.
                        days = SceneConstants.allDays;
                    } else {
                        Switch allDaysSwitch3 = sceneScheduleFragment.allDaysSwitch;
                        if (allDaysSwitch3 != null) {
                            allDaysSwitch3.setChecked(false);
                        }
                        SceneConstants sceneConstants3 = SceneConstants.INSTANCE;
                        days = SceneConstants.weekdays;
                    }
                    sceneScheduleFragment.updateDaySelection(true, days);
                    sceneScheduleFragment.setDayButtonsEnabled(false);
                }
                // Save is re-evaluated from isScheduleInvalid after every toggle, checked or
                // unchecked.
                Button saveButton = sceneScheduleFragment.saveButton;
                if (saveButton != null) {
                    saveButton.setEnabled(!sceneScheduleFragment.isScheduleInvalid());
                }
                return;
            default:
                SecurityFragment securityFragment = (SecurityFragment) this.target;
                Objects.requireNonNull(securityFragment);
                // isPressed is false for setChecked calls made in code, so only a user's touch
                // changes the field or the preference.
                if (compoundButton.isPressed()) {
                    CameraUtils.logDebug(SecurityFragment.TAG, "Switch Biometric sigin state :" + isChecked);
                    securityFragment.biometricEnabled = isChecked;
                    if (isChecked) {
                        Context context = securityFragment.attachedContext;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Comparing with 0 counts only a success result as able to authenticate.
                        boolean canAuthenticate = BiometricManager.from(context).canAuthenticate(255) == 0;
                        if (!canAuthenticate) {
                            // When the device cannot authenticate, the preference is not written
                            // here, even though biometricEnabled is already true. Setup is
                            // launched with request code 200 instead.
                            securityFragment.startActivityForResult(new Intent(securityFragment.getActivity(), BiometricSetupActivity.class), 200);
                            return;
                        }
                    }
                    // Reached when unchecking, or when checking on a device that can already
                    // authenticate.
                    PreferencesUtils.putBooleanPreference("UseBiometric", isChecked, securityFragment.getActivity());
                    return;
                }
                return;
        }
    }
}
