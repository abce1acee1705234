/*
 * Shows the security panel's state as a seek bar of arm and disarm ticks, or as a single alarm
 * button when an alarm or not-ready code is reported. Each display callback from AutomationView
 * clears any progress indicator, sets the state text, records currentState and rebuilds the tick
 * list and seek bar size. Choosing a security type opens a user code dialog whose result comes
 * back through onActivityResult, which sends the request through securityView or restores the seek
 * bar. Partition, flag, zone and BLE updates arrive through PartitionSyncManager and
 * EventsBroadcaster registrations made in the constructor and are passed on to securityView. The
 * display methods need the views from onCreateView and the context from onAttach.
 */
package com.caldeto.tc2.core.panelsecurityactions.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.automation2.AutomationView;
import app.session2.CommonCache;
import app.camera.util.CameraUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.MaterialSeekBar.SecuritySeekBarView;
import com.caldeto.tc2.sensors.view.SensorListActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.error.ApiException;
import app.help.ExternalActivityLauncher;
import partition.DimensionUtils;
import app.partition.model.PanelFullStatus;
import app.security.SecurityView;
import app.seekbar.DrawablePair;
import session.SessionManager;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import app.callback.PartitionSyncManager;
import app.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Objects;

public class PanelSecurityActionFragment extends BaseFragment implements AutomationView, SecuritySeekBarView.SeekBarChangeListener, ResultCallback {

    /**
     * Simple class name, used as the tag for every log call here.
     */
    public static final String TAG = PanelSecurityActionFragment.class.getSimpleName();

    /**
     * Holds the seek bar; addProgressBar adds the spinner as an extra child of this container,
     * positioned over the thumb.
     */
    public FrameLayout switchContainer;
    public SecuritySeekBarView seekBar;
    public TextView stateText;

    public ProgressBar progressBar;

    /**
     * Security value of the layout on screen, matching the value of its right-hand tick: -1 for
     * the disarmed layout, 0 away, 1 stay, 4 night, 5 custom. onActivityResult uses it to put the
     * thumb back when the user code dialog is not confirmed.
     */
    public int currentState;
    /**
     * Passed as the state id by showLoading and showTitleRes; at its initial -1 it falls into
     * setStateText's default branch, so those messages are drawn in black.
     */
    public int updateState = -1;

    /**
     * setVisibility adds the night tick only when both flags are true; nightEnabled is written by
     * setEnabledState.
     */
    public boolean nightEnabled = false;
    public boolean nightAvailable = true;

    public FloatingActionButton alarmButton;

    public SecurityView securityView;
    /**
     * alarmCode is the last code given to setPosition or setColor and selects the title in
     * clearSelection; pendingRequest is the security type held while the user code dialog is open.
     */
    public int alarmCode, pendingRequest;

    public boolean pendingFlag;
    public Context context;
    /**
     * Created in onCreateView; setStateText removes all of its pending callbacks and messages on
     * every state text change.
     */
    public Handler handler;

    public PanelSecurityActionFragment() {
        if (PartitionSyncManager.getInstance() != null) {
            // Registration happens at construction, before onAttach, so context is still null
            // here. The matching unregister is in onDestroy.
            PartitionSyncManager.getInstance().listeners.add(this);
        } else {
            CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
        }
        // Subscribes to the same four object types that onDataReceived forwards; other types
        // reaching it are only logged.
        EventsBroadcaster.INSTANCE.startCollecting("FlagStatus", 3, this);
        EventsBroadcaster.INSTANCE.startCollecting("PartitionStatus", 3, this);
        EventsBroadcaster.INSTANCE.startCollecting("ZoneStatus", 3, this);
        EventsBroadcaster.INSTANCE.startCollecting("BLEEnableStatus", 3, this);
    }

    /**
     * Shows the seek bar with the disarm and night-stay ticks.
     */
    @Override
    public void showTemperature(int securityType) {
        // Runs first so that any spinner from a pending request is removed and the seek bar is
        // enabled again before the new layout is drawn.
        removeProgressBar();
        setStateText(securityType, UIUtils.getSecurityStateText(context, CommonCache.getInstance().armingState));

        // Same value as the right tick and the setPriousAction argument below, so a cancelled user
        // code dialog restores this layout.
        currentState = 4;
        DrawablePair leftTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_disabled), -1);
        DrawablePair rightTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_nightstay_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_nightstay_disabled), 4);
        ArrayList<DrawablePair> list = new ArrayList<>();
        list.add(leftTick);
        list.add(rightTick);

        seekBar.setSecurityTicksList(list);
        int w = (int) this.context.getResources().getDimension(R.dimen.security_bar_width_100);
        int h = (int) this.context.getResources().getDimension(R.dimen.security_bar_height);

        // Progress 1 puts the thumb on the right-hand, armed tick of this two-tick bar;
        // setVisibility uses 0 for the disarm tick.
        setSeekBarSize(w, h, 1);
        seekBar.setPriousAction(4);
        showSeekBar();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.panel_security_action_layout, container, false);
        switchContainer = view.findViewById(R.id.security_switch_container);
        seekBar = view.findViewById(R.id.security_seek_bar);
        // Display methods dereference seekBar, stateText and alarmButton directly, so they must
        // not run before this method has assigned them.
        seekBar.setOnSecuritySeekBarChangeListener(this);
        stateText = view.findViewById(R.id.panel_security_state_text_view);
        TextView panelSecurityTextView = view.findViewById(R.id.panel_security_text_view);
        alarmButton = view.findViewById(R.id.security_alarm_disarm_not_ready_image);
        // A no-argument Handler binds to the looper of the calling thread, the main thread here.
        handler = new Handler();
        return view;
    }

    /**
     * Asks for confirmation about the current alarm and opens the dashboard on yes.
     */
    @Override
    public void clearSelection() {

        String message = getString(R.string.msg_do_you_want_to);

        int stringId;
        // Titles follow the codes used by setPosition (1001, 1007) and setColor (1004 to 1006,
        // 10123 to 10125); any other code falls back to the request failure title.
        switch (alarmCode) {

            case 1001:
                stringId = R.string.msg_not_ready_to;
                break;

            case 1004:
                stringId = R.string.fire_alarm;
                break;

            case 1005:
                stringId = R.string.carbon_monoxide_alarm;
                break;

            case 1006:
                stringId = R.string.sensor_alarm;
                break;

            case 1007:
                stringId = R.string.alarm_cancel;
                break;

            case 10123:
                stringId = R.string.police_alarm_sent;
                break;
            case 10124:
                stringId = R.string.medical_alarm_sent;
                break;
            case 10125:
                stringId = R.string.fire_alarm_sent;
                break;

            default:
                stringId = R.string.request_failure;
                break;
        }
        String title = getString(stringId);
        ConfirmationDialogFragment confirmDialogFragment = new ConfirmationDialogFragment();

        // The third and fourth arguments are the negative and positive labels, so "yes" leads to
        // onPositive below.
        confirmDialogFragment.setDialogArguments(title,
                message, getString(R.string.no),
                getString(R.string.yes), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        Intent intent;
                        // Both branches open DashboardActivity; with the partitions feature it is
                        // marked as coming from live view, otherwise it carries notification type
                        // 16 and the selected location id.
                        if (SessionManager.isFeatureEnabled("partitions")) {
                            intent = new Intent(context, DashboardActivity.class);
                            intent.putExtra("is_from_watch_live", true);
                            // CLEAR_TOP with SINGLE_TOP reuses a running dashboard instead of
                            // stacking another; NEW_TASK lets the start work when the stored
                            // context is not an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            PanelSecurityActionFragment.this.context.startActivity(intent);
                        } else {
                            intent = new Intent(context, DashboardActivity.class);
                            intent.putExtra("notification", 16);
                            intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", SessionManager.getSelectedLocationId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            PanelSecurityActionFragment.this.context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });

        FragmentActivity a = getActivity();
        // Throws NullPointerException at once if the fragment is detached, instead of failing
        // inside show.
        Objects.requireNonNull(a);
        confirmDialogFragment.show(a.getSupportFragmentManager(), "reinitiate_connection_dialog");
    }

    /**
     * Shows the seek bar with the disarm and arm-stay ticks.
     */
    @Override
    public void showCounter(int securityType) {
        removeProgressBar();
        setStateText(securityType, UIUtils.getSecurityStateText(context, CommonCache.getInstance().armingState));

        currentState = 1;

        DrawablePair leftTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_disabled), -1);
        DrawablePair rightTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_stay_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_stay_disabled), 1);
        ArrayList<DrawablePair> list = new ArrayList<>();
        list.add(leftTick);
        list.add(rightTick);

        seekBar.setSecurityTicksList(list);
        int w = (int) this.context.getResources().getDimension(R.dimen.security_bar_width_100);
        int h = (int) this.context.getResources().getDimension(R.dimen.security_bar_height);

        setSeekBarSize(w, h, 1);
        seekBar.setPriousAction(1);
        showSeekBar();

    }

    /**
     * Shows the not-ready or alarm-cancel button in place of the seek bar.
     */
    @Override
    public void setPosition(int alarm) {

        CameraUtils.logDebug(TAG, "Not Ready To Arm :" + alarm);
        alarmCode = alarm;
        //taking 24 dp size
        alarmButton.setMaxImageSize((int) DimensionUtils.toPixels(24));
        alarmButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Yellow marks the not-ready and alarm-cancel states; setColor tints the same button red
        // for active alarms.
        alarmButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.yellow)));

        removeProgressBar();
        // Only 1001 and 1007 change the icon and text; any other code still shows the button,
        // keeping the previous image and state text.
        switch (alarm) {
            case 1001:
                alarmButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_enabled));
                setStateText(alarm, getString(R.string.not_ready));
                break;

            case 1007:
                alarmButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.watch_live_alarm_cancel));
                setStateText(alarm, getString(R.string.alarm_cancel));
                break;
            default:
                break;
        }
        if (alarmButton != null) {
            alarmButton.setVisibility(View.VISIBLE);
        }
        if (seekBar != null) {
            seekBar.setVisibility(View.GONE);
        }
        // Tapping the button opens the confirmation dialog in clearSelection, whose title is
        // chosen from the alarmCode stored above.
        alarmButton.setOnClickListener(alarmClickListener);
    }

    /**
     * Shows the seek bar with the disarm and arm-custom ticks.
     */
    @Override
    public void setIconResource(int icon) {

        removeProgressBar();
        // The icon argument is used only as the state id here, so values outside the alarm codes
        // give black text.
        setStateText(icon, UIUtils.getSecurityStateText(context, CommonCache.getInstance().armingState));

        currentState = 5;
        DrawablePair leftTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_disabled), -1);
        DrawablePair rightTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_custom_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_custom_disabled), 5);
        ArrayList<DrawablePair> iconsList = new ArrayList<>();
        iconsList.add(leftTick);
        iconsList.add(rightTick);
        seekBar.setSecurityTicksList(iconsList);

        int w = (int) this.context.getResources().getDimension(R.dimen.security_bar_width_100);
        int h = (int) this.context.getResources().getDimension(R.dimen.security_bar_height);

        setSeekBarSize(w, h, 1);
        seekBar.setPriousAction(5);
        showSeekBar();

    }

    /**
     * Shows the seek bar with the disarm and arm-away ticks.
     */
    @Override
    public void showErrorRes(int securityType) {
        removeProgressBar();
        setStateText(securityType, UIUtils.getSecurityStateText(context, CommonCache.getInstance().armingState));

        currentState = 0;
        DrawablePair leftTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_disabled), -1);
        DrawablePair rightTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_away_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_away_disabled), 0);
        ArrayList<DrawablePair> list = new ArrayList<>();
        list.add(leftTick);
        list.add(rightTick);

        seekBar.setSecurityTicksList(list);
        int w = (int) this.context.getResources().getDimension(R.dimen.security_bar_width_100);
        int h = (int) this.context.getResources().getDimension(R.dimen.security_bar_height);

        setSeekBarSize(w, h, 1);
        seekBar.setPriousAction(0);
        showSeekBar();
    }

    /**
     * Shows the disarmed layout with all arming ticks; the night tick only when night mode is enabled.
     */
    @Override
    public void setVisibility(int disarm) {

        CameraUtils.logInfo(TAG, "Displaying disarm layout");
        // The narrower bar width fits three ticks; it is replaced by the night width below when a
        // fourth tick is added.
        int w = (int) this.context.getResources().getDimension(R.dimen.security_bar_width);
        int h = (int) this.context.getResources().getDimension(R.dimen.security_bar_height);

        removeProgressBar();
        setStateText(disarm, UIUtils.getSecurityStateText(context, CommonCache.getInstance().armingState));

        currentState = -1;
        DrawablePair leftTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_disarm_disabled), -1);
        DrawablePair middleTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_away_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_away_disabled), 0);
        DrawablePair rightTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_stay_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_arm_stay_disabled), 1);
        DrawablePair nightTick = new DrawablePair(AppCompatResources.getDrawable(context, R.drawable.ic_skybell_nightstay_enabled), AppCompatResources.getDrawable(context, R.drawable.ic_skybell_nightstay_disabled), 4);

        ArrayList<DrawablePair> list = new ArrayList<>();
        list.add(leftTick);
        list.add(middleTick);
        list.add(rightTick);
        // With night mode off or unavailable the bar shows disarm, away and stay only.
        if (nightEnabled && nightAvailable) {
            w = (int) this.context.getResources().getDimension(R.dimen.security_bar_width_night);
            list.add(nightTick);
        }

        seekBar.setSecurityTicksList(list);
        // Progress 0 puts the thumb on the leftmost, disarm tick.
        setSeekBarSize(w, h, 0);

        seekBar.setPriousAction(-1);
        showSeekBar();
    }

    /**
     * Add the Image according to the Flag passed
     *
     * @param flag Type of the Image that need to be incorporated
     */
    @Override
    public void setColor(int flag) {

        CameraUtils.logDebug(TAG, "Alarm Came:" + flag);
        alarmCode = flag;
        // A 48dp icon, twice the 24dp used by setPosition for the not-ready and cancel states.
        alarmButton.setMaxImageSize((int) DimensionUtils.toPixels(48));
        alarmButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.armed_state_red)));
        removeProgressBar();
        // Codes 1001 and 1007 have no case here and fall to default, leaving the button image as
        // it was.
        switch (flag) {

            case 1006:
                alarmButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.watch_live_sensor_alarm_icon));
                setStateText(flag, getString(R.string.sensor_alarm));
                break;

            case 1004:
                alarmButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.watch_live_fire_alarm_icon));
                setStateText(flag, getString(R.string.fire_alarm));
                break;

            case 1005:
                alarmButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.watch_live_co_alarm_icon));
                setStateText(flag, getString(R.string.carbon_monoxide_alarm));
                // Only the carbon monoxide case sets a content description on the button.
                alarmButton.setContentDescription(getString(R.string.carbon_monoxide_alarm));
                break;

            case 10123:
                alarmButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_panic_police));
                setStateText(flag, getString(R.string.police_alarm_sent));
                break;
            case 10124:
                alarmButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_panic_medical));
                setStateText(flag, getString(R.string.medical_alarm_sent));
                break;
            case 10125:
                alarmButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_panic_fire));
                setStateText(flag, getString(R.string.fire_alarm_sent));
                break;
            default:
                break;
        }
        if (alarmButton != null) {
            alarmButton.setVisibility(View.VISIBLE);
        }
        if (seekBar != null) {
            seekBar.setVisibility(View.GONE);
        }
        alarmButton.setOnClickListener(alarmClickListener);
    }

    /**
     * Shared by setPosition and setColor so either alarm layout opens the same confirmation
     * dialog.
     */
    public final View.OnClickListener alarmClickListener = view -> clearSelection();

    /**
     * Places a progress indicator over the seek bar thumb and disables the seek bar.
     */
    public void addProgressBar() {
        // A single ProgressBar is created once and reused; removeProgressBar detaches it first,
        // since a view that still has a parent cannot be added again.
        int size = (int) this.context.getResources().getDimension(R.dimen.automation_row_item_progress_bar_width_height);
        FrameLayout.LayoutParams progressBarParam = new FrameLayout.LayoutParams(size, size, Gravity.CENTER_VERTICAL);
        if (progressBar == null) {
            progressBar = new ProgressBar(this.context);
        } else {
            removeProgressBar();
        }
        // Thumb x minus thumb offset lines the spinner up with the thumb; for example, a thumb at
        // 120px with a 20px offset gives a 100px left margin.
        progressBarParam.leftMargin = (int) (seekBar.getThumbXaxis() - seekBar.getThumbOffset());
        progressBar.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_automation_progress_bar_bg));
        switchContainer.addView(progressBar, progressBarParam);
        // Stays disabled until removeProgressBar runs, which every display callback and a non-OK
        // dialog result do.
        seekBar.setEnabled(false);
    }

    @Override
    public void showSubtitle(String message) {
        CameraUtils.logDebug(TAG, message);
        // Nothing is shown when the fragment is not visible; the message is still logged above.
        if (getIsVisible()) {
            String ok = getString(R.string.ok);
            CameraUtils.logDebug(TAG, "Enter showDialogWithButton");
            WatchLiveErrorDialogFragment dialog = new WatchLiveErrorDialogFragment();
            WatchLiveErrorDialogFragment.OkCancelListener listener = new WatchLiveErrorDialogFragment.OkCancelListener() {
                @Override
                public void onPrimaryButtonClick() {

                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSecondaryButtonClick() {

                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }

            };
            // The dialog reads its text and button setup from these arguments; the listener
            // travels as a Parcelable whose writeToParcel writes nothing.
            Bundle b = new Bundle();
            b.putString("message", message);
            b.putString("primary_btn_txt", ok);
            b.putParcelable("OkCancelListener", listener);
            b.putBoolean("primary_btn_enabled", true);
            b.putBoolean("secondary_btn_enabled", false);
            dialog.setArguments(b);
            FragmentActivity a = getActivity();
            Objects.requireNonNull(a);
            dialog.show(a.getSupportFragmentManager(), "error_keypad");
        }


    }

    /**
     * Sets the state text, red for alarm states, and drops pending handler messages.
     */
    public final void setStateText(int stateId, String s) {
        stateText.setText(s);
        // The six alarm codes give red text; every other id, including the security values -1 to 5
        // and codes 1001 and 1007, gives black.
        switch (stateId) {
            case 10123:
            case 10125:
            case 10124:
            case 1004:
            case 1005:
            case 1006:
                stateText.setTextColor(ContextCompat.getColor(context, R.color.armed_state_red));
                break;
            default:
                stateText.setTextColor(ContextCompat.getColor(context, R.color.black_button));
                break;
        }
        if (handler != null) {
            // A null token removes every pending callback and message on the handler, not only
            // those of one kind.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Reverses the swap made by setPosition and setColor: the seek bar becomes visible and the
     * alarm button is removed from layout.
     */
    public final void showSeekBar() {
        if (seekBar != null) {
            seekBar.setVisibility(View.VISIBLE);
        }
        if (alarmButton != null) {
            alarmButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState() {
        if (getIsVisible()) {
            CameraUtils.logDebug(TAG, "showArmOrDisarmFailedDialog isVisible(): " + getIsVisible());
            ConfirmationDialogFragment confirmDialogFragment = new ConfirmationDialogFragment();
            // The third argument labels the negative button "know more"; onNegative below both
            // dismisses the dialog and opens the external help with key "185".
            confirmDialogFragment.setDialogArguments(null, getString(R.string.msg_we_are_unable_to_perform_the),
                    getString(R.string.know_more), getString(R.string.ok),
                    new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            dialog.dismiss();
                            CameraUtils.logDebug(TAG, "CANCEL_COMMAND removed on okay dialog press");
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            dialog.dismiss();
                            CameraUtils.logDebug(TAG, "CANCEL_COMMAND removed on cancel dialog press");
                            ExternalActivityLauncher.instance.launchExternalActivity(getActivity(), "185");
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    });
            FragmentActivity a = getActivity();
            Objects.requireNonNull(a);
            confirmDialogFragment.show(a.getSupportFragmentManager(), "Arm/Disarm failed");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CameraUtils.logDebug(TAG, "request code " + requestCode + " result code " + resultCode);
        if (Activity.RESULT_OK == resultCode) {
            // Code 100 is the request code set on the user code dialog in setIconResourceForTick.
            if ((requestCode == 100)) {
                // The security type saved in pendingRequest is sent with the entered code;
                // Integer.valueOf throws NumberFormatException if the extra is not a decimal
                // integer.
                securityView.sendArmRequest(pendingRequest, Integer.valueOf(data.getStringExtra("user_code_key")));
            }
        } else {
            // Any non-OK result, whatever its request code, drops the spinner and returns the
            // thumb to currentState; for example, a cancel while the night layout is shown sets
            // progress 1 and previous action 4.
            removeProgressBar();
            updateSeekBarForState(currentState);
        }
    }

    @Override
    public void onResult(PanelFullStatus status) {
        // Forwarded to securityView unchanged; onResponse does the same with its status.
        securityView.onPartitionStatus(status);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        // Stored for the display methods and getViewContext; until this runs, context stays null.
        context = c;
    }

    @Override
    public void onCount(int count) {
        //do nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (PartitionSyncManager.getInstance() != null) {
            // Removes the listener added in the constructor; without it the manager would keep
            // calling into this destroyed fragment.
            PartitionSyncManager.getInstance().unregister(this);
        } else {
            CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
        }
    }

    /**
     * Asks for the user code before the security request is sent.
     */
    @Override
    public void setIconResourceForTick(int securityType) {
        // Nothing happens while the fragment is not visible, so no request is started from a
        // hidden screen.
        if (getIsVisible()) {
            // Custom arm (5) opens the sensor list in custom arm mode, where the sensors to
            // bypass are chosen and the user code is asked for.
            if (securityType == 5) {
                startActivity(new Intent(context, SensorListActivity.class).putExtra("filter_partition_id", "-1").putExtra("sensor_arm_custom", true));
                return;
            }
            UserCodeDialogFragment userCodeDialogFragment = new UserCodeDialogFragment();
            userCodeDialogFragment.setCancelable(true);
            // Routes the dialog's result back to this fragment's onActivityResult with request
            // code 100.
            userCodeDialogFragment.setTargetFragment(this, 100);
            FragmentActivity a = getActivity();
            Objects.requireNonNull(a);
            userCodeDialogFragment.show(a.getSupportFragmentManager(), "security_keypad");
            // Set after show and read in onActivityResult once the code is confirmed; a later call
            // replaces it.
            pendingRequest = securityType;
        }
    }

    @Override
    public void onProgress(int total, int current) {
        //do nothing
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        CameraUtils.logDebug(TAG, "onFirstResume");
        if (PartitionSyncManager.getInstance() != null) {
            // Runs once, on the first resume, to request the full partition status for this
            // screen.
            PartitionSyncManager.getInstance().fetchPartitionFullStatus(false);
        } else {
            CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
        }
    }

    @Override
    public void setEnabledState(boolean enabled) {
        // Affects only the next setVisibility call; the bar currently shown is not rebuilt.
        nightEnabled = enabled;
    }

    @Override
    public void showLoading() {
        CameraUtils.logDebug(TAG, "on displayPanelUpdateDelayMessage");
        removeProgressBar();
        // Replaces the state text with the taking-longer message once the spinner is gone.
        setStateText(updateState, getString(R.string.msg_taking_longer_than));
    }

    /** A title from resources, in the state text line. */
    @Override
    public void showTitleRes(int titleRes) {
        setStateText(updateState, getString(titleRes));
    }

    @Override
    public Subscriber getSubscriber() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        // Uses the framework isVisible, while the dialog methods check getIsVisible.
        return isVisible();
    }

    @Override
    public void hideLoading() {
        // A null third argument leaves the dialog without a negative label; both handlers only
        // dismiss it.
        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        dialogFragment.setDialogArguments(null, context.getString(R.string.msg_you_do_not_have),
                null, context.getString(R.string.okay_caps),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });
        // The dialog is skipped when the fragment has no activity.
        if (getActivity() != null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), "remote_disarm_disable_tag");
        }
    }


    public final void removeProgressBar() {
        // The parent check makes removal happen only while the spinner is attached, so calling
        // this repeatedly is harmless.
        if (progressBar != null && progressBar.getParent() != null) {
            switchContainer.removeView(progressBar);
        }
        // Runs even when no spinner exists, so every caller leaves the seek bar enabled.
        seekBar.setEnabled(true);
    }

    @Override
    public void onDone() {
        //do nothing
    }

    /**
     * Moves the seek bar back to the given security state.
     */
    public final void updateSeekBarForState(int curr) {
        CameraUtils.logDebug(TAG, "Curr State:" + curr);
        // Disarm maps to progress 0 and the armed states 0, 1 and 4 to progress 1; 5 and any other
        // value have no case and leave the bar unchanged.
        switch (curr) {
            case -1:
                seekBar.setProgress(0);
                seekBar.setPriousAction(-1);
                break;
            case 0:
                seekBar.setProgress(1);
                seekBar.setPriousAction(0);
                break;
            case 1:
                seekBar.setProgress(1);
                seekBar.setPriousAction(1);
                break;
            case 4:
                seekBar.setProgress(1);
                seekBar.setPriousAction(4);
                break;
        }

    }

    @Override
    public void onFailure(int commandId, Exception e) {
        // Errors are ignored while the fragment is not visible.
        if (getIsVisible()) {
            // API errors go to securityView with their command id; any other exception goes to the
            // inherited handleError.
            if (e instanceof ApiException) {
                securityView.handleError(commandId, (ApiException) e);
            } else {
                handleError(commandId, e);
            }
        }
    }

    /**
     * updates the seek bar height and width
     *
     * @param width
     * @param height
     */
    public final void setSeekBarSize(int width, int height, int progress) {
        // Edits the view's existing layout params, which come from the inflated layout; the
        // progress is set after the new size is applied.
        ViewGroup.LayoutParams params = seekBar.getLayoutParams();
        params.height = height;
        params.width = width;
        seekBar.setLayoutParams(params);
        seekBar.setProgress(progress);
    }

    @Override
    public void onDataReceived(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(TAG, "onDataReceived");
        if (getIsVisible()) {
            // These four types match the subscriptions made in the constructor; for each one the
            // subscription key 15 is cancelled before the data goes to securityView.
            switch (baseResponseModel.getObjectType()) {
                case "FlagStatus":
                case "BLEEnableStatus":
                case "ZoneStatus":
                case "PartitionStatus":
                    SubscriptionManager.INSTANCE.cancelKey(15);
                    securityView.onDataReceived(baseResponseModel, true);
                    break;
                default:
                    CameraUtils.logDebug(TAG, "Do nothing");
                    break;
            }
        }
    }

    @Override
    public void onResponse(PanelFullStatus status) {
        securityView.onPartitionStatus(status);
    }

    /**
     * Shows the disarming or arming text and the progress indicator for the requested state.
     */
    @Override
    public void setProgress(int curr) {
        CameraUtils.logDebug(TAG, "Curr State:" + curr);
        switch (curr) {
            // For a disarm request the thumb is first moved back to the left tick, so
            // addProgressBar, which reads the thumb position, places the spinner there.
            case -1:
                stateText.setText(context.getString(R.string.disarming));
                updateSeekBarForState(curr);
                addProgressBar();
                break;
            case 0:
            case 1:
            case 4:
                // Arming requests keep the thumb where it is, and the spinner is drawn over it.
                stateText.setText(context.getString(R.string.arming));
                addProgressBar();
                break;
        }
    }

    /** Set when the panel is shown inside the doorbell's live view. */
    public boolean isFromWatchLive;
}
