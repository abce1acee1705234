package unicorn.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All settings fragments must extend this view model and implement appropriate abstract methods.
 */
public abstract class BaseSettingsViewModel extends ViewModel {

  /**
   * items is the list the screen shows, and result carries load and save status. Subclasses post
   * into both.
   */
  public UnicornCamera camera;
  public String deviceId;
  public MutableLiveData<ArrayList<SettingsItem>> items = new MutableLiveData<>();
  public MutableLiveData<Result<Object>> result = new MutableLiveData<>();
  public boolean changed;
  public int savingRes = R.string.saving;
  public int titleRes;

  /**
   * Load settings from camera and refresh item list.
   */
  public abstract void loadSettings();

  /**
   * Check is saved allowed.
   */
  public boolean isSaveable() {
    // By default only TextAlertViewModel is saveable. Subclasses that allow saving override this.
    return this instanceof TextAlertViewModel;
  }

  /**
   * Save changes to the camera.
   */
  public void saveSettings()
  {
    // Nothing to send (Text alert): the save ends at once and the values stay as held here.
    result.postValue(null);
  }

  /**
   * Set event specific data.
   *
   * @param key key to set value of.
   * @param value value to set.
   */
  public abstract void setData(int key, int value);

  /**
   * Get event specific data.
   *
   * @param key key to get value of.
   * @return data value.
   */
  public abstract int getData(int key);

  /**
   * Keyed access for values that are not ints. Returns null for every key unless overridden.
   */
  public Object getValue(int key) {
    return null;
  }

  /**
   * Get navigation value.
   *
   * @param key key to get value of.
   * @return navigation.
   */
  public abstract int getNavigationAction(int key);

  /**
   * Get options for view model.
   * @return options.
   */
  public HashMap<String, Object> getOptions() {
    // null means the view model has no options.
    return null;
  }

  /**
   * Events handler.
   * @param key event key.
   * @param options optional settings.
   */
  public void onEvent(int key, String options) {
  }

  /**
   * Calling fragment/activity callback.
   * @param key result key.
   * @param result action result.
   */
  public void onActionResult(int key, int result, Object data) {
  }


  /** A row was picked: handled as an event carrying the row's title (see onEvent). */
  public void onItemClicked(int key, String title) {
    onEvent(key, title);
  }

  /** A row with a web link was tapped: handled as an event carrying the link (see onEvent). */
  public void onLinkClicked(int key, String link) {
    onEvent(key, link);
  }

  /** Marks the screen busy (as while saving): result observers show the progress spinner. */
  public void showProgress() {
    result.postValue(com.caldeto.tc2.core.data.model.Result.Loading.INSTANCE);
  }
}
