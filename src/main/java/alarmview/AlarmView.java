package alarmview;

import android.content.Context;
import android.text.SpannableStringBuilder;

import app.paging.LoadingView;

/**
 * The alarm card (GlobalAlarmFragment) as AlarmStatusPresenter drives it: title and icon, message,
 * instructions, the sensors that caused the alarm and the keypad to cancel it.
 */
public interface AlarmView extends LoadingView {

    Context getContext();

    void setContainerBackground(int backgroundId);

    /** Leaves the alarm card for the panel's status card. */
    void showUniversalStatus();

    void updateStatus(int titleId, int iconId, boolean isAlarmCancel);

    void setSubtitle(String subtitle, boolean isCancelAlarm);

    void setSensorNames(SpannableStringBuilder sensorNames);

    void hideSensorNames();

    void setKeypadEnabled(boolean enabled);

    void setKeypadContainerVisible(boolean isVisible);

    void setInstructionText(String text);

    // The same steps under the names the presenter gives them.

    default void setAlarmBackground(int backgroundId) {
        setContainerBackground(backgroundId);
    }

    default void hideAlarm() {
        showUniversalStatus();
    }

    default void setAlarmTitle(int titleId, int iconId, boolean isAlarmCancel) {
        updateStatus(titleId, iconId, isAlarmCancel);
    }

    default void setAlarmMessage(String message, boolean isCancelAlarm) {
        setSubtitle(message, isCancelAlarm);
    }

    default void showSensorDetails(SpannableStringBuilder sensorNames) {
        setSensorNames(sensorNames);
    }

    default void hideSensorDetails() {
        hideSensorNames();
    }

    default void setAlarmDetails(String details) {
        setInstructionText(details);
    }

    /** The keypad that cancels the alarm shows only while no alarm was sent on. */
    default void setCancelAlarmVisible(boolean isVisible) {
        setKeypadContainerVisible(isVisible);
    }

    /** The keypad of the menu is offered once the kind of alarm is known. */
    default void setAlarmTypeIdentified(boolean identified) {
        setKeypadEnabled(identified);
    }
}
