/*
 * Backs the lock-picker screen, where a camera is linked to one automation lock or to none. The
 * constructor builds lockList as a "None" entry with id -1 followed by the locks AutomationManager
 * knows. loadSettings reads the current lock id from the cached configuration's lastSeenTime into
 * selectedLockId. onEvent or setData changes that id, and buildItems renders one radio row for
 * each lock. saveSettings resolves the parent device id, wraps the lock id in a device update, and
 * runs SaveSettings on an IO coroutine. On success that job writes the id back into lastSeenTime
 * and then posts the Result.
 */
package unicorn.settings;

import kotlin.ResultKt;
import app.camera3.CameraManager;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import app.camera.model.CameraSettings;
import app.request.models.DeviceCreateRequest;
import app.request.models.LockIdRequest;
import app.camera.util.CameraUtils;
import app.automation3.AutomationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Handles camera lock settings
 */
public final class LockViewModel extends BaseSettingsViewModel {

    /**
     * The Kotlin simple class name, used as the log tag.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(LockViewModel.class).getSimpleName();

    /**
     * -1 stands for "None", which matches the id of the first lockList entry.
     */
    public long selectedLockId = -1L;
    /**
     * Header text that buildItems shows above the locks; LockViewModelFactory sets it before
     * loading.
     */
    public String summaryTitle = "";
    /**
     * The "None" entry always comes first; onEvent and buildItems both walk this list in order.
     */
    public ArrayList<AutomationLockInfo> lockList = new ArrayList<>();

    public LockViewModel() {
        this.titleRes = R.string.locks;
        this.savingRes = R.string.loading;

        AutomationLockInfo lockInfo = new AutomationLockInfo();
        lockInfo.setLockName("None");
        lockInfo.setLockID(-1L);
        lockList.add(lockInfo);
        // addAll copies the elements present at construction, so locks added to AutomationManager
        // later do not appear here.
        lockList.addAll(AutomationManager.lockInfoList);
    }

    @Override
    public void loadSettings() {

        CameraSettings settings = CameraManager.configuration;
        // With no configuration, the id falls back to -1, which selects "None".
        selectedLockId = settings == null ? -1L : settings.lastSeenTime;
        // build menu items
        this.buildItems();
        result.postValue(null);
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

    @Override
    public void saveSettings() {
        // Switches the progress label from loading to saving before Loading is posted.
        this.savingRes = R.string.saving;
        result.postValue(Result.Loading.INSTANCE);
        // get the list of cameras
        List<ICamera> cameraList = (List<ICamera>) CameraManager.INSTANCE.getObservableCameraList().getValue();

        // get the configured camera
        int deviceId = -1;
        // With no camera list, deviceId stays -1 and is sent as the parent device id.
        if (cameraList != null) {
            ICamera configuredCamera = null;
            Iterator<ICamera> it = cameraList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ICamera element = it.next();
                CameraSettings cameraSettings = CameraManager.configuration;
                // The configured camera is the one whose device id equals the configuration's
                // lastUpdateTime. The configuration is read again on each pass, and the first
                // match ends the search.
                if (cameraSettings != null && element.getDeviceId() == cameraSettings.lastUpdateTime) {
                    configuredCamera = element;
                    break;
                }
            }
            // Only a UnicornCamera supplies parentDeviceId. Any other match, or no match, keeps
            // -1.
            if (configuredCamera instanceof UnicornCamera) {
                deviceId = ((UnicornCamera) configuredCamera).parentDeviceId;
            }
        }
        // update lock id
        LockIdRequest req = new LockIdRequest(null, 1);
        req.setParentDeviceId(deviceId);
        // The id is captured once, so the job caches exactly the id that was sent, even if
        // selectedLockId changes while the request is in flight.
        long lockId = selectedLockId;
        req.setLockId(lockId);

        CameraSettings cameraSettings = CameraManager.configuration;
        // The device is identified by lastUpdateTime as text, or by null if there is no
        // configuration.
        String valueOf = cameraSettings != null ? String.valueOf(cameraSettings.lastUpdateTime) : null;
        CameraSettings cameraSettings2 = CameraManager.configuration;
        DeviceCreateRequest create = new DeviceCreateRequest(valueOf, cameraSettings2 == null ? null : cameraSettings2.getName(), null, req, 4);
        SaveSettings job = new SaveSettings(create, this, null);
        // lockId is set after construction because the constructor does not take it; create and
        // invoke copy it onto their new jobs.
        job.lockId = lockId;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    @Override
    public void setData(int setting, int value) {
        switch (setting) {
            case 101:
                // selected lock
                selectedLockId = value;
                break;
            default:
                app.automation.ui.DebugLog.logValue("setData unhandled key = ", setting, TAG);
                break;
        }
    }

    @Override
    public int getData(int setting) {
        int value = -1;
        switch (setting) {
            case 101:
                // Narrows the long id to int; -1 stays -1.
                value = (int) selectedLockId;
                break;
        }
        return value;
    }

    @Override
    public HashMap<String, Object> getOptions() {
        HashMap<String, Object> options = new HashMap<>();
        // The value is stored as a boxed Long, not an Integer.
        options.put("key_unicorn_camera_lock_id", selectedLockId);
        return options;
    }

    /**
     * Selects a lock by its displayed name; the key is not used.
     */
    @Override
    public void onEvent(int key, String value) {
        // find the lock id
        Iterator<AutomationLockInfo> it = this.lockList.iterator();
        AutomationLockInfo automationLockInfo = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AutomationLockInfo info = it.next();
            // Objects.equals compares the strings by content, and the first entry with a matching
            // name wins, so duplicate names always resolve to the earlier lock. A value of "None"
            // matches the placeholder, which gives -1.
            if (Objects.equals(info.getLockName(), value)) {
                automationLockInfo = info;
                break;
            }
        }

        // update selected lock id
        selectedLockId = automationLockInfo != null ? automationLockInfo.getLockID() : -1L;
        CameraUtils.logDebug(TAG, "setData - selected lockId: " + selectedLockId);

        // update ui
        buildItems();
    }

    @Override
    public int getNavigationAction(int key) {
        return -1;
    }

    /**
     * Builds the header from summaryTitle (type 9), a spacer (type 6), then one radio row (type 4)
     * for each lockList entry in order. A row is checked when its id equals selectedLockId, so an
     * unknown id checks nothing and duplicate ids check several rows.
     */
    public final void buildItems() {
        ArrayList<SettingsItem> items = new ArrayList<>();

        // footer
        items.add(new SettingsItem(9, summaryTitle, "", false, -1, 0, 32));

        SettingsItem emptyItem = new SettingsItem(6, -1, "", false);
        emptyItem.iconResId = -1;
        items.add(emptyItem);

        // add lock options

        for (AutomationLockInfo lockInfo : lockList) {
            SettingsItem settingsItem;
            settingsItem = new SettingsItem(4, lockInfo.getLockName(), "", selectedLockId == lockInfo.getLockID(), -1, 0, 32);
            items.add(settingsItem);
        }

        // update the view
        this.items.setValue(items);
    }

    @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.LockViewModel$saveSettings$3", f = "LockViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class SaveSettings extends SuspendLambda implements Function2<Object, Object, Object> {

        // The device update that saveSettings built, including the lock id request.
        public final DeviceCreateRequest request;
        public final LockViewModel viewModel;
        // The id written into lastSeenTime on success. Without the copies in create and invoke, it
        // would be 0.
        public long lockId;

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);

            // Blocking update call made on the IO dispatcher.
            Result result = CameraManager.INSTANCE.updateDevice(request);

            if (result instanceof Result.Success) {
                CameraSettings settings = CameraManager.configuration;
                if (settings != null) {
                    // On success the lock id that was sent is cached in lastSeenTime, so the next
                    // loadSettings shows it.
                    settings.lastSeenTime = lockId;
                }
            }

            // Posted for every outcome, replacing the Loading that saveSettings posted.
            viewModel.result.postValue(result);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Carries lockId across because the constructor does not take it.
            SaveSettings copy = new SaveSettings(request, viewModel, (Continuation) continuation);
            copy.lockId = lockId;
            return (Continuation<Unit>) (Continuation) copy;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Runs the copied job at once with Unit, keeping lockId on the copy.
            SaveSettings job = new SaveSettings(request, viewModel, (Continuation) continuation);
            job.lockId = lockId;
            Unit unit = Unit.INSTANCE;
            job.invokeSuspend(unit);
            return unit;
        }

        public SaveSettings(DeviceCreateRequest deviceCreateRequest, LockViewModel lockViewModel, Continuation<? super SaveSettings> continuation) {
            // The 2 is the lambda's arity: scope and continuation.
            super(2, (Continuation) continuation);
            this.request = deviceCreateRequest;
            this.viewModel = lockViewModel;
        }
    }
}
