/*
 * Clears stored anonymous-user state. It removes the id map through a SharedPreferences editor
 * with a synchronous commit, then resets the user data entry to an empty JSON object through the
 * store.
 */
package app.webbridge;

import android.content.SharedPreferences;

import prefs.PrefsStore;
import storage.PrefsHolder;

public class AnonUserClearTask implements Runnable {
    public final BridgeContext context;

    public AnonUserClearTask(BridgeContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        final PrefsStore prefs = context.prefs;
        final SharedPreferences.Editor editor = ((PrefsHolder) prefs.store.storage).preferences.edit();
        editor.remove("anon_user_id_map");
        // Retry the commit once if the first attempt fails.
        if (!editor.commit()) {
            editor.commit();
        }
        // This runs whether or not either commit succeeded.
        prefs.store.putString("anon_user_data", "{}");
    }
}
