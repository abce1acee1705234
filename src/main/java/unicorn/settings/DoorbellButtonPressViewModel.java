/*
 * Holds the "record on button press" switch. The constructor reads the clip-upload flag from the
 * shared CameraManager configuration into chimeOn, loadSettings shows it as a switch row with a
 * footer, and setData changes it. saveSettings sends a chime request on an IO coroutine;
 * DoorbellSaveJob writes the new flag back into the cached configuration only when the camera call
 * succeeds, then posts the result.
 */
package unicorn.settings;

import kotlin.ResultKt;
import app.camera.model.CameraSettings;
import app.camera.model.DoorbellSettings;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import params.BooleanPair;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import app.camera.util.CameraUtils;

/**
 * View model for button press settings.
 */
public final class DoorbellButtonPressViewModel extends BaseSettingsViewModel {
  public final static String TAG = Reflection.getOrCreateKotlinClass(DoorbellButtonPressViewModel.class).getSimpleName();

  /**
   * Stores a string resource id, R.string.on or R.string.off, instead of a boolean; it is -1 only
   * until the constructor runs.
   */
  public int chimeOn = -1;

  public DoorbellButtonPressViewModel() {
    titleRes = R.string.button_press;
    CameraSettings settings = CameraManager.configuration;
    boolean on = settings != null &&
        settings.getChime() != null &&
        settings.getChime().isDoorbellClipUpload();
    chimeOn = on ? R.string.on : R.string.off;
    loadSettings();
  }


  @Override
  public void loadSettings() {
    ArrayList<SettingsItem> items = new ArrayList<>();

    // The switch is checked only when chimeOn equals R.string.on.
    SettingsItem item = new SettingsItem(5, R.string.record_button_press, "", chimeOn == R.string.on);
    item.iconResId = 999;
    items.add(item);

    item = new SettingsItem(9, R.string.msg_record_button_press, "",true);
    item.iconResId = -1;
    items.add(item);

    this.items.setValue(items);
    result.postValue(null);
  }

  @Override
  public boolean isSaveable() {
    return true;
  }

  @Override
  public void saveSettings() {
    CameraSettings settings = CameraManager.configuration;
    // The chime's enabled flag is sent unchanged from the cache, false when missing, beside the
    // new clip-upload choice.
    boolean on = settings != null && settings.getChime() != null && settings.getChime().isEnabled();
    BooleanPair p = new BooleanPair(on, chimeOn == R.string.on);
    DeviceOperationRequest request = new DeviceOperationRequest(-1, "home.do.chime", p, null, 8);
    // Loading is posted before the launch so observers see it ahead of the job's final result.
    result.postValue(Result.Loading.INSTANCE);
    // Runs in a new scope on the IO dispatcher, not tied to the view model's lifetime.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoorbellSaveJob(request, this, null));
  }

  public final class DoorbellSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceOperationRequest request;
    public final DoorbellButtonPressViewModel viewModel;

    /**
     * The arity 2 passed to SuspendLambda matches the scope and continuation pair that invoke
     * receives.
     */
    public DoorbellSaveJob(DeviceOperationRequest request, DoorbellButtonPressViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.request = request;
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      // Each start gets a fresh job with the same request and view model.
      return (Continuation<Unit>) (Continuation) new DoorbellSaveJob(this.request, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
      return ((DoorbellSaveJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      ResultKt.throwOnFailure(obj);
      Result result = CameraManager.INSTANCE.controlCamera(this.request);
      if (result instanceof Result.Success) {
        CameraSettings settings = CameraManager.configuration;
        DoorbellSettings chime = settings != null ? settings.getChime() : null;
        if (chime != null) {
          // The cache is updated only on Success, so after an Error the cached flag keeps its old
          // value.
          chime.setDoorbellClipUpload(viewModel.chimeOn == R.string.on);
        }
      }
      // postValue, since this runs off the main thread; Success and Error results both reach
      // observers.
      viewModel.result.postValue(result);
      return Unit.INSTANCE;
    }
  }

  @Override
  public void setData(int key, int value) {
    if (key == 999) {
      // Any value other than R.string.on is treated as off on save and in the switch row.
      chimeOn = value;
    }
  }

  @Override
  public int getData(int key) {
    // Key 999 matches the switch row's iconResId.
    if (key == 999) {
      return chimeOn;
    }
    CameraUtils.logError(TAG, "getData unhandled key = " + key);
    return -1;
  }

  @Override
  public int getNavigationAction(int key) {
    return -1;
  }
}
