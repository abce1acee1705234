/*
 * Builds home-card widget models from card data and keeps a per-location widget list in the shared
 * CommonCache, keyed by the selected location's id. The static methods on HomeCardWidgets forward
 * to a single Companion instance, which holds all the logic. Lookups by device id or DeviceType
 * scan the cached list of the currently selected location and use the first match, so switching
 * location changes their answers. Device operations are reported to analytics under a name derived
 * from the device's class and type fields.
 */
package com.caldeto.tc2.core.utils;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.common.view.model.AutomationDeviceWidgetModel;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.CameraWidgetModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.home.data.model.response.HomeCardDevice;
import com.caldeto.tc2.scenes.data.model.SceneWidgetModel;
import com.caldeto.tc2.video.model.camera.ICamera;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import app.camera3.CameraManager;
import data.response.HomeCardItemInfo;
import app.home.DeviceType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import onboarding.StateHelper;
import scene.SceneRowItem;
import app.scenes.ScenesManager;
import session.SessionManager;
import app.automation3.AutomationManager;

public final class HomeCardWidgets {
    /**
     * The marker argument is ignored and the constructor does nothing else, so Companion holds no
     * state of its own.
     */
    public static final Companion Companion = new Companion(null);

    /** A device was operated from its home card; the operation is recorded for analytics. */
    public static void updateDevice(AutomationDevice automationDevice) {
        Companion.trackDeviceOperation(automationDevice);
    }

    /** A switch (a dimmer's level) was changed from its home card. */
    public static void updateAutomationSwitch(AutomationSwitch automationSwitch) {
        Companion.trackDeviceOperation(automationSwitch);
    }

    /** The companion's members that callers reach as HomeCardWidgets.name(...). */
    public static BaseWidgetModel createCameraWidget(HomeCardDevice card) { return Companion.createCameraWidget(card); }
    public static BaseWidgetModel createSceneWidget(HomeCardDevice card) { return Companion.createSceneWidget(card); }
    public static BaseWidgetModel createAutomationWidget(HomeCardDevice card) { return Companion.createAutomationWidget(card); }
    public static void setWidgets(List<? extends BaseWidgetModel> widgets) { Companion.setCachedWidgets(widgets); }
    public static List<BaseWidgetModel> getCachedWidgets() { return Companion.getCachedWidgets(); }
    public static boolean hasType(DeviceType deviceType) { return Companion.hasType(deviceType); }
    public static boolean hasDevice(long deviceId) { return Companion.hasDevice(deviceId); }
    public static int getSortOrderForDevice(long deviceId) { return Companion.getSortOrderForDevice(deviceId); }
    public static int getSortOrderForType(DeviceType deviceType) { return Companion.getSortOrderForType(deviceType); }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns null when no location is selected or nothing is cached for it. Storing null for
         * a missing id leaves the result null. Reads while holding the cache lock, like
         * setCachedWidgets.
         */
        public final List<BaseWidgetModel> getCachedWidgets() {
            Location location = SessionManager.getSelectedLocation();
            if (location == null) {
                return null;
            }
            CommonCache cache = CommonCache.getInstance();
            Long locationId = location.getLocationID();
            synchronized (cache) {
                // The map is created lazily while holding the lock, so concurrent first calls
                // cannot each install their own map.
                if (cache.widgetModelsByLocation == null) {
                    cache.widgetModelsByLocation = new HashMap<>();
                }
                if (cache.widgetModelsByLocation.get(locationId) == null) {
                    cache.widgetModelsByLocation.put(locationId, null);
                }
                return cache.widgetModelsByLocation.get(locationId);
            }
        }

        public final void setCachedWidgets(List<? extends BaseWidgetModel> widgets) {
            Location location = SessionManager.getSelectedLocation();
            if (location == null) {
                return;
            }
            CommonCache cache = CommonCache.getInstance();
            Long locationId = location.getLocationID();
            synchronized (cache) {
                // An id of 0 stores nothing and leaves any earlier list in place. Otherwise the
                // list is stored as given, so later changes to it appear in the cache.
                if (locationId.longValue() != 0L) {
                    if (cache.widgetModelsByLocation == null) {
                        cache.widgetModelsByLocation = new HashMap<>();
                    }
                    cache.widgetModelsByLocation.put(locationId, (List<BaseWidgetModel>) widgets);
                }
            }
        }

        /**
         * True if any cached widget of the selected location has this device id. False when
         * nothing is cached or the list is empty.
         */
        public final boolean hasDevice(long deviceId) {
            Object obj;
            List<BaseWidgetModel> cachedWidgets = getCachedWidgets();
            Object obj2 = null;
            if (cachedWidgets != null) {
                Iterator it = cachedWidgets.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((BaseWidgetModel) obj).getDeviceId() == deviceId) {
                        break;
                    }
                }
                obj2 = (BaseWidgetModel) obj;
            }
            return obj2 != null;
        }

        /**
         * Same scan as hasDevice, but it compares getType() by reference, so a type counts as
         * present if at least one widget has it.
         */
        public final boolean hasType(DeviceType deviceType) {
            Object obj;
            List<BaseWidgetModel> cachedWidgets = getCachedWidgets();
            Object obj2 = null;
            if (cachedWidgets != null) {
                Iterator it = cachedWidgets.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((BaseWidgetModel) obj).getType() == deviceType) {
                        break;
                    }
                }
                obj2 = (BaseWidgetModel) obj;
            }
            return obj2 != null;
        }

        /**
         * Returns the sort order of the first widget with this device id, or -1 both when nothing
         * is cached and when no widget matches. For example, widgets with ids 5 and 9 and sort
         * orders 2 and 3 give 3 for id 9 and -1 for id 4.
         */
        public final int getSortOrderForDevice(long deviceId) {
            Object obj;
            List<BaseWidgetModel> cachedWidgets = getCachedWidgets();
            if (cachedWidgets == null) {
                return -1;
            }
            Iterator it = cachedWidgets.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((BaseWidgetModel) obj).getDeviceId() == deviceId) {
                    break;
                }
            }
            BaseWidgetModel baseWidgetModel = (BaseWidgetModel) obj;
            return baseWidgetModel == null ? -1 : baseWidgetModel.getSortOrder();
        }

        /**
         * Works like getSortOrderForDevice, but the first widget of the given type decides, so
         * when several widgets share a type only the earliest in the list counts.
         */
        public final int getSortOrderForType(DeviceType deviceType) {
            Object obj;
            List<BaseWidgetModel> cachedWidgets = getCachedWidgets();
            if (cachedWidgets == null) {
                return -1;
            }
            Iterator it = cachedWidgets.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((BaseWidgetModel) obj).getType() == deviceType) {
                    break;
                }
            }
            BaseWidgetModel baseWidgetModel = (BaseWidgetModel) obj;
            return baseWidgetModel == null ? -1 : baseWidgetModel.getSortOrder();
        }

        /**
         * The instanceof checks run in the order switch, thermostat, lock, and any other device
         * becomes "OtherDevice". Switch type 200 gives "Dimmer", types 3 and 5 each get their own
         * name, and every other value gives "Switch". Thermostat types 0 and 2 have their own
         * names, and all others share a third. Locks use StateHelper.isOneValue on the device type
         * id to choose between two names.
         */
        public final String getDeviceTypeName(AutomationDevice automationDevice) {
            if (automationDevice instanceof AutomationSwitch) {
                int mSwitchType = ((AutomationSwitch) automationDevice).mSwitchType;
                if (mSwitchType == 3) {
                    return "ZwaveGD";
                }
                if (mSwitchType == 5) {
                    return "ChamberlainGD";
                }
                if (mSwitchType != 200) {
                    return "Switch";
                }
                return "Dimmer";
            } else if (automationDevice instanceof AutomationThermostat) {
                int mDeviceType = ((AutomationThermostat) automationDevice).mDeviceType;
                if (mDeviceType == 0) {
                    return "ZwaveStat";
                }
                if (mDeviceType != 2) {
                    return "LyricStat";
                }
                return "TCCStat";
            } else if (!(automationDevice instanceof AutomationLock)) {
                return "OtherDevice";
            } else {
                if (StateHelper.isOneValue(((AutomationLock) automationDevice).mDeviceTypeID)) {
                    return "AugustLock";
                }
                return "Lock";
            }
        }

        /**
         * Sends one analytics event whose single attribute, "device type", is the name from
         * getDeviceTypeName. It uses the app-wide context rather than one from a caller.
         */
        public final void trackDeviceOperation(AutomationDevice automationDevice) {
            String deviceTypeName = getDeviceTypeName(automationDevice);
            HashMap hashMap = new HashMap();
            hashMap.put("device type", deviceTypeName);
            AnalyticsTagger.trackEventWithAttributes(AppContextHolder.INSTANCE.getContext(), " HomeCard - Devices - Operation ", hashMap);
        }

        /**
         * Returns null when CameraManager has no camera for the card's camera id, so callers must
         * skip such cards.
         */
        public final BaseWidgetModel createCameraWidget(HomeCardDevice card) {
            ICamera cameraByDeviceId = CameraManager.INSTANCE.getCameraByDeviceId(card.getCameraId());
            if (cameraByDeviceId == null) {
                return null;
            }
            return new CameraWidgetModel(cameraByDeviceId, card.getCameraId(), card.getSortOrder());
        }

        /**
         * Looks the device up by id and, if that fails, tries the manager's thermostat lookup with
         * the same id. Returns null only if both fail.
         */
        public final BaseWidgetModel createAutomationWidget(HomeCardDevice card) {
            AutomationManager companion = AutomationManager.INSTANCE;
            AutomationDevice deviceById = companion.getDeviceById(card.getDeviceId());
            if (deviceById == null) {
                deviceById = companion.findCarrierThermostat(card.getDeviceId());
            }
            if (deviceById == null) {
                return null;
            }
            return new AutomationDeviceWidgetModel(deviceById, card.getSortOrder());
        }

        /**
         * The scene id is the first child item's id; a card with no children looks up -1. Any null
         * lookup result gives a null widget.
         */
        public final BaseWidgetModel createSceneWidget(HomeCardDevice card) {
            long sceneId = -1;
            if (card.getChildItems().size() > 0) {
                sceneId = ((HomeCardItemInfo) card.getChildItems().get(0)).getChildItemId();
            }
            SceneRowItem sceneItemById = ScenesManager.instance.getSceneItemById(sceneId);
            if (sceneItemById == null) {
                return null;
            }
            return new SceneWidgetModel(sceneItemById, SessionManager.getSelectedLocationId(), sceneId, card.getSortOrder());
        }
    }
}
