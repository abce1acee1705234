/*
 * Lets web content in a campaign WebView call into the native SDK, through methods marked for
 * JavaScript. Most bridge methods log the call and hand their arguments to `listener`, cast to
 * `m3_2.b_2`. The getters read from `dataProvider`, cast to `Analytics`, and return plain strings
 * or JSON text. The constructor records system gesture insets once into `gestureInsetsJson`, and
 * `getSystemGestureInsets` may later overwrite their top value. `javaScriptBridge` builds a
 * `javascript:` URL that merges a config object (identifiers, dimensions, attributes and campaign)
 * into a page object and installs video tracking and `window.open` redirection. `configuration`
 * starts as null and is read only when `getSystemGestureInsets` or `javaScriptBridge` runs, so it
 * must be assigned before those calls to affect them.
 */
package com.localytics.androidx;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.app.NotificationManagerCompat;

public final class JavaScriptClient {

    /**
     * Every bridge method that uses this casts it to `m3_2.b_2`, so the object passed to the
     * constructor must be of that type for those calls to work.
     */
    public final p1_2 listener;
    /**
     * The getters and the JSON builders cast this to `Analytics` to reach the app context, custom
     * dimensions, session handler and profile manager.
     */
    public final EventTracker2 dataProvider;
    public final WebViewCampaign campaign;
    /**
     * Used for the bridge's own "is being called" logs, while listener-side failures are logged
     * through `this$0.h` instead.
     */
    public LiveLogger logger;
    /**
     * Filled at most once, by the constructor, with integer left, bottom, top and right values.
     * Afterwards only the top key can change, through `getSystemGestureInsets`.
     */
    public JSONObject gestureInsetsJson = new JSONObject();
    /**
     * Stays null unless code outside this class assigns it. With null, the video threshold falls
     * back to 70.0 and in-app insets are returned as captured.
     */
    public WebViewCampaignConfiguration configuration = null;

    /**
     * The window may be null, and then the inset capture below is skipped entirely.
     */
    public JavaScriptClient(final p1_2 listener,
                final EventTracker2 dataProvider,
                final WebViewCampaign campaign,
                final Window window,
                final LiveLogger logger) {
        this.listener = listener;
        this.dataProvider = dataProvider;
        this.campaign = campaign;
        this.logger = logger;

        // Insets are captured only above API 28, and only for full-screen in-app campaigns or
        // inbox campaigns. Otherwise gestureInsetsJson stays empty.
        if (window != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.P && ((campaign instanceof InAppCampaign && "full".equals(((InAppCampaign) campaign).displayLocation)) || campaign instanceof InboxCampaign)) {
            // `getRootWindowInsets` returns null while the decor view is not attached, and in that
            // case no inset keys are recorded.
            final WindowInsets insets = window.getDecorView().getRootWindowInsets();

            if (insets != null) {
                // Any failure here is caught as Throwable and logged, so insets never make
                // construction fail. Keys put before the failure stay in gestureInsetsJson.
                try {
                    // The gesture insets are read reflectively, field by field
                    final Object gestureInsets = insets.getClass().getDeclaredMethod("getSystemGestureInsets").invoke(insets);

                    // The fields are looked up by name on the runtime class. If any name is
                    // absent, the NoSuchFieldException is caught below.
                    final Class<?> clazz = gestureInsets.getClass();

                    final Field left = clazz.getDeclaredField("left");
                    // Keys are written in the order left, bottom, top, right, so a failure on a
                    // later field leaves the earlier ones in place. An example result is
                    // {"left":0,"bottom":48,"top":0,"right":0}.
                    this.gestureInsetsJson.put("left", left.getInt(gestureInsets));

                    final Field bottom = clazz.getDeclaredField("bottom");
                    bottom.getInt(gestureInsets);
                    this.gestureInsetsJson.put("bottom", bottom.getInt(gestureInsets));

                    final Field top = clazz.getDeclaredField("top");
                    top.getInt(gestureInsets);
                    this.gestureInsetsJson.put("top", top.getInt(gestureInsets));

                    final Field right = clazz.getDeclaredField("right");
                    right.getInt(gestureInsets);
                    this.gestureInsetsJson.put("right", right.getInt(gestureInsets));
                } catch (Throwable t) {
                    // This uses the constructor parameter, which is the same object just stored in
                    // the logger field.
                    logger.log(Log.INFO, "Caught an exception trying to determine gesture insets", t);
                }
            }
        }
    }

    @JavascriptInterface
    public void navigate(@Nullable final String url) {
        logger.log(Log.INFO, "[JavaScriptClient]: navigate is being called", null);
        // The cast sits outside the try block, so only failures inside `this$0.d` are caught and
        // logged.
        final m3_2.b_2 bridgeListener = (m3_2.b_2) listener;
        try {
            // The URL is passed through unchanged, including null. `downloadWalletPass` reaches
            // this same call.
            bridgeListener.this$0.d(url);
        } catch (Exception e) {
            bridgeListener.this$0.h.log(Log.ERROR, "[JS] navigate exception", e);
        }
    }

    @JavascriptInterface
    public void tagEventV2(@NonNull final String eventName,
                           @Nullable final String attributesJSON,
                           long customerValueIncrease) {
        // The numeric increase is handed on as decimal text, so 25 becomes "25". The shorter
        // overloads send "0".
        logger.log(Log.INFO, "[JavaScriptClient]: nativeTagEvent is being called", null);
        ((m3_2.b_2) listener).i(eventName, attributesJSON, Long.toString(customerValueIncrease));
    }


    @JavascriptInterface
    public void tagEventV2(@NonNull final String eventName, @Nullable final String attributesJSON) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeTagEvent is being called", null);
        ((m3_2.b_2) listener).i(eventName, attributesJSON, "0");
    }

    @JavascriptInterface
    public void tagEventV2(@NonNull final String eventName) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeTagEvent is being called", null);
        ((m3_2.b_2) listener).i(eventName, null, "0");
    }

    @JavascriptInterface
    public void tagClickEvent(@Nullable final String url) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeTagClickEvent is being called", null);
        final m3_2.b_2 bridgeListener = (m3_2.b_2) listener;
        try {
            // Both null and "" are replaced by the name "click". The second argument is always
            // "js", whichever branch runs.
            if (TextUtils.isEmpty(url)) {
                bridgeListener.this$0.f("click", "js");
            } else {
                bridgeListener.this$0.f(url, "js");
            }
        } catch (Exception e) {
            bridgeListener.this$0.h.log(Log.ERROR, "[JS] tagClickEvent exception", e);
        }
    }

    @JavascriptInterface
    public void tagClickEvent() {
        // Forwards null, which the check above turns into "click".
        tagClickEvent(null);
    }

    @JavascriptInterface
    public void setPrivacyOptedOut(boolean privacyOptedOut, boolean updateFlag) {
        // Both flags are forwarded as given. The one-argument overload further down passes null in
        // place of `updateFlag`.
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetPrivacyOptedOut is being called", null);
        ((m3_2.b_2) listener).h(privacyOptedOut, updateFlag);
    }

    @JavascriptInterface
    public void setOptedOut(boolean optedOut, boolean updateFlag) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetOptedOut is being called", null);
        ((m3_2.b_2) listener).g(optedOut, updateFlag);
    }

    @JavascriptInterface
    public void close() {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeClose is being called", null);

        // JavaScript interface methods run off the UI thread, so the close message is posted to
        // the main looper. The JavaScript call returns before the close is sent.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                final m3_2.b_2 bridgeListener = (m3_2.b_2) listener;
                try {
                    // Sends a message whose `what` is 1 to the handler held in `this$0.b`.
                    // Failures are logged, not rethrown.
                    Message.obtain(bridgeListener.this$0.b, 1).sendToTarget();
                } catch (Exception e) {
                    bridgeListener.this$0.h.log(Log.ERROR, "[JS] close exception", e);
                }
            }
        });
    }

    @JavascriptInterface
    public boolean getLocationAuthorizationStatus() {
        // True only when `e0_2.g` returns exactly 1, so this and the background check below are
        // never both true for the same result.
        return e0_2.g(((Analytics) dataProvider).appContext) == 1;
    }

    @JavascriptInterface
    public boolean getLocationBackgroundAuthorizationStatus() {
        // True only when `e0_2.g` returns exactly 2.
        return e0_2.g(((Analytics) dataProvider).appContext) == 2;
    }

    @JavascriptInterface
    public void promptForLocationAlwaysPermissions(@Nullable final String callbackJS) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativePromptForLocationAlwaysPermissions is being called", null);
        ((m3_2.b_2) listener).e(callbackJS);
    }

    @JavascriptInterface
    public void promptForLocationAlwaysPermissions() {
        promptForLocationAlwaysPermissions(null);
    }

    @Deprecated
    @JavascriptInterface
    public void promptForLocationPermissions(@Nullable final String callbackJS) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativePromptForLocationPermissions is being called", null);
        ((m3_2.b_2) listener).e(callbackJS);
    }

    @Deprecated
    @JavascriptInterface
    public void promptForLocationPermissions() {
        promptForLocationPermissions(null);
    }

    @JavascriptInterface
    public void promptForLocationWhenInUsePermissions(@Nullable final String callbackJS) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativePromptForLocationWhenInUsePermissions is being called", null);
        ((m3_2.b_2) listener).f(callbackJS, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }


    @JavascriptInterface
    public void promptForLocationWhenInUsePermissions() {
        promptForLocationWhenInUsePermissions(null);
    }

    @JavascriptInterface
    public boolean getNotificationAuthorizationStatus() {
        // Reports whether notifications are enabled for the whole app, read from the app context
        // of `Analytics`.
        return NotificationManagerCompat.from(((Analytics) dataProvider).appContext).areNotificationsEnabled();
    }

    @JavascriptInterface
    public String getSystemGestureInsets() {
        // Above API 28, top is forced to 0 for inbox campaigns and for in-app campaigns whose
        // configuration has v false. This writes into gestureInsetsJson itself, so the override persists. It also
        // adds a top key when no insets were captured. A null configuration leaves in-app insets untouched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && ((campaign instanceof InboxCampaign) || (configuration != null && (configuration instanceof InAppConfiguration) && !((InAppConfiguration) configuration).v))) {
            try {
                this.gestureInsetsJson.put("top", 0);
            } catch (JSONException e) {
                logger.log(Log.INFO, "Failed to update gesture inset for display", e);
            }
        }

        // When no insets were captured and no override applied, this returns "{}". For an inbox
        // campaign with nothing captured, it returns {"top":0}.
        return this.gestureInsetsJson.toString();
    }


    @JavascriptInterface
    public void setOptedOut(final boolean optedOut) {
        // Same path as the two-argument `setOptedOut`, but with null where the update flag would
        // go.
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetOptedOut is being called", null);
        ((m3_2.b_2) listener).g(optedOut, null);
    }

    @JavascriptInterface
    public void setPrivacyOptedOut(final boolean privacyOptedOut) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetPrivacyOptedOut is being called", null);
        ((m3_2.b_2) listener).h(privacyOptedOut, null);
    }

    @JavascriptInterface
    public void setCustomerLastName(final String lastName) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetCustomerLastName is being called", null);
        ((m3_2.b_2) listener).d(lastName, 3, "[JS] setCustomerLastName");
    }

    @JavascriptInterface
    public void setCustomerFirstName(final String firstName) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetCustomerFirstName is being called", null);
        ((m3_2.b_2) listener).d(firstName, 2, "[JS] setCustomerFirstName");
    }

    @JavascriptInterface
    public void setCustomerFullName(final String fullName) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetCustomerFullName is being called", null);
        ((m3_2.b_2) listener).d(fullName, 4, "[JS] setCustomerFullName");
    }


    @JavascriptInterface
    public void setCustomerEmail(final String email) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetCustomerEmail is being called", null);
        ((m3_2.b_2) listener).d(email, 1, "[JS] setCustomerEmail");
    }

    @JavascriptInterface
    public void setCustomDimension(final long index, final String value) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetCustomDimension is being called", null);
        final m3_2.b_2 bridgeListener = (m3_2.b_2) listener;
        try {
            final EventTracker2 tracker = bridgeListener.this$0.f;
            // The long is narrowed before the range check, so 4294967296 becomes 0 and is accepted
            // as dimension 0.
            final int dimension = (int) index;
            final SessionHandler handler = ((Analytics) tracker).getSessionHandler();
            // Out-of-range indices throw, and the catch below turns that into an error log. The
            // page sees no failure.
            if (dimension < 0 || dimension >= 20) {
                throw new IllegalArgumentException("Only valid dimensions are 0 - 19");
            }
            // The update is handed to the handler as message 107
            handler.queueMessage(handler.obtainMessage(107, new Object[]{Integer.valueOf(dimension), value}));
        } catch (Exception e) {
            bridgeListener.this$0.h.log(Log.ERROR, "[JS] setCustomDimension exception", e);
        }
    }

    @JavascriptInterface
    public void incrementProfileAttribute(@NonNull final String attribute,
                                          @NonNull final String value,
                                          @Nullable final String scope) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeIncrementProfileAttribute is being called", null);
        ((m3_2.b_2) listener).b(attribute, value, scope, false, "[JS] incrementProfileAttribute");
    }

    @JavascriptInterface
    public void incrementProfileAttribute(@NonNull final String attribute,
                                          @NonNull final String value) {
        // The scope defaults to "app" when the page omits it. Every two-argument profile overload
        // below does the same.
        incrementProfileAttribute(attribute, value, "app");
    }

    @JavascriptInterface
    public void decrementProfileAttribute(@NonNull final String attribute,
                                          @NonNull final String value,
                                          @Nullable final String scope) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeDecrementProfileAttribute is being called", null);
        ((m3_2.b_2) listener).b(attribute, value, scope, true, "[JS] decrementProfileAttribute");
    }

    @JavascriptInterface
    public void decrementProfileAttribute(@NonNull final String attribute,
                                          @NonNull final String value) {
        decrementProfileAttribute(attribute, value, "app");
    }

    @JavascriptInterface
    public void deleteProfileAttribute(@NonNull final String attribute,
                                       @Nullable final String scope) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeDeleteProfileAttribute is being called", null);
        final m3_2.b_2 bridgeListener = (m3_2.b_2) listener;
        try {
            // The scope is converted by `q4_2.r` before the empty-name check, so a failure
            // converting the scope is logged even when the name is empty.
            final int scopeType = q4_2.r(scope);
            if (!TextUtils.isEmpty(attribute)) {
                final ProfileManager profiles = ((Analytics) bridgeListener.this$0.f).getProfileManager();
                // The int from `q4_2.r` is turned back into the scope string that
                // `modifyAttribute` receives.
                final String scopeName = q4_2.e(scopeType);
                // Deletion carries a null value, since only the attribute name and scope matter
                // for DELETE.
                profiles.modifyAttribute(ProfileManager.ProfileOperation.DELETE, attribute, null, scopeName);
            } else {
                // A null or empty attribute name is skipped with an info log, and no profile
                // change is queued.
                bridgeListener.this$0.h.log(Log.INFO, "Delete profile attribute ignoring an empty name.", null);
            }
        } catch (Exception e) {
            bridgeListener.this$0.h.log(Log.ERROR, "[JS] deleteProfileAttribute exception", e);
        }
    }

    @JavascriptInterface
    public void deleteProfileAttribute(@NonNull final String attribute) {
        deleteProfileAttribute(attribute, "app");
    }

    /**
     * Set, add-to-set and remove-from-set all go through c and differ only in the ProfileManager.ProfileOperation
     * operation. Omitted scopes default to "app".
     */
    @JavascriptInterface
    public void setProfileAttribute(@NonNull final String attribute,
                                    @NonNull final String value,
                                    @Nullable final String scope) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeSetProfileAttribute is being called", null);
        ((m3_2.b_2) listener).c(attribute, value, scope, ProfileManager.ProfileOperation.SET, "[JS] setProfileAttribute");
    }

    @JavascriptInterface
    public void setProfileAttribute(@NonNull final String attribute,
                                    @NonNull final String value) {
        setProfileAttribute(attribute, value, "app");
    }

    @JavascriptInterface
    public void addProfileAttributesToSet(@NonNull final String attribute,
                                          @NonNull final String value,
                                          @Nullable final String scope) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeAddProfileAttributesToSet is being called", null);
        ((m3_2.b_2) listener).c(attribute, value, scope, ProfileManager.ProfileOperation.ADD, "[JS] addProfileAttributesToSet");
    }

    @JavascriptInterface
    public void addProfileAttributesToSet(@NonNull final String attribute,
                                          @NonNull final String value) {
        addProfileAttributesToSet(attribute, value, "app");
    }

    @JavascriptInterface
    public void removeProfileAttributesFromSet(@NonNull final String attribute,
                                               @NonNull final String value,
                                               @Nullable final String scope) {
        logger.log(Log.INFO, "[JavaScriptClient]: nativeRemoveProfileAttributesFromSet is being called", null);
        ((m3_2.b_2) listener).c(attribute, value, scope, ProfileManager.ProfileOperation.REMOVE, "[JS] removeProfileAttributesFromSet");
    }

    @JavascriptInterface
    public void removeProfileAttributesFromSet(@NonNull final String attribute,
                                               @NonNull final String value) {
        removeProfileAttributesFromSet(attribute, value, "app");
    }

    @JavascriptInterface
    public void deeplinkToSettings(@Nullable final String action) {
        logger.log(Log.INFO, "[JavaScriptClient]: deeplinkToSettings is being called", null);
        ((m3_2.b_2) listener).a(action, false);
    }

    @JavascriptInterface
    public void deeplinkToNotificationSettings(@Nullable final String action) {
        logger.log(Log.INFO, "[JavaScriptClient]: deeplinkToNotificationSettings is being called", null);
        ((m3_2.b_2) listener).a(action, true);
    }

    @JavascriptInterface
    public void deeplinkToSettings() {
        deeplinkToSettings(null);
    }


    @JavascriptInterface
    public void deeplinkToNotificationSettings() {
        deeplinkToNotificationSettings(null);
    }

    @JavascriptInterface
    public void downloadWalletPass(final String action) {
        // The action is included in the log text and then handed to the same `this$0.d` target
        // that `navigate` uses.
        logger.log(Log.INFO, "[JavaScriptClient]: downloadWalletPass is being called with param: " + action, null);
        final m3_2.b_2 bridgeListener = (m3_2.b_2) listener;
        try {
            bridgeListener.this$0.d(action);
        } catch (Exception e) {
            bridgeListener.this$0.h.log(Log.ERROR, "[JS] navigate exception", e);
        }
    }

    @JavascriptInterface
    public String getEventAttributes() {
        // Returns an empty object "{}" for any campaign that is not an `InAppCampaign`.
        return eventAttributesJson().toString();
    }

    @JavascriptInterface
    public String getCustomDimensions() {
        return customDimensionsJson().toString();
    }

    @JavascriptInterface
    public String getCustomDimension(final int index) {
        // Looks up the boxed index in the dimensions map and returns null when no value is stored.
        // The index is not range-checked.
        return ((Analytics) dataProvider).getCustomDimensions().get(index);
    }

    @JavascriptInterface
    public String getIdentifiers() {
        return identifiersJson().toString();
    }

    @JavascriptInterface
    public String getIdentifier(final String key) {
        final Analytics tracker = (Analytics) dataProvider;
        // Unlike `identifiersJson`, nothing here catches a failed cast, so a map that is not a
        // HashMap or a non-String value makes the call throw.
        return (String) ((HashMap<?, ?>) tracker.getSessionHandler().getIdentifiers()).get(key);
    }

    @JavascriptInterface
    public String getCampaign() {
        return campaignJson().toString();
    }

    @JavascriptInterface
    public String getLibraryVersion() {
        return SdkConfig.version;
    }

    public JSONObject campaignJson() {
        final JSONObject campaignObject = new JSONObject();
        try {
            // The id is sent as a string, and as "0" when there is no campaign. The name becomes
            // "" in that case.
            campaignObject.put("campaignId", String.valueOf(campaign == null ? 0L : campaign.campaignId));
            campaignObject.put("name", campaign == null ? "" : campaign.name);

            if (campaign instanceof InAppCampaign) {
                campaignObject.put("eventName", ((InAppCampaign) campaign).eventName);
                // Event attributes are nested as a JSON object, not as a string, so the page can
                // read them without parsing again.
                campaignObject.put("eventAttributes", eventAttributesJson());
            }
        } catch (JSONException e) {
            logger.log(Log.ERROR, "[JS] getCampaign exception", e);
        }
        return campaignObject;
    }

    public final JSONObject eventAttributesJson() {
        JSONObject eventAttributes = new JSONObject();
        try {
            // Any non-in-app campaign, including a null campaign, yields an empty object.
            if (campaign instanceof InAppCampaign) {
                java.util.Map<String, String> campaignEventAttributes = ((InAppCampaign) campaign).eventAttributes;
                for (java.util.Map.Entry<String, String> entry : campaignEventAttributes.entrySet()) {
                    // org.json drops a key whose value is null, so attributes with null values are
                    // absent from the result.
                    eventAttributes.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            logger.log(Log.ERROR, "[JS] convertAttributes exception", e);
        }

        return eventAttributes;
    }

    public final JSONObject customDimensionsJson() {
        final JSONObject dimensions = new JSONObject();
        try {
            final Map<Integer, String> customDimensionsList = ((Analytics) dataProvider).getCustomDimensions();

            // Always asks for the twenty slots c0 to c19, matching the range `setCustomDimension`
            // accepts. Slots with no value are left out, because a null put removes the key.
            for (int i = 0; i < 20; i++) {
                // Each slot has its own try, so one bad value does not stop the remaining slots
                // from being written.
                try {
                    dimensions.put("c" + i, customDimensionsList.get(i));
                } catch (JSONException e) {
                    logger.log(Log.ERROR, "[JS] getCustomDimensions exception", e);
                }
            }
        } catch (Exception e) {
            logger.log(Log.ERROR, "[JS] getCustomDimensions exception", e);
        }
        return dimensions;
    }

    public final JSONObject identifiersJson() {
        final JSONObject identifiers = new JSONObject();
        try {
            final HashMap<?, ?> identifierList = (HashMap<?, ?>) ((Analytics) dataProvider).getSessionHandler().getIdentifiers();
            for (java.util.Map.Entry<?, ?> identifier : identifierList.entrySet()) {
                // Keys are cast to String and values are copied as they are, so the identifier map
                // must have String keys.
                identifiers.put((String) identifier.getKey(), identifier.getValue());
            }
        } catch (Exception e) {
            logger.log(Log.ERROR, "[JS] getIdentifiers exception", e);
        }
        return identifiers;
    }

    public String javaScriptBridge() {
        // A javascript: URL run in the page. The final %s takes the config JSON, so the template
        // must hold no other % sign or String.format will misread it. The engagement threshold is
        // configuration.videoConversionPercentage, or 70.0 without one, so the check reads "percent > 70.0". isEngaged
        // makes the video event fire at most once per load.
        final String bridge = android.support.v4.media.b_2.f("javascript:(function(config) {" +
            "  console.log(config);" +
            "  var video = document.getElementsByTagName('video')[0];" +
            "  var isEngaged = false;" +
            "  if ( video !== undefined ) {" +
            "    video.load();" +
            "    video.play();" +
            "    video.addEventListener('timeupdate', function() {" +
            "      var percent = this.currentTime / this.duration * 100;" +
            "      if (percent > ")
            .append(configuration != null ? configuration.videoConversionPercentage : 70.0F)
            .append(" && !isEngaged) {" +
            "        isEngaged = true;" +
            "        var attributes = {" +
            "          'Campaign ID': JSON.parse(localytics.getCampaign()).campaignId," +
            "          'Percentage Watched': (this.currentTime / this.duration * 100)," +
            "          'Video Length': this.duration," +
            "          'Video Source': this.currentSrc," +
            "        };" +
            "        localytics.tagEvent('Localytics Video Played', attributes);" +
            "      }" +
            "    });" +
            "  }" +
            "  function assign(target, varArgs) {" +
            "    if (target === null || target === undefined) {" +
            "      throw new TypeError('Cannot convert undefined or null to object');" +
            "    }" +
            "    var to = Object(target);" +
            "    for (var index = 1; index < arguments.length; index++) {" +
            "      var nextSource = arguments[index];" +
            "      if (nextSource !== null && nextSource !== undefined) {" +
            "        for (var nextKey in nextSource) {" +
            "          if (Object.prototype.hasOwnProperty.call(nextSource, nextKey)) {" +
            "            to[nextKey] = nextSource[nextKey];" +
            "          }" +
            "        }" +
            "      }" +
            "    }" +
            "    return to;" +
            "  }" +
            "  assign(localytics, config);" +
            "  localytics.tagEvent = function(event, attributes, customerValueIncrease) {" +
            "     localytics.nativeTagEvent(event, JSON.stringify(attributes), JSON.stringify(customerValueIncrease));" +
            "  };" +
            "  window.open = function(url) {" +
            "     if (url) {" +
            "       localytics.navigate(url);" +
            "     }" +
            "  };" +
            "  localytics.exitFullscreen = function() {" +
            "     if (typeof(video.exitFullscreen) !== \"undefined\") {" +
            "        video.exitFullscreen();" +
            "     } else if (typeof(video.webkitExitFullscreen) !== \"undefined\") {" +
            "       video.webkitExitFullscreen();" +
            "     } else if (typeof(video.mozExitFullScreen)  !== \"undefined\") {" +
            "       video.mozExitFullScreen();" +
            "     }" +
            "  };" +
            "    console.log('js loaded');" +
            "})(%s)")
            .toString();

        final String config;
        try {
            // These keys become properties of the page object through the script's `assign`.
            // `creative` is always empty, and `mobileWalletAvailable` is the string "true", not a
            // boolean.
            final JSONObject configObject = new JSONObject();
            configObject.put("identifiers", identifiersJson());
            configObject.put("customDimensions", customDimensionsJson());
            configObject.put("attributes", eventAttributesJson());
            configObject.put("campaign", campaignJson());
            configObject.put("creative", new JSONObject());
            configObject.put("libraryVersion", SdkConfig.version);
            configObject.put("mobileWalletAvailable", "true");
            config = configObject.toString();
        } catch (JSONException e) {
            logger.log(Log.ERROR, "Failed to create JSON config object for javascript bridge", e);
            // If the config cannot be built, the script still runs, with an empty config object,
            // so the video hook and `window.open` redirection are still installed.
            return String.format(bridge, "{}");
        }

        // The config JSON fills the template's only %s, giving "...})({"identifiers":{...},...})".
        return String.format(bridge, config);
    }

}
