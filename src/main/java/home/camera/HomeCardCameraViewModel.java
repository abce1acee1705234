/*
 * Turns camera status updates into card display data. onEvent receives a CameraItem and picks a
 * branch from its sortOrder, index, privacyMode and imageUrl. It writes the chosen message,
 * drawable id, snapshot and flags back into that same item, then publishes it through
 * cameraLiveData. setStatusText builds the item's description from a status string and the camera
 * name. The constructor points the CameraStatusPresenter's modelInterface back at this model, and
 * a separate scale-type LiveData starts at CENTER_CROP and is switched to CENTER_INSIDE for
 * UnicornCamera thumbnails.
 */
package home.camera;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.Objects;

import app.camera.model2.CameraItem;
import app.camera.model2.CameraStatusPresenter;
import app.camera.util.CameraUtils;
import events.EventListener;

/**
 * Maps a camera's status to the texts and icons shown on the home camera card.
 */

public final class HomeCardCameraViewModel extends AndroidViewModel implements EventListener {

    public final String logTag;
    public final Context context;

    /**
     * Holds the last item passed to onEvent; because onEvent publishes with setValue, it must run
     * on the main thread.
     */
    public MutableLiveData<CameraItem> cameraLiveData;
    /**
     * Set to CENTER_CROP in the constructor; onEvent posts CENTER_INSIDE for a UnicornCamera that
     * has a thumbnail.
     */
    public MutableLiveData<ImageView.ScaleType> scaleTypeLiveData;
    /** The same scale-type LiveData under the name the card's binding reads. */
    public final MutableLiveData<ImageView.ScaleType> scaleType;

    /**
     * Drawable ids that onEvent stores in CameraItem.updatedAt: fault and offline for status 0,
     * privacy for privacy mode, firmware for the index 1 branch.
     */
    public int faultIconRes, offlineIconRes, privacyIconRes, firmwareIconRes;

    /**
     * Created per model; the constructor sets its modelInterface to this instance.
     */
    public CameraStatusPresenter cardState;

    /**
     * Strings are read from the passed context, not from the application; a null context makes
     * setStatusText throw.
     */
    public HomeCardCameraViewModel(Context context, Application application) {
        super(application);
        this.context = context;
        cameraLiveData = new MutableLiveData<>();
        faultIconRes = R.drawable.ic_video_fault;
        offlineIconRes = R.drawable.ic_skybell_offline;
        privacyIconRes = R.drawable.privacy_on;
        firmwareIconRes = R.drawable.update_firmware;
        cardState = new CameraStatusPresenter();
        scaleTypeLiveData = new MutableLiveData<>();
        // Same object as scaleTypeLiveData, so a post to either reaches observers of both names.
        scaleType = scaleTypeLiveData;
        logTag = HomeCardCameraViewModel.class.getSimpleName();
        cardState.modelInterface = this;
        // Calling setValue here means the model must be built on the main thread.
        scaleTypeLiveData.setValue(ImageView.ScaleType.CENTER_CROP);
    }


    /**
     * Mutates the given item in place and publishes that same instance. sortOrder 1 takes the
     * available path, 0 the offline path, and any other value only logs before publishing. Only
     * the privacy, watch-now and offline branches call setStatusText, so the firmware and
     * preview-not-available branches leave the description as it was.
     */
    @Override
    public void onEvent(final CameraItem camera) {
        androidx.activity.g_2.h("setViewData called: name = ", camera.cameraName, "HomeCardCameraViewHolder");
        int status = camera.sortOrder;
        if (status == 1) {
            int cameraIndex = camera.index;
            // index 1 selects the firmware message: isRecording false gives the updating text and
            // true the reboot-required text; this branch also resets privacyMode to 0.
            if (cameraIndex == 1) {

                /**Fw is updating*/
                String fwUpdateMessage = (!camera.isRecording) ?
                        context.getResources().getString(R.string.updating_firmware) :
                        context.getResources().getString(R.string.reboot_required);

                String s = fwUpdateMessage;
                camera.setThumbnailUrl(s);
                camera.updatedAt = firmwareIconRes;
                camera.isOnline = false;
                camera.snapshot = null;
                camera.batteryLevel = 0;
                camera.privacyMode = 0;

            } else {
                /**Privacy status*/
                int privacyStatus = camera.privacyMode;
                // privacyMode 1 is checked before imageUrl, so it wins over any preview; the
                // description becomes the privacy text followed by the camera name.
                if (privacyStatus == 1) {

                    String status1 = context.getResources().getString(R.string.privacy_mode_on);
                    camera.setThumbnailUrl(status1);
                    camera.updatedAt = privacyIconRes;
                    camera.isOnline = false;
                    camera.snapshot = null;
                    camera.batteryLevel = 0;
                    status1 = context.getResources().getString(R.string.privacy_mode_on);
                    setStatusText(camera, status1);

                } else {
                    String status1;
                    // With an imageUrl, the icon is cleared and the description becomes the
                    // watch-now text plus the name. A camera thumbnail, when present, becomes the
                    // snapshot with isOnline false; without one, isOnline is true and the message
                    // is blanked.
                    if (camera.imageUrl != null) {
                        camera.updatedAt = null;
                        camera.batteryLevel = 0;
                        if (camera.camera != null && camera.camera.getThumbnail() != null) {
                            camera.isOnline = false;
                            camera.snapshot = camera.camera.getThumbnail();
                            // postValue delivers asynchronously, so the scale type can reach
                            // observers after the item published below.
                            if (camera.camera instanceof UnicornCamera) {
                                scaleTypeLiveData.postValue(ImageView.ScaleType.CENTER_INSIDE);
                                camera.isSelected = true;
                            }
                            // statusText must be non-null here; when it is empty, the message set
                            // earlier in this branch is left unchanged.
                            if (camera.statusText.length() > 0) {
                                String cameraIsLive = context.getResources().getString(R.string.snapshot_last_updated, camera.statusText);
                                camera.setThumbnailUrl(cameraIsLive);
                            }
                        } else {
                            camera.isOnline = true;
                            camera.snapshot = null;
                            camera.setThumbnailUrl("");

                        }

                        status1 = context.getResources().getString(R.string.watch_now);
                        setStatusText(camera, status1);

                    } else {
                        // Without an imageUrl the preview-not-available message is shown and
                        // batteryLevel becomes 1, the only branch that sets it to 1.
                        String status2 = context.getResources().getString(R.string.preview_not_available);
                        camera.setThumbnailUrl(status2);
                        camera.updatedAt = null;
                        camera.isOnline = false;
                        camera.snapshot = null;
                        camera.batteryLevel = 1;

                    }
                }
            }

        } else if (status == 0) {
            String status3 = context.getResources().getString(R.string.device_offline);
            setStatusText(camera, status3);
            String status4 = context.getResources().getString(R.string.device_offline);
            camera.setThumbnailUrl(status4);
            camera.isOnline = false;
            boolean isDoorBell = false;
            if (camera.camera instanceof DoorBell)
                isDoorBell = true;
            // The offline icon needs both a DoorBell and signalStrength exactly 7. For example, a
            // DoorBell at 3, or any other camera at 7, gets the fault icon.
            if ((camera.signalStrength == 7) && isDoorBell) {
                camera.updatedAt = offlineIconRes;
            } else {
                camera.updatedAt = faultIconRes;
            }
            camera.snapshot = null;
            camera.batteryLevel = 0;

        } else {
            // Unrecognised sortOrder values leave the item unchanged, but it is still published
            // below.
            CameraUtils.logDebug(logTag, "SonarQube issue - Neither Camera Status is online or " + "offline");
        }
        // Publishes the same mutated instance; setValue notifies observers even when the reference
        // has not changed.
        cameraLiveData.setValue(camera);
    }

    /**
     * The setStatusText method invoked when camera status is updated
     *
     * @param camera     - the camera for which the status had to be updated
     * @param statusText - status of camera
     */
    public final void setStatusText(CameraItem camera, final String statusText) {
        // The result is statusText, then the blank_space resource, then cameraName, and it is
        // stored in camera.description.
        Resources resources;
        if (context != null) {
            resources = context.getResources();
        } else {
            resources = null;
        }
        // Throws NullPointerException when context is null, before anything is written.
        Objects.requireNonNull(resources);
        String s = statusText + resources.getString(R.string.blank_space) + camera.cameraName;
        camera.description = s;
    }


    /**
     * Returns the same LiveData on every call; the current value is read only to pass its device
     * name, or null when no item or camera is set, to the debug call.
     */
    public final MutableLiveData<CameraItem> getCameraLiveData() {
        CameraItem item = cameraLiveData.getValue();
        ICamera itemCamera = item != null ? item.camera : null;
        androidx.activity.g_2.h("camera name == ",
                itemCamera != null ? itemCamera.getDeviceName() : null, "HomeCardCameraViewHolder");
        return cameraLiveData;
    }

    /** The camera item LiveData that the card's binding observes. */
    public final MutableLiveData<CameraItem> getCamera() {
        return getCameraLiveData();
    }

    public String getTag() {
        return logTag;
    }

    /** The presenter that looks up this card's camera status and reports it to this model. */
    public CameraStatusPresenter getStatusPresenter() {
        return cardState;
    }
}
