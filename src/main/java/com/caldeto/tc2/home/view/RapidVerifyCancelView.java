/*
 * Shows an alarm panel where the user verifies the alarm by swiping or, for sensor alarms only,
 * cancels it with a tap. The constructor binds the views and fills the tripped-sensor list. It
 * then calls displayRequiredView, which either restores a response already saved in the session
 * Location or starts a progress animator and a CancelAlarmCountDownTimer. submitAlarmAction sends
 * the response through SubscriptionManager with this view as subscriber, and a completion with API
 * key 1027 switches to the post-response layout through showUserActionSuccess. Errors show a
 * retry-free error dialog instead. userActionState is the shared result (-1 none, 1 verified, 2
 * cancelled), and it is copied into the session Location so a newly built panel shows the same
 * outcome.
 */
package com.caldeto.tc2.home.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTagger;
import app.callback.PartitionSyncManager;
import app.camera.util.CameraUtils;
import app.dialog.MessageDialogFragment;
import app.error.ApiException;
import app.help.ExternalActivityLauncher;
import app.home.DeviceStatusManager;
import home.widget.SensorTrippedAdapter;
import session.SessionManager;
import request.IntRequest;
import subscription.Subscriber;
import subscription.SubscriptionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.core.view.RootFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.SwipeButton;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

public final class RapidVerifyCancelView extends FrameLayout implements Subscriber, View.OnClickListener, SwipeButton.SwipeButtonListener {
    public static String TAG = RapidVerifyCancelView.class.getSimpleName();
    /**
     * Animates the "progress" property of countDownTimerTextView from 0 to alarmTimeRemaining over
     * that same number of milliseconds, so with the linear interpolator the progress value tracks
     * elapsed milliseconds.
     */
    public ObjectAnimator progressAnimator;
    public final Context context;
    /**
     * Chooses the icon and title in setAlarmIconAndText. Only state 0 offers a cancel action;
     * other values hide it.
     */
    public int state;
    public ArrayList<ZoneInfo> zones;
    /**
     * Zones from zones whose status list contains 256 but not 1. It is rebuilt in place by
     * populateProblemSensors and handed to the adapter.
     */
    public ArrayList<ZoneInfo> problemSensorList;
    /**
     * -1 until the user responds, 1 after a swipe or timeout, 2 after a cancel.
     * showUserActionSuccess treats every value other than 2 as verified.
     */
    public int userActionState;
    /**
     * Though declared as ActionListener, this is cast to HomeFragment in onSwipeStateChanged and
     * onClick, so any other implementation would fail with ClassCastException there.
     */
    public ActionListener listener;
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds left before the alarm times out. When it is zero or negative, no animator or
     * timer is started.
     */
    public long alarmTimeRemaining;
    public RelativeLayout rapidViewParentLayout;
    public ConfirmationDialogFragment confirmationDialog;
    public MessageDialogFragment progressDialog;
    public FragmentManager fragmentManager;
    public FragmentActivity activity;
    public ImageView learnMoreHelpshiftImageView;
    public TCRecyclerView sensorTrippedRecyclerView;
    public SensorTrippedAdapter adapter;
    public TCTextView userActionResultTextView, cancelAlarmTextView, countDownTimerTextView,
            clearAlarmTextView, viewSensorsTextView, followingSensorTrippedTextView,
            peopleSafetyTextView, pressForFalseTextView, alarmTextView,
            peopleSafetySubTextView;
    public ImageView alarmImageView;
    public SwipeButton confirmAlarmButton;
    public LinearLayout postActionLayout;
    public RelativeLayout actionInfoLayout;
    public RelativeLayout rootView;

    public RapidVerifyCancelView(@NonNull Context context, FragmentManager fragmentManager,
                                 FragmentActivity activity, int state, ArrayList<ZoneInfo> mZoneInfoList,
                                 long alarmTimeRemaining, ActionListener listener) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.state = state;
        this.zones = mZoneInfoList;
        this.alarmTimeRemaining = alarmTimeRemaining;
        this.listener = listener;
        this.context = context;
        // Starts at -1 so that nothing counts as a response until submitAlarmAction, the timer or
        // a restored Location value sets it.
        this.userActionState = -1;

        View view = inflate(getContext(), R.layout.rapid_verify_cancel_alarm_layout, this);
        countDownTimerTextView = view.findViewById(R.id.verify_alarm_countdown_timer_text_view);
        actionInfoLayout = view.findViewById(R.id.action_info_layout);
        postActionLayout = view.findViewById(R.id.include_post_action_layout);
        rapidViewParentLayout = view.findViewById(R.id.rapid_view_parent_layout);
        sensorTrippedRecyclerView = view.findViewById(R.id.sensor_tripped_recycler_view);
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
        if (sensorTrippedRecyclerView != null)
            sensorTrippedRecyclerView.setLayoutManager(linearLayoutManager);
        clearAlarmTextView = view.findViewById(R.id.clear_alarm_text_view);
        viewSensorsTextView = view.findViewById(R.id.view_sensors_text_view);
        followingSensorTrippedTextView = view.findViewById(R.id.following_sensor_tripped_text);
        alarmImageView = view.findViewById(R.id.alarm_image_view);
        alarmTextView = view.findViewById(R.id.alarm_text_view);
        peopleSafetyTextView = view.findViewById(R.id.people_safety_text_view);
        peopleSafetySubTextView = view.findViewById(R.id.people_safety_sub_text_view);
        if (clearAlarmTextView != null)
            clearAlarmTextView.setOnClickListener(this);
        if (viewSensorsTextView != null)
            viewSensorsTextView.setOnClickListener(this);
        userActionResultTextView = view.findViewById(R.id.alarm_action_text_view);
        confirmAlarmButton = view.findViewById(R.id.verify_alarm_button);
        cancelAlarmTextView = view.findViewById(R.id.cancel_alarm_text_view);
        // Not null-checked, unlike most lookups here, so the layout must contain
        // verify_alarm_button. cancelAlarmTextView is likewise used later without a check.
        confirmAlarmButton.setListner(this);
        learnMoreHelpshiftImageView = view.findViewById(R.id.learn_more_helpshift_image_view);
        if (learnMoreHelpshiftImageView != null)
            learnMoreHelpshiftImageView.setOnClickListener(this);
        pressForFalseTextView = view.findViewById(R.id.press_for_false_text);
        rootView = view.findViewById(R.id.root_view);
        // The field is still null during construction, so this branch runs every time. The adapter
        // receives the list object that populateProblemSensors fills.
        if (adapter == null) {
            populateProblemSensors();
            adapter = new SensorTrippedAdapter(context, problemSensorList);
        }
        if (sensorTrippedRecyclerView != null) {
            sensorTrippedRecyclerView.setAdapter(adapter);
        }
        // Must come last: the restore path calls showUserActionSuccess, which touches the adapter
        // and every bound view.
        displayRequiredView();
    }

    // state 0: sensor alarm, 1: fire alarm, 2: carbon monoxide alarm
    private void setAlarmIconAndText(boolean isWhite) {
        // Any state outside 0 to 2 leaves the layout's default icon and title unchanged.
        switch (state) {
            case 1:
                // showUserActionSuccess passes false only after a cancel (userActionState 2), so
                // the red icons appear only then. The live alarm and the verified result use the
                // white ones.
                if (isWhite) {
                    if (alarmImageView != null)
                        alarmImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rapid_fire_alarm_white));
                } else {
                    if (alarmImageView != null)
                        alarmImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rapid_fire_alarm_red));
                }
                if (alarmTextView != null)
                    alarmTextView.setValidText(context.getString(R.string.fire_alarm));
                break;
            case 2:
                if (isWhite) {
                    if (alarmImageView != null)
                        alarmImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rapid_co_alarm_white));
                } else {
                    if (alarmImageView != null)
                        alarmImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rapid_co_alarm_red));
                }
                if (alarmTextView != null)
                    alarmTextView.setValidText(context.getString(R.string.carbon_monoxide_alarm));
                break;
            case 0:
                if (isWhite) {
                    if (alarmImageView != null)
                        alarmImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rapid_sensor_alarm_white));
                } else {
                    if (alarmImageView != null)
                        alarmImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rapid_sensor_alarm_red));
                }
                if (alarmTextView != null)
                    alarmTextView.setValidText(context.getString(R.string.sensor_alarm));
                break;
            default:
                break;
        }
    }

    // SwipeButton callback
    @Override
    public void onSwipeStateChanged(final boolean isLocked) {
        // Forwards the button's lock flag to the pager of the MainFragment two parent levels above
        // the HomeFragment listener. This lets a swipe on the button lock or unlock paging, and
        // the view must sit in exactly that fragment nesting.
        if (listener != null) {
            ((MainFragment) ((HomeFragment) listener).getParentFragment().getParentFragment())
                    .viewPager.setSwipeLocked(isLocked);
        }
    }

    public final void populateProblemSensors() {
        // Clears an existing list rather than replacing it, so the object already passed to the
        // adapter stays the one being filled.
        if (problemSensorList == null) {
            problemSensorList = new ArrayList<>();
        } else {
            problemSensorList.clear();
        }
        // zones and each zone's statusList must be non-null. For example, a status list of [256,
        // 4] is added, while [256, 1] and [4] are skipped.
        for (ZoneInfo zoneInfo : zones) {
            if (zoneInfo.statusList.contains(256) && !zoneInfo.statusList.contains(1)) {
                if (problemSensorList != null)
                    problemSensorList.add(zoneInfo);
            }
        }
    }

    private void displayRequiredView() {
        CameraUtils.logDebug(TAG, "displayRequiredView");
        Location location = SessionManager.getLocation();
        // A stored rapidViewState of 1 or 2 is written by showUserActionSuccess, so a panel
        // rebuilt after a response shows that result directly instead of restarting the countdown.
        if (location != null && (location.getRapidViewState() == 1
                || location.getRapidViewState() == 2)) {
            userActionState = location.getRapidViewState();
            showUserActionSuccess();
        } else {
            setAlarmIconAndText(true);
            // With no time left, no timer runs, so the timeout never marks the alarm verified. The
            // countdown text keeps its layout default.
            if (alarmTimeRemaining > 0) {
                progressAnimator = ObjectAnimator.ofInt(countDownTimerTextView, "progress", 0,
                        (int) alarmTimeRemaining);
                progressAnimator.setDuration(alarmTimeRemaining);
                progressAnimator.setInterpolator(new LinearInterpolator());
                long progressVal = alarmTimeRemaining;
                // Writes the full remaining time once before the timer starts, so the text is
                // correct before the first tick arrives.
                updateCountdownText(progressVal, 60, 1000);
                // Ticks every 1000 ms and, on finish, records a verified response through
                // showUserActionSuccess.
                countDownTimer = new CancelAlarmCountDownTimer(progressVal, 1000, this, 60);
                progressAnimator.start();
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
            if (peopleSafetySubTextView != null)
                peopleSafetySubTextView.setVisibility(VISIBLE);
            // Only sensor alarms can be cancelled, and a tap on the cancel text submits response
            // 2.
            if (state == 0) {
                cancelAlarmTextView.setOnClickListener(v -> submitAlarmAction(2));
                String subText = context.getString(R.string.msg_for_everyones_safety);
                if (peopleSafetySubTextView != null)
                    peopleSafetySubTextView.setValidText(subText);
            } else {
                // Fire and carbon monoxide alarms hide the cancel text and its hint, leaving only
                // the swipe-to-verify or the timeout.
                if (pressForFalseTextView != null)
                    pressForFalseTextView.setVisibility(GONE);
                cancelAlarmTextView.setVisibility(GONE);
                String subText = context.getString(R.string.msg_for_everyones_safety_you);
                if (peopleSafetySubTextView != null)
                    peopleSafetySubTextView.setValidText(subText);
            }
        }
    }

    public final void updateCountdownText(long timeLeft, int sixty, long thousand) {
        // Uses integer division, so fractions drop. For example, 125000 ms gives (125000 / 60) /
        // 1000 = 2083 / 1000 = 2 minutes and (125000 / 1000) % 60 = 125 % 60 = 5 seconds, while
        // 59999 ms gives 0 minutes and 59 seconds.
        long minutes = (timeLeft / sixty) / thousand;
        long seconds = (timeLeft / thousand) % sixty;

        countDownTimerTextView.setValidText(String.format(
                context.getString(R.string.hh_mm_formatter), minutes, seconds));
    }

    // userResponse 1 = verify, 2 = cancel
    public final void submitAlarmAction(int userResponse) {
        // Stored before the request so that showUserActionSuccess, reached from onCompleted, knows
        // which layout to build.
        userActionState = userResponse;
        // Only a cancel shows the non-cancelable progress dialog. showUserActionSuccess or
        // showSecurityError dismisses it once the request ends.
        if (userActionState == 2) {
            if (progressDialog == null)
                progressDialog = new MessageDialogFragment();
            if (progressDialog != null)
                progressDialog.setTitleAndMessage(null, getContext().getString(R.string.cancelling_alarm));
            if (progressDialog != null)
                progressDialog.setCancelable(false);
            if (progressDialog != null)
                progressDialog.show(fragmentManager, "progressBar");
            AnalyticsTagger.tagAlarmVerifyAndCancel(context, "Cancelled");
        } else if (userActionState == 1) {
            AnalyticsTagger.tagAlarmVerifyAndCancel(context, "Verified");
        }
        // Sends the response code as an IntRequest handled by DeviceStatusManager. The outcome
        // returns to this view through onCompleted, onApiFailure or handleError.
        SubscriptionManager.INSTANCE.request(new IntRequest(userActionState), DeviceStatusManager.getInstance(), this);
    }

    @Override
    public boolean handleError(int apiKey, Exception th) {
        // Shows the error dialog for any API key, unlike onApiFailure.
        showSecurityError();
        return true;
    }

    @Override
    public void onApiFailure(int apiKey, ApiException ex) {
        // Failures for other API keys are ignored, so any cancel progress dialog stays up until
        // another callback dismisses it.
        if (apiKey == 1027) {
            showSecurityError();
        }
    }

    @Override
    public void onCompleted(BaseResponseModel responseModel) {
        // Only a completion for key 1027, the same key checked in onApiFailure, moves the panel to
        // its post-response layout.
        if (responseModel != null && responseModel.getApiKey() == 1027) {
            showUserActionSuccess();
        }
    }

    @Override
    public void onDeviceRemoved(int i) {
    }

    // Switches the view to the state after the user verified or cancelled the alarm
    public final void showUserActionSuccess() {
        // Reached from onCompleted, from the timer's onFinish and from the restore path in
        // displayRequiredView, so it must work whichever value userActionState holds.
        CameraUtils.logDebug(TAG, "onUserActionSuccess");
        // Mark the partition alarm as responded
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager partitionSyncManager = PartitionSyncManager.getInstance();
            if ((partitionSyncManager.partitionStatusInfo != null)
                    && (partitionSyncManager.partitionStatusInfo.getStatus() != null)) {
                partitionSyncManager.partitionStatusInfo.setAlarmResponded(true);
            }
        }
        // Stops the countdown so that onFinish cannot fire after a real response, overwrite
        // userActionState with 1 and log "No Action" a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        confirmAlarmButton.setVisibility(GONE);
        cancelAlarmTextView.setVisibility(GONE);
        if (postActionLayout != null)
            postActionLayout.setVisibility(VISIBLE);
        if (actionInfoLayout != null)
            actionInfoLayout.setVisibility(GONE);

        Location location = SessionManager.getLocation();
        if (location != null) {
            // Persists the outcome so that a later displayRequiredView on a new panel restores
            // this layout.
            location.setRapidViewState(userActionState);
        }

        // The cancelled layout uses the red icon, white backgrounds and gray text, disables the
        // sensor adapter and replaces the safety messages with the no-dispatch wording.
        if (userActionState == 2) {
            setAlarmIconAndText(false);

            if (learnMoreHelpshiftImageView != null)
                learnMoreHelpshiftImageView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                        R.drawable.ic_question_black));
            if (alarmTextView != null)
                alarmTextView.setTextColor(ContextCompat.getColor(context, R.color.verify_cancel_bg_color));
            if (adapter != null)
                adapter.disabled = true;
            if (adapter != null)
                adapter.notifyDataSetChanged();
            userActionResultTextView.setValidText(context.getString(R.string.msg_the_alarm_was));

            // Update background colors for post action layout
            if (rapidViewParentLayout != null)
                rapidViewParentLayout.setBackground(ContextCompat.getDrawable(context, R.color.white));
            if (rootView != null)
                rootView.setBackground(ContextCompat.getDrawable(context, R.color.white));
            if (postActionLayout != null)
                postActionLayout.setBackground(ContextCompat.getDrawable(context, R.color.white));
            userActionResultTextView.setTextColor(ContextCompat.getColor(context, R.color.verify_cancel_text_color_gray));
            if (clearAlarmTextView != null) {
                clearAlarmTextView.setTextColor(ContextCompat.getColor(context, R.color.verify_cancel_text_color_gray));
            }
            if (clearAlarmTextView != null) {
                clearAlarmTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.verify_cancel_button_stroke_gray));
            }
            if (sensorTrippedRecyclerView != null)
                sensorTrippedRecyclerView.setVisibility(GONE);
            if (followingSensorTrippedTextView != null)
                followingSensorTrippedTextView.setVisibility(GONE);

            // Replaces the text set a few steps earlier in this branch.
            userActionResultTextView.setValidText(context.getText(R.string.msg_press_to_silence));
            userActionResultTextView.setTextColor(ContextCompat.getColor(context, R.color.verify_cancel_text_color_gray));

            if (peopleSafetyTextView != null)
                peopleSafetyTextView.setVisibility(VISIBLE);

            if (peopleSafetySubTextView != null)
                peopleSafetySubTextView.setVisibility(VISIBLE);

            if (peopleSafetyTextView != null)
                peopleSafetyTextView.setTextColor(ContextCompat.getColor(context, R.color.verify_cancel_text_color_gray));

            if (peopleSafetySubTextView != null)
                peopleSafetySubTextView.setTextColor(ContextCompat.getColor(context, R.color.verify_cancel_text_color_gray));

            if (peopleSafetyTextView != null)
                peopleSafetyTextView.setValidText(context.getText(R.string.msg_you_reported_no));

            if (peopleSafetySubTextView != null)
                peopleSafetySubTextView.setValidText(context.getText(R.string.msg_authorities_will_not));
        } else {
            // Covers verified responses, including timeouts, with the white icon and the
            // alarm-reported messages.
            setAlarmIconAndText(true);

            if (peopleSafetyTextView != null)
                peopleSafetyTextView.setVisibility(VISIBLE);

            if (peopleSafetySubTextView != null)
                peopleSafetySubTextView.setVisibility(VISIBLE);

            if (peopleSafetySubTextView != null)
                peopleSafetySubTextView.setValidText(context.getString(R.string.msg_your_alarm_has_been));

            if (peopleSafetyTextView != null)
                peopleSafetyTextView.setValidText(context.getString(R.string.msg_you_reported_an));

            // Fire and carbon monoxide alarms offer only the view-sensors action and hide the
            // result text. Sensor alarms keep the layout's clear-alarm button.
            if (state != 0) {
                if (clearAlarmTextView != null) {
                    clearAlarmTextView.setVisibility(GONE);
                }
                if (viewSensorsTextView != null) {
                    viewSensorsTextView.setVisibility(VISIBLE);
                }
                userActionResultTextView.setVisibility(GONE);
            }
            if (sensorTrippedRecyclerView != null)
                sensorTrippedRecyclerView.setVisibility(GONE);
            if (followingSensorTrippedTextView != null)
                followingSensorTrippedTextView.setVisibility(GONE);
        }
    }

    public final void showSecurityError() {
        // Closes the cancel progress dialog first so it does not stay behind the error dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        String title = context.getString(R.string.request_failed);
        String msg = context.getString(R.string.unable_to_process_msg);
        // Dismisses an error dialog that is still showing, so repeated failures replace it instead
        // of stacking dialogs.
        if (confirmationDialog != null && confirmationDialog.getDialog() != null &&
                confirmationDialog.getDialog().isShowing()) {
            confirmationDialog.getDialog().dismiss();
        }
        confirmationDialog = new ConfirmationDialogFragment();
        confirmationDialog.setDialogArguments(title, msg, null, context.getString(android.R.string.ok),
                new SecurityErrorDialogListener(this));
        if (confirmationDialog != null)
            confirmationDialog.show(activity.getSupportFragmentManager(), "securityErrorDialog");
    }

    @Override
    public void onClick(View view) {
        // A null view leaves viewId null, so none of the branches match and the click does
        // nothing.
        Integer viewId = null;
        if (view != null) {
            viewId = view.getId();
        }

        boolean removeView = false;
        if (viewId != null && viewId == R.id.learn_more_helpshift_image_view) {
            // The help icon opens an external screen and returns early, leaving the timer running
            // and the panel in place.
            ExternalActivityLauncher.INSTANCE.launchExternalActivity(context, "387");
            return;
        } else if (viewId != null && viewId == R.id.view_sensors_text_view) {
            removeView = true;
        } else if (viewId != null && viewId == R.id.clear_alarm_text_view) {
            removeView = true;
        }

        // View sensors and clear alarm both stop the countdown before asking HomeFragment to
        // remove the panel, so onFinish cannot run on a removed view.
        if (removeView) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (this.listener != null)
                ((HomeFragment) listener).removeRapidView(view);
        }
    }

    @Override
    public void onSwipeCompleted() {
        // Submits a verify response. The countdown keeps running until showUserActionSuccess
        // cancels it, while INVISIBLE hides the cancel and countdown texts without giving up their
        // layout space.
        submitAlarmAction(1);
        if (cancelAlarmTextView != null)
            cancelAlarmTextView.setVisibility(INVISIBLE);
        if (countDownTimerTextView != null)
            countDownTimerTextView.setVisibility(INVISIBLE);
    }

    public int getProblemSensorCount() {
        // The constructor always builds problemSensorList, so it is non-null once construction has
        // finished.
        return problemSensorList.size();
    }

    public int getState() {
        return state;
    }

    /**
     * Has no members. onSwipeStateChanged and onClick cast the listener to HomeFragment.
     */
    public interface ActionListener {

    }
}
