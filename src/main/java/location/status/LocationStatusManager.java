/*
 * A process-wide singleton that polls two server statuses through a main-looper handler: location
 * sync status (api key 6) and panel connection status (116). A handler message sends each request.
 * When a reply arrives, onCompleted or onApiFailure schedules the next request 5 seconds later, so
 * each loop keeps itself going once a message has been sent. Sync results are kept per location id
 * with codes translated by mapSyncStatus. Connection results are folded into one
 * currentPanelStatus for the selected location. Listeners in two copy-on-write sets are told of
 * changes. ignoreNextSync skips the first sync reply after a local sync request, so the local
 * "syncing" code is not overwritten by a reply.
 */
package location.status;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LongSparseArray;

import androidx.activity.h_2;

import app.automation5.DeviceEventCodes;
import app.automation.ui.DebugLog;
import app.camera.util.CameraUtils;
import app.error.ApiException;

import callbacks2.RegistrationListener;
import callbacks2.ResultListener;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.ConnectionStatus;
import com.caldeto.tc2.core.data.model.request.location.ConnectionStatusRequest;
import com.caldeto.tc2.core.data.model.request.location.LocationSyncStatusRequest;
import com.caldeto.tc2.core.data.model.request.location.SyncLocationInfoRequest;
import com.caldeto.tc2.core.data.model.response.location.ConnectionStatusResponse;
import com.caldeto.tc2.core.data.model.response.location.LocationSyncStatusResponse;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArraySet;

import locationsync.LocationSyncHandler;

import panel.status.DeviceKey;
import panel.status.PanelFlags;

import session.SessionManager;

import subscription.Subscriber;
import subscription.SubscriptionManager;

/**
 * Singleton that polls location sync and panel connection status and notifies the registered listeners.
 */
public class LocationStatusManager implements Subscriber {
    /**
     * Created lazily by getInstance.
     */
    public static LocationStatusManager instance = null;
    /**
     * Holds the status of whichever location filled it last. getPanelStatusForSelectedLocation
     * hides it once the selected location changes.
     */
    public PanelFlags currentPanelStatus;
    public final String TAG = LocationStatusManager.class.getSimpleName();
    /**
     * Messages carry no data; msg.what alone chooses which request to send.
     */
    public final Handler pollingHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_LOCATION_INFO:
                    // The reply comes back to onCompleted under api key 6.
                    SubscriptionManager.INSTANCE.request(
                            new LocationSyncStatusRequest(),
                            LocationSyncHandler.getInstance(),
                            LocationStatusManager.this);
                    break;
                case REQUEST_LOCATION_CONNECTION_STATUS:
                    CameraUtils.logDebug(TAG, "Enter REQUEST_LOCATION_CONNECTION_STATUS locationPollingHandler");
                    SubscriptionManager.INSTANCE.request(
                            new ConnectionStatusRequest(SessionManager.getSelectedLocationId(), SessionManager.getSecurityDeviceId()),
                            LocationSyncHandler.getInstance(),
                            LocationStatusManager.this);
                    break;
            }
        }
    };

    // Polling handler message types
    private static final int REQUEST_LOCATION_INFO = 1;
    private static final int REQUEST_LOCATION_CONNECTION_STATUS = 2;
    /**
     * The delay is counted from a reply, so the real gap between polls is the request time plus 5
     * seconds.
     */
    private static final int POLL_INTERVAL_MILLISECONDS = 5000;
    /**
     * Set by the local sync methods and consumed by exactly the next key-6 reply.
     */
    public boolean ignoreNextSync = false;
    /**
     * Copy-on-write sets let listeners be added or removed during a notification loop; adding a
     * listener twice has no effect.
     */
    public CopyOnWriteArraySet<RegistrationListener> locationListeners = new CopyOnWriteArraySet<>();
    public CopyOnWriteArraySet<ResultListener> panelStatusListeners = new CopyOnWriteArraySet<>();
    /**
     * Keyed by location id. Each value holds the mapped code in hash and the server's text in
     * name.
     */
    public LongSparseArray<DeviceKey> locationSyncStatuses = new LongSparseArray<>();

    /**
     * Returns the panel status if it belongs to the selected location.
     *
     * @return the current panel status for the selected location, otherwise null.
     */
    public PanelFlags getPanelStatusForSelectedLocation() {
        // A status kept from another location yields null.
        return (currentPanelStatus != null && currentPanelStatus.locationId == SessionManager.getSelectedLocationId()) ? currentPanelStatus : null;
    }

    /**
     * Gives all panel status listeners the current panel state
     */
    public final void notifyPanelStatusListeners() {
        for (ResultListener panelStatusListener : panelStatusListeners) {
            // Example: with two listeners, where the first returns true and the second false,
            // connected ends false. A single false result is enough. A null status changes
            // nothing.
            boolean isConnected = currentPanelStatus == null ? false : panelStatusListener.onResultReceived(currentPanelStatus);
            if (!isConnected && currentPanelStatus != null) {
                currentPanelStatus.connected = false;
            }

        }
    }

    /**
     * Sync location info with the given installer code
     *
     * @param installerCode installer code sent with the sync request
     */
    public void syncLocationInfoWithInstaller(String installerCode) {
        // Same as syncLocationInfo, but the installer code is also sent.
        SyncLocationInfoRequest request = new SyncLocationInfoRequest(SessionManager.getSelectedLocationId());
        request.setInstallerCode(installerCode);
        SubscriptionManager.INSTANCE.request(request, LocationSyncHandler.getInstance(), this);
        DeviceKey panelStatus = locationSyncStatuses.get(SessionManager.getSelectedLocationId());
        if (panelStatus != null) {
            // Example: a stored entry with code 0 becomes 1 at once, listeners see it, and the
            // next sync reply is skipped. With no stored entry, only the request goes out and
            // ignoreNextSync is left as it was.
            panelStatus.hash = 1;
            locationSyncStatuses.put(SessionManager.getSelectedLocationId(), panelStatus);
            notifySelectedLocationListeners();
            ignoreNextSync = true;
        }
    }

    public void syncLocationInfo() {
        SyncLocationInfoRequest request = new SyncLocationInfoRequest(SessionManager.getSelectedLocationId());
        SubscriptionManager.INSTANCE.request(request, LocationSyncHandler.getInstance(), this);
        DeviceKey panelStatus = locationSyncStatuses.get(SessionManager.getSelectedLocationId());
        if (panelStatus != null) {
            panelStatus.hash = 1;
            locationSyncStatuses.put(SessionManager.getSelectedLocationId(), panelStatus);
            notifySelectedLocationListeners();
            ignoreNextSync = true;
        }
    }

    @Override
    public void onCompleted(BaseResponseModel responseModel) {
        boolean changed = false;
        switch (responseModel.getApiKey()) {
            case 6: {
                h_2.l(android.support.v4.media.b_2.f("Parsing Location status:"), ignoreNextSync, TAG);
                LocationSyncStatusResponse locationSyncStatusResponse = (LocationSyncStatusResponse) responseModel;

                if (!ignoreNextSync) { //Do not use syncStatusResponse if update is requested by the same class
                    // An id seen for the first time is stored, and its hash is then mapped on the
                    // same object, so the map holds the mapped value. Example: raw 2 for a new id
                    // is stored as 1.
                    for (DeviceKey status : locationSyncStatusResponse.getLocationSyncData()) {
                        if (locationSyncStatuses.get(status.id) == null) {
                            locationSyncStatuses.put(status.id, status);
                            status.hash = mapSyncStatus(status.hash);
                            // Notifies with the selected location's entry even when the new id
                            // belongs to another location.
                            notifySelectedLocationListeners();
                            changed = true;
                        } else if (locationSyncStatuses.get(status.id) != null && mapSyncStatus(status.hash) != locationSyncStatuses.get(status.id).hash) {
                            status.hash = mapSyncStatus(status.hash);
                            CameraUtils.logInfo(TAG, "Location id:" + status.id + " Sync stauts:" + status.hash);
                            locationSyncStatuses.put(status.id, status);
                            changed = true;
                            if (status.id == SessionManager.getSelectedLocationId()) {
                                CameraUtils.logInfo(TAG, "Selected location changed");
                                notifySelectedLocationListeners();
                            }
                        }
                    }
                    if (changed) {
                        notifyLocationSyncListeners();
                    }
                } else {
                    // The reply is skipped but the flag is cleared, so the following poll is
                    // processed normally.
                    ignoreNextSync = false;
                }
                // The next poll is scheduled whether the reply was processed or skipped.
                pollingHandler.sendEmptyMessageDelayed(REQUEST_LOCATION_INFO, POLL_INTERVAL_MILLISECONDS);
                break;
            }
            case 116: {
                CameraUtils.logDebug(TAG, "Parsing Connection status:");
                ConnectionStatusResponse connectionStatusResponse = (ConnectionStatusResponse) responseModel;
                // Replies for another location are dropped, but the next poll is still scheduled
                // below.
                if (connectionStatusResponse.getLocationId() == SessionManager.getSelectedLocationId()) {
                    ConnectionStatus connectionStatus = connectionStatusResponse.getConnectionStatus();
                    PanelFlags tempFlags = new PanelFlags();
                    tempFlags.locationId = connectionStatusResponse.getLocationId();
                    // enabled is set to the negation of the panel's connected state.
                    tempFlags.enabled = !connectionStatus.panelConnectionInfo.isConnected();
                    if (connectionStatus.panelConnectionInfo.getNetworkOfOrigin() != null
                            && !connectionStatus.panelConnectionInfo.getNetworkOfOrigin().isEmpty()) {
                        // The network name is lowercased before the lookup in
                        // DeviceEventCodes.networkTypes.
                        tempFlags.networkType = (Integer) Collections.unmodifiableMap(DeviceEventCodes.networkTypes)
                                .get(connectionStatus.panelConnectionInfo.getNetworkOfOrigin().toLowerCase());
                    }

                    if (currentPanelStatus == null) {
                        currentPanelStatus = tempFlags;
                        changed = true;
                    } else if (tempFlags.enabled != currentPanelStatus.enabled
                            || tempFlags.networkType != currentPanelStatus.networkType
                            || currentPanelStatus.locationId != SessionManager.getSelectedLocationId()) {
                        // The existing object is updated in place rather than replaced.
                        currentPanelStatus.networkType = tempFlags.networkType;
                        currentPanelStatus.enabled = tempFlags.enabled;
                        currentPanelStatus.locationId = SessionManager.getSelectedLocationId();
                        changed = true;
                    }
                    // connected is set true before listeners re-evaluate; notifyPanelStatusListeners
                    // may set it back to false.
                    if (changed || !currentPanelStatus.connected)
                    {
                        currentPanelStatus.connected = true;
                        notifyPanelStatusListeners();
                    }

                }
                // The next connection poll is scheduled for every key-116 reply.
                pollingHandler.sendEmptyMessageDelayed(REQUEST_LOCATION_CONNECTION_STATUS, POLL_INTERVAL_MILLISECONDS);
            }
            break;
        }
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized LocationStatusManager getInstance() {
        if (instance == null) {
            instance = new LocationStatusManager();
            CameraUtils.logDebug("LocationStatusManager", "Thread for creation: " + Thread.currentThread().getName());
        }
        return instance;
    }

    @Override
    public void onDeviceRemoved(int id) {
    }

    @Override
    public boolean handleError(int apiKey, Exception e) {
        return false;
    }

    @Override
    public void onApiFailure(int apiKey, ApiException e) {
        // Only the two polling keys are rescheduled after a failure; other keys are ignored.
        switch (apiKey) {
            case 6:
                pollingHandler.sendEmptyMessageDelayed(REQUEST_LOCATION_INFO, POLL_INTERVAL_MILLISECONDS);
                break;
            case 116:
                pollingHandler.sendEmptyMessageDelayed(REQUEST_LOCATION_CONNECTION_STATUS, POLL_INTERVAL_MILLISECONDS);
                break;
        }

    }

    public DeviceKey getSelectedLocationStatus() {

        if (locationSyncStatuses.get(SessionManager.getSelectedLocationId()) != null) {
            return locationSyncStatuses.get(SessionManager.getSelectedLocationId());
        } else {
            // The default, with code 0 and an empty name, is returned but not stored.
            return new DeviceKey(SessionManager.getSelectedLocationId(), 0, "");
        }
    }

    public void requestLocationSync(boolean sendApiRequest) {

        if (sendApiRequest) {
            // Removing the pending poll before sending keeps a single loop running instead of
            // starting a second one.
            pollingHandler.removeMessages(REQUEST_LOCATION_INFO);
            pollingHandler.sendEmptyMessage(REQUEST_LOCATION_INFO);
        } else {
            // With false, listeners are told from cached data and no request is sent.
            notifySelectedLocationListeners();
            notifyLocationSyncListeners();
        }

    }

    public final int mapSyncStatus(int currentStatus) {
        DebugLog.logValue("Staus Received:", currentStatus, TAG);
        // Example mappings: -1 and 0 become -1, 2 becomes 1, and 1 or any other value becomes 0.
        switch (currentStatus) {
            case -1:
            case 0:
                return -1;
            case 2:
                return 1;
            case 1:
            default:
                return 0;
        }

    }

    public void notifyLocationSyncListeners() {
        for (RegistrationListener listener : locationListeners) {
            // Listeners receive the map itself, so they see later changes to it.
            listener.onItemsUpdated(locationSyncStatuses);
        }
    }

    public final void notifySelectedLocationListeners() {
        for (RegistrationListener listener : locationListeners) {
            // Nothing is sent when the selected location has no entry yet.
            DeviceKey selectedLocationStatus = locationSyncStatuses.get(SessionManager.getSelectedLocationId());
            if (selectedLocationStatus != null) {
                listener.onItemAdded(selectedLocationStatus);
            }
        }
    }

    public void requestPanelConnectionStatus(boolean sendApiRequest) {


        // Same pattern as requestLocationSync: true restarts the poll at once, false replays the
        // cached status.
        if (sendApiRequest) {
            CameraUtils.logDebug(TAG, "REQUEST_LOCATION_CONNECTION_STATUS requestPanelConnectionStatus(): shouldCallApi = " + sendApiRequest);
            pollingHandler.removeMessages(REQUEST_LOCATION_CONNECTION_STATUS);
            pollingHandler.sendEmptyMessage(REQUEST_LOCATION_CONNECTION_STATUS);
        } else {
            notifyPanelStatusListeners();
        }

    }

    /** The panel connection status of the selected location, or null when none is known. */
    public PanelFlags getPanelConnectionStatus() {
        return getPanelStatusForSelectedLocation();
    }

    /** Forgets the panel status of the location left behind, when another location is selected. */
    public void resetStatus() {
        currentPanelStatus = null;
    }

    /**
     * The sync status of the selected location as the status cards show it: code is the mapped
     * status (-1 failed, 0 synced, 1 syncing, see mapSyncStatus) and message the server's text.
     */
    public SyncStatus getStatus() {
        // Gives code 0 and an empty message when nothing is stored for the selected location.
        DeviceKey status = getSelectedLocationStatus();
        return new SyncStatus(status.hash, status.name);
    }

    /** A location's sync status code and its message. */
    public static final class SyncStatus {
        public final int code;
        public final String message;

        public SyncStatus(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
