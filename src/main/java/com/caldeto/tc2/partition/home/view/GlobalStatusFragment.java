/*
 * Drives the security status card on the home screen: it shows each partition's arming state, lets
 * the user tick partitions and send arm, disarm and clear-sensor commands, and swaps alarm or
 * error panels into the security_card container. onCreate builds a PartitionStatusPresenter over a
 * GlobalStatusViewModel. onCreateView binds the views and observes the view model's statusData,
 * and onViewCreated subscribes the presenter, which onDestroy unsubscribes. Clicks reach onClick,
 * which routes commands through handleSecurityAction to the presenter, and a user code entered on
 * the keypad activity comes back through onActivityResult. The partitions list is handed to the
 * adapter, and both selection handlers edit its rows in place.
 */
package com.caldeto.tc2.partition.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.h_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.DeviceFlags;
import com.caldeto.tc2.core.data.model.DialogDetail;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.PanelState;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.DialogQueue;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.core.webview.view.WebViewActivity;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.home.view.ErrorPanelFragment;
import com.caldeto.tc2.home.view.HomeFragment;
import com.caldeto.tc2.keypad.view.KeyPadActivity;
import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;

import subscription.SubscriptionManager;
import androidx.core.content.ContextCompat;
import uistate.ConnectionState;
import app.error.ApiException;
import app.error.DataParseException;
import app.paging.ItemStateListener;
import app.paging.SectionListener;
import app.help.ExternalActivityLauncher;
import location.status.LocationStatusManager;
import app.camera.util.CameraUtils;
import app.home.HomeDataManager;
import app.home.DeviceStatusManager;
import request.SessionIdRequest;
import app.automation.ObserverDispatcher;
import app.partition.ui.PartitionsAdapter;
import app.callback.PartitionSyncManager;
import presenter.ScreenContract;
import request.ClearBypassRequest;
import app.security.util.SecurityStateUtils;
import session.SessionManager;
import app.events2.ProtocolStateListener;
import viewmodels.GlobalStatusViewModel;
import app.partition.alarm.PartitionStatusPresenter;
import views.GlobalStatusView;

import java.util.ArrayList;
import java.util.Objects;

public class GlobalStatusFragment extends BaseFragment implements GlobalStatusView, PartitionsAdapter.PartitionActionListener, android.view.View.OnClickListener,SectionListener {

    public final String TAG = GlobalStatusFragment.class.getSimpleName();

    /**
     * Partition rows now on screen, set by setGlobalStatusData and setPartitionItems and also
     * given to the adapter; the selection handlers flip each row's isReady and selectable flags
     * here, and the rows show the change after notifyDataSetChanged.
     */
    public ArrayList<PartitionsDisplayData> partitions;

    /**
     * Declared as a ProtocolStateListener but set to a PartitionStatusPresenter in onCreate; every
     * use below casts it back to that class, so assigning another listener type would make those
     * casts throw.
     */
    public ProtocolStateListener presenter;

    public PartitionsAdapter adapter;

    public CheckBox selectAllCheckBox;

    public TCTextView noAuthorityText;
    public TCTextView partitionStatusText;
    public TCTextView clearSensorsText;

    public LinearLayout partitionButtonLayout;
    public LinearLayout armButtonLayout;
    public LinearLayout disarmLayout;
    public LinearLayout nightLayout;

    public TCTextView armAwayButton;
    public TCTextView armStayButton;
    public TCTextView armNightStayButton;
    public TCTextView disarmButton;
    /**
     * Non-null while the sync failure dialog is up; setGlobalStatusData shows a new one only when
     * this is null, and the dialog's OK handler and cleanUp reset it.
     */
    public ConfirmationDialogFragment syncFailureDialog;
    public ConfirmationDialogFragment featureDialog;
    public LinearLayout expandCard;
    public LinearLayout globalStatusLayout;
    public TCRecyclerView globalListView;

    public LinearLayout viewSensorsLayout;

    public RelativeLayout errorLayout;
    public TCTextView errorTitle;
    public TCTextView errorMessage;
    public Button errorLearnMore;
    public Button errorContinueOk;

    public LinearLayout cardLoadingProgress;

    public RelativeLayout selectAllPartitionLayout;

    public ImageButton refreshStatusButton;
    public FrameLayout clearSensorsLayout;
    public Button clearSensorsButton;

    /**
     * True while a clear-sensors request shows its progress; saved and restored with clearingText
     * and clearingSensorName, and read by onResume to choose between the progress views and the
     * clear button.
     */
    public boolean clearingSensor;

    public String clearingText;
    public String clearingSensorName;

    /**
     * Which error the error layout shows: 1000 from showCommandFailed, 1001 from
     * showInvalidUserCode, 1002, 1004 and 1005 from the panel request, panel command and request
     * error methods; onClick picks the button action from it and then resets it to 0.
     */
    public int errorType;
    /**
     * Saved in onAttach before super runs, so onCreateView already has it for the layout manager
     * and divider; used as the context for strings, intents and the adapter.
     */
    public Context context;
    public TCTextView clearSensorsLoading;

    public ProgressBar progressBar;
    public ImageView expandArrow;

    /**
     * Bell supervision layout
     */
    public RelativeLayout bellSupervisionLayout;

    /**
     * Its click is sent to the host as a HomeFragment in onClick.
     */
    public ConstraintLayout doorLowBatteryLayout;

    /**
     * Panel state status
     */
    public CardView securitySystemStatus;

    /**
     * Carries no methods; the code that uses host casts it to HomeFragment.
     */
    public interface GlobalStatusHost {

    }

    /**
     * -99 means no arming state has been chosen; it is the default when restoring from a bundle,
     * and onCreateView only replays the state to the presenter when it differs from -99.
     */
    public int selectedArmingState = -99;
    public GlobalStatusViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        CameraUtils.logDebug(TAG, "onActivityResult");
        // Any result other than RESULT_OK is ignored, so a keypad closed without confirming sends
        // no command.
        if (Activity.RESULT_OK != resultCode)
            return;

        switch (requestCode) {
            // Request code 1 is the keypad launched by launchKeypadForCommand; its result carries
            // the entered code and the view id of the command to run.
            case 1:
                if (null != intent) {
                    String securityCode = intent.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE");
                    int securityCommand = intent.getIntExtra("com.tc.universal.INTENT_KEYPAD_VIEW_ID", 0);
                    // The command runs again with the entered code instead of -1, so the
                    // clear-sensors branch no longer opens the keypad; analytics are off here
                    // because only the click path tags them.
                    handleSecurityAction(Integer.parseInt(securityCode), securityCommand, false);
                }
                break;

            // Request code 999 is the partition settings web view opened by
            // onSocketErrorDialogDismissed; returning from it with RESULT_OK turns the presenter's
            // subscription back on.
            case 999:
                PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
                presenter.setSubscriptionEnabled(true);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps fields such as adapter, partitions and the presenter across
        // configuration changes, while the views are rebuilt by onCreateView.
        setRetainInstance(true);

        // The view model is scoped to this fragment and handed to the presenter, so both read and
        // write the same statusData LiveData.
        viewModel = new ViewModelProvider(this).get(GlobalStatusViewModel.class);
        presenter = new PartitionStatusPresenter(viewModel);
        ((PartitionStatusPresenter) presenter).onDataReady(this);

        // Saved state takes precedence over the creation arguments, so a recreated fragment keeps
        // what the user last had; the keys match those written in onSaveInstanceState.
        final Bundle bundle = null != savedInstanceState ? savedInstanceState : getArguments();
        if (null != bundle) {
            selectedArmingState = bundle.getInt("selected_arming_state", -99);
            authorityState = bundle.getBoolean("authourity_state");
            clearingSensor = bundle.getBoolean("clearing_sensor");
            clearingText = bundle.getString("clearing_text");
            clearingSensorName = bundle.getString("clearing_sensor_name");
        }

        PartitionStatusPresenter presenter1 = (PartitionStatusPresenter) presenter;
        Objects.requireNonNull(presenter1);
        // Each creation of the fragment asks LocationStatusManager for a location sync, passing
        // false.
        LocationStatusManager.getInstance().requestLocationSync(false);
    }

    @Override
    public void hidePartitionButtons(){
        if(partitionButtonLayout!=null){
            partitionButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container, as onCreateView must return the view for the
        // fragment manager to add.
        View itemView = inflater.inflate(R.layout.fragment_partition_global_layout, container, false);

        globalStatusIndicator = itemView.findViewById(R.id.global_status_indicator);

        partitionButtonLayout = itemView.findViewById(R.id.partition_button_layout);
        armButtonLayout = itemView.findViewById(R.id.arm_button_layout);

        viewSensorsLayout = itemView.findViewById(R.id.view_sensors_layout);
        disarmLayout = itemView.findViewById(R.id.disarm_layout);
        nightLayout = itemView.findViewById(R.id.night_layout);
        expandCard = itemView.findViewById(R.id.expand_card);

        //status
        noAuthorityText = itemView.findViewById(R.id.no_authority_text);
        cardLoadingProgress = itemView.findViewById(R.id.card_loading_progress);
        globalStatusLayout = itemView.findViewById(R.id.global_status_layout);

        partitionStatusText = itemView.findViewById(R.id.partition_status_text);
        selectAllCheckBox = itemView.findViewById(R.id.select_all_single_type);

        armAwayButton = itemView.findViewById(R.id.arm_away_button);
        armStayButton = itemView.findViewById(R.id.arm_stay_button);
        disarmButton = itemView.findViewById(R.id.disarm_button);
        armNightStayButton = itemView.findViewById(R.id.arm_night_stay_button);
        refreshStatusButton = itemView.findViewById(R.id.refresh_panel_status_button);

        // The fragment is the one click listener for these views; onClick tells them apart by id,
        // and ids it does not handle itself go to handleSecurityAction.
        refreshStatusButton.setOnClickListener(this);
        armAwayButton.setOnClickListener(this);
        armStayButton.setOnClickListener(this);
        armNightStayButton.setOnClickListener(this);
        expandCard.setOnClickListener(this);
        disarmLayout.setOnClickListener(this);
        selectAllCheckBox.setOnClickListener(this);

        globalListView = itemView.findViewById(R.id.global_list_view);

        errorLayout = itemView.findViewById(R.id.error_layout);
        errorTitle = itemView.findViewById(R.id.error_title);
        errorMessage = itemView.findViewById(R.id.error_message);

        errorLearnMore = itemView.findViewById(R.id.error_learn_more);
        errorContinueOk = itemView.findViewById(R.id.error_continue_ok);
        selectAllPartitionLayout = itemView.findViewById(R.id.select_all_partition_layout);
        clearSensorsText = itemView.findViewById(R.id.clear_sensors_text);
        clearSensorsLoading = itemView.findViewById(R.id.clear_sensors_loading);
        progressBar = itemView.findViewById(R.id.progressBar);
        expandArrow = itemView.findViewById(R.id.arrow);
        ImageView doorLowBatteryImg = itemView.findViewById(R.id.door_low_battery_img);
        TextView lowBatteryText = itemView.findViewById(R.id.txt_change_battery);

        clearSensorsLayout = itemView.findViewById(R.id.clear_sensors_layout);
        clearSensorsButton = itemView.findViewById(R.id.clear_sensors_button);

        bellSupervisionLayout = itemView.findViewById(R.id.bell_supervision_layout);

        doorLowBatteryLayout = itemView.findViewById(R.id.door_low_batter_layout);
        TextView lowBatteryMsg = itemView.findViewById(R.id.low_battery_msg);

        securitySystemStatus = itemView.findViewById(R.id.security_system_status);

        errorContinueOk.setOnClickListener(this);
        errorLearnMore.setOnClickListener(this);
        clearSensorsButton.setOnClickListener(this);
        clearSensorsText.setOnClickListener(this);
        viewSensorsLayout.setOnClickListener(this);
        doorLowBatteryLayout.setOnClickListener(this);

        // Relies on context from onAttach, which always runs before onCreateView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        globalListView.setLayoutManager(layoutManager);
        globalListView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // The card starts in its loading state: the loader is shown and the status layout,
        // clear-sensors area and refresh button are hidden until a status arrives and
        // setGlobalStatusData reveals the status layout.
        final View loadingProgress = cardLoadingProgress;
        if (null != loadingProgress)
                loadingProgress.setVisibility(View.VISIBLE);

        setViewsVisibility(View.GONE, globalStatusLayout, clearSensorsLayout, refreshStatusButton);

        // The middle button reads arm home on panels that support it and arm stay otherwise, both
        // as text and for accessibility; updateArmButtonLabels repeats the same choice later.
        if (SecurityStateUtils.isArmHomeSupported()) {
            armStayButton.setText(R.string.arm_home);
            armStayButton.setContentDescription(getString(R.string.arm_home));
        } else {
            armStayButton.setText(R.string.arm_stay);
            armStayButton.setContentDescription(getString(R.string.arm_stay));
        }

        // A restored arming choice is replayed to the presenter so the button layout matches it
        // after recreation.
        if (-99 != selectedArmingState) {
            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            presenter.updateArmingDisplay(selectedArmingState);
        }

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, which
        // matters because the retained fragment outlives its views.
        viewModel.statusData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 5));

        return itemView;
    }

    @Override
    public void onError(int context, Exception error) {
        handleError(context, error);
        // handleError runs for every error; only key 1024 with an API or parse failure also
        // replaces the card with a retry panel tagged PanelErrorFragment.
        if (1024 == context) {
            if (error instanceof ApiException || error instanceof DataParseException) {
                // Uses the parent fragment's child manager, the same manager setGlobalStatusData
                // checks for an existing PanelErrorFragment.
                androidx.fragment.app.FragmentManager fm = getParentFragment().getChildFragmentManager();
                ErrorPanelFragment panelErrorFragment = ErrorPanelFragment.newInstance(getString(R.string.empty), getString(R.string.msg_there_was_a_problem), getString(R.string.retry),
                        "-1", true);
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // replace clears whatever is in security_card, unlike the programming-error path,
                // which adds its panel on top.
                fragmentTransaction.replace(R.id.security_card, panelErrorFragment, "PanelErrorFragment");
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void showPanelRequestError(int stringResourceId) {
        showErrorLayout();
        // With 1002, OK only dismisses and Learn more opens nothing, since the Learn more switch
        // in onClick lists only 1004 and 1005.
        errorType = 1002;
        showErrorMessage(getString(R.string.request_failure), getResources().getString(stringResourceId), getString(R.string.button_learn_more), getString(R.string.ok));
    }

    @Override
    public void setKeypadVisible(boolean visible) {
        // The attach context must implement ItemStateListener, or this cast throws
        // ClassCastException.
        ItemStateListener listener = (ItemStateListener) context;
        listener.onItemExpanded(R.id.keypad, visible);
    }

    @Override
    public void dismissDialog(DialogInterface dialog, String message) {
        dialog.dismiss();

        // Only the dialog closed with message newPArtitionGotAdded, the one onOpenSection shows,
        // clears the location's new-partition flag and lets DialogQueue show its next dialog; any
        // other message only dismisses.
        if ("newPArtitionGotAdded".equals(message)) {
            if (null != SessionManager.getCurrentLocation()) {
                SessionManager.getCurrentLocation().setNewPartitionConfig(false);
                dialog.dismiss();
                DialogQueue.getInstance().showNext();
            }
        }
    }

    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialog, String message) {
        dialog.dismiss();

        // Same handling as dismissDialog, plus partition settings open in a web view under request
        // code 999, so onActivityResult re-enables the subscription on return.
        if ("newPArtitionGotAdded".equals(message)) {
            if (null != SessionManager.getCurrentLocation()) {
                SessionManager.getCurrentLocation().setNewPartitionConfig(false);
                dialog.dismiss();
                // With no activity attached the web view is skipped and only logged, but the queue
                // still moves on.
                if (null != getActivity()) {
                    final Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("URL", AnalyticsTagger.partitionSettingsUrl);
                    intent.putExtra("webview_title", getString(R.string.partition_settings));
                    startActivityForResult(intent, 999);
                } else {
                    CameraUtils.logDebug(TAG, "getActivity is null");
                }
                DialogQueue.getInstance().showNext();
            }
        }
    }

    @Override
    public void removeUniversalStatusFragment() {
        // Nothing happens when host is null or no fragment is tagged universalstatusfragment;
        // otherwise host must be a HomeFragment, and that fragment is removed from its child
        // manager.
        if (host != null) {
            HomeFragment homeFragment = (HomeFragment) host;
            GlobalStatusFragment fragment = (GlobalStatusFragment) homeFragment.getChildFragmentManager().findFragmentByTag("universalstatusfragment");
            if (fragment != null) {
                androidx.fragment.app.FragmentManager fm = homeFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void showPanelCommandError(int stringResourceId) {
        showErrorLayout();
        // With 1004, OK only dismisses and Learn more launches the external activity keyed 185
        // before dismissing.
        errorType = 1004;
        showErrorMessage(getString(R.string.request_failure), getResources().getString(stringResourceId), getString(R.string.button_learn_more), getString(R.string.ok));
    }

    public GlobalStatusHost host;
    /**
     * Its background is set to the model's statusColor in setGlobalStatusData.
     */
    public View globalStatusIndicator;

    @Override
    public void setGlobalStatusData(ConnectionState model) {
        CameraUtils.logDebug(TAG, "setGlobalStatusData");
        // shouldLock stays true only on the programming-error path; the last step applies it to
        // MainFragment's tabs, so they lock while that panel shows and unlock for every other
        // status.
        boolean shouldLock = true;
        // The branches are exclusive and checked in order: programming error, communication error,
        // alarm, alarm cancelled, then the normal card; updateGlobalStatus sets these flags.
        if (model.programmingError) {
            androidx.fragment.app.FragmentManager fm = getParentFragment().getChildFragmentManager();
            ErrorPanelFragment panelErrorFragment = ErrorPanelFragment.newInstance(getString(R.string.setup_programming_error), getString(R.string.msg_if_you_are), getString(R.string.troubleshooting_tips),
                    "49", false);
            // The panel goes over this card, which stays to follow the status; one panel is enough.
            if (fm.findFragmentByTag("PanelErrorFragment") == null) {
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.security_card, panelErrorFragment, "PanelErrorFragment");
                fragmentTransaction.commit();
            }
        } else if (model.communicationError) {
            shouldLock = false;
            CameraUtils.logDebug(TAG, "show Isconnected panelCommunicationError");
            ErrorPanelFragment panelErrorFragment = ErrorPanelFragment.newInstance(context.getString(R.string.communication_failure), context.getString(R.string.msg_your_security_panel_is),
                    context.getString(R.string.button_learn_more), "10", false);
            androidx.fragment.app.FragmentManager fm = getFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.security_card, panelErrorFragment, null);
            fragmentTransaction.commit();
        } else if (model.faulted) {
            shouldLock = false;
            ArrayList<PartitionsDisplayData> faultPartitionDataList = model.partitions;
            Bundle args = new Bundle();
            args.putParcelableArrayList("key_partition_display_list", faultPartitionDataList);
            args.putString("key_faulted_sensors_number", model.faultedSensors);
            args.putString("key_sensor_name", model.sensorName);
            args.putString("key_partition_id", model.partitionId);
            args.putString("key_partition_name", model.partitionName);
            GlobalAlarmFragment globalAlarmFragment  = new GlobalAlarmFragment();
            globalAlarmFragment.setArguments(args);
            androidx.fragment.app.FragmentManager fragmentManager  = getFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction  = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.security_card, globalAlarmFragment, null);
            fragmentTransaction.commit();

            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            presenter.setSubscriptionEnabled(true);
            notifyHomeAlarmPresence(true);
        }  else if (model.alarmCancel) {
            shouldLock = false;
            notifyHomeAlarmPresence(false);
            ArrayList<PartitionsDisplayData> faultPartitionDataList = model.partitions;
            Bundle args = new Bundle();
            args.putParcelableArrayList("key_partition_display_list", faultPartitionDataList);
            args.putBoolean("key_is_alarm_cancel", true);  //Passing boolean value in bundle
            GlobalAlarmFragment globalAlarmFragment  = new GlobalAlarmFragment();
            globalAlarmFragment.setArguments(args);

            androidx.fragment.app.FragmentManager fragmentManager  = getFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction  = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.security_card, globalAlarmFragment, null);
            fragmentTransaction.commit();

        } else {
            shouldLock = false;
            // armingDisabled greys out the status text and the select-all box.
            boolean armingEnabled = !model.armingDisabled;
            partitionStatusText.setEnabled(armingEnabled);
            selectAllCheckBox.setEnabled(armingEnabled);
            notifyHomeAlarmPresence(false);
            ((ItemStateListener) getActivity()).onItemChecked(R.id.keypad, true);

            //hide fault and show regular panel
            setViewsVisibility(View.GONE, cardLoadingProgress, errorLayout);
            final View statusLayout = globalStatusLayout;
            if (null != statusLayout)
                statusLayout.setVisibility(View.VISIBLE);

            final PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            Objects.requireNonNull(presenter);
            // The refresh button is shown only when the session has the
            // can_refresh_security_status feature and hidden otherwise.
            if (SessionManager.hasFeature("can_refresh_security_status")) {
                final View refreshStatusBtn = refreshStatusButton;
                if (null != refreshStatusBtn)
                    refreshStatusBtn.setVisibility(View.VISIBLE);
            } else {
                final View refreshStatusBtn = refreshStatusButton;
                if (null != refreshStatusBtn)
                    refreshStatusBtn.setVisibility(View.GONE);
            }

            // statusColor is a color resource id, resolved against the saved context.
            globalStatusIndicator.setBackgroundColor(ContextCompat.getColor(context, model.statusColor));

            CameraUtils.logDebug(TAG, android.support.v4.media.b_2.f("partition size:").append(model.partitions).toString());
            // The adapter is built once and then given each new list; setAdapter runs again
            // because the retained fragment keeps its adapter while onCreateView builds a new list
            // view.
            partitions = model.partitions;
            if (adapter == null) {
                adapter = new PartitionsAdapter(partitions, this, context);
                globalListView.setAdapter(adapter);
            } else {
                globalListView.setAdapter(adapter);
                adapter.partitions = partitions;
                adapter.notifyDataSetChanged();
            }

            // While sensors are clearing, the clear button, clear text, arm away, arm stay and
            // refresh are disabled and the adapter is read-only; otherwise the clear button
            // follows clearSensorsEnabled.
            if (model.clearingSensors) {
                clearSensorsButton.setEnabled(false);
            } else {
                clearSensorsButton.setEnabled(model.clearSensorsEnabled);
            }
            clearSensorsText.setEnabled(!model.clearingSensors);
            armAwayButton.setEnabled(!model.clearingSensors);
            armStayButton.setEnabled(!model.clearingSensors);
            refreshStatusButton.setEnabled(!model.clearingSensors);
            adapter.readOnly = model.clearingSensors;
            adapter.notifyDataSetChanged();

            clearSensorsLayout.setEnabled(model.clearSensorsEnabled);

            boolean heFlag = model.heFlag;
            boolean leFlag = model.leFlag;
            // The new-partition dialog is queued only when a location exists, the panel supports
            // the dialog, the session has the partitions feature and the location still flags a
            // new partition config, which dismissDialog clears.
            if (SessionManager.getCurrentLocation() != null && SecurityStateUtils.supportsNewPartitionDialog()
                    && SessionManager.hasFeature("partitions") && SessionManager.getCurrentLocation().isNewPartitionConfig()) {
                presenter.view.showPartitionAddedDialog(heFlag, leFlag);
            }

            // The sync failure dialog shows only while the card is visible and no menu is open,
            // and only one at a time, because syncFailureDialog stays set until OK is pressed.
            if (model.syncFailed) {
                String syncMessage=LocationStatusManager.getInstance().getSelectedLocationStatus().statusMessage;
                if (getIsVisible()) {
                    if(syncMessage!=null) {
                        // A status message comes first with the sync hint on a new line after it;
                        // with no message the hint stands alone.
                        syncMessage = (syncMessage.concat("\n")).concat(getString(R.string.msg_please_sync_your));
                    }
                    else{
                        syncMessage = getString(R.string.msg_please_sync_your);
                    }
                    if (null == syncFailureDialog && !CommonCache.getInstance().menuVisible) {
                        syncFailureDialog = new ConfirmationDialogFragment();
                        //SYNC UNSUCCESSFUL DIALOG
                        syncFailureDialog.setDialogArguments(getString(R.string.sync_unsuccessful), syncMessage,
                                null, getString(R.string.ok), new ConfirmationDialogFragment.DialogActionHandler() {
                                    @Override
                                    public void onConfirmed(boolean success) {
                                        syncFailureDialog.dismiss();
                                        syncFailureDialog = null;
                                    }
                                });
                        // Not cancelable, so only OK closes it; that handler is what nulls the
                        // field and lets a later failure show the dialog again.
                        syncFailureDialog.setCancelable(false);
                        ConfirmationDialogFragment fragment2 = syncFailureDialog;
                        FragmentActivity activity = getActivity();
                        Objects.requireNonNull(activity);
                        fragment2.show(activity.getSupportFragmentManager(), "Panel Sync Failure Alert");
                    }
                }
            }

            CameraUtils.logDebug(TAG, "Enter updateConnectionType");
            CameraUtils.logDebug(TAG, android.support.v4.media.b_2.f("Enter updateConnectionType model.getConnectionType(): ").append(model.connectionType).toString());
            if (null != getActivity()) {
                // When the activity was opened to arm, the first row is ticked and arm away is
                // sent with no code (-1) and with analytics; partitions must hold at least one row
                // here.
                if (SecurityStateUtils.handleArmIntent(getActivity())) {
                    partitions.get(0).isReady = true;
                    updatePartitionSelection(0, true);
                    handleSecurityAction(-1, R.id.arm_away_button, true);
                }
            }
        }
		// Runs after every branch; MainFragment is looked up by tag in the activity, and tab
		// locking is skipped when it is not found.
		MainFragment mainFragment = (MainFragment) getActivity().getSupportFragmentManager().findFragmentByTag("MainFragment");
		if(mainFragment != null){
			mainFragment.setTabsLocked(shouldLock);
		}

    }

    @Override
    public void updateSelectAllState(boolean visible) {
        // true only shows the box, while false unticks it and leaves its visibility as it is.
        if (visible) {
            final View selectAll = selectAllCheckBox;
            if (null != selectAll)
                selectAll.setVisibility(View.VISIBLE);
        } else {
            selectAllCheckBox.setChecked(false);
        }
    }

    @Override
    public void hideSelectAllPartition() {
        if (selectAllPartitionLayout != null) {
            selectAllPartitionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setClearSensorsVisibility(int visibility) {
        final View clearSensorsLayout = this.clearSensorsLayout;
        if (null != clearSensorsLayout)
            clearSensorsLayout.setVisibility(visibility);
    }

    @Override
    public void onSectionSelected(String section) {
        // Only logs which new-partition dialog was closed; any other section does nothing.
        switch (section) {
            case "new_partition_configured_he_dialog_tag":
                CameraUtils.logDebug(TAG, "showDialogFragment dismiss HE Message");
                break;
            case "new_partition_configured_le_dialog_tag":
                CameraUtils.logDebug(TAG, "showDialogFragment dismiss LE  Message");
                break;

        }
    }

    @Override
    public void showRequestErrorMessage(String message) {
        showErrorLayout();
        errorType = 1005;
        // A null or empty message falls back to the msg_we_are_unable_security string; errorType
        // 1005 gives the same buttons as 1004.
        if(null!=message&&!message.isEmpty()){
            showErrorMessage(getString(R.string.request_failure), message, getString(R.string.button_learn_more), getString(R.string.ok));
        } else {
            showErrorMessage(getString(R.string.request_failure), getString(R.string.msg_we_are_unable_security), getString(R.string.button_learn_more), getString(R.string.ok));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so the field is ready before any later callback.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public void enableArmButtons() {
        armStayButton.setEnabled(true);
        armAwayButton.setEnabled(true);
        armNightStayButton.setEnabled(true);
    }

    @Override
    public void showArmOptions() {
        // Arm choices are shown and disarm, the no-authority text and view-sensors hidden; labels
        // go back to the unarmed texts before the presenter sets each button's enabled state.
        setViewsVisibility(View.VISIBLE, partitionButtonLayout, armButtonLayout, armStayButton, armAwayButton, expandCard);
        setViewsVisibility(View.GONE, disarmLayout, noAuthorityText, viewSensorsLayout);

        updateArmButtonLabels();

        PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
        presenter.updateArmButtonState();
    }

    @Override
    public void setSelectedArmingState(int armingState) {
        selectedArmingState = armingState;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the presenter that onViewCreated subscribed; with a retained instance this
        // runs only when the fragment is finally destroyed, not on rotation.
        super.onDestroy();
        PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
        presenter.unsubscribe();
        cleanUp();
    }

    @Override
    public void showDisarmState() {
        // The no-authority text is shown when authorityState is true and left untouched when
        // false.
        if (authorityState) {
            updateNoAuthorityText();
        }
        setViewsVisibility(View.VISIBLE, partitionButtonLayout, disarmLayout);
        setViewsVisibility(View.GONE, armButtonLayout, viewSensorsLayout, expandCard,nightLayout);
    }

    @Override
    public void showClearingSensorsName(String name) {
        clearingSensorName = name;
        clearSensorsText.setText(name);
    }

    @Override
    public void showClearingSensors(String message) {
        // The text and flag are stored so onResume and onSaveInstanceState can rebuild the
        // progress view after a pause or recreation.
        clearingText = message;
        clearingSensor = true;
        clearSensorsLoading.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        clearSensorsText.setVisibility(View.GONE);
        clearSensorsButton.setVisibility(View.GONE);
        clearSensorsLoading.setText(clearingText);
    }

    @Override
    public void setSelectAllChecked(boolean checked) {
        selectAllCheckBox.setChecked(checked);
    }

    @Override
    public void enableDisarmButton() {
        disarmButton.setEnabled(true);
    }

    @Override
    public void showViewSensorsOnly() {
        setViewsVisibility(View.VISIBLE, partitionButtonLayout, viewSensorsLayout);
        setViewsVisibility(View.GONE, armButtonLayout, disarmLayout,nightLayout, expandCard);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the clear-sensors area from clearingSensor, since the flag survives in the
        // retained fragment or bundle while the views are new.
        if (clearingSensor) {
            clearSensorsLoading.setText(clearingText);
            clearSensorsLoading.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            clearSensorsText.setVisibility(View.GONE);
            clearSensorsButton.setVisibility(View.GONE);
        } else {
            clearSensorsLoading.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            clearSensorsText.setVisibility(View.VISIBLE);
            clearSensorsButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInvalidUserCode() {
        showErrorLayout();
        // 1001 matches neither switch in onClick, so both buttons only dismiss the error.
        errorType = 1001;
        showErrorMessage(getString(R.string.invalid_user_code), getString(R.string.msg_invalid_user_code), getString(R.string.cancel_caps), getString(R.string.ok));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys, including the spelling of authourity_state, must match what onCreate reads
        // back.
        outState.putInt("selected_arming_state", selectedArmingState);
        outState.putBoolean("authourity_state", authorityState);
        outState.putBoolean("clearing_sensor", clearingSensor);
        outState.putString("clearing_text", clearingText);
        outState.putString("clearing_sensor_name", clearingSensorName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showArmOnly() {
        setViewsVisibility(View.VISIBLE, partitionButtonLayout, armButtonLayout);
        // Shows the arm row without the arm away button, and hides disarm and view-sensors.
        setViewsVisibility(View.GONE, disarmLayout, viewSensorsLayout, armAwayButton);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
        // Subscribes for each new view; on a first creation, with no saved state, the subscription
        // starts disabled, and the alarm path or a return from partition settings can enable it.
        presenter.subscribe();
        if (null == savedInstanceState) {
            presenter.setSubscriptionEnabled(false);
        }
    }

    @Override
    public Context getHostContext() {
        return context;
    }

    public boolean authorityState;
    public ConfirmationDialogFragment confirmDialog;

    @Override
    public void showBellSupervisionFailure(String panelStatusMessage) {
        CameraUtils.logDebug(TAG, "on showBellSupervisionLayout");
        bellSupervisionLayout.setVisibility(View.VISIBLE);
        TCTextView text = (TCTextView) bellSupervisionLayout.findViewById(R.id.bell_supervision_failure_text);
        text.setValidText(panelStatusMessage);
    }

    @Override
    public void setAuthorityState(boolean authorityState) {
        h_2.k(" ", authorityState, TAG);
        // Kept for onSaveInstanceState and showDisarmState; true shows the no-authority text and
        // false hides it.
        this.authorityState = authorityState;
        //no authority message
        updateNoAuthorityText();
    }


    @Override
    public ScreenContract getPresenter() {
        return null;
    }

    @Override
    public void hideClearingSensors() {
        // Clearing the flag makes onResume keep the clear button rather than the progress view.
        clearingSensor = false;
        clearSensorsLoading.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        clearSensorsText.setVisibility(View.VISIBLE);
        clearSensorsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPartitionAddedDialog(boolean heFlag, boolean leFlag) {
        if (null != SessionManager.getCurrentLocation()) {
            // The device of class 1 and its flags are used directly, so the current location must
            // have that device here.
            DeviceFlags deviceFlags = SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1).getDeviceFlags();
            CameraUtils.logDebug(TAG, android.support.v4.media.b_2.f("showDialogFragment MaxPartitionCount isShoudShowPartitionAdded:").append(deviceFlags.isPartitionAdded()).toString());
            if (deviceFlags.isPartitionAdded()) {

                DialogDetail details;

                // The HE tag is used only with a high-end panel, heFlag set and leFlag clear;
                // every other mix, for example both flags true, gets the LE tag.
                if (SecurityStateUtils.hasHighEndPanel() && heFlag && !leFlag) {
                    details = new DialogDetail(1, "new_partition_configured_he_dialog_tag", this);
                }else {
                    details = new DialogDetail(1, "new_partition_configured_le_dialog_tag", this);
                }
                // The dialog is queued rather than shown at once; its tag is what onOpenSection
                // and onSectionSelected switch on.
                DialogQueue.getInstance().enqueue(details);
            }
        }
    }

    /**
     * Puts back the unarmed labels, undoing the armed_away and armed_stay texts from
     * showArmedState, with the same arm home or arm stay choice as onCreateView.
     */
    public final void updateArmButtonLabels() {
        armAwayButton.setText(R.string.arm_away);
        if (SecurityStateUtils.isArmHomeSupported())
            armStayButton.setText(R.string.arm_home);
        else
            armStayButton.setText(R.string.arm_stay);
    }

    public final void updateNoAuthorityText() {
        final View noAuthorityText = this.noAuthorityText;
        if (null == noAuthorityText)
            return;

        noAuthorityText.setVisibility(authorityState ? View.VISIBLE : View.GONE);
    }

    /**
     * Swaps the status and loading views for the error layout; callers then set errorType and fill
     * the texts with showErrorMessage.
     */
    public final void showErrorLayout() {
        setViewsVisibility(View.GONE, globalStatusLayout, cardLoadingProgress);
        final View errorLayout = this.errorLayout;
        if (null != errorLayout)
            errorLayout.setVisibility(View.VISIBLE);
    }

    public final void showErrorMessage(String title, String message, String learnMoreButtonText, String continueOkButtonText) {
        errorTitle.setText(title);
        errorMessage.setText(message);
        errorLearnMore.setText(learnMoreButtonText);
        errorContinueOk.setText(continueOkButtonText);
    }

    @Override
    public void showCommandFailed() {
        showErrorLayout();
        // With 1000, OK first opens the sensor list with the same arguments as the clear-sensors
        // text, then dismisses.
        errorType = 1000;
        showErrorMessage(getString(R.string.request_failure), getString(R.string.msg_command_failed_you), getString(R.string.cancel_caps), getString(R.string.ok));
    }

    @Override
    public void showArmedState(boolean isArmAwayState) {
        setViewsVisibility(View.VISIBLE, partitionButtonLayout, armButtonLayout, armStayButton, armAwayButton);
        setViewsVisibility(View.GONE, disarmLayout, noAuthorityText, viewSensorsLayout, expandCard, nightLayout);

        // In the armed-away state both buttons show armed texts; otherwise they get the normal arm
        // labels back.
        if (isArmAwayState) {
            armAwayButton.setText(R.string.armed_away);
            armStayButton.setText(R.string.armed_stay);
        } else {
            updateArmButtonLabels();
        }
        PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
        presenter.updateArmButtonState();

    }

    @Override
    public void hideBellSupervisionFailure() {
        CameraUtils.logDebug(TAG, "on hideBellSupervisionFailureLayout");
        bellSupervisionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showArmingInProgress() {
        CameraUtils.logDebug(TAG, "updateIntermediateArmState");
        // While arming is under way only disarm is offered; the arm row, view-sensors, expand card
        // and night row are hidden.
        setViewsVisibility(View.VISIBLE, partitionButtonLayout, disarmLayout);
        setViewsVisibility(View.GONE, armButtonLayout, viewSensorsLayout, expandCard, nightLayout);
    }

    @Override
    public void launchKeypadForCommand(int viewId) {
        // The command's view id goes out as an extra; onActivityResult reads a view id and code
        // back under request code 1.
        Intent intent = new Intent(context, KeyPadActivity.class);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", viewId);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showPanelStates(ArrayList<PanelState> panelStates) {
        // The row is cleared and rebuilt on each call, one centered text per state with its icon
        // above it; an empty list hides the whole status card.
        if (!panelStates.isEmpty()) {
            securitySystemStatus.setVisibility(View.VISIBLE);
            TableRow row = (TableRow) securitySystemStatus.findViewById(R.id.status_row);
            row.removeAllViews();
            for (PanelState status : panelStates) {
                TCTextView statusText = new TCTextView(context);
                statusText.setTextAppearance(R.style.TCTextAppearance_Body);
                statusText.setGravity(Gravity.CENTER);
                statusText.setCompoundDrawablesWithIntrinsicBounds(0, status.getImageIcon(), 0, 0);
                statusText.setText(status.getState());
                TableRow.LayoutParams param = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                row.addView(statusText, param);
            }
        } else {
            securitySystemStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOpenSection(String section) {
        //present an alert dialog
        if (getIsVisible()) {
            String messageTitle, messageBody;
            switch (section) {
                case "new_partition_configured_he_dialog_tag":
                    CameraUtils.logDebug(TAG, "showDialogFragment big Message");
                    messageTitle = getString(R.string.configure_new_partition);
                    messageBody = getString(R.string.msg_new_partition_must_be);
                    break;
                case "new_partition_configured_le_dialog_tag":
                    CameraUtils.logDebug(TAG, "showDialogFragment Small Message");
                    messageTitle = getString(R.string.configure_new_partition);
                    messageBody = getString(R.string.msg_new_partition_must);
                    break;
                default:
                    return;
            }
            String positiveButtonText = getString(R.string.okay_caps);
            String negativeButtonText = getString(R.string.cancel_caps);
            showConfirmationDialog("newPArtitionGotAdded", messageTitle, messageBody, negativeButtonText, positiveButtonText, false);
        }
    }

    /**
     * Handles a tick change on one row: updates the row, the authority text, select-all, which
     * rows stay selectable and which commands show, then writes statusData back so its observers
     * run again.
     */
    public void updatePartitionSelection(int position, boolean checked) {
        ArrayList<PartitionsDisplayData> list = partitions;
        PartitionStatusPresenter statusPresenter = (PartitionStatusPresenter) presenter;
        Objects.requireNonNull(statusPresenter);
        // The tick is stored first, so hasAuthority and the scans below already see the new value.
        list.get(position).isReady = checked;
        statusPresenter.view.setAuthorityState(statusPresenter.hasAuthority(list));
        if (!checked) {
            // statusData must hold a value here, since state is written to below.
            ConnectionState state = statusPresenter.viewModel.statusData.getValue();
            // index of the first partition that is still checked, -1 if none
            int checkedIndex = -1;
            for (int index = 0; index < list.size(); index++) {
                if (list.get(index).isReady) {
                    checkedIndex = index;
                    break;
                }
            }
            statusPresenter.view.setSelectAllChecked(false);
            // With no row ticked, arming returns to its default, select-all is hidden back to
            // unticked, and the rows and arm options go back to their unselected layout.
            if (checkedIndex == -1) {
                state.armingDisabled = state.defaultArmingDisabled;
                statusPresenter.view.updateSelectAllState(false);
                statusPresenter.resetPartitionStates(list);
                statusPresenter.updateArmOptions(list);
            }
            statusPresenter.updateArmButtonState();
            // The same object is set again because LiveData.setValue notifies observers even when
            // the value is unchanged.
            statusPresenter.viewModel.statusData.setValue(state);
        } else {
            statusPresenter.updateArmButtonState();
            if (SessionManager.getCurrentLocation() != null) {
                ConnectionState state = statusPresenter.viewModel.statusData.getValue();
                // Ticking a restricted row disables arming of the group, and the buttons then
                // follow that restricted partition alone.
                if (list.get(position).restricted) {
                    state.armingDisabled = true;
                    // On a high-end panel, rows before the first restricted one are made
                    // unselectable, and that restricted row picks the layout: armed away or stay
                    // gives the armed state, any other state gives the disarm layout.
                    if (SecurityStateUtils.hasHighEndPanel()) {
                        PartitionsDisplayData restrictedPartition = null;
                        for (PartitionsDisplayData data : list) {
                            if (data.restricted) {
                                restrictedPartition = data;
                                break;
                            }
                            data.selectable = false;
                        }
                        if (restrictedPartition != null) {
                            boolean armedAway = restrictedPartition.armedAwayCount > 0;
                            if (SecurityStateUtils.isArmedAway(restrictedPartition.armingState)
                                    || SecurityStateUtils.isArmedStay(restrictedPartition.armingState)) {
                                statusPresenter.view.showArmedState(armedAway);
                            } else {
                                statusPresenter.view.showDisarmState();
                            }
                        }
                    } else {
                        // Every unrestricted row becomes unselectable and feeds the away-or-stay
                        // and night checks; restricted rows set restrictedArmed and armedAway, the
                        // last one in the list winning.
                        boolean otherArmedAwayOrStay = false;
                        boolean restrictedArmed = false;
                        boolean armedAway = false;
                        boolean noneArmedNight = true;
                        for (PartitionsDisplayData data : list) {
                            if (!data.restricted) {
                                if (SecurityStateUtils.isArmedAway(data.armingState) || SecurityStateUtils.isArmedStay(data.armingState)) {
                                    otherArmedAwayOrStay = true;
                                }
                                if (SecurityStateUtils.isArmedNight(data.armingState)) {
                                    noneArmedNight = false;
                                }
                                data.selectable = false;
                                continue;
                            }
                            restrictedArmed = SecurityStateUtils.isArmed(data.armingState);
                            armedAway = data.armedAwayCount > 0;
                        }
                        // Order of checks: another partition armed away or stay gives view-sensors
                        // only, then an armed restricted row gives disarm, then no night arming
                        // elsewhere gives the armed state, else arm only; for example one other
                        // row armed night and the restricted row disarmed gives arm only.
                        if (otherArmedAwayOrStay) {
                            statusPresenter.view.showViewSensorsOnly();
                        } else {
                            GlobalStatusView statusView = statusPresenter.view;
                            if (restrictedArmed) {
                                statusView.showDisarmState();
                            } else if (noneArmedNight) {
                                statusView.showArmedState(armedAway);
                            } else {
                                statusView.showArmOnly();
                            }
                        }
                    }
                } else {
                    // A row stays selectable only with a known state (not -999), the same arming
                    // type as the ticked row, and not pending or restricted; each such row also
                    // pushes its arming type to updateArmingDisplay.
                    int selectableCount = 0;
                    int checkedCount = 0;
                    for (PartitionsDisplayData data : list) {
                        int armingState = data.armingState;
                        if (armingState != -999
                                && SecurityStateUtils.getArmingType(armingState) == SecurityStateUtils.getArmingType(list.get(position).armingState)
                                && !data.pending && !data.restricted) {
                            data.selectable = true;
                            selectableCount++;
                            statusPresenter.updateArmingDisplay(SecurityStateUtils.getArmingType(data.armingState));
                        } else {
                            data.selectable = false;
                        }
                        if (data.isReady) {
                            checkedCount++;
                        }
                    }
                    // Select-all becomes ticked when the two counts match; for example 3
                    // selectable rows with 3 rows ticked ticks it.
                    if (selectableCount == checkedCount) {
                        statusPresenter.view.setSelectAllChecked(true);
                    }
                    // Select-all appears and arming is enabled only when more than one row can be
                    // picked together.
                    if (selectableCount > 1) {
                        statusPresenter.view.updateSelectAllState(true);
                        state.armingDisabled = false;
                    }
                }
                statusPresenter.viewModel.statusData.setValue(state);
            }
        }
        // The list is redrawn on every path, including when there is no current location.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setExpandCardVisible(boolean visible) {
        // The arrow follows the night row, pointing up while it is open; hiding the card also
        // closes the night row so it is never left open without its toggle.
        if (visible) {
            expandCard.setVisibility(View.VISIBLE);
            if (nightLayout.getVisibility() == View.VISIBLE) {
                expandArrow.setImageResource(R.drawable.up_arrow);
            } else {
                expandArrow.setImageResource(R.drawable.down_arrow);
            }
        } else {
            nightLayout.setVisibility(View.GONE);
            expandCard.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the error in the sync manager, the status and every partition row, then hides the
     * error layout and publishes the status again; statusData must hold a value or requireNonNull
     * throws.
     */
    public final void dismissErrorLayout() {
        PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
        CameraUtils.logDebug(presenter.TAG, "onDismissErrorLayout");
        ConnectionState state = presenter.viewModel.statusData.getValue();
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().resetErrorState();
        } else {
            CameraUtils.logDebug(presenter.TAG, "PartitionSyncManager instance is null");
        }
        ArrayList<Integer> partitionIds = new ArrayList<>();
        Objects.requireNonNull(state);
        for (PartitionsDisplayData data : state.partitions) {
            partitionIds.add(Integer.valueOf(data.partitionId));
        }
        state.hasError = false;
        // Each row whose id is among the collected ids gets errorState 0; the ids come from the
        // same list.
        for (PartitionsDisplayData data : state.partitions) {
            for (Integer partitionId : partitionIds) {
                if (partitionId.intValue() == data.partitionId) {
                    data.errorState = 0;
                    break;
                }
            }
        }
        setViewsVisibility(View.GONE, errorLayout);
        presenter.viewModel.statusData.setValue(state);
    }

    /** The help icon of the common partition row: the help topic, or a notice where help is unavailable. */
    public void onPartitionHelpClicked() {
        showTestDriveFeatureDialog();
    }

    public void showTestDriveFeatureDialog() {
        // On the custom device model a single not-available notice is shown while the card is
        // visible, the field staying set until OK; elsewhere the external activity keyed 299 is
        // launched.
        if (AppHelper.isCustomDeviceModel()) {
            final String feature_title = null;
            String feature_intro = getString(R.string.msg_this_feature_is);
            String feature_ok = getString(R.string.ok);
            if (getIsVisible()) {
                if (featureDialog == null) {
                    featureDialog = new ConfirmationDialogFragment();
                    featureDialog.setDialogArguments(feature_title, feature_intro, null, feature_ok, new ConfirmationDialogFragment.DialogActionHandler() {
                        @Override
                        public void onConfirmed(boolean success) {
                            featureDialog.dismiss();
                            featureDialog = null;
                        }
                    });
                    ConfirmationDialogFragment fragment = featureDialog;
                    FragmentActivity activity = getActivity();
                    Objects.requireNonNull(activity);
                    fragment.show(activity.getSupportFragmentManager(), "FeatureNotAvailable for Test drive");
                }
            }
        } else {
            ExternalActivityLauncher.instance.launchExternalActivity(context, "299");
        }

    }

    /**
     * Only a HomeFragment parent is told; any other parent is left alone.
     */
    public final void notifyHomeAlarmPresence(boolean presenceIndicator) {
        androidx.fragment.app.Fragment f = getParentFragment();
        if (f instanceof HomeFragment) {
            ((HomeFragment) f).updateAlarmPresence(presenceIndicator);
        }

    }

    @Override
    public void onClick(View v) {
        // Opens the sensor list of the first restricted partition; when no row is restricted the
        // tap does nothing.
        if (R.id.view_sensors_layout == v.getId()) {
            ArrayList<PartitionsDisplayData> list = partitions;
            Objects.requireNonNull((PartitionStatusPresenter) this.presenter);
            int partitionId = -1;
            for (PartitionsDisplayData data : list) {
                if (data.restricted) {
                    partitionId = data.partitionId;
                    break;
                }
            }
            if (partitionId != -1) {
                UIUtils.openSensorList(context, false, String.valueOf(partitionId), 0);
            }
            return;
        }
        if (R.id.select_all_single_type == v.getId()) {
            CheckBox checkBox = (CheckBox) v;
            boolean checked = checkBox.isChecked();

            ArrayList<PartitionsDisplayData> list = partitions;
            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            Objects.requireNonNull(presenter);
            // With a current location, rows of partition type 101 are made unselectable before
            // select-all looks at selectable.
            if (SessionManager.getCurrentLocation() != null) {
                int index = 0;
                for (PartitionsDisplayData data : list) {
                    if (data.partitionType == 101) {
                        list.get(index).selectable = false;
                    }
                    index++;
                }
            }
            ConnectionState state = presenter.viewModel.statusData.getValue();
            if (checked) {
                presenter.view.updateSelectAllState(true);
                int armingType = -999;
                // Every selectable partition with a known state is marked checked, save one the
                // user has no access to. armingType comes from the last such entry, and stays -999
                // when there is none.
                for (PartitionsDisplayData data : list) {
                    int armingState = data.armingState;
                    if (armingState != -999 && data.selectable && !data.noPermission) {
                        data.isReady = true;
                        armingType = SecurityStateUtils.getArmingType(armingState);
                    }
                }
                presenter.updateArmingDisplay(armingType);
            } else {
                // Unticking select-all mirrors the nothing-ticked path of
                // updatePartitionSelection, and also unticks every row through the presenter.
                state.armingDisabled = state.defaultArmingDisabled;
                presenter.setAllPartitionsChecked(list, false);
                presenter.view.updateSelectAllState(false);
                presenter.resetPartitionStates(list);
                presenter.updateArmOptions(list);
            }
            // Both cases end the same way: authority is worked out again, the status is written
            // back and the list redrawn.
            presenter.view.setAuthorityState(presenter.hasAuthority(list));
            presenter.viewModel.statusData.setValue(state);
            adapter.notifyDataSetChanged();

        } else if (R.id.error_continue_ok == v.getId()) {
            // 1002, 1004 and 1005 only dismiss, 1000 first opens the sensor list, and any other
            // value such as 1001 falls through to the dismiss.
            switch (errorType) {
                case 1002:
                case 1004:
                case 1005:
                    CameraUtils.logInfo(TAG, "Do nothing just dismiss errorUI");
                    break;

                case 1000:
                    UIUtils.openSensorList(context, false, "-1", 99);
                    break;
            }

            // errorType is reset before dismissing so a later tap on the same buttons cannot
            // repeat the old action.
            errorType = 0;
            dismissErrorLayout();

        } else if (R.id.error_learn_more == v.getId()) {
            switch (errorType) {
                case 1004:
                case 1005:
                    ExternalActivityLauncher.instance.launchExternalActivity(context, "185");
                    break;
            }

            errorType = 0;
            dismissErrorLayout();
        } else if (R.id.expand_card == v.getId()) {
            // Opens the night row only while it is closed and the expand card is visible; any
            // other state closes it.
            if (nightLayout.getVisibility() == View.GONE && expandCard.getVisibility() == View.VISIBLE){
                nightLayout.setVisibility(View.VISIBLE);
                expandArrow.setImageResource(R.drawable.up_arrow);
            }else{
                nightLayout.setVisibility(View.GONE);
                expandArrow.setImageResource(R.drawable.down_arrow);
            }
        } else if (R.id.refresh_panel_status_button == v.getId()) {
            refreshSecurityStatus();
        } else if (R.id.door_low_batter_layout == v.getId()) {
            ((HomeFragment) host).openDoorLowBatteryDetails();
        } else {
            // The remaining ids (arm away, arm stay, night, the disarm layout, the clear-sensors
            // button and text) are sent as commands with no code (-1) and analytics on.
            handleSecurityAction(-1, v.getId(), true);
        }
    }

    /**
     * Maps a command view id to a presenter request, passing 0 for arm away, 1 for arm stay, 4 for
     * night and -1 for disarm as the third argument; securityCode -1 means no code has been
     * entered yet.
     */
    public final void handleSecurityAction(int securityCode, int securityCommand, boolean tagAnalytics) {
        if (tagAnalytics) {
            AnalyticsTagger.tagPartitionAccess(context, true);
        }
        if (R.id.arm_away_button == securityCommand) {
            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            //Just Arm Away
            presenter.makeArmDisarmRequest(securityCode, securityCommand, 0, false);

        } else if (R.id.arm_stay_button == securityCommand) {
            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            //Just Arm Stay
            presenter.makeArmDisarmRequest(securityCode, securityCommand, 1, false);

        } else if (R.id.disarm_layout == securityCommand) {
            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            presenter.makeArmDisarmRequest(securityCode, securityCommand, -1, false);
        } else if(R.id.arm_night_stay_button == securityCommand){
            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            presenter.makeArmDisarmRequest(securityCode, securityCommand, 4, false);
        }else if (R.id.clear_sensors_button == securityCommand) {
            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            Objects.requireNonNull(presenter);
            Location location = SessionManager.getCurrentLocation();
            if (location != null) {
                // When the security device's flags report isCompetitorClearBypass, this branch
                // sends its own ClearBypassRequest; otherwise clearing goes to
                // makeArmDisarmRequest with -1.
                if (location.getDeviceFromDeviceClass(1) != null
                        && location.getDeviceFromDeviceClass(1).getDeviceFlags() != null
                        && location.getDeviceFromDeviceClass(1).getDeviceFlags().isCompetitorClearBypass()) {
                    CameraUtils.logDebug(presenter.TAG, "makeClearRequest commandType: -1");
                    // a user code is still needed, ask for it on the keypad first
                    if (SessionManager.isUserCodeRequired() && securityCode == -1) {
                        presenter.view.launchKeypadForCommand(securityCommand);
                        return;
                    }
                    ArrayList<Integer> partitionIds = presenter.getSelectedPartitionIds();
                    // The selected partition ids are stored on the presenter and sent in the
                    // request.
                    presenter.setClearingPartitions(partitionIds);
                    Location currentLocation = SessionManager.getCurrentLocation();
                    if (currentLocation != null) {
                        ClearBypassRequest request = new ClearBypassRequest(currentLocation.getLocationID(),
                                currentLocation.getSecurityDeviceID(), -1, securityCode, partitionIds);
                        // With no PartitionSyncManager the request is not sent and only a log line
                        // is written.
                        if (PartitionSyncManager.getInstance() != null) {
                            PartitionSyncManager syncManager = PartitionSyncManager.getInstance();
                            Objects.requireNonNull(syncManager);
                            SubscriptionManager.INSTANCE.request(request, HomeDataManager.getInstance(), syncManager);
                            return;
                        }
                        CameraUtils.logDebug(presenter.TAG, "PartitionSyncManager instance is null");
                    }
                    return;
                }
                presenter.makeArmDisarmRequest(securityCode, securityCommand, -1, false);
            }
        }
        else if(R.id.clear_sensors_text == securityCommand) {
            // The clear-sensors text sends no command; it opens the sensor list.
            UIUtils.openSensorList(context, false, "-1", 99);
        }
    }

    // The card as its presenter and state observer drive it.

    @Override
    public Context getViewContext() {
        return context;
    }

    /**
     * A new status from the presenter: the card's alarm, error and connection views are worked
     * out from it, then the card is redrawn.
     */
    @Override
    public void updateGlobalStatus(ConnectionState state) {
        // Works out the branch flags from raw fields; for example hasAlarmOrCancel true with
        // hasAlarm false gives alarmCancel true and faulted false, so the cancel card shows.
        state.programmingError = state.hasArmingState1000;
        state.communicationError = !state.isConnected;
        state.faulted = state.hasAlarm;
        state.alarmCancel = state.hasAlarmOrCancel && !state.hasAlarm;
        state.clearSensorsEnabled = state.hasClearablePartitions;
        // In an alarm, the first partition in an alarm state supplies the id and name, and
        // errorMessage becomes the sensor name passed to the alarm card.
        if (state.faulted) {
            for (PartitionsDisplayData data : state.partitions) {
                if (SecurityStateUtils.isAlarmState(data.armingState)) {
                    state.partitionId = String.valueOf(data.partitionId);
                    state.partitionName = data.name;
                    break;
                }
            }
            state.sensorName = state.errorMessage;
        }
        setGlobalStatusData(state);
        // Arm options and panel states are refreshed only for a normal status, when no panel or
        // alarm card has replaced the card.
        if (!state.faulted && !state.alarmCancel && !state.programmingError && !state.communicationError) {
            PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
            // ticked rows keep the commands their ticks offer (updatePartitionSelection)
            if (presenter.getSelectedPartitionIds().isEmpty()) {
                presenter.updateArmOptions(state.partitions);
            }
            // Draws the status row from the model's panel states, or hides the row when there are
            // none.
            showPanelStates(state.panelStates);
        }
    }

    @Override
    public void setPartitionItems(ArrayList<PartitionsDisplayData> partitions) {
        this.partitions = partitions;
        if (adapter != null) {
            adapter.partitions = partitions;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshPartitionList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshStatusCard() {
        PartitionStatusPresenter presenter = (PartitionStatusPresenter) this.presenter;
        // Setting the current value again makes the observers redraw the card; with no value yet
        // nothing happens.
        ConnectionState state = presenter.viewModel.statusData.getValue();
        if (state != null) {
            presenter.viewModel.statusData.setValue(state);
        }
    }

    @Override
    public void showSinglePartitionLayout() {
        hideSelectAllPartition();
    }

    @Override
    public void showEmptyLayout() {
        setViewsVisibility(View.GONE, globalStatusLayout, partitionButtonLayout);
    }

    @Override
    public void showStatusMessage(String message) {
        partitionStatusText.setText(message);
    }

    @Override
    public void setSecurityEnabled(boolean enabled) {
        setViewsVisibility(enabled ? View.VISIBLE : View.GONE, partitionButtonLayout);
    }

    @Override
    public void setArmingState(int state) {
        setSelectedArmingState(state);
    }

    /**
     * An armed panel is offered disarm, a disarmed or alarmed one the arm options, and no arming
     * state the in-progress layout.
     */
    @Override
    public void showArmedArmingState() {
        showDisarmState();
    }

    @Override
    public void showDisarmedArmingState() {
        showArmOptions();
    }

    @Override
    public void showAlarmArmingState() {
        showArmOptions();
    }

    @Override
    public void showNoArmingState() {
        showArmingInProgress();
    }

    @Override
    public void setArmButtonEnabled(boolean enabled) {
        armNightStayButton.setEnabled(enabled);
    }

    @Override
    public void setArmControlsVisibility(int visibility) {
        // Any visibility other than VISIBLE hides the expand card and closes the night row.
        setExpandCardVisible(visibility == View.VISIBLE);
    }

    /** The keypad asks for the user code, which comes back to the command through onActivityResult. */
    @Override
    public void showPartitionSelection(int commandId) {
        launchKeypadForCommand(commandId);
    }

    @Override
    public void launchKeypad() {
        launchKeypadForCommand(0);
    }

    @Override
    public void onClearSensorCompleted() {
        hideClearingSensors();
    }

    @Override
    public void showProgress(boolean show) {
        setViewsVisibility(show ? View.VISIBLE : View.GONE, cardLoadingProgress);
    }

    @Override
    public void showProgressMessage(String message) {
        showClearingSensors(message);
    }

    @Override
    public void showError(int apiKey, Exception exception) {
        onError(apiKey, exception);
    }

    @Override
    public void showErrorMessageRes(int messageRes) {
        showRequestErrorMessage(getString(messageRes));
    }

    @Override
    public void showUnableToPerform(int messageRes) {
        showRequestErrorMessage(getString(messageRes));
    }

    @Override
    public void showBellFailure(String message) {
        showBellSupervisionFailure(message);
    }

    @Override
    public void hideBellFailure() {
        hideBellSupervisionFailure();
    }

    /** Asks the panel for its security status again, then reads the full status. */
    public final void refreshSecurityStatus() {
        // This fragment is passed as the listener of the session id request; the full status fetch
        // is skipped when there is no PartitionSyncManager.
        SubscriptionManager.INSTANCE.request(new SessionIdRequest(CommonCache.getInstance().sessionId,
                SessionManager.getLocationId()), DeviceStatusManager.getInstance(), this);
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().fetchPartitionFullStatus(true);
        }
    }

    /**
     * Dismisses the three dialogs and drops the references, so the checks that create a dialog
     * only when its field is null can show one again.
     */
    public final void cleanUp() {
        dismissDialogs(syncFailureDialog, featureDialog, confirmDialog);
        syncFailureDialog = null;
        featureDialog = null;
        confirmDialog = null;
    }
}
