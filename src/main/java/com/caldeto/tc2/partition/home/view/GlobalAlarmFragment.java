/*
 * Shows the alarm card for the partition screens and passes display work between an
 * AlarmStatusPresenter and the views. onCreate builds the presenter and, unless the arguments mark
 * an alarm-cancel state, copies the partition list and alarm strings from the arguments into
 * presenter fields. onCreateView inflates the views, wires one shared click listener and gives
 * itself to the presenter as its view. onResume then asks the presenter to show the cancel state,
 * or to draw from the passed partition list, or, when no list was passed, starts a full status
 * fetch. The presenter calls back through the AlarmView methods to set the title, subtitle, sensor
 * names, instructions and visibility.
 */
package com.caldeto.tc2.partition.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import alarmcontract.GlobalAlarmPresenter;
import app.partition.alarm.AlarmStatusPresenter;
import app.help.ExternalActivityLauncher;
import app.paging.ItemStateListener;
import app.paging.SelectionListener;
import app.callback.PartitionSyncManager;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;

import alarmview.AlarmView;

import presenter.ScreenContract;

import session.SessionManager;

import java.util.ArrayList;
import java.util.Objects;
import androidx.core.content.ContextCompat;

public class GlobalAlarmFragment extends BaseFragment implements AlarmView {

    /**
     * Set in onAttach. Every color and drawable lookup uses it, so those view methods work only
     * after the fragment is attached.
     */
    public Context context;

    public View container;

    public TCTextView titleText;

    public ImageView cancelHelpButton;
    public TCTextView subtitleText;

    public TCTextView instructionText;

    public TCTextView sensorNamesText;

    public LinearLayout securityHeader;

    public LinearLayout keypadContainer;

    public Button viewPartitionsButton;

    public Button cancelViewPartitionsButton;

    public ArrayList<PartitionsDisplayData> partitionDisplayList;

    public GlobalAlarmPresenter presenter;
    public boolean isAlarmCancel;

    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Presenter
        this.presenter = new AlarmStatusPresenter();

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean returns false for a missing key, so absent arguments mean a normal alarm.
            // With no bundle at all the list stays null and onResume fetches status instead.
            isAlarmCancel = bundle.getBoolean("key_is_alarm_cancel");
            if (!isAlarmCancel) {
                // This can be null when the key is absent, which makes onResume fetch status
                // rather than draw this list.
                this.partitionDisplayList = bundle.getParcelableArrayList
                        ("key_partition_display_list");
                String partitionSubtitle = bundle.getString
                        ("key_faulted_sensors_number");
                String sensorValue = bundle.getString("key_sensor_name");
                // The "key_partition_id" string is stored as presenter.partitionId and
                // "key_partition_name" as presenter.partitionName, whatever the local variable
                // names suggest.
                String partitionName = bundle.getString("key_partition_id");
                String sensorValue2 = bundle.getString("key_partition_name");
                AlarmStatusPresenter alarmPresenter = (AlarmStatusPresenter) presenter;
                CameraUtils.logDebug(alarmPresenter.tag, "Alarm in update");
                alarmPresenter.partitionId = partitionName;
                alarmPresenter.partitionName = sensorValue2;
                alarmPresenter.sensorValue = sensorValue;
                alarmPresenter.partitionSubtitle = partitionSubtitle;

            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_global_alarm, container, false);
        // This assigns the field, not the container parameter of this method: the field holds the
        // global_alarm_container view.
        this.container = view.findViewById(R.id.global_alarm_container);

        this.titleText = view.findViewById(R.id.global_alarm_title);
        this.cancelHelpButton = view.findViewById(R.id.cancel_help_button);
        this.subtitleText = view.findViewById(R.id.global_alarm_subtitle);
        this.instructionText = view.findViewById(R.id.global_alarm_instruction_text_view);
        this.sensorNamesText = view.findViewById(R.id.global_alarm_sensor_names_text_view);
        this.viewPartitionsButton = view.findViewById(R.id.global_alarm_view_partitions_button);
        this.cancelViewPartitionsButton = view.findViewById(R.id.global_cancel_alarm_view_partitions_button);
        this.securityHeader = view.findViewById(R.id.global_alarm_security_header);
        this.keypadContainer = view.findViewById(R.id.global_alarm_keypad_container);
        RelativeLayout refreshLayout = view.findViewById(R.id.refresh_security_status_layout);

        // All five clickable views share clickListener, which chooses what to do by view ID.
        this.viewPartitionsButton.setOnClickListener(clickListener);
        this.cancelHelpButton.setOnClickListener(clickListener);
        this.cancelViewPartitionsButton.setOnClickListener(clickListener);
        refreshLayout.setOnClickListener(clickListener);
        this.keypadContainer.setOnClickListener(clickListener);

        ((AlarmStatusPresenter) presenter).view = this;

        // The refresh row shows only when the session enables "can_refresh_security_status".
        refreshLayout.setVisibility(SessionManager.isEnabled("can_refresh_security_status") ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cancel state takes priority over any partition list passed in the arguments.
        if (isAlarmCancel) {
            ((AlarmStatusPresenter) presenter).showAlarmCancelState();
        } else {
            if (partitionDisplayList == null) {
                AlarmStatusPresenter alarmPresenter = (AlarmStatusPresenter) presenter;
                // Without a sync manager nothing is fetched and only a debug line is logged, so
                // the card keeps its inflated state.
                if (PartitionSyncManager.getInstance() != null) {
                    PartitionSyncManager.getInstance().fetchFullStatus(false);
                } else {
                    CameraUtils.logDebug(alarmPresenter.tag, "PartitionSyncManager instance is null");
                }
            } else {
                ((AlarmStatusPresenter) presenter).updateGlobalAlarmData(partitionDisplayList);
            }
        }
    }


    @Override
    public void setContainerBackground(int backgroundId) {
        // context comes from onAttach; called before attach, the drawable lookup receives null.
        container.setBackground(ContextCompat.getDrawable(context, backgroundId));
    }

    @Override
    public void showUniversalStatus() {
        // Returns without effect when detached, because the fragment manager is needed.
        if (isAdded()) {
            FragmentManager manager = getFragmentManager();
            Objects.requireNonNull(manager);
            // Reuse the status fragment if it is already attached
            GlobalStatusFragment statusFragment = (GlobalStatusFragment) manager.findFragmentByTag("universalstatusfragment");
            if (statusFragment == null) {
                statusFragment = new GlobalStatusFragment();
            }
            // If the fragment has no activity, the swap is abandoned without committing.
            if (getActivity() == null) {
                return;
            }
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Replaces whatever occupies security_card and registers the same tag, so the next
            // lookup finds this instance.
            transaction.replace(R.id.security_card, statusFragment, "universalstatusfragment");
            // commit() throws if the activity has already saved its state, so this must run while
            // the host is active.
            transaction.commit();
        }
    }

    @Override
    public void updateStatus(int titleId, int iconId, boolean isAlarmCancel) {
        // title
        if (isAlarmCancel) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.disarmed_grey));
            if (viewPartitionsButton != null) {
                viewPartitionsButton.setVisibility(View.GONE);
            }
            if (cancelViewPartitionsButton != null) {
                cancelViewPartitionsButton.setVisibility(View.VISIBLE);
            }
            if (cancelHelpButton != null) {
                cancelHelpButton.setVisibility(View.VISIBLE);
            }

            setSecurityHeaderVisible(true);
        } else {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (viewPartitionsButton != null) {
                viewPartitionsButton.setVisibility(View.VISIBLE);
            }
            if (cancelHelpButton != null) {
                cancelHelpButton.setVisibility(View.GONE);
            }
            if (cancelViewPartitionsButton != null) {
                cancelViewPartitionsButton.setVisibility(View.GONE);
            }
            setSecurityHeaderVisible(false);
        }
        titleText.setText(getResources().getString(titleId));
        // The icon is drawn above the title text as its top compound drawable.
        titleText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, iconId), null, null);
    }

    /**
     * true shows the header but hides its security_keypad_text image; false hides the whole
     * header.
     */
    public final void setSecurityHeaderVisible(boolean isCancelAlarm) {
        if (isCancelAlarm) {
            if (securityHeader != null) {
                securityHeader.setVisibility(View.VISIBLE);
            }
            ImageView text = securityHeader.findViewById(R.id.security_keypad_text);
            if (text != null) {
                text.setVisibility(View.GONE);
            }
        } else {
            if (securityHeader != null) {
                securityHeader.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void setSubtitle(String subtitle, boolean isCancelAlarm) {
        // Uses the same color scheme as the title: grey for cancel, white for an alarm.
        if (isCancelAlarm) {
            subtitleText.setTextColor(ContextCompat.getColor(context, R.color.disarmed_grey));
        } else {
            subtitleText.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // A null or empty subtitle hides the view instead of showing blank text.
        if (TextUtils.isEmpty(subtitle)) {
            subtitleText.setVisibility(View.GONE);
        } else {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(subtitle);
        }
    }


    @Override
    public void setSensorNames(final SpannableStringBuilder sensorNames) {
        // Always makes the view visible; hideSensorNames is the only path that hides it.
        sensorNamesText.setVisibility(View.VISIBLE);
        sensorNamesText.setText(sensorNames);
    }

    @Override
    public void hideSensorNames() {
        sensorNamesText.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public boolean isPending() {
        // Always false: this view never reports a pending state to its caller.
        return false;
    }


    @Override
    public void setKeypadEnabled(boolean enabled) {
        ((ItemStateListener) getActivity()).onItemChecked(R.id.keypad, !enabled);
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void setKeypadContainerVisible(final boolean isVisible) {
        // When partition access is not allowed, the keypad container keeps its current visibility.
        if (AppHelper.isPartitionAccessAllowed()) {

            keypadContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setInstructionText(String text){
        // Null or empty text hides the instruction view.
        if(!TextUtils.isEmpty(text)){
            instructionText.setText(text);
            instructionText.setVisibility(View.VISIBLE);
        }else{
            instructionText.setVisibility(View.GONE);
        }
    }

    public final View.OnClickListener clickListener = new View
            .OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.global_alarm_view_partitions_button:
                case R.id.global_cancel_alarm_view_partitions_button:
                    ((SelectionListener) Objects.requireNonNull(getActivity())).onPageSelected(22);
                    break;
                case R.id.refresh_security_status_layout:
                    showPanelSecurityStatusRefreshDialog();
                    break;
                case R.id.cancel_help_button:
                    ExternalActivityLauncher.INSTANCE.launchExternalActivity(context, "298");
                    break;
                case R.id.global_alarm_keypad_container:
                    // Opens the keypad using the context stored in onAttach.
                    UIUtils.openKeypad(context);
                    break;
            }
        }
    };
}
