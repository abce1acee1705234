/*
 * Backs the indoor chime on/off screen and keeps the choice in chimeSetting as the string resource
 * id R.string.on or R.string.off. The constructor runs loadSettings, which reads the chime state
 * from the cached CameraManager.configuration and rebuilds the list through buildItems. setData
 * handles the radio selection and getData reports it. saveSettings posts Loading, then runs
 * SaveSettings on an IO coroutine. That job sends a device operation, copies a successful outcome
 * into the cached configuration, records analytics and posts the final Result to result.
 */
package unicorn.settings;

import kotlin.ResultKt;
import app.viewmodel.Analytics;
import app.camera3.CameraManager;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import params.ChimeSettingValue;
import params.SettingsUpdate;
import app.camera.model.CameraSettings;
import app.camera.model.DoorbellSettings;
import app.request.models.DeviceOperationRequest;

import java.util.ArrayList;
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

public final class IndoorChimeViewModel extends BaseSettingsViewModel {
    /**
     * The Kotlin simple class name, used as the log tag when getData gets an unhandled key.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(IndoorChimeViewModel.class).getSimpleName();

    /**
     * Holds a string resource id rather than a boolean, so buildItems, getData and SaveSettings
     * compare it against R.string.on directly. The -1 initializer is replaced when the constructor
     * body runs loadSettings.
     */
    public int chimeSetting = -1;

    /**
     * Loads in the constructor, so chimeSetting and the item list are filled before any caller
     * reads them.
     */
    public IndoorChimeViewModel() {
        this.titleRes = R.string.indoor_chime;
        this.loadSettings();
    }

    @Override
    public void loadSettings() {

        // get the camera config
        CameraSettings settings = CameraManager.configuration;
        boolean enabled = false;
        // A missing configuration or a missing chime section both leave enabled false, so the
        // screen falls back to Off.
        DoorbellSettings settings2 = settings == null ? null : settings.getChime();
        if (settings2 != null) {
            enabled = settings2.isEnabled();
        }
        chimeSetting = enabled ? R.string.on : R.string.off;

        // build menu items
        this.buildItems();

        // Posts null after a plain load, unlike the Loading, Success and Error values that
        // saveSettings and setData post.
        result.postValue(null);
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

    @Override
    public void saveSettings() {
        // The enabled flag is computed when saving, so it is true only if chimeSetting is exactly
        // R.string.on; a value of -1 saves as off.
        ChimeSettingValue settingValue = new ChimeSettingValue(Boolean.valueOf(R.string.on == chimeSetting), null, 2);
        DeviceOperationRequest request = new DeviceOperationRequest(-1, "home.do.chime", settingValue, null, 8);
        // Loading is posted before the coroutine starts, so the view sees the busy state before
        // controlCamera can post its answer.
        result.postValue(Result.Loading.INSTANCE);
        // A new IO scope is created for each save, and the work runs off the caller's thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSettings(request, this, null));
    }

    @Override
    public void setData(int key, int value) {
        switch (key) {
            // Key 101 is the on/off choice, the same value buildItems puts in the radio rows'
            // iconResId.
            case 101:
                // on/off selection
                if (R.string.on == value) {
                    // enabling the chime is reported to the view first
                    SettingsUpdate update = new SettingsUpdate(1024);
                    // Choosing On leaves chimeSetting unchanged and only posts a Success carrying
                    // SettingsUpdate(1024). The rebuilt list therefore still checks the previous
                    // option.
                    result.postValue(new Result.Success(update));
                } else {
                    // Choosing Off is applied at once, so a later save sends false.
                    chimeSetting = value;
                    this.buildItems();
                }
                break;
        }

        // rebuild list
        this.buildItems();
    }

    @Override
    public int getData(int key) {
        // Any key other than 101 is logged and answered with -1.
        int value = -1;
        if (101 == key) {
            value = chimeSetting;
        } else {
            app.automation.ui.DebugLog.logValue("getData unhandled key = ", key, TAG);
        }
        return value;
    }

    @Override
    public int getNavigationAction(int key) {
        // This screen has no navigation targets, so every key returns -1.
        switch (key) {
            default:
                return -1;
        }
    }


    /**
     * Builds four rows in this order: a warning (type 12), On and Off radio rows (type 4) checked
     * by comparing chimeSetting, and a footer (type 9). If chimeSetting is neither On nor Off,
     * both radios stay unchecked and the footer shows the Off text.
     */
    public final void buildItems() {

        ArrayList<SettingsItem> items = new ArrayList<>();

        // footer
        int footer = chimeSetting == R.string.on ? R.string.footer_chime_on_setting : R.string.footer_chime_off_setting;

        SettingsItem warningItem = new SettingsItem(12, R.string.msg_warning_enabling_the, "", false);
        warningItem.iconResId = -1;
        items.add(warningItem);

        SettingsItem onItem = new SettingsItem(4, R.string.on, "", chimeSetting == R.string.on);
        // The radio rows carry 101 in iconResId, the key that setData and getData use for the
        // on/off choice.
        onItem.iconResId = 101;
        items.add(onItem);

        SettingsItem offItem = new SettingsItem(4, R.string.off, "", chimeSetting == R.string.off);
        offItem.iconResId = 101;
        items.add(offItem);

        SettingsItem footerItem = new SettingsItem(9, footer, "", true);
        footerItem.iconResId = -1;
        items.add(footerItem);

        // update the view
        this.items.setValue(items);
    }

    // setting on/off
    @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.IndoorChimeViewModel$saveSettings$1", f = "IndoorChimeViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class SaveSettings extends SuspendLambda implements Function2<Object, Object, Object> {
        // The prepared chime operation, captured when saveSettings runs.
        public final DeviceOperationRequest request;
        // Gives the job access to chimeSetting and the result stream it posts to.
        public final IndoorChimeViewModel viewModel;

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Builds a fresh job with the given continuation and runs invokeSuspend on it straight
            // away with Unit.
            SaveSettings job = new SaveSettings(request, viewModel, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            job.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the resume value is a failure, before any request is sent.
            ResultKt.throwOnFailure(obj);
            // Runs the chime operation on the IO thread and returns Success, Error or another
            // Result.
            Result result = CameraManager.INSTANCE.controlCamera(request);
            if (result instanceof Result.Success) {

                CameraSettings settings = CameraManager.configuration;
                if (settings != null) {
                    DoorbellSettings doorbell = settings.getChime();
                    if (doorbell != null) {
                        // Mirrors the saved state into the cached configuration so the next
                        // loadSettings shows it without a fetch. It reads chimeSetting as it
                        // stands when the call returns.
                        doorbell.setEnabled(R.string.on == viewModel.chimeSetting);
                    }
                }
                CameraSettings current = CameraManager.configuration;
                // The analytics label is the configuration's lastUpdateTime as text, or an empty
                // string if there is no configuration.
                Analytics.trackEvent(Analytics.INSTANCE, "INDOOR_CHIME_SETTINGS", current != null ? String.valueOf(current.lastUpdateTime) : "", null, null, 0, 28);
            } else if (result instanceof Result.Error) {
                CameraSettings current = CameraManager.configuration;
                // Every Error result is reported with the FAILED_NETWORK_ERROR reason, whatever
                // its cause.
                Analytics.trackFailure(Analytics.INSTANCE, "INDOOR_CHIME_SETTINGS", current != null ? String.valueOf(current.lastUpdateTime) : "", "FAILED_NETWORK_ERROR", null, null, 0, 56);
            }
            // Posts the result whatever its type, which replaces the Loading posted by
            // saveSettings.
            viewModel.result.postValue(result);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Copies only the request and the view model; the job has no other state.
            return (Continuation<Unit>) (Continuation) new SaveSettings(request, viewModel, (Continuation) continuation);
        }

        public SaveSettings(DeviceOperationRequest deviceOperationRequest, IndoorChimeViewModel indoorChimeViewModel, Continuation<? super SaveSettings> continuation) {
            // The 2 is the lambda's arity: scope and continuation.
            super(2, (Continuation) continuation);
            this.request = deviceOperationRequest;
            this.viewModel = indoorChimeViewModel;
        }
    }
}
