// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the controller of a campaign web view, with its JavaScript listener b_2. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controls the web view of one campaign: its page tags events, clicks and profile changes
 * (recorded) and asks to navigate or close. b takes the close message (what 1).
 */
public class m3_2 {
    public final WebViewCampaign campaign;
    /** The SDK the page reports to. */
    public final EventTracker2 f;
    public final LiveLogger h;
    public boolean closed;
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            closed = true;
            record("closed");
        }
        return true;
    });

    public m3_2(WebViewCampaign campaign, EventTracker2 tracker, LiveLogger logger) {
        this.campaign = campaign;
        this.f = tracker;
        this.h = logger;
    }

    void record(String entry) {
        ((Analytics) f).record("campaign " + (campaign == null ? 0L : campaign.campaignId) + " " + entry);
    }

    /** The page asks to open a link; the app's listener decides, the request is recorded. */
    public void d(String url) {
        CampaignDispatcher.instance.handleUrlAction(url, campaign);
        record("navigate " + url);
    }

    /** The page reports a click. */
    public void f(String action, String source) {
        if (campaign != null) {
            campaign.tagImpression(f, action, h, source);
        }
    }

    /** The listener the page's JavaScript client calls. */
    public static class b_2 implements p1_2 {
        public final m3_2 this$0;

        public b_2(m3_2 outer) {
            this.this$0 = outer;
        }

        public void a(String action, boolean notificationSettings) {
            this$0.record((notificationSettings ? "notification settings " : "settings ") + action);
        }

        public void b(String attribute, String value, String scope, boolean decrement, String label) {
            try {
                long amount = Long.parseLong(value);
                ((Analytics) this$0.f).getProfileManager().modifyAttribute(ProfileManager.ProfileOperation.INCREMENT, attribute,
                        decrement ? -amount : amount, scope);
            } catch (NumberFormatException e) {
                this$0.h.log(6, label + " exception", e);
            }
        }

        public void c(String attribute, String value, String scope, ProfileManager.ProfileOperation operation, String label) {
            ((Analytics) this$0.f).getProfileManager().modifyAttribute(operation, attribute, value, scope);
        }

        /** Customer fields: 1 email, 2 first name, 3 last name, 4 full name. */
        public void d(String value, int field, String label) {
            String[] names = {"", "$email", "$first_name", "$last_name", "$full_name"};
            if (field < 1 || field >= names.length) {
                this$0.h.log(6, label + ": unknown customer field " + field, null);
                return;
            }
            ((Analytics) this$0.f).getProfileManager().modifyAttribute(ProfileManager.ProfileOperation.SET, names[field], value, "org");
        }

        public void e(String callbackJs) {
            this$0.record("location always permission requested");
        }

        public void f(String callbackJs, String[] permissions) {
            this$0.record("permissions requested " + String.join(",", permissions));
        }

        public void g(boolean optedOut, Boolean updateFlag) {
            this$0.record("opted out " + optedOut);
        }

        public void h(boolean privacyOptedOut, Boolean updateFlag) {
            ((Analytics) this$0.f).setPrivacyOptedOut(privacyOptedOut);
        }

        /** Tags the page's event with its JSON attributes. */
        public void i(String eventName, String attributesJson, String customerValueIncrease) {
            Map<String, String> attributes = new HashMap<>();
            if (attributesJson != null) {
                try {
                    JSONObject json = new JSONObject(attributesJson);
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        attributes.put(key, json.optString(key));
                    }
                } catch (JSONException e) {
                    this$0.h.log(6, "[JS] tagEvent attributes are not JSON", e);
                }
            }
            ((Analytics) this$0.f).tagEvent(eventName, attributes, 0L, "in-app");
        }
    }
}
