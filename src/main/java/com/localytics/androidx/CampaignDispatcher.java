/*
 * Routes campaign display decisions and callbacks to an in-app controller and a display listener,
 * both held through weak references so the dispatcher does not keep them alive. Each forwarding
 * method wraps its call in a ValueMapper and passes it to callOnMainOrHandler. That method runs
 * the call directly on the main thread, or posts it there and blocks the caller until it finishes.
 * When the target is absent or the call throws, a fixed default comes back instead: true for show
 * and handle checks, false for the pending and suppression queries, and the input unchanged for
 * configuration and state resolution. A separate list of notification listeners can each rewrite a
 * notification builder in turn through invokeWithDefault.
 */
package com.localytics.androidx;

import androidx.core.app.NotificationCompat.Builder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import android.content.Intent;
import android.util.Log;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CampaignDispatcher extends NoOpEventTracker implements IntentCampaignListener {
  /**
   * Shared instance; the target references below are public and start empty, so targets are
   * supplied by replacing inAppRef and pushRef.
   */
  public static CampaignDispatcher instance = new CampaignDispatcher();
  public MainThreadHandler handler = new MainThreadHandler(LiveLogger.getInstance());
  /**
   * While this is empty, or after the controller has been collected, every in-app query returns
   * its default without calling anything.
   */
  public WeakReference<CampaignDisplayController> inAppRef = new WeakReference<>(null);
  /**
   * Also serves handleIntent, but only when the same object implements IntentCampaignListener.
   */
  public WeakReference<CampaignDisplayListener> pushRef = new WeakReference<>(null);

  @Override
  public void clearPending() {
    callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Void>() {
      @Override
      public Void apply(CampaignDisplayController inAppCampaign) {
        inAppCampaign.clearPending();
        return null;
      }
    }, null, getInAppTarget());
  }

  @Override
  public boolean hasPendingCampaign() {
    // With no controller, or if it throws, this reports that nothing is pending.
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Boolean>() {
      @Override
      public Boolean apply(CampaignDisplayController inAppCampaign) {
        return Boolean.valueOf(inAppCampaign.hasPendingCampaign());
      }
    }, false, getInAppTarget()).booleanValue();
  }

  @Override
  public void refreshCampaigns() {
    callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Void>() {
      @Override
      public Void apply(CampaignDisplayController inAppCampaign) {
        inAppCampaign.refreshCampaigns();
        return null;
      }
    }, null, getInAppTarget());
  }

  @Override
  public boolean shouldShowInApp(final InAppCampaign campaign) {
    // Defaults to true, so the answer is yes when there is no controller or it throws; the places
    // and push checks below behave the same way.
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Boolean>() {
      @Override
      public Boolean apply(CampaignDisplayController inAppCampaign) {
        return Boolean.valueOf(inAppCampaign.shouldShowInApp(campaign));
      }
    }, true, getInAppTarget()).booleanValue();
  }

  @Override
  public InAppConfiguration applyInAppConfiguration(final InAppCampaign campaign, final InAppConfiguration configuration) {
    // Falls back to the configuration passed in, so without a controller the caller's
    // configuration is used as is.
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayController, InAppConfiguration>() {
      @Override
      public InAppConfiguration apply(CampaignDisplayController inAppCampaign) {
        return inAppCampaign.applyInAppConfiguration(campaign, configuration);
      }
    }, configuration, getInAppTarget());
  }

  @Override
  public boolean shouldShowPlaces(final PlacesCampaign campaign) {
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Boolean>() {
      @Override
      public Boolean apply(CampaignDisplayController inAppCampaign) {
        return Boolean.valueOf(inAppCampaign.shouldShowPlaces(campaign));
      }
    }, true, getInAppTarget()).booleanValue();
  }

  @Override
  public boolean shouldShowPush(final PushCampaign campaign) {
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Boolean>() {
      @Override
      public Boolean apply(CampaignDisplayController inAppCampaign) {
        return Boolean.valueOf(inAppCampaign.shouldShowPush(campaign));
      }
    }, true, getInAppTarget()).booleanValue();
  }

  @Override
  public Notifications.InAppResult resolvePushState(final Notifications.InAppResult result, final PushCampaign campaign) {
    // Returns the incoming result untouched when no controller is set or it throws;
    // resolvePlacesState follows the same rule.
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Notifications.InAppResult>() {
      @Override
      public Notifications.InAppResult apply(CampaignDisplayController inAppCampaign) {
        return inAppCampaign.resolvePushState(result, campaign);
      }
    }, result, getInAppTarget());
  }

  @Override
  public void dismissCampaign() {
    callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Void>() {
      @Override
      public Void apply(CampaignDisplayController inAppCampaign) {
        inAppCampaign.dismissCampaign();
        return null;
      }
    }, null, getInAppTarget());
  }

  @Override
  public Notifications.InAppResult resolvePlacesState(final Notifications.InAppResult result, final PlacesCampaign campaign) {
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Notifications.InAppResult>() {
      @Override
      public Notifications.InAppResult apply(CampaignDisplayController inAppCampaign) {
        return inAppCampaign.resolvePlacesState(result, campaign);
      }
    }, result, getInAppTarget());
  }

  @Override
  public void onCampaignClosed(final boolean keepPending, final Campaign campaign) {
    // Closed and displayed notices go to the display listener, not the in-app controller; with no
    // listener they are dropped.
    callOnMainOrHandler(new ValueMapper<CampaignDisplayListener, Void>() {
      @Override
      public Void apply(CampaignDisplayListener campaignDisplayListener) {
        campaignDisplayListener.onCampaignClosed(keepPending, campaign);
        return null;
      }
    }, null, getPushCampaign());
  }

  @Override
  public void onCampaignDisplayed(final boolean displaySuccess, final Campaign campaign) {
    callOnMainOrHandler(new ValueMapper<CampaignDisplayListener, Void>() {
      @Override
      public Void apply(CampaignDisplayListener campaignDisplayListener) {
        campaignDisplayListener.onCampaignDisplayed(displaySuccess, campaign);
        return null;
      }
    }, null, getPushCampaign());
  }

  @Override
  public boolean canDisplay(final Campaign campaign) {
    // No listener means display is allowed.
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayListener, Boolean>() {
      @Override
      public Boolean apply(CampaignDisplayListener campaignDisplayListener) {
        return Boolean.valueOf(campaignDisplayListener.canDisplay(campaign));
      }
    }, true, getPushCampaign()).booleanValue();
  }

  @Override
  public boolean handleIntent(final Intent intent, final Campaign campaign) {
    final IntentCampaignListener listener;
    CampaignDisplayListener listener2 = getPushCampaign();
    // Only a display listener that also implements IntentCampaignListener can handle intents;
    // otherwise listener stays null and the result is true without any call.
    if (listener2 instanceof IntentCampaignListener) {
      listener = (IntentCampaignListener) listener2;
    } else {
      listener = null;
    }
    return callOnMainOrHandler(new ValueMapper<IntentCampaignListener, Boolean>() {
      @Override
      public Boolean apply(IntentCampaignListener intentCampaignListener) {
        return Boolean.valueOf(intentCampaignListener.handleIntent(intent, campaign));
      }
    }, true, listener).booleanValue();
  }

  @Override
  public boolean handleUrlAction(final String actionUrl, final Campaign campaign) {
    // Remember the latest action URL, saving only when it changed
    ValueStore.Entry urlEntry = Analytics.analytics.lastActionUrl;
    // Example: with stored value "a", an actionUrl of "b" stores and saves "b", while an actionUrl
    // of "a" or null writes nothing.
    if (actionUrl != null && !actionUrl.equals((String) urlEntry.value)) {
      urlEntry.value = actionUrl;
      urlEntry.save();
    }
    CampaignDisplayListener listener = getPushCampaign();
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayListener, Boolean>() {
      @Override
      public Boolean apply(CampaignDisplayListener campaignDisplayListener) {
        ValueStore.Entry storedUrl = Analytics.analytics.lastActionUrl;
        if (actionUrl != null && !actionUrl.equals((String) storedUrl.value)) {
          storedUrl.value = actionUrl;
          storedUrl.save();
        }
        // The listener's own answer decides; true when there is no listener.
        return Boolean.valueOf(campaignDisplayListener.handleUrlAction(actionUrl, campaign));
      }
    }, true, listener).booleanValue();
  }

  /**
   * Asks the app's controller whether in-apps are held back; false when no controller is set.
   */
  public boolean isInAppDisplaySuppressed() {
    // An exception thrown by the controller also yields false.
    return callOnMainOrHandler(new ValueMapper<CampaignDisplayController, Boolean>() {
      @Override
      public Boolean apply(CampaignDisplayController inAppCampaign) {
        return Boolean.valueOf(inAppCampaign.isInAppDisplaySuppressed());
      }
    }, false, getInAppTarget()).booleanValue();
  }

  /** The listeners that may change a notification before it is shown. */
  public final List<o3_2> listeners = new CopyOnWriteArrayList<>();

  /**
   * Returns the live list, not a copy, so callers' additions and removals affect later passes;
   * copy-on-write lets a pass already under way keep iterating the list as it was when the pass
   * started.
   */
  public List<o3_2> getListeners() {
    return listeners;
  }

  /** Asks one listener for its version of the notification. */
  public abstract class NotificationCall {
    public final Builder builder;

    public NotificationCall(Builder builder) {
      this.builder = builder;
    }

    /**
     * Subclasses bind a campaign and pick which listener method receives the current builder; a
     * null return keeps the previous builder in invokeWithDefault.
     */
    public abstract Builder apply(o3_2 listener, Builder state);
  }

  public final class PushNotificationCall extends NotificationCall {
    public final PushCampaign campaign;

    public PushNotificationCall(Builder builder, PushCampaign campaign) {
      super(builder);
      this.campaign = campaign;
    }

    @Override
    public Builder apply(o3_2 listener, Builder state) {
      // Forwards the current builder with the bound push campaign to the listener's n.
      return listener.n(state, campaign);
    }
  }

  public final class PlacesNotificationCall extends NotificationCall {
    public final PlacesCampaign campaign;

    public PlacesNotificationCall(Builder builder, PlacesCampaign campaign) {
      super(builder);
      this.campaign = campaign;
    }

    @Override
    public Builder apply(o3_2 listener, Builder state) {
      // Same as the push variant, but for places campaigns through the listener's f.
      return listener.f(state, campaign);
    }
  }

  /**
   * Passes the notification through each listener in turn; a listener that returns null or
   * throws leaves the previous version.
   */
  public Builder invokeWithDefault(NotificationCall call, Builder defaultValue, List<o3_2> listeners) {
    // Example: with listeners A, B and C, where A returns b1, B returns null and C throws, the
    // result is b1; an empty list returns defaultValue itself.
    Builder state = defaultValue;
    for (o3_2 listener : listeners) {
      try {
        Builder next = call.apply(listener, state);
        if (next != null) {
          state = next;
        }
      } catch (Exception ex) {
        // Logged and swallowed so one failing listener does not stop the rest from running.
        LiveLogger.getInstance().log(Log.ERROR, "Exception while a listener changed a notification", ex);
      }
    }
    return state;
  }

  /**
   * Synchronized on the dispatcher, like getPushCampaign; returns null once the referent is gone
   * or if none was set.
   */
  public final synchronized CampaignDisplayController getInAppTarget() {
    return this.inAppRef.get();
  }

  public final synchronized CampaignDisplayListener getPushCampaign() {
    return this.pushRef.get();
  }

  public final <T, U> T callOnMainOrHandler(final ValueMapper<U, T> thunk, T defaultValue, final U in) {
    // A null target skips the call entirely and returns defaultValue.
    if (in != null) {
      // On the main thread the call runs directly, because posting the task and waiting here would
      // block the very thread that has to run it.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        try {
          return thunk.apply(in);
        } catch (Exception ex) {
          LiveLogger.getInstance().log(Log.ERROR, "Exception while getting value on main thread", ex);
          return defaultValue;
        }
      }
      MainThreadHandler mainHandler = this.handler;
      Callable<T> callable = new Callable<T>() {
        @Override
        public T call() throws Exception {
          return thunk.apply(in);
        }
      };
      // Run the task on the main thread and wait for its result
      FutureTask<T> task = new FutureTask<>(callable);
      // The task travels as the message object, with message code 1.
      mainHandler.sendMessage(mainHandler.obtainMessage(1, task));
      try {
        // get blocks this thread with no timeout until the task completes; an exception from apply
        // arrives wrapped in ExecutionException, and an interrupt also lands in the catch, leaving
        // defaultValue as passed.
        defaultValue = task.get();
      } catch (Exception ex) {
        mainHandler.logger.log(Log.ERROR, "A failure occurred while retrieving value from future", ex);
      }
    }
    return defaultValue;
  }
}
