/*
 * Removes keys from the local-storage JSON object kept in the storage binding. The input is an
 * object whose data array lists key names. Each listed key that exists in the stored object is
 * dropped, and the result is written back under local_storage_data.
 */
package app.webbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.binding.CameraLoadingFailureBinding;
import config.WebkitCompatConverterImpl;
import log.CharClass;
import app.security.util.SecurityStateUtils;

public class LocalStorageDeleteTask implements Runnable {
    public final BridgeContext context;
    public final String keysJson;

    public LocalStorageDeleteTask(BridgeContext context, String keysJson) {
        this.context = context;
        this.keysJson = keysJson;
    }

    @Override
    public void run() {
        final CameraLoadingFailureBinding storage = context.storage;
        if (SecurityStateUtils.isEmpty(keysJson) || !SecurityStateUtils.isJson(keysJson)) return;

        final String existing = ((WebkitCompatConverterImpl) storage.store).getLocalStorageData();
        // With nothing stored there is nothing to delete, and no write happens.
        if (SecurityStateUtils.isEmpty(existing)) return;

        try {
            // getJSONArray throws if data is missing or not an array, which ends the task with a
            // log and no write.
            final JSONArray keys = new JSONObject(keysJson).getJSONArray("data");
            final JSONObject data = new JSONObject(existing);
            // For stored {"a":1,"b":2} and input {"data":["a","c"]}, key a is removed, c is
            // skipped, and {"b":2} is saved.
            for (int i = 0; i < keys.length(); i++) {
                final String key = keys.getString(i);
                if (data.has(key)) {
                    data.remove(key);
                }
            }
            ((WebkitCompatConverterImpl) storage.store).putString("local_storage_data", data.toString());
        } catch (JSONException e) {
            CharClass.logError("ConfigMangr", "error in deleting local storage data", e);
        }
    }
}
