/*
 * Turns a camera-details reply into a list of labelled settings for a ResponseCallback, acting as
 * the completion handler of a retrying request. onSuccess splits the text from getDetails into
 * key:value pieces and keeps the eight recognised keys as enabled SettingsItem rows, in the order
 * they appear. It sends those rows inside a SettingsListResponse. API errors go to the listener's
 * onSuccess and transport failures to its onError, both tagged with the stored request's API key.
 */
package app.api.callback;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;

import java.util.ArrayList;

import app.camera.model3.CameraDetails;
import app.camera.model3.SettingsListResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import camera.request.CameraIdRequest;
import encoding.DataMatrixEncoder;

public class AioCameraInfoCallback extends RetryCallback<CameraDetails> {
    public final ResponseCallback callback;
    public final CameraIdRequest request;


    @Override
    public void onSuccess(CameraDetails rValue) {
        CameraUtils.logDebug("m", "aioCameraInfo response:" + rValue.getResultData());
        ResponseCallback responseCallback = callback;
        int logCode = DataMatrixEncoder.LEGACY_FLAGS;
        CameraUtils.logInfo("i", "Rest Response:" + rValue);
        SettingsListResponse response = new SettingsListResponse();
        ArrayList<SettingsItem> settingsItems = new ArrayList<>();
        // Collapses each doubled ampersand into one, so "a:1&&b:2" splits like "a:1&b:2"; any
        // empty piece left over fails the colon test below and is skipped.
        String s = rValue.getDetails().replaceAll("&&", "&");
        for (String keyValue : s.split("&")) {
            if (keyValue.contains(":")) {
                String[] epcList = keyValue.split(":");
                String key = epcList[0].trim();
                SettingsItem settingsItem = null;
                // Keys match after trimming and ignoring case; an unrecognised key leaves
                // settingsItem null so the piece is dropped, and a repeated key adds a second row.
                if (key.equalsIgnoreCase("Camera Type")) {
                    settingsItem = new SettingsItem(0, R.string.model_type, epcList[1], false);
                } else if (key.equalsIgnoreCase("DHCP")) {
                    settingsItem = new SettingsItem(0, R.string.dhcp, epcList[1], false);
                } else if (key.equalsIgnoreCase("DNS Server 1")) {
                    settingsItem = new SettingsItem(0, R.string.dns_server_1, epcList[1], false);
                } else if (key.equalsIgnoreCase("DNS Server 2")) {
                    settingsItem = new SettingsItem(0, R.string.dns_server_2, epcList[1], false);
                } else if (key.equalsIgnoreCase("Firmware Version")) {
                    settingsItem = new SettingsItem(0, R.string.firmware_version, epcList[1], false);
                } else if (key.equalsIgnoreCase("Gateway")) {
                    settingsItem = new SettingsItem(0, R.string.gateway, epcList[1], false);
                } else if (key.equalsIgnoreCase("IP Address")) {
                    settingsItem = new SettingsItem(0, R.string.ip_address, epcList[1], false);
                } else if (key.equalsIgnoreCase("Network Mask")) {
                    settingsItem = new SettingsItem(0, R.string.network_mask, epcList[1], false);
                }
                if (settingsItem != null) {
                    // Each kept row is switched to enabled even though it is built with false.
                    settingsItem.enabled = true;
                    settingsItems.add(settingsItem);
                }
            }
        }
        response.settings = settingsItems;
        responseCallback.onResponse(response);
    }

    public AioCameraInfoCallback(int i, int[] j4Array, ResponseCallback responseCallback, CameraIdRequest cameraIdRequest) {
        super(i, j4Array);
        this.callback = responseCallback;
        this.request = cameraIdRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "onApiException: " + e);
        // An API-level error is reported through the listener's onSuccess with the API key and
        // exception, not through onError.
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        CameraUtils.logError("m", "onFailure: " + errMsg);
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
