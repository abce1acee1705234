/*
 * Builds the text summary of a scene and reports the outcome of saving it. buildDescription turns
 * each selected device into one line whose form depends on the device type, using label maps,
 * percent formatting or temperatures in the current location's units. onDataReady attaches a
 * MessageView and its context, and showDialog later uses that context to pick default success or
 * failure messages. The remaining view callbacks are empty.
 */
package app.scene;


import android.content.Context;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.LocationModuleFlags;
import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

import java.util.List;
import java.util.Map;

import app.camera.view2.CameraListView;
import app.scenes.ScenesManager;
import app.camera.util.CameraUtils;
import thermostat.KeyUtils;
import onboarding.StateHelper;
import app.paging.LoadingView;
import presenter.ScreenContract;
import scene.SceneRowItem;
import scene.view.MessageView;
import session.SessionManager;

public final class SceneSummaryPresenter implements ScreenContract, CameraListView {
    public final ScenesManager dataHolder = ScenesManager.INSTANCE;
    public MessageView view;
    public Context context;

    /**
     * Produces one line per item, each ending in a newline, so an empty list gives an empty
     * string. Device types outside the listed groups leave the line empty, giving a bare newline.
     */
    public final String buildDescription(List<SceneDeviceSelectionItem> list, Context context) {
        StringBuilder description = new StringBuilder();
        for (SceneDeviceSelectionItem sceneDeviceSelectionItem : list) {
            // The temperature unit is read again for every item from the session's current
            // location; without a location or module flags it stays 0.
            Location location = SessionManager.getCurrentLocation();
            int temperatureUnits = 0;
            if (location != null) {
                LocationModuleFlags locationModuleFlags = location.getLocationModuleFlags();
                if (locationModuleFlags != null) {
                    temperatureUnits = locationModuleFlags.getTemperatureUnits();
                }
            }
            StringBuilder settings = new StringBuilder();
            int deviceType = sceneDeviceSelectionItem.deviceType;
            String str = "";
            // Type 0 shows only the selected label, without the device name.
            if (deviceType != 0) {
                // Types 1 and 2 show temperature settings: the name, then the mode label from
                // subLabels and a value that depends on the mode.
                if (!(deviceType == 1 || deviceType == 2)) {
                    // Types 7, 11 and 5 show the name and a percent level taken from valueB.
                    if (!(deviceType == 7 || deviceType == 11 || deviceType == 5)) {
                        // These types show the name followed by the label that valueA selects from
                        // labels; with no index or no map the line is just the name and colon.
                        if (deviceType == 4 || deviceType == 3 || deviceType == 6 || deviceType == 8 || deviceType == 9 || deviceType == 10 || deviceType == 12 || deviceType == 13) {
                            appendNameLabel(settings, sceneDeviceSelectionItem);
                            Integer selectedIndex = sceneDeviceSelectionItem.valueA;
                            if (selectedIndex != null) {
                                Map<Integer, String> labels = sceneDeviceSelectionItem.labels;
                                if (labels != null) {
                                    // String.valueOf turns a missing map entry into the text
                                    // "null", so an unknown index prints that word.
                                    str = String.valueOf(labels.get(selectedIndex));
                                    settings.append(str);
                                    str = settings.toString();
                                }
                            }
                            str = settings.toString();
                        }
                    } else {
                        settings.append(sceneDeviceSelectionItem.deviceName);
                        settings.append(": ");
                        Integer level = sceneDeviceSelectionItem.valueB;
                        if (level != null) {
                            // The last argument is true for type 7 and false for types 11 and 5.
                            settings.append(StateHelper.formatPercentState(level.intValue(), context, sceneDeviceSelectionItem.deviceType == 7));
                        }
                        str = settings.toString();
                    }
                } else {
                    settings.append(sceneDeviceSelectionItem.deviceName);
                    settings.append(": ");
                    Integer mode = sceneDeviceSelectionItem.valueF;
                    // Without a mode or a subLabels map the line stops at the name and colon, for
                    // example "Hall: ".
                    if (mode == null || sceneDeviceSelectionItem.subLabels == null) {
                        str = settings.toString();
                    } else {
                        boolean empty = false;
                        String value = "";
                        // Each mode picks its value source: 2 and 6 use floatA, 3 uses floatB, 1
                        // joins floatA and floatB, 4 and 5 use the integers valueI and valueJ, 0
                        // gives an empty value and any other mode gives null.
                        if (mode.intValue() == 2 || mode.intValue() == 6) {
                            Number temperature = sceneDeviceSelectionItem.floatA;
                            if (temperature != null) {
                                // The float is truncated to int before formatting, so 21.9 is
                                // passed as 21.
                                value = KeyUtils.formatTemperature((int) temperature.floatValue(), temperatureUnits);
                            }
                            if (value == null) {
                                value = "";
                            }
                        } else if (mode.intValue() == 3) {
                            Number temperature = sceneDeviceSelectionItem.floatB;
                            if (temperature != null) {
                                value = KeyUtils.formatTemperature((int) temperature.floatValue(), temperatureUnits);
                            }
                            if (value == null) {
                                value = "";
                            }
                        } else if (mode.intValue() == 1) {
                            Float low = sceneDeviceSelectionItem.floatA;
                            // Both ends are needed; if either is null the value is empty.
                            if (low == null || sceneDeviceSelectionItem.floatB == null) {
                                value = "";
                            } else {
                                value = KeyUtils.formatTemperature((int) low.floatValue(), temperatureUnits);
                                Float high = sceneDeviceSelectionItem.floatB;
                                // The result is the two formatted temperatures joined by a comma
                                // with no space.
                                value = ("" + value + "," + KeyUtils.formatTemperature((int) high.floatValue(), temperatureUnits));
                            }
                        } else if (mode.intValue() == 4) {
                            Number temperature = sceneDeviceSelectionItem.valueI;
                            if (temperature != null) {
                                value = KeyUtils.formatTemperature(temperature.intValue(), temperatureUnits);
                            }
                            if (value == null) {
                                value = "";
                            }
                        } else if (mode.intValue() == 5) {
                            Number temperature = sceneDeviceSelectionItem.valueJ;
                            if (temperature != null) {
                                value = KeyUtils.formatTemperature(temperature.intValue(), temperatureUnits);
                            }
                            if (value == null) {
                                value = "";
                            }
                        } else {
                            // An unknown mode yields null, which later leaves the whole line
                            // empty.
                            if (mode.intValue() != 0) {
                                value = null;
                            } else {
                                value = "";
                            }
                        }
                        Map<Integer, String> modeLabels = sceneDeviceSelectionItem.subLabels;
                        Integer selectedMode = sceneDeviceSelectionItem.valueF;
                        String modeLabel = modeLabels.get(selectedMode);
                        // A missing or empty mode label, or a null value, skips the block below,
                        // so str stays empty and the device name already in settings is not used.
                        if ((modeLabel == null || modeLabel.length() == 0) || value == null) {
                            empty = true;
                        }
                        if (!empty) {
                            StringBuilder setting = new StringBuilder(modeLabel);
                            // An empty value, as in mode 0, leaves just "Name: Label"; a non-empty
                            // one gives "Name: Label - value".
                            if (!(value.length() > 0)) {
                                empty = true;
                            }
                            if (!empty) {
                                setting.append(" - ");
                                setting.append(value);
                            }
                            String settingText = setting.toString();
                            settings.append(settingText);
                            str = settings.toString();
                        }
                    }
                }
            } else {
                // With no index or no labels map, the line is empty.
                Integer selectedIndex = sceneDeviceSelectionItem.valueA;
                if (selectedIndex != null) {
                    Map<Integer, String> labels = sceneDeviceSelectionItem.labels;
                    if (labels != null) {
                        str = String.valueOf(labels.get(selectedIndex));
                        settings.append(str);
                        str = settings.toString();
                    }
                }
            }
            // Every item adds a line break even when str is empty, so the line count matches the
            // item count.
            description.append(str);
            description.append("\n");
        }
        return description.toString();
    }

    /**
     * Writes the "Name: " prefix used by the label-based device types.
     */
    private static void appendNameLabel(StringBuilder settings, SceneDeviceSelectionItem sceneDeviceSelectionItem) {
        settings.append(sceneDeviceSelectionItem.deviceName);
        settings.append(": ");
    }

    @Override
    public void showMessage(boolean success, String message) {
    }

    @Override
    public void showItems(List<SceneRowItem> list) {
    }

    @Override
    public void onDataReady(Object obj) {
        MessageView messageView = (MessageView) obj;
        this.view = messageView;
        this.context = messageView != null ? messageView.getContext() : null;
    }

    @Override
    public void refresh() {
    }

    /**
     * Logs the result, then shows a success through showMessage and a failure through showTitle; a
     * null message is replaced with a string resource read through the stored context. Nothing is
     * shown when no view is attached.
     */
    @Override
    public void showDialog(boolean success, String message) {
        CameraUtils.logDebug("SceneSummaryPresenter", "onSaveSceneResult: isSuccess = " + success + ", message = " + message);
        if (success) {
            MessageView messageView = this.view;
            if (messageView != null) {
                if (message == null) {
                    Context context = this.context;
                    message = context.getString(R.string.scene_saved_successfully);
                }
                messageView.showMessage(message);
                return;
            }
            return;
        }
        MessageView messageView = this.view;
        if (messageView != null) {
            if (message == null) {
                Context context = this.context;
                message = context.getString(R.string.msg_failed_to_save);
            }
            messageView.showTitle(message);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
    }

    @Override
    public void updateStatus(String text, boolean flag, String extra) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void subscribe() {
    }
    @Override
    public LoadingView getView() {
        return view;
    }
}
