/*
 * Reads the issueExists flag from a JSON options string and stores it as the help-center chat icon
 * preference.
 */
package app.webbridge;

import org.json.JSONObject;

import log.CharClass;

public class IssueExistsFlagTask implements Runnable {
    public final BridgeContext context;
    public final String json;

    public IssueExistsFlagTask(BridgeContext context, String json) {
        this.context = context;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            final JSONObject options = new JSONObject(json);
            // optBoolean returns false when the key is missing or not boolean-like, so such input
            // stores false. Malformed JSON instead throws, is logged, and leaves the preference
            // unchanged.
            context.prefs.putValue("show_chat_icon_in_helpcenter", options.optBoolean("issueExists", false));
        } catch (Exception e) {
            CharClass.logError("wbEvntHndlr", "error in getting the issue exist flag", e);
        }
    }
}
