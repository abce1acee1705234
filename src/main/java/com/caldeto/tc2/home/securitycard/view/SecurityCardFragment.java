/*
 * Builds the home screen's security card in code and keeps it in step with the panel. onCreateView
 * creates every view with the command buttons and status card hidden. onViewCreated hands the card
 * to SecurityCardPresenter and observes stateStore: each new SecurityState refreshes the buttons
 * and the Clear all link, and the same stream, mapped through the presenter's getStatusData, also
 * goes to an ObserverDispatcher. onResume subscribes the presenter and asks PartitionSyncManager
 * for a full status, and onPause unsubscribes it. A button tap goes to the presenter either
 * directly or through the user code keypad, whose answer returns in onActivityResult together with
 * the remembered pendingViewId.
 */
package com.caldeto.tc2.home.securitycard.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Transformations;

import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.home.view.ErrorPanelFragment;
import com.caldeto.tc2.sensors.view.SensorListActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.automation.ObserverDispatcher;
import app.security.util.SecurityStateUtils;
import securitystatus.SecurityStatusData;
import usermanagement.UserAuthorityManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.panelsecurityactions.view.UserCodeDialogFragment;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;

import app.camera.util.CameraUtils;
import app.securitycard.SecurityCardPresenter;
import presenter.ScreenContract;
import session.SessionManager;
import state.SecurityState;
import viewmodel.ResultViewModel;

/**
 * The security card of the home screen: the panel's arming state, its sensors line, and the
 * arm / disarm buttons. SecurityCardPresenter sends the commands and publishes each new
 * SecurityState through stateStore, which this card draws.
 */
public class SecurityCardFragment extends BaseFragment implements SecurityCardView {
    public static final String TAG = SecurityCardFragment.class.getSimpleName();
    /**
     * Holds the same string as TAG.
     */
    public static final String TAG2 = TAG;
    /** Request code of the user code keypad (UserCodeDialogFragment answers through onActivityResult). */
    public static final int USER_CODE_REQUEST = 100;

    /** The home screen that holds the card; told to refresh or pause with it. */
    public SecurityHost host;
    public final ResultViewModel<SecurityState> stateStore = new ResultViewModel<>();
    /**
     * Declared as Object, so each use casts it to SecurityCardPresenter, and getPresenter casts it
     * to ScreenContract; those casts fail at runtime if an object of another type is assigned
     * here.
     */
    public Object presenter = new SecurityCardPresenter(stateStore);
    public View loadingProgressBar;
    public View systemStatusCard;
    public ImageView statusImage;
    public TextView statusText;
    public TextView sensorsText;
    /** Clear all: offered while zones are bypassed; the presenter clears them all. */
    public TextView clearAllLink;
    public TextView bellMessageText;
    public View refreshLayout;
    /** The button whose command waits for the user code. */
    public int pendingViewId;
    /** Panel troubles, messages, status time and the location's sync message. */
    public LinearLayout panelStatesRow;
    public TextView messageText;
    public TextView statusTimeText;
    public TextView locationStatusText;
    public View enableNowLayout;
    /** The arm and disarm buttons. */
    public View[] commandButtons;

    /** The screen that shows the card. */
    public interface SecurityHost {
        void onHomeRefresh();

        void onHomePause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        loadingProgressBar = new ProgressBar(context);
        root.addView(loadingProgressBar);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        statusImage = new ImageView(context);
        statusText = new TextView(context);
        card.addView(statusImage);
        card.addView(statusText);
        systemStatusCard = card;
        root.addView(card);
        sensorsText = new TextView(context);
        sensorsText.setId(R.id.sensors_text);
        // The sensors line uses the same click path as the buttons, but onCommandClick never
        // routes it through the keypad.
        sensorsText.setOnClickListener(this::onCommandClick);
        root.addView(sensorsText);
        clearAllLink = new TextView(context);
        clearAllLink.setId(R.id.clear_all_sensors_link);
        clearAllLink.setText(R.string.clear_all);
        clearAllLink.setVisibility(View.GONE);
        clearAllLink.setOnClickListener(this::onCommandClick);
        root.addView(clearAllLink);
        bellMessageText = new TextView(context);
        bellMessageText.setVisibility(View.GONE);
        root.addView(bellMessageText);
        panelStatesRow = new LinearLayout(context);
        panelStatesRow.setVisibility(View.GONE);
        root.addView(panelStatesRow);
        messageText = new TextView(context);
        messageText.setVisibility(View.GONE);
        // Tapping a visible message acknowledges the error through the presenter.
        messageText.setOnClickListener(v -> ((SecurityCardPresenter) presenter).acknowledgeError());
        root.addView(messageText);
        statusTimeText = new TextView(context);
        statusTimeText.setVisibility(View.GONE);
        root.addView(statusTimeText);
        locationStatusText = new TextView(context);
        locationStatusText.setVisibility(View.GONE);
        root.addView(locationStatusText);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(commandButton(context, R.id.arm_away_button, R.string.arm_away));
        buttons.addView(commandButton(context, R.id.arm_stay_button, R.string.arm_stay));
        buttons.addView(commandButton(context, R.id.disarm_button, R.string.disarm));
        buttons.addView(commandButton(context, R.id.arm_custom_button, R.string.arm_custom));
        root.addView(buttons);
        // The commands wait for the panel's status, which the first refresh brings.
        commandButtons = new View[] {buttons.getChildAt(0), buttons.getChildAt(1), buttons.getChildAt(2), buttons.getChildAt(3)};
        // The array follows the addView order above (arm away, arm stay, disarm, arm custom);
        // refreshSecurityCard makes all four visible again once a state arrives.
        setViewsVisibility(View.GONE, commandButtons);
        Button refresh = new Button(context);
        refresh.setText(R.string.refresh);
        refresh.setOnClickListener(v -> {
            if (host != null) {
                host.onHomeRefresh();
            }
        });
        // The refresh button is shown only to sessions with the can_refresh_security_status
        // permission, and its tap does nothing while host is unset.
        refresh.setVisibility(SessionManager.hasPermission("can_refresh_security_status") ? View.VISIBLE : View.GONE);
        refreshLayout = refresh;
        root.addView(refresh);
        // The status card and its icon stay hidden, with the progress bar showing, until
        // updateSecurityStatus reveals them.
        setViewsVisibility(View.GONE, systemStatusCard, statusImage);
        return root;
    }

    /**
     * Every command button is built the same way, and onCommandClick tells them apart by id.
     */
    private Button commandButton(Context context, int id, int label) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(this::onCommandClick);
        return button;
    }

    /** A command button or the sensors line: the presenter sends it, asking for the code first when the panel needs one. */
    public void onCommandClick(View view) {
        int viewId = view.getId();
        // The id picks the path. For example, disarm while a code is required calls
        // requestSecurityCode with the disarm id and 100, and the command then waits for the
        // keypad. The sensors line goes straight to handleCommand with -1, the value passed
        // whenever no user code was entered.
        if (viewId == R.id.arm_custom_button) {
            // Custom arm: the sensor list chooses the sensors to bypass and asks for the code.
            startActivity(new Intent(getActivity(), SensorListActivity.class).putExtra("filter_partition_id", "-1").putExtra("sensor_arm_custom", true));
        } else if (viewId != R.id.sensors_text && SessionManager.isSecurityCodeRequired()) {
            requestSecurityCode(viewId, USER_CODE_REQUEST);
        } else {
            ((SecurityCardPresenter) presenter).handleCommand(viewId, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SecurityCardPresenter) presenter).onDataReady(this);
        // Any new SecurityState triggers a redraw, and refreshSecurityCard reads the latest value
        // back from stateStore rather than using the lambda's argument.
        stateStore.resultLiveData.observe(getViewLifecycleOwner(), state -> refreshSecurityCard());
        // The status data that the presenter's getStatusData derives from each state goes to an
        // ObserverDispatcher built with this card.
        Transformations.map(stateStore.resultLiveData, ((SecurityCardPresenter) presenter)::getStatusData)
                .observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the presenter with the partition and location status listeners.
        ((SecurityCardPresenter) presenter).subscribe();
        // Asks for the panel's full status, which the card and its commands draw from.
        if (app.callback.PartitionSyncManager.getInstance() != null) {
            // Skipped when no sync manager instance exists, in which case resuming asks for no
            // fresh status.
            app.callback.PartitionSyncManager.getInstance().fetchPartitionFullStatus(false);
        }
    }

    @Override
    public void onPause() {
        // Removes the presenter from the listeners it joined in onResume.
        ((SecurityCardPresenter) presenter).unsubscribe();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data sends the command. The code string is parsed as an
        // integer, so "1234" becomes 1234 and is sent along with the stored button id.
        if (requestCode == USER_CODE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            ((SecurityCardPresenter) presenter).handleCommand(pendingViewId, Integer.valueOf(data.getStringExtra("user_code_key")));
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void requestSecurityCode(int viewId, int requestCode) {
        FragmentActivity activity = getActivity();
        // No keypad is shown for a detached fragment, and pendingViewId then keeps its older
        // value.
        if (activity == null || !isAdded()) {
            return;
        }
        // Only the last button that asked is remembered, so a second request made before an answer
        // replaces the first.
        pendingViewId = viewId;
        UserCodeDialogFragment dialog = new UserCodeDialogFragment();
        dialog.setCancelable(true);
        // The keypad answers this fragment under USER_CODE_REQUEST, which is the code
        // onActivityResult checks.
        dialog.setTargetFragment(this, USER_CODE_REQUEST);
        dialog.show(getParentFragmentManager(), "security_keypad");
    }

    @Override
    public void refreshSecurityCard() {
        SecurityState state = stateStore.resultLiveData.getValue();
        // Returns if onCreateView has not run yet (statusText is null) or if no state has arrived
        // yet.
        if (state == null || statusText == null) {
            return;
        }
        CameraUtils.logDebug(TAG, "refreshSecurityCard state " + state.securityState);
        setViewsVisibility(View.VISIBLE, commandButtons);
        boolean bypassed = false;
        for (ZoneInfo zone : state.zones) {
            // A zone counts as bypassed when its state list holds 1, and one such zone is enough
            // to show Clear all; for example, zones with states [0] and [1, 3] give true.
            bypassed |= zone.getZoneStates().contains(1);
        }
        clearAllLink.setVisibility(bypassed ? View.VISIBLE : View.GONE);
        // As on the partition card, an armed-away panel labels the arm-away button as armed.
        Button armAway = getView() != null ? getView().findViewById(R.id.arm_away_button) : null;
        // The button is looked up through the view tree, so nothing changes when there is no view.
        if (armAway != null) {
            armAway.setText(SecurityStateUtils.isArmedAway(state.securityState) ? R.string.armed_away : R.string.arm_away);
        }
    }

    @Override
    public void showSensorList() {
        // Opens the sensor list for partition "-1", the same partition filter the custom arm path
        // uses.
        UIUtils.openSensorList(getActivity(), false, "-1", 0);
    }

    @Override
    public void showBellSupervisionMessage(String message) {
        if (bellMessageText != null) {
            bellMessageText.setText(message);
            bellMessageText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBellSupervisionMessage() {
        if (bellMessageText != null) {
            bellMessageText.setVisibility(View.GONE);
        }
    }

    @Override
    public ScreenContract getPresenter() {
        return (ScreenContract) presenter;
    }

    @Override
    public void setPanelStates(ArrayList<PanelState> panelStates, boolean show) {
        if (panelStatesRow == null) {
            return;
        }
        // The row is rebuilt from scratch on each call, so entries from an earlier call never pile
        // up; with show false it is only emptied and hidden.
        panelStatesRow.removeAllViews();
        if (show) {
            for (PanelState panelState : panelStates) {
                TextView stateView = new TextView(panelStatesRow.getContext());
                // Each state's icon sits above its text, in the top drawable slot.
                stateView.setCompoundDrawablesWithIntrinsicBounds(0, panelState.getImageIcon(), 0, 0);
                stateView.setText(panelState.getState());
                panelStatesRow.addView(stateView);
            }
        }
        panelStatesRow.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateSecurityStatus(int armState, String title, String subtitle, boolean isInTransition, boolean hasMultiplePartitions) {
        if (statusText == null) {
            return;
        }
        // The first status ends the loading look: the progress bar is hidden and the card and icon
        // are shown.
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(View.GONE);
        }
        setViewsVisibility(View.VISIBLE, systemStatusCard, statusImage);
        int image = stateImage(armState);
        if (image != 0) {
            statusImage.setImageResource(image);
        }
        // An empty or null title falls back to the text SecurityStateUtils gives for the arm
        // state.
        statusText.setText(!TextUtils.isEmpty(title) ? title : getString(SecurityStateUtils.armStateStringRes(armState)));
        // The subtitle replaces the sensors line text, even when it is null.
        sensorsText.setText(subtitle);
        // No command can be sent while the panel is arming or disarming.
        setButtonEnabled(R.id.arm_away_button, !isInTransition);
        setButtonEnabled(R.id.arm_stay_button, !isInTransition);
        // Arm custom is not touched here; in this class only updateArmButtons enables or disables
        // it.
        setButtonEnabled(R.id.disarm_button, !isInTransition);
    }

    /** The card's icon for a panel status code; 0 keeps the current one. */
    public int stateImage(int statusCode) {
        // For example, a code that mapPanelStateCategory maps to 1003 or 1010 gets the armed-away
        // icon, and any category not listed here gives 0.
        switch (SecurityStateUtils.mapPanelStateCategory(statusCode)) {
            case 1000:
                return R.drawable.disarmed;
            case 1001:
                return R.drawable.disarmed_not_ready;
            case 1002:
                return R.drawable.armed_stay_enabled;
            case 1003:
            case 1010:
                return R.drawable.armed_away;
            case 1011:
                return R.drawable.armed_custom;
            case 1004:
            case 1005:
            case 1006:
            case 1007:
                return R.drawable.alarm_cancel;
            default:
                return 0;
        }
    }

    @Override
    public void showStatusMessage(String message) {
        showMessageText(message);
    }

    public void showMessageText(String message) {
        if (messageText != null) {
            messageText.setText(message);
            // An empty or null message hides the line instead of showing a blank one.
            messageText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showErrorCard(String title, String message, String helpText, String helpId) {
        // The swap needs the fragment's container id, so a detached fragment or one whose id is 0
        // has nothing to replace.
        if (!isAdded() || getId() == 0) {
            return;
        }
        // The error panel takes the card's place in its container, and allowing state loss lets
        // the swap go ahead even after the activity has saved its state.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), ErrorPanelFragment.newInstance(title, message, helpText, helpId, false))
                .commitAllowingStateLoss();
    }

    @Override
    public void showAlarm(String alarmTitle, String alarmDetails) {
        if (statusText == null) {
            return;
        }
        // An alarm changes the icon, title and sensors line but leaves the buttons as they are.
        statusImage.setImageResource(R.drawable.alarm_cancel);
        statusText.setText(alarmTitle);
        sensorsText.setText(alarmDetails);
    }

    @Override
    public void showPendingState(boolean arming) {
        if (statusText == null) {
            return;
        }
        // Only the title and the three main buttons change; the icon keeps showing the previous
        // state.
        statusText.setText(arming ? R.string.arming : R.string.disarming);
        setButtonEnabled(R.id.arm_away_button, false);
        setButtonEnabled(R.id.arm_stay_button, false);
        setButtonEnabled(R.id.disarm_button, false);
    }

    @Override
    public void showStatusUnavailable() {
        if (statusText == null) {
            return;
        }
        statusImage.setImageResource(R.drawable.disarmed_disabled);
        statusText.setText(R.string.unknown_state);
        sensorsText.setText(null);
        setButtonEnabled(R.id.arm_away_button, false);
        setButtonEnabled(R.id.arm_stay_button, false);
        setButtonEnabled(R.id.disarm_button, false);
    }

    @Override
    public void showSecurityState(SecurityStatusData data) {
        // Each field of the status data maps straight onto a parameter of updateSecurityStatus.
        updateSecurityStatus(data.statusCode, data.title, data.subtitle, data.isInTransition, data.hasMultiplePartitions);
    }

    @Override
    public void updateArmButtons(SecurityStatusData data) {
        // A disarmed panel offers the arm buttons, an armed one or one in alarm the disarm
        // button; both wait while the panel is changing state.
        boolean armed = !SecurityStateUtils.isDisarmedState(data.statusCode) && !SecurityStateUtils.isDisarmed(data.statusCode);
        boolean idle = !data.isInTransition && !panel.PanelStateUtils.isPendingState(data.statusCode);
        // For a disarmed, settled panel, armed is false and idle is true, so the three arm buttons
        // are enabled and disarm is disabled. While the panel is in transition, all four are
        // disabled.
        setButtonEnabled(R.id.arm_away_button, idle && !armed);
        setButtonEnabled(R.id.arm_stay_button, idle && !armed);
        setButtonEnabled(R.id.arm_custom_button, idle && !armed);
        setButtonEnabled(R.id.disarm_button, idle && armed);
    }

    @Override
    public void setButtonEnabled(int viewId, boolean enabled) {
        View root = getView();
        View button = root != null ? root.findViewById(viewId) : null;
        if (button != null) {
            button.setEnabled(enabled);
            // Disabled buttons are also dimmed to half opacity, and an id that is not found is
            // ignored.
            button.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    @Override
    public void showGenericFailure() {
        showFailureMessage(getString(R.string.something_went_wrong));
    }

    @Override
    public void showFailureMessage(String message) {
        showMessageText(message);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // The arguments are passed to showErrorDialogWithTitle in message-then-title order.
        showErrorDialogWithTitle(message, title);
        // Told once: later updates of the same state do not raise the dialog again.
        stateStore.resultLiveData.getValue().errorCode = 0;
    }

    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialog, String tag) {
        super.onSocketErrorDialogDismissed(dialog, tag);
        // OK on the failure dialog acknowledges the failure, as a tap on the message line does.
        if ("ErrorDialog".equals(tag)) {
            ((SecurityCardPresenter) presenter).acknowledgeError();
        }
    }

    @Override
    public void showEnableNowPrompt() {
        View root = getView();
        // Only one prompt is ever added: later calls return once enableNowLayout is set, and also
        // when the root is not a LinearLayout.
        if (!(root instanceof LinearLayout) || enableNowLayout != null) {
            return;
        }
        Context context = root.getContext();
        LinearLayout prompt = new LinearLayout(context);
        TextView label = new TextView(context);
        label.setText(R.string.partitions);
        prompt.addView(label);
        Button enable = new Button(context);
        enable.setText(R.string.enable);
        // Asks for the user's partition authority once; the location is remembered so the
        // prompt is not offered for it again.
        enable.setOnClickListener(v -> {
            UserAuthorityManager.INSTANCE.getUserAuthority(new UserAuthorityRequest(), context, this);
            Set<String> stored = PreferencesUtils.getStringSetPreference("key_enable_now_pref_set", context);
            // The stored set is copied before adding to it, so the set read from preferences is
            // never changed in place.
            Set<String> locations = stored == null ? new HashSet<>() : new HashSet<>(stored);
            // The location id is stored as a string, and adding an id that is already there leaves
            // the set unchanged.
            locations.add(String.valueOf(SessionManager.getLocationId()));
            PreferencesUtils.putStringSetPreference("key_enable_now_pref_set", locations, context);
            // The prompt is hidden rather than removed, so enableNowLayout still stops a second
            // prompt from being added.
            prompt.setVisibility(View.GONE);
        });
        prompt.addView(enable);
        enableNowLayout = prompt;
        ((LinearLayout) root).addView(prompt);
    }

    @Override
    public void showStatusTime(String statusTime) {
        if (statusTimeText != null) {
            statusTimeText.setText(statusTime);
            // Follows the same rule as the message line: empty text hides it.
            statusTimeText.setVisibility(TextUtils.isEmpty(statusTime) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showLocationStatus(String message) {
        if (locationStatusText != null) {
            locationStatusText.setText(message);
            locationStatusText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }
}
