/*
 * Chooses the partition for the camera being enrolled and sends that choice to the server. When
 * the partition sync manager reports exactly one partition, a switch is shown that keeps either
 * that partition's id or -1. Otherwise a list of partitions is shown and the tapped row's id is
 * kept. finishDiyFlow copies selectedPartitionId into the presenter's cameraId and sends a
 * CameraConfigRequest with the presenter as callback. The fragment is the presenter's view and
 * implements ToggleListener, whose onToggle shows the success screen or an error dialog. The
 * chosen id and the switch state go into the saved-instance bundle.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.PartitionListBinding;
import app.view.callbacks.ToggleListener;
import app.diy.fragments.BaseDiyFragment;
import app.camera.request2.CameraRequestHandler;
import app.camera.AppUtils;
import app.camera.util.CameraUtils;
import app.ui.partition.PartitionSelectAdapter;
import app.camera.presenters.PartnerCameraSettingsPresenter;
import camera.request.CameraConfigRequest;
import subscription.SubscriptionManager;
import app.callback.PartitionSyncManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.genericlist.TCItemDividerDecorationHorizontal;
import com.caldeto.tc2.network.partition.Partitions;

import java.util.ArrayList;

public final class EdimaxPartitionSelectionFragment extends BaseDiyFragment implements PartitionSelectAdapter.OnPartitionSelectedListener, ToggleListener {

    public final String tag = EdimaxPartitionSelectionFragment.class.getSimpleName();
    public ArrayList<Partitions> partitions;
    public PartitionSelectAdapter partitionAdapter;
    /**
     * Partition id to send. -1 means none in single-partition mode, and it stays 0 until something
     * sets it.
     */
    public int selectedPartitionId;
    public final String selectedIdKey = "selected_id";
    public final String switchStateKey = "is_switch_selected";
    public PartitionListBinding binding;

    /**
     * Gets this fragment as its view in onViewCreated and carries the partition id into the
     * request.
     */
    public final PartnerCameraSettingsPresenter partitionSyncHelper = new PartnerCameraSettingsPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // binding is valid only between onCreateView and onDestroyView, and is set to null there
        // so view references are dropped.
        binding = PartitionListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The switch state is written only while the view exists. On restore, only the value that
        // belongs to the mode being shown is read.
        outState.putInt(selectedIdKey, selectedPartitionId);
        if (binding != null) {
            outState.putBoolean(switchStateKey, binding.displaySwitch.isChecked());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        partitionSyncHelper.view = this;
        // The button layout is hidden in both modes.
        binding.buttonLayout.setVisibility(View.GONE);
        final int title;
        final int msg;

        // Id of the only partition when there is exactly one, else -1
        int singlePartitionId;
        // A null manager, or a list that is null, empty or longer than one, gives -1. For example,
        // three partitions give -1 and the list mode.
        if (PartitionSyncManager.getInstance() == null) {
            CameraUtils.logDebug(partitionSyncHelper.tag, "getSinglePartitionId PartitionSyncManager instance is null");
            singlePartitionId = -1;
        } else {
            ArrayList<Partitions> partitionList = PartitionSyncManager.getInstance().getPartitionFullStatusData();
            if (partitionList != null && partitionList.size() == 1) {
                singlePartitionId = partitionList.get(0).getPartitionId();
            } else {
                singlePartitionId = -1;
            }
        }

        if (singlePartitionId != -1) {
            title = R.string.setup;
            msg = R.string.msg_you_now_have;

            selectedPartitionId = singlePartitionId;
            binding.partitionList.setVisibility(View.GONE);
            binding.singlePartitionView.setVisibility(View.VISIBLE);

            // Checked stores the partition's id and unchecked stores -1. The listener is attached
            // before setChecked(true), so the initial check is also dispatched. A saved state then
            // overrides it.
            binding.displaySwitch.setOnCheckedChangeListener((button, isChecked) -> selectedPartitionId = isChecked ? singlePartitionId : -1);
            binding.displaySwitch.setChecked(true);

            if (savedInstanceState != null) {
                // Falls back to true when the key is absent, as happens when state was saved while
                // the binding was null.
                binding.displaySwitch.setChecked(savedInstanceState.getBoolean(switchStateKey, true));
            }
        } else {
            title = R.string.select_partition;
            msg = R.string.msg_which_partition_you_edimax;

            if (savedInstanceState != null) {
                // getInt returns 0 when the key is missing.
                selectedPartitionId = savedInstanceState.getInt(selectedIdKey);
            }

            binding.singlePartitionView.setVisibility(View.GONE);
            binding.partitionList.setVisibility(View.VISIBLE);

            // The adapter gets the current selectedPartitionId, which may have been restored from
            // the bundle.
            partitions = AppUtils.getPartitionSelectionList(getContext());
            partitionAdapter = new PartitionSelectAdapter(selectedPartitionId, partitions, this);
            binding.partitionList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.partitionList.setAdapter(partitionAdapter);
            binding.partitionList.addItemDecoration(new TCItemDividerDecorationHorizontal(requireActivity(), null));
        }
        ((CameraEnrollmentActivity) requireActivity()).setToolbarTitle(getResources().getString(title));
        binding.partitionInfoText.setText(getString(msg));
    }

    @Override
    public void finishDiyFlow() {
        this.showProgressWithoutTitle(getString(R.string.msg_saving_camera_settings));
        // The partition id travels to the presenter in its cameraId field.
        partitionSyncHelper.cameraId = selectedPartitionId;
        CameraUtils.logDebug(partitionSyncHelper.tag, "updateCameraPartitionId = " + partitionSyncHelper.cameraId);
        // The request is built from the presenter's partnerId, and the presenter is passed as the
        // callback.
        SubscriptionManager.INSTANCE.sendRequest(new CameraConfigRequest(partitionSyncHelper.partnerId),
                CameraRequestHandler.getInstance(), partitionSyncHelper, false);
    }

    @Override
    public void onPartitionSelected(int position) {
        // position indexes the same partitions list the adapter was built from.
        selectedPartitionId = partitions.get(position).getPartitionId();
    }

    @Override
    public void onToggle(boolean isSuccess) {
        String tag = this.tag;
        CameraUtils.logDebug(tag, "onPartitionUpdate: isSuccess = " + isSuccess);
        // Dismisses the progress shown by finishDiyFlow on both success and failure.
        this.dismissProgress();
        if (isSuccess) {
            this.showScreen("SETUP_SUCCESS");
        } else {
            this.showErrorDialogWithTitle(getString(R.string.msg_we_are_unable_to_associate),
                    getString(R.string.error));
        }

    }

    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialog, String message) {
        // Dismissing a socket error dialog also moves on to the success screen, the same as a
        // successful update.
        this.showScreen("SETUP_SUCCESS");
    }
}
