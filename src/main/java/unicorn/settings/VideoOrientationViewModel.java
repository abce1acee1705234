/*
 * Backs the video orientation screen, where the user picks 0 or 180 degrees and sees a preview
 * image turned to match. loadSettings reads the cached rotate flag and turns the placeholder
 * image, and setData flips the choice and turns the preview. saveSettings sends the current field
 * of view with the chosen rotation through SaveOrientationTask. On success, fetchConfiguration
 * runs 10 seconds later on the main-thread handler. If the device confirms the rotation, it
 * requests a new snapshot, and refreshSnapshot downloads it 30 seconds later through
 * SnapshotListener. CameraManager.configuration is shared state read and updated along this chain.
 * canSave and isReady gate new saves and new selections while the chain runs.
 */
package unicorn.settings;

import kotlin.ResultKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.BitmapUtils;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;

import app.camera3.CameraManager;
import app.codes.CodeMappings;
import app.camera.type.FieldOfView;
import app.imagecache.ImageUtils;
import app.camera.model.CameraSettings;
import app.camera.model.VideoSettings;
import params.ClipRequest;
import params.VideoPayload;
import app.request.models.DeviceOperationRequest;
import app.request.models.DeviceSelectRequest;
import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class VideoOrientationViewModel extends BaseSettingsViewModel {
    public static final VideoOrientationViewModel Companion = null;
    public static final String TAG = Reflection.getOrCreateKotlinClass(VideoOrientationViewModel.class).getSimpleName();
    /**
     * The preview bytes shown in the type 7 row. They are replaced on each rotation and on each
     * downloaded snapshot.
     */
    public byte[] imageBytes;
    /**
     * The bytes passed to the constructor, kept unturned so loadSettings always rotates from the
     * same starting image.
     */
    public byte[] placeholderBytes;
    /**
     * True while the preview is built from the placeholder or after a failed download. False only
     * after a snapshot has been downloaded.
     */
    public boolean isPlaceholder;
    /**
     * This flag stops a second save while one is in progress. refreshSnapshot and the failure paths
     * set it back to true.
     */
    public boolean canSave = true;
    /**
     * The orientation currently selected. SnapshotListener reads it to decide whether to turn a
     * downloaded image by 180 degrees.
     */
    public boolean isRotated = false;
    /**
     * The orientation the preview currently shows and the value sent on save. setData compares it
     * with the new choice to decide whether to turn the image.
     */
    public boolean wasRotated = false;
    /**
     * Bound to the main looper, so every delayed step runs on the main thread.
     * onRequestStatusChanged clears all pending callbacks at once.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds R.string.zero_degree or R.string.one_eighty_degree after loadSettings, and -1 before
     * that.
     */
    public int orientation = -1;
    /**
     * Recomputed from deviceWidth with the default field of view on every list rebuild.
     */
    public int deviceHeight;
    public int deviceWidth;
    /**
     * While false, setData ignores every selection. The value is also passed to the preview row.
     */
    public boolean isReady;
    /**
     * Used as the footer text in the settings list.
     */
    public String summaryTitle;

    /**
     * Receives the result of the snapshot download started by refreshSnapshot.
     */
    public static final class SnapshotListener implements ImageDownloadCoroutine.ImageListener {
        public final VideoOrientationViewModel viewModel;

        @Override
        public void onImageLoaded(Bitmap bitmap, int requestId) {
            CameraUtils.logDebug(VideoOrientationViewModel.TAG, "downloadSnapshot success");
            CameraSettings cameraSettings = CameraManager.configuration;
            if (cameraSettings != null) {
                // The downloaded bitmap is also stored as the shared configuration's thumbnail.
                cameraSettings.thumbnail = bitmap;
            }
            VideoOrientationViewModel videoOrientationViewModel = this.viewModel;
            boolean rotated = videoOrientationViewModel.isRotated;
            byte[] byteArray = ImageUtils.toByteArray(bitmap);
            // When 180 degrees is selected, the downloaded image is decoded and turned 180 degrees
            // before it replaces the preview.
            if (rotated) {
                byteArray = ImageUtils.toByteArray(BitmapUtils.decodeAndRotate(byteArray, 180.0f));
            }
            videoOrientationViewModel.imageBytes = byteArray;
            this.viewModel.isPlaceholder = false;
            // isReady is cleared and then set again 3000 ms later through the handler, so
            // selections are ignored for three seconds after a new preview.
            this.viewModel.isReady = false;
            this.viewModel.result.postValue(null);
            this.viewModel.updateSettingsList();
            this.viewModel.handler.postDelayed(() -> this.viewModel.isReady = true, 3000L);
        }

        @Override
        public void onImageError(int requestId) {
            CameraUtils.logDebug(VideoOrientationViewModel.TAG, "downloadSnapshot failed");
            // On failure the existing preview bytes are kept and only marked as a placeholder.
            // isReady still comes back after three seconds.
            this.viewModel.isPlaceholder = true;
            this.viewModel.result.postValue(null);
            this.viewModel.updateSettingsList();
            this.viewModel.handler.postDelayed(() -> this.viewModel.isReady = true, 3000L);
        }

        public SnapshotListener(VideoOrientationViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }

    /**
     * The same array reference serves as both the current preview and the unturned placeholder.
     * The title resource is set before loadSettings builds the list.
     */
    public VideoOrientationViewModel(String summaryTitle, byte[] byteArray) {
        this.imageBytes = byteArray;
        this.placeholderBytes = byteArray;
        this.summaryTitle = summaryTitle;
        this.titleRes = R.string.video_orientation;
        loadSettings();
    }

    /**
     * Launches a check on the IO dispatcher. It reads the device configuration for the cached
     * lastUpdateTime and tests whether its rotate flag equals wasRotated. On a match it updates
     * the cache and requests a snapshot. On a mismatch or a failed read it posts an error and
     * allows saving again.
     */
    public final void fetchConfiguration() {
        CameraUtils.logDebug(TAG, "Fetching device configurations");
        @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.VideoOrientationViewModel$fetchConfiguration$1", f = "VideoOrientationViewModel.kt", l = {}, m = "invokeSuspend")
        final class FetchConfigurationTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                FetchConfigurationTask task = new FetchConfigurationTask((Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object stepResult) {
                ResultKt.throwOnFailure(stepResult);
                CameraManager cameraManager = CameraManager.INSTANCE;
                CameraSettings cameraSettings = CameraManager.configuration;
                VideoSettings currentVideo = null;
                DeviceSelectRequest selectRequest;
                // Without a cached configuration there is no request, so only "device id is null"
                // is logged. Neither canSave nor result changes in that case.
                if (cameraSettings != null) {
                    selectRequest = new DeviceSelectRequest(cameraSettings.lastUpdateTime);
                } else {
                    selectRequest = null;
                }
                if (selectRequest != null) {
                    Result<CameraSettings> response = cameraManager.getDeviceConfiguration(selectRequest);
                    if (response instanceof Result.Success) {
                        CameraSettings data = (CameraSettings) ((Result.Success) response).getData();
                        VideoSettings updatedVideo;
                        boolean applied;
                        if (data != null && (updatedVideo = data.getVideo()) != null) {
                            // A null rotate value in the returned configuration counts as not
                            // applied.
                            applied = Intrinsics.areEqual(updatedVideo.getRotate(), VideoOrientationViewModel.this.wasRotated);
                        } else {
                            applied = false;
                        }
                        if (applied) {
                            CameraSettings cameraSettings2 = CameraManager.configuration;
                            if (cameraSettings2 != null) {
                                currentVideo = cameraSettings2.getVideo();
                            }
                            if (currentVideo != null) {
                                // Copies the confirmed rotation into the cached video settings, so
                                // later loads read it.
                                currentVideo.setRotate(VideoOrientationViewModel.this.wasRotated);
                            }
                            CameraUtils.logDebug(TAG, "Video Orientation details updated, now call snapshot api");
                            CameraSettings cameraSettings3 = CameraManager.configuration;
                            if (cameraSettings3 != null) {
                                long deviceId = cameraSettings3.lastUpdateTime;
                                VideoOrientationViewModel viewModel = VideoOrientationViewModel.this;
                                CameraUtils.logDebug(TAG, "requestSnapshot for deviceId = " + deviceId);
                                // Ask the camera for a new snapshot in the applied orientation
                                ClipRequest clipCapturePayload = new ClipRequest("snapshot");
                                // The capture request is built with id 1058 and the lastUpdateTime
                                // as text. Only a Success result counts.
                                if (cameraManager.performClipCapture(new DeviceOperationRequest(1058, "home.do.clipcapture", clipCapturePayload, String.valueOf(deviceId))) instanceof Result.Success) {
                                    CameraUtils.logDebug(TAG, "requestSnapshot api success");
                                    // canSave stays false until refreshSnapshot runs 30000 ms
                                    // later on the main thread.
                                    viewModel.handler.postDelayed(viewModel::refreshSnapshot, 30000L);
                                } else {
                                    CameraUtils.logDebug(TAG, "requestSnapshot api failed");
                                    viewModel.canSave = true;
                                    viewModel.result.postValue(new Result.Error(new Exception()));
                                }
                            }
                        } else {
                            // The device returned a configuration whose rotate flag does not match
                            // the saved choice.
                            CameraUtils.logDebug(TAG, "Video Orientation did not update");
                            VideoOrientationViewModel.this.canSave = true;
                            VideoOrientationViewModel.this.result.postValue(new Result.Error(new Exception()));
                        }
                    } else {
                        // Reading the configuration did not return Success.
                        VideoOrientationViewModel.this.canSave = true;
                        VideoOrientationViewModel.this.result.postValue(new Result.Error(new Exception()));
                    }
                } else {
                    CameraUtils.logDebug(TAG, "device id is null");
                }
                return Unit.INSTANCE;
            }

            public FetchConfigurationTask(Continuation<? super FetchConfigurationTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FetchConfigurationTask((Continuation) continuation);
            }
        }
        // The task starts with a null continuation on its own IO scope, the same way the save task
        // is launched.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchConfigurationTask(null));
    }

    /**
     * Rebuilds six rows in fixed order: a type 1 header, two type 4 choices, the summary footer, a
     * type 6 row and the type 7 preview. Both choices use key 101, and a choice is checked when
     * orientation equals its resource id.
     */
    public final void updateSettingsList() {
        this.deviceHeight = CameraSetupUtils.Companion.heightForWidth(this.deviceWidth, FieldOfView.DEFAULT);
        CameraUtils.logDebug(TAG, "mDeviceWidth: " + this.deviceWidth + ", mDeviceHeight: " + this.deviceHeight);
        ArrayList<SettingsItem> arrayList = new ArrayList<>();
        SettingsItem settingsItem = new SettingsItem(1, R.string.video_orientation, "", true);
        settingsItem.iconResId = -1;
        arrayList.add(settingsItem);
        SettingsItem settingsItem2 = new SettingsItem(4, R.string.zero_degree, "", this.orientation == R.string.zero_degree);
        settingsItem2.iconResId = 101;
        arrayList.add(settingsItem2);
        SettingsItem settingsItem3 = new SettingsItem(4, R.string.one_eighty_degree, "", this.orientation == R.string.one_eighty_degree);
        settingsItem3.iconResId = 101;
        arrayList.add(settingsItem3);
        // The footer row takes the summaryTitle text instead of a resource id.
        arrayList.add(new SettingsItem(9, this.summaryTitle, "", true, -1, 0, 32));
        arrayList.add(new SettingsItem(6));
        // The preview row carries the readiness flag, the current bytes, the placeholder flag and
        // the computed size.
        arrayList.add(new SettingsItem(7, this.isReady, this.imageBytes, this.isPlaceholder, this.deviceWidth, this.deviceHeight));
        items.setValue(arrayList);
    }

    @Override
    public int getData(int key) {
        int value;
        // Key 101 is the only key, and it returns the selected orientation resource id. Any other
        // key is logged and returns -1.
        if (key == 101) {
            value = this.orientation;
        } else {
            app.automation.ui.DebugLog.logValue("getData unhandled key = ", key, TAG);
            value = -1;
        }
        return value;
    }

    @Override
    public int getNavigationAction(int key) {
        // No row in this screen navigates anywhere, whatever the key.
        return -1;
    }

    @Override
    public HashMap<String, Object> getOptions() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Exposes the chosen rotation under this key as a Boolean.
        hashMap.put("key_unicorn_camera_video_orientation", Boolean.valueOf(this.wasRotated));
        return hashMap;
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

    @Override
    public void loadSettings() {
        CameraSettings cameraSettings = CameraManager.configuration;
        VideoSettings video;
        Boolean rotateSetting;
        boolean rotate;
        // Rotation defaults to false when the configuration, its video settings or the rotate flag
        // is null.
        if (cameraSettings != null && (video = cameraSettings.getVideo()) != null && (rotateSetting = video.getRotate()) != null) {
            rotate = rotateSetting;
        } else {
            rotate = false;
        }
        this.isRotated = rotate;
        this.wasRotated = rotate;
        this.orientation = rotate ? R.string.one_eighty_degree : R.string.zero_degree;
        // The first rebuild still shows the earlier preview bytes and flags. The second, below,
        // shows the turned placeholder with isReady set to true.
        result.postValue(null);
        updateSettingsList();
        // Turning always starts from the unturned placeholder, by 180 or 0 degrees, so repeated
        // loads do not add up.
        byte[] byteArray = ImageUtils.toByteArray(BitmapUtils.decodeAndRotate(this.placeholderBytes, this.isRotated ? 180.0f : 0.0f));
        this.imageBytes = byteArray;
        this.isPlaceholder = true;
        this.isReady = true;
        result.postValue(null);
        updateSettingsList();
    }

    /**
     * Every pending handler callback is removed first, including a queued fetch, snapshot refresh
     * or isReady reset. Only success starts fetchConfiguration at once; false just cancels.
     */
    public final void onRequestStatusChanged(boolean success) {
        androidx.activity.h_2.k("change requeststatus signal R received ", success, TAG);
        this.handler.removeCallbacksAndMessages(null);
        if (success) {
            fetchConfiguration();
        }
    }

    @Override
    public void saveSettings() {
        VideoSettings video;
        String fov;
        CameraSettings cameraSettings = CameraManager.configuration;
        // Saving goes ahead only when the cached video settings have a non-null field of view and
        // canSave is true.
        if (((cameraSettings != null && (video = cameraSettings.getVideo()) != null) ? video.getFov() : null) != null && this.canSave) {
            CameraUtils.logDebug(TAG, "Saving video orientation settigs");
            result.postValue(Result.Loading.INSTANCE);
            // Cleared before the launch so a second tap cannot start another save. The failure
            // paths and refreshSnapshot set it back.
            this.canSave = false;
            CameraSettings cameraSettings2 = CameraManager.configuration;
            if (cameraSettings2 != null) {
                VideoSettings video2 = cameraSettings2.getVideo();
                if (video2 != null && (fov = video2.getFov()) != null) {
                    // The payload repeats the cached field of view unchanged and carries the
                    // selected rotation.
                    VideoPayload videoPayload = new VideoPayload(fov, this.wasRotated);
                    DeviceOperationRequest deviceOperationRequest = new DeviceOperationRequest(-1, "home.do.video", videoPayload, null, 8);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveOrientationTask(deviceOperationRequest, this, null));
                }
            }
        } else {
            CameraUtils.logDebug(TAG, "Fov is null ");
        }
    }

    @Override
    public void setData(int key, int value) {
        // Selections made while a snapshot is being prepared or shown are dropped without being
        // stored.
        if (!this.isReady) {
            return;
        }
        if (key == 101) {
            this.orientation = value;
            // Any value other than R.string.one_eighty_degree is treated as zero degrees.
            boolean rotated = value == R.string.one_eighty_degree;
            this.isRotated = rotated;
            // Picking the orientation already shown stores the value but does not turn the image
            // or rebuild the list.
            if (this.wasRotated == rotated) {
                return;
            }
            this.wasRotated = rotated;
            // Turn the current preview by half a turn in the direction of the change
            byte[] currentBytes = this.imageBytes;
            // A 180-degree turn followed by a -180-degree turn returns the image to how it
            // started, so toggling back and forth keeps the preview matching the choice.
            byte[] byteArray = ImageUtils.toByteArray(BitmapUtils.rotateBitmap(BitmapFactory.decodeByteArray(currentBytes, 0, currentBytes.length), rotated ? 180.0f : -180.0f));
            this.imageBytes = byteArray;
            updateSettingsList();
            return;
        }
        app.automation.ui.DebugLog.logValue("setData unhandled key = ", key, TAG);
    }

    /**
     * Allows saving again and keeps selections blocked until SnapshotListener sets isReady after
     * its three-second delay. Without a thumbnailKey no download starts and isReady stays false.
     */
    public final void refreshSnapshot() {
        this.isReady = false;
        this.canSave = true;
        CameraSettings cameraSettings = CameraManager.configuration;
        androidx.activity.g_2.h("macid: ", cameraSettings != null ? cameraSettings.thumbnailKey : null, TAG);
        CameraSettings cameraSettings2 = CameraManager.configuration;
        if (cameraSettings2 != null) {
            String macId = cameraSettings2.thumbnailKey;
            if (macId != null) {
                // The download uses request id 0 and a new listener bound to this view model.
                CameraManager.INSTANCE.downloadSnapshot(macId, 0, new SnapshotListener(this));
            }
        }
    }

    /**
     * Coroutine body for saveSettings. On Success it schedules fetchConfiguration 10000 ms later
     * on the main-thread handler. On failure it allows saving again and posts an error.
     */
    @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.VideoOrientationViewModel$saveSettings$1$1", f = "VideoOrientationViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class SaveOrientationTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public final DeviceOperationRequest request;
        public final VideoOrientationViewModel viewModel;

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Builds a fresh task with the same request and view model, then runs its body
            // straight through on the calling thread.
            SaveOrientationTask task = new SaveOrientationTask(request, viewModel, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object stepResult) {
            ResultKt.throwOnFailure(stepResult);
            // The IO thread only posts the follow-up to the handler, so fetchConfiguration itself
            // is called on the main thread.
            if (CameraManager.INSTANCE.performOperation(request) instanceof Result.Success) {
                VideoOrientationViewModel target = viewModel;
                target.handler.postDelayed(target::fetchConfiguration, 10000L);
            } else {
                CameraUtils.logDebug(VideoOrientationViewModel.TAG, "api failed");
                viewModel.canSave = true;
                viewModel.result.postValue(new Result.Error(new Exception()));
            }
            return Unit.INSTANCE;
        }

        public SaveOrientationTask(DeviceOperationRequest request, VideoOrientationViewModel viewModel, Continuation<? super SaveOrientationTask> continuation) {
            super(2, (Continuation) continuation);
            this.request = request;
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveOrientationTask(request, viewModel, (Continuation) continuation);
        }
    }
}
