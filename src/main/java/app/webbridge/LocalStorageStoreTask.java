/*
 * Saves a JSON object of local-storage entries, merging it into the object already stored under
 * local_storage_data. Blank or non-JSON input is ignored.
 */
package app.webbridge;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.CameraLoadingFailureBinding;
import config.WebkitCompatConverterImpl;
import log.CharClass;
import app.security.util.SecurityStateUtils;

public class LocalStorageStoreTask implements Runnable {
    public final BridgeContext context;
    public final String storageJson;

    public LocalStorageStoreTask(BridgeContext context, String storageJson) {
        this.context = context;
        this.storageJson = storageJson;
    }

    @Override
    public void run() {
        final CameraLoadingFailureBinding storage = context.storage;
        if (SecurityStateUtils.isEmpty(storageJson) || !SecurityStateUtils.isJson(storageJson)) return;

        // A JSONException from either parse skips the write, so the stored data stays as it was.
        try {
            final WebkitCompatConverterImpl store = (WebkitCompatConverterImpl) storage.store;
            final String existing = store.getLocalStorageData();
            // When nothing is stored yet, the input string is saved exactly as given, without
            // being reparsed.
            String data = storageJson;
            if (SecurityStateUtils.isNotEmpty(existing)) {
                // Merge the new entries into the data already stored.
                final JSONObject incoming = new JSONObject(storageJson);
                final JSONObject merged = new JSONObject(existing);
                final Iterator<String> keys = incoming.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    // Incoming values overwrite stored ones with the same key, and keys only in
                    // the stored object are kept. For stored {"a":1,"b":2} and input
                    // {"b":3,"c":4}, the result is {"a":1,"b":3,"c":4}.
                    merged.put(key, incoming.get(key));
                }
                data = merged.toString();
            }
            store.putString("local_storage_data", data);
        } catch (JSONException e) {
            CharClass.logError("ConfigMangr", "error in storing local storage data", e);
        }
    }
}
