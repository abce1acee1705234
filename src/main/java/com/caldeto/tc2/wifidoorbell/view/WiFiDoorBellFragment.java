package com.caldeto.tc2.wifidoorbell.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.type.CameraType;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.ICamera;

import java.util.ArrayList;
import java.util.List;

/**
 * The doorbells of the current location, taken from the camera list CameraManager keeps (loaded
 * here when it has not been yet). Tapping one opens its live view, as the camera tab does.
 */
public class WiFiDoorBellFragment extends BaseFragment {
    public static final String TAG = WiFiDoorBellFragment.class.getSimpleName();
    public final List<DoorBell> doorBells = new ArrayList<>();
    public final DoorBellAdapter adapter = new DoorBellAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CameraManager.getCameraList().observe(getViewLifecycleOwner(), this::showDoorBells);
        if (!CameraManager.isCameraListLoaded()) {
            CameraManager.fetchCameraList();
        }
    }

    /** Keeps only the SkyBell doorbells of the list. */
    public void showDoorBells(List<ICamera> cameras) {
        doorBells.clear();
        if (cameras != null) {
            for (ICamera camera : cameras) {
                if (camera.getCameraType() == CameraType.skyBell && camera instanceof DoorBell) {
                    doorBells.add((DoorBell) camera);
                }
            }
        }
        CameraUtils.logDebug(TAG, "doorbells: " + doorBells.size());
        adapter.notifyDataSetChanged();
    }

    public void openLiveView(int position) {
        if (position >= 0 && position < doorBells.size() && getContext() != null) {
            UIUtils.startWatchLiveActivity(getContext(), -1, "Doorbell module", "action_watch_live", doorBells.get(position));
        }
    }

    public class DoorBellAdapter extends RecyclerView.Adapter<DoorBellHolder> {
        @Override
        public DoorBellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DoorBellHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_doorbell_list_holder, parent, false));
        }

        @Override
        public void onBindViewHolder(DoorBellHolder holder, int position) {
            holder.nameView.setText(doorBells.get(position).getDeviceName());
        }

        @Override
        public int getItemCount() {
            return doorBells.size();
        }
    }

    public class DoorBellHolder extends RecyclerView.ViewHolder {
        public final TCTextView nameView;

        public DoorBellHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.skybell_device_name);
            view.findViewById(R.id.skybell_device_enrolled_text).setVisibility(View.GONE);
            view.setOnClickListener(v -> openLiveView(getBindingAdapterPosition()));
        }
    }
}
