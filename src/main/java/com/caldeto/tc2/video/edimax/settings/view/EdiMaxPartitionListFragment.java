/*
 * Lets the user choose which partition's keypad shows an Edimax camera, then writes that choice
 * into the camera's partner settings through a server request. The Companion builds the fragment
 * by setting its fields directly. onCreateView picks the layout: a switch when there is exactly
 * one partition, and otherwise a selectable list. Both the switch and the list write to
 * selectedPosition. save turns that position into a partition id and a display flag and sends
 * them. The answer arrives in onCompleted or onApiFailure.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import java.util.ArrayList;

import app.camera.request2.CameraRequestHandler;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.ui.partition.PartitionSelectAdapter;
import camera.request.CameraSettingRequest;
import subscription.SubscriptionManager;

/**
 * Which partition's keypad shows an Edimax camera ("display on panel"). With one partition a
 * switch turns the display on or off; with several the user picks one from the list. Save writes
 * the partition and the display flag into the camera's partner settings on the server.
 */
public final class EdiMaxPartitionListFragment extends BaseFragment implements PartitionSelectAdapter.OnPartitionSelectedListener {

    public static final String TAG = EdiMaxPartitionListFragment.class.getSimpleName();
    public static final Companion Companion = new Companion();

    public ArrayList<Partitions> partitions;
    public boolean fromSettings;
    public PartnerCameraSetting cameraSetting;
    public String serialNo;
    /** The chosen position in partitions; -1 when none (with one partition: the switch is off). */
    public int selectedPosition = -1;
    public Button saveButton;
    public SwitchCompat displaySwitch;
    public PartitionSelectAdapter adapter;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The partitions list is stored as passed, so the fragment and the caller share the same
         * list object.
         */
        public EdiMaxPartitionListFragment newInstance(ArrayList partitions, boolean fromSettings,
                                                        PartnerCameraSetting setting, String serialNo) {
            EdiMaxPartitionListFragment fragment = new EdiMaxPartitionListFragment();
            fragment.partitions = partitions;
            fragment.fromSettings = fromSettings;
            fragment.cameraSetting = setting;
            fragment.serialNo = serialNo;
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_partition_list, container, false);
        displaySwitch = view.findViewById(R.id.displayOnPanelSwitch);
        TCRecyclerView partitionList = view.findViewById(R.id.edimax_partition_list);
        RelativeLayout singlePartitionView = view.findViewById(R.id.singlePartitionView);
        TCTextView infoText = view.findViewById(R.id.partition_info_text);
        saveButton = view.findViewById(R.id.save);
        view.findViewById(R.id.next).setVisibility(View.GONE);
        // Save starts disabled and is enabled only by the switch listener or onPartitionSelected,
        // so save runs only after the user has made a change.
        saveButton.setEnabled(false);

        // With no setting, the current partition is -1 and shownOnPanel is false, so nothing
        // starts selected.
        int currentPartition = cameraSetting != null ? cameraSetting.getPartitionId() : -1;
        boolean shownOnPanel = cameraSetting != null && cameraSetting.getSecurityPanelStatus() == 1;
        // A null list, an empty list or a list of two or more partitions all take the list branch;
        // null becomes an empty list for the adapter.
        if (partitions != null && partitions.size() == 1) {
            partitionList.setVisibility(View.GONE);
            singlePartitionView.setVisibility(View.VISIBLE);
            infoText.setText(getString(R.string.msg_you_now_have));
            selectedPosition = shownOnPanel ? 0 : -1;
            displaySwitch.setChecked(shownOnPanel);
            displaySwitch.setOnCheckedChangeListener((button, isChecked) -> {
                // Checked selects the only partition and unchecked clears it; save is enabled either way.
                selectedPosition = isChecked ? 0 : -1;
                saveButton.setEnabled(true);
            });
        } else {
            singlePartitionView.setVisibility(View.GONE);
            partitionList.setVisibility(View.VISIBLE);
            infoText.setText(getString(R.string.msg_which_partition_you_edimax));
            // The adapter is preselected with the stored partition id only while the camera is
            // shown on the panel. selectedPosition stays -1 until the user taps a row.
            adapter = new PartitionSelectAdapter(shownOnPanel ? currentPartition : -1,
                    partitions != null ? partitions : new ArrayList<>(), this);
            partitionList.setLayoutManager(new LinearLayoutManager(getContext()));
            partitionList.setAdapter(adapter);
        }
        saveButton.setOnClickListener(v -> save());
        return view;
    }

    @Override
    public void onPartitionSelected(int position) {
        // The adapter keeps its own copy of the selected position, so both must be set and the
        // list redrawn to move the highlight.
        selectedPosition = position;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        saveButton.setEnabled(true);
    }

    /** The chosen partition (id -1, "not available on panel", or no choice turns the display off). */
    public void save() {
        // Example: selectedPosition -1 gives id -1 and status 0. Position 0, holding a partition
        // with id 3, gives id 3 and status 1. cameraSetting must be non-null because it is changed
        // in place and sent.
        int partitionId = selectedPosition < 0 || partitions == null ? -1 : partitions.get(selectedPosition).getPartitionId();
        cameraSetting.setPartitionId(partitionId);
        cameraSetting.setSecurityPanelStatus(partitionId == -1 ? 0 : 1);
        CameraUtils.logDebug(TAG, "save partition " + partitionId + " for " + serialNo);
        showProgressWithoutTitle(getString(R.string.msg_saving_camera_settings));
        // This fragment subscribes to the request. The save button stays enabled while the request
        // runs.
        SubscriptionManager.INSTANCE.request(new CameraSettingRequest(serialNo, cameraSetting, null, 0),
                CameraRequestHandler.getInstance(), this);
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        if (getIsVisible()) {
            dismissProgress();
            // Save is disabled again until the next change, so the same choice is not sent twice.
            saveButton.setEnabled(false);
            // From the settings screen the user stays on the list; the display-on-panel flow ends.
            if (!fromSettings) {
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        // The save button is still enabled after a failure, so the user can retry.
        if (getIsVisible()) {
            dismissProgress();
            showErrorDialogWithTitle(getString(R.string.msg_we_are_unable_to_associate), getString(R.string.error));
        }
    }
}
