/*
 * Reacts to a switch change in one of two ways, chosen by type. With type 0, the holder field is a
 * CameraListAdapter and item is one of its UnicornViewHolders. The row then swaps its switch for a
 * progress indicator and, if the camera at that row is of type xavi, asks the fragment's presenter
 * to handle the camera's status. Any other type treats holder as a NotificationAdapter and item as
 * an EventType, and forwards the event and the new checked state to that adapter's listener.
 */
package app.camera.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.SetupNotificationFragment;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.Objects;

import event2.EventType;
import app.camera.type.CameraType;

/**
 * Handles Switch change events on CardView of Xavi cameras and on the setup notification list.
 *<p>
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object holder;
    public final Object item;

    public CheckedChangeListener(RecyclerView.Adapter cameraListAdapter, Object unicornViewHolder, int type) {
        this.type = type;
        this.holder = cameraListAdapter;
        this.item = unicornViewHolder;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch(type) {

            case 0:
                    CameraListAdapter cameraListAdapter = (CameraListAdapter) holder;
                    CameraListAdapter.UnicornViewHolder unicornViewHolder = (CameraListAdapter.UnicornViewHolder) item;
                    Objects.requireNonNull(cameraListAdapter);
                    unicornViewHolder.privacyProgress.setVisibility(View.VISIBLE);
                    unicornViewHolder.privacySwitch.setVisibility(View.GONE);
                    // The holder must still be bound, since an unbound holder gives -1 here, which
                    // cameraList.get rejects. The new checked value itself is not passed on in
                    // this branch.
                    int adapterPosition = unicornViewHolder.getAbsoluteAdapterPosition();
                    CameraTabFragment fragment = (CameraTabFragment) cameraListAdapter.listener;
                    if (fragment.cameraList.get(adapterPosition).getCameraType() == CameraType.xavi) {
                        UnicornCamera camera = (UnicornCamera) fragment.cameraList.get(adapterPosition);
                        fragment.cameraPresenter.onUnicornCameraStatus(camera, adapterPosition);
                    }
                    return;

            default:
                    SetupNotificationFragment.NotificationAdapter notificationAdapter = (SetupNotificationFragment.NotificationAdapter) holder;
                    EventType eventType = (EventType) item;
                    notificationAdapter.getListener().onNotificationChecked(eventType, isChecked);
                    return;

        }
    }
}
