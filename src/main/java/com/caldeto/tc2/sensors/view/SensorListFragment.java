package com.caldeto.tc2.sensors.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import android.util.ArraySet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.sensors.FilterSensorListRequest;
import com.caldeto.tc2.core.data.model.response.sensors.FilterSensorListResponse;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.keypad.view.KeyPadActivity;

import java.util.ArrayList;
import java.util.Locale;

import app.callback.PartitionSyncManager;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.home.DeviceStatusManager;
import app.home.HomeDataManager;
import app.view.base.SessionView;
import presenter.ScreenContract;
import request.ArmRequest;
import request.CustomArmSettings;
import request.SessionRequest;
import request.ZoneSetRequest;
import sensor.SensorListPresenter;
import session.SessionManager;
import subscription.SubscriptionManager;

/**
 * The panel's sensors (zones) with their status, grouped as problem (alarm, fault, trouble,
 * tamper, supervision, low battery), bypassed and other sensors. Chosen sensors can be bypassed,
 * and bypassed ones cleared. In custom arm mode the list holds the zones that can be bypassed
 * while arming, and the chosen ones are bypassed by the custom arm.
 */
public class SensorListFragment extends BaseFragment implements SessionView, SensorListAdapter.SensorListCallback {
    public static final String TAG = "SensorListFragment";
    public static final String LOG_TAG = TAG;
    /** Requests for the user code, sent back by KeyPadActivity with the command (view id). */
    public static final int REQUEST_USER_CODE = 1;

    /** What the host activity hears from the list. */
    public interface SensorListCallback {
        void setListVisibility(int visibility);

        void onGroupByChanged(int groupBy);
    }

    public Context context;
    public SensorListPresenter presenter;
    public SensorListAdapter sensorListAdapter;
    /** The same adapter under the name the row listeners use. */
    public SensorListAdapter sensorAdapter;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public Button bypassButton;
    public Button clearBypassButton;
    public Button armCustomButton;
    public CompoundButton delaySwitch;
    public EditText nameSearchEditText;

    /** All zones received, and the problem rows shown (header row first). */
    public ArrayList<ZoneInfo> zoneInfoList;
    public ArrayList<ZoneInfo> problemZonesList = new ArrayList<>();
    public ArrayList<ZoneInfo> otherZonesList = new ArrayList<>();
    public ArrayList<ZoneInfo> bypassedZonesList = new ArrayList<>();
    /** Custom arm: the zones chosen to be bypassed. */
    public ArrayList<ZoneInfo> armableZones = new ArrayList<>();
    public final ArraySet<Integer> selectedProblemSensors = new ArraySet<>();
    /** The same set under the name the select-all header uses. */
    public final ArraySet<Integer> selectedZoneIds = selectedProblemSensors;
    public ArraySet<Integer> selectedBypassedSensors = new ArraySet<>();
    public ArraySet<Integer> selectedOtherSensors = new ArraySet<>();

    public boolean armCustom;
    public boolean displayBypassInfo;
    public int filterSensorType;
    public String partitionId;
    public int groupBy = 1;
    /** Custom arm: the arm mode of the panel's custom arm settings. */
    public int zoneCount;
    public String nameFilter = "";

    /** Message 1 reads the sensor list again (panel state changed). */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                requestZones();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        presenter = new SensorListPresenter(this);
        Bundle args = getArguments();
        if (args != null) {
            armCustom = args.getBoolean("sensor_arm_custom", false);
            displayBypassInfo = args.getBoolean("com.caldeto.tc2.INTENT_DISPLAY_SENSOR_BYPASS_INFO", false);
            filterSensorType = args.getInt("filter_sensor_list", 0);
            partitionId = args.getString("filter_partition_id");
            groupBy = args.getInt("GROUP_BY", 1);
            ArrayList<ZoneInfo> zones = args.getParcelableArrayList("sensor_list");
            if (zones != null) {
                zoneInfoList = zones;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_sensor_list, container, false);
        recyclerView = view.findViewById(R.id.sensor_list_recycler_view);
        emptyText = view.findViewById(R.id.sensor_list_empty_text);
        bypassButton = view.findViewById(R.id.bypass_sensors_button);
        clearBypassButton = view.findViewById(R.id.clear_bypass_button);
        armCustomButton = view.findViewById(R.id.arm_custom_button);
        delaySwitch = view.findViewById(R.id.arm_delay_switch);
        nameSearchEditText = view.findViewById(R.id.sensor_name_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        sensorListAdapter = new SensorListAdapter(this);
        sensorAdapter = sensorListAdapter;
        sensorListAdapter.context = context;
        // Select-all is offered for problem sensors; custom arm starts from the zones the panel
        // marks as chosen.
        sensorListAdapter.selectAllHidden = armCustom;
        sensorListAdapter.sortMode = groupBy;
        sensorListAdapter.checkedIds = selectedProblemSensors;
        sensorListAdapter.pendingCheckIds = selectedBypassedSensors;
        sensorListAdapter.selectedFaultIds = selectedOtherSensors;
        recyclerView.setAdapter(sensorListAdapter);
        bypassButton.setOnClickListener(v -> requestUserCode(R.id.bypass_sensors_button));
        clearBypassButton.setOnClickListener(v -> requestUserCode(R.id.clear_bypass_button));
        armCustomButton.setOnClickListener(v -> requestUserCode(R.id.arm_custom_button));
        setViewsVisibility(armCustom ? View.GONE : View.VISIBLE, bypassButton, clearBypassButton);
        setViewsVisibility(armCustom ? View.VISIBLE : View.GONE, armCustomButton, delaySwitch);
        nameSearchEditText.setVisibility(View.GONE);
        if (zoneInfoList != null) {
            updateZones();
            refreshView();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        requestZones();
    }

    /** The custom arm settings in custom arm mode, else the zones of the chosen partitions. */
    public final void requestZones() {
        if (armCustom) {
            SubscriptionManager.INSTANCE.request(new SessionRequest(), HomeDataManager.getInstance(), presenter);
        } else {
            FilterSensorListRequest request = new FilterSensorListRequest();
            if (!TextUtils.isEmpty(partitionId) && !"-1".equals(partitionId)) {
                request.setPartitionIds(partitionId);
            }
            SubscriptionManager.INSTANCE.request(request, HomeDataManager.getInstance(), this);
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        switch (response.getApiKey()) {
            case 97: {
                FilterSensorListResponse listResponse = (FilterSensorListResponse) response;
                zoneInfoList = listResponse.getZones() != null && listResponse.getZones().getZoneList() != null
                        ? listResponse.getZones().getZoneList() : new ArrayList<>();
                updateZones();
                if (getIsVisible()) {
                    refreshView();
                }
                break;
            }
            case 1010:
                // The bypass went through: the choice is cleared and the list and panel status
                // are read again.
                showSuccessDialog(context.getString(R.string.msg_sensors_bypassed));
                break;
            case 111:
                // The custom arm went through: the panel status follows, the screen closes.
                if (PartitionSyncManager.getInstance() != null) {
                    PartitionSyncManager.getInstance().fetchPartitionFullStatus(true);
                }
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            default:
                super.onCompleted(response);
        }
    }

    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        if (apiKey == 1010 || apiKey == 111 || apiKey == 97) {
            presenter.showErrorMessage(exception.errorCode, exception.message);
        } else {
            super.onApiFailure(apiKey, exception);
        }
    }

    /**
     * Splits the zones into problem, bypassed and other rows, keeping only those of the chosen
     * partition, filter type and name.
     */
    public final void updateZones() {
        problemZonesList = new ArrayList<>();
        bypassedZonesList = new ArrayList<>();
        otherZonesList = new ArrayList<>();
        if (zoneInfoList == null) {
            return;
        }
        for (ZoneInfo zone : zoneInfoList) {
            ArrayList<Integer> states = zone.getZoneStates();
            if (!TextUtils.isEmpty(partitionId) && !"-1".equals(partitionId)
                    && !String.valueOf(zone.getPartitionId()).equals(partitionId)) {
                continue;
            }
            if (!matchesFilter(states) || !matchesName(zone)) {
                continue;
            }
            if (armCustom) {
                otherZonesList.add(zone);
            } else if (states.contains(1)) {
                // A bypassed sensor is listed as bypassed even while it still reports a problem.
                bypassedZonesList.add(zone);
            } else if (isProblem(states)) {
                problemZonesList.add(zone);
            } else {
                otherZonesList.add(zone);
            }
        }
        if (armCustom) {
            armableZones = new ArrayList<>();
            for (ZoneInfo zone : otherZonesList) {
                if (zone.isPreselected()) {
                    armableZones.add(zone);
                }
            }
        }
        if (!problemZonesList.isEmpty()) {
            problemZonesList.add(0, new ZoneInfo(-1, 0, 0, 0, ""));
        }
    }

    /** Any of the alarm, tamper, fault, trouble, supervision or low battery states. */
    public static boolean isProblem(ArrayList<Integer> states) {
        return states.contains(256) || states.contains(16) || states.contains(2) || states.contains(8)
                || states.contains(32) || states.contains(64);
    }

    /**
     * The filter types of SensorFilterFragment: 0 all, 4 alarms, 2 faulted, 3 troubled, 7
     * tampered, 8 communication failure, 5 bypassed, 6 low battery.
     */
    public final boolean matchesFilter(ArrayList<Integer> states) {
        switch (filterSensorType) {
            case 4:
                return states.contains(256);
            case 2:
                return states.contains(2);
            case 3:
                return states.contains(8);
            case 7:
                return states.contains(16);
            case 8:
                return states.contains(32);
            case 5:
                return states.contains(1);
            case 6:
                return states.contains(64);
            default:
                return true;
        }
    }

    public final boolean matchesName(ZoneInfo zone) {
        if (TextUtils.isEmpty(nameFilter)) {
            return true;
        }
        String name = zone.getDisplayName(context);
        return name != null && name.toLowerCase(Locale.ROOT).contains(nameFilter.toLowerCase(Locale.ROOT));
    }

    /** Shows the rows: problem header and rows, bypassed header and rows, other header and rows. */
    public final void refreshView() {
        if (sensorListAdapter == null) {
            return;
        }
        ArrayList<ZoneInfo> rows = new ArrayList<>(problemZonesList);
        if (!bypassedZonesList.isEmpty()) {
            rows.add(new ZoneInfo(-2, 0, 0, 0, ""));
            rows.addAll(bypassedZonesList);
        }
        if (!otherZonesList.isEmpty()) {
            rows.add(new ZoneInfo(-3, 0, 0, 0, ""));
            rows.addAll(otherZonesList);
        }
        if (!rows.isEmpty()) {
            rows.add(new ZoneInfo(-4, 0, 0, 0, ""));
        }
        sensorListAdapter.problemZones = problemZonesList;
        sensorListAdapter.otherZones = otherZonesList;
        sensorListAdapter.zoneList = rows;
        sensorListAdapter.notifyDataSetChanged();
        emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        updateBypassButton();
    }

    /** Bypass needs chosen problem or other sensors; clear needs chosen bypassed sensors. */
    public final void updateBypassButton() {
        if (bypassButton == null) {
            return;
        }
        bypassButton.setEnabled(!selectedProblemSensors.isEmpty() || !selectedOtherSensors.isEmpty());
        clearBypassButton.setEnabled(!selectedBypassedSensors.isEmpty());
    }

    public final void onSelectionChanged() {
        updateBypassButton();
    }

    public final void clearSelection() {
        selectedProblemSensors.clear();
        selectedBypassedSensors.clear();
        selectedOtherSensors.clear();
        sensorListAdapter.checkedIds = selectedProblemSensors;
        sensorListAdapter.pendingCheckIds = selectedBypassedSensors;
        sensorListAdapter.selectedFaultIds = selectedOtherSensors;
        sensorListAdapter.selectAllChecked = false;
        updateBypassButton();
    }

    /** Shows the name search; the list keeps the sensors whose name holds the text. */
    public final void showNameSearchEditText() {
        nameSearchEditText.setVisibility(View.VISIBLE);
        nameSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            nameFilter = v.getText().toString();
            updateZones();
            refreshView();
            return false;
        });
    }

    /**
     * Panels that prompt for the user code get it from the keypad first; the others send the
     * command at once without a code (-1).
     */
    public final void requestUserCode(int command) {
        Location location = SessionManager.getSelectedLocation();
        boolean prompt = location != null && location.getDeviceFromDeviceClass(1) != null
                && location.getDeviceFromDeviceClass(1).getDeviceFlags().isPromptForUserCode();
        if (prompt) {
            Intent intent = new Intent(context, KeyPadActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", command);
            startActivityForResult(intent, REQUEST_USER_CODE);
        } else {
            sendCommand(command, -1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USER_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE");
            int command = data.getIntExtra("com.tc.universal.INTENT_KEYPAD_VIEW_ID", 0);
            if (code != null) {
                sendCommand(command, Integer.parseInt(code));
            }
        }
    }

    public final void sendCommand(int command, int userCode) {
        if (command == R.id.bypass_sensors_button) {
            ArraySet<Integer> ids = new ArraySet<>(selectedProblemSensors);
            ids.addAll(selectedOtherSensors);
            ids.remove(-1);
            CameraUtils.logDebug(TAG, "bypass sensors: " + ids);
            SubscriptionManager.INSTANCE.request(new ZoneSetRequest(ids, userCode), HomeDataManager.getInstance(), this);
        } else if (command == R.id.clear_bypass_button) {
            presenter.selectedIds = new ArraySet<>(selectedBypassedSensors);
            presenter.sendClearRequest(userCode);
        } else if (command == R.id.arm_custom_button) {
            int partition = TextUtils.isEmpty(partitionId) || "-1".equals(partitionId) ? 1 : Integer.parseInt(partitionId);
            CustomArmSettings settings = new CustomArmSettings(partition, zoneCount, new ArrayList<>(armableZones));
            // The command type says whether the arm waits for the exit delay (1) or not (0).
            ArmRequest request = new ArmRequest(settings, userCode, delaySwitch.isChecked() ? 1 : 0);
            SubscriptionManager.INSTANCE.request(request, DeviceStatusManager.getInstance(), this);
        }
    }

    public final void showSuccessDialog(String message) {
        clearSelection();
        showConfirmationDialog("sensor_list_success_dialog", null, message, null, getString(R.string.ok), false);
        handler.sendEmptyMessage(1);
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().fetchPartitionFullStatus(true);
        }
    }

    public final void showErrorDialog(String message) {
        showErrorDialogWithTitle(message, getString(R.string.request_failure));
    }

    public final void handleBaseError(int apiKey, Exception exception) {
        handleError(apiKey, exception);
    }

    /** The panel went away: the screen closes. */
    public final void handleDeviceRemoved(int deviceId) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
