/*
 * Parses a JSON string and feeds six named keys of it, together with the parsed object, into the
 * context's SDK data store. Blank or non-JSON input returns before the store is touched. Any
 * exception during parsing or storing is logged and swallowed, so once one step fails the keys
 * after it are not applied.
 */
package app.webbridge;

import org.json.JSONObject;

import androidx.appcompat.app.p_2;
import log.CharClass;
import app.security.util.SecurityStateUtils;

public class GenericSdkDataTask implements Runnable {
    public final BridgeContext context;
    public final String json;

    public GenericSdkDataTask(BridgeContext context, String json) {
        this.context = context;
        this.json = json;
    }

    @Override
    public void run() {
        final p_2 store = context.sdkDataStore;
        if (SecurityStateUtils.isEmpty(json) || !SecurityStateUtils.isJson(json)) return;

        try {
            final JSONObject data = new JSONObject(json);
            // The first three keys go through one lookup method and the last three through
            // another, and each result goes to its own setter.
            store.v(store.r("anon_user_id", data));
            store.y(store.r("polling_route", data));
            store.z(store.r("push_token_sync_route", data));
            store.w(store.q("network_headers", data));
            store.x(store.q("notification_content", data));
            store.A(store.q("user_data_key_mapping", data));
        } catch (Exception e) {
            CharClass.logError("genricDataMngr", "Unable to parse the generic sdk data", e);
        }
    }
}
