/*
 * OkHttp's authenticator for 401 responses. It notes the cached secondary token, asks
 * SubscriptionManager to send a ConfigRequest102 with itself as subscriber, and retries the
 * request with the primary token only if the secondary token changed meanwhile. The Subscriber
 * callbacks only log, except onCompleted, which needs the static listener to be a non-null
 * BaseFragment and then schedules keep-alive.
 */
package app.network2;

import app.error.ApiException;
import app.session2.CommonCache;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.view.BaseFragment;

import app.events4.AppConfig;

import java.util.Objects;

import app.camera.util.CameraUtils;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import request2.ConfigRequest102;

import session.KeepAliveManager;
import session.RequestDispatcher;

import subscription.Subscriber;
import subscription.SubscriptionManager;

public class TokenAuthenticator implements Authenticator, Subscriber {

  public interface Listener {
  }

  public static Listener listener;

  @Override public Request authenticate(Route route, Response response) {
    Request ret = null;
    CameraUtils.logDebug("n",
      "recived 401 on authenticate called " + response.request().toString());
    // Read before taking the lock, so a thread that waited while another one refreshed the token
    // also sees a change and retries.
    String newAccessToken = CommonCache.getInstance().secondaryToken;
    CameraUtils.logDebug("n", "recived 401 newAccessToken before :" + (newAccessToken != null ? "<hidden>" : null));
    // One instance is shared by three clients in RetrofitProvider, so concurrent 401s from any of
    // them are handled one at a time.
    synchronized (this) {
      CameraUtils.logDebug("n",
        "recived 401 Thread name :" + Thread.currentThread().getId());
      final ConfigRequest102 configRequest102 = new ConfigRequest102();
      SubscriptionManager.INSTANCE.requestMultiple(configRequest102,
              RequestDispatcher.getInstance(), this, true);
      CameraUtils.logDebug("n", "recived 401 newAccessToken after :"
              + (CommonCache.getInstance().secondaryToken != null ? "<hidden>" : null));
      // Retries only when the secondary token is new and both tokens are set; header() replaces
      // the rejected authorization value. Returning null makes OkHttp give up and hand the 401 to
      // the caller.
      if (!Objects.equals(newAccessToken, CommonCache.getInstance().secondaryToken) &&
              CommonCache.getInstance().secondaryToken != null &&
              CommonCache.getInstance().primaryToken != null) {
        if (CommonCache.getInstance().primaryToken != null) {
          ret = response.request()
                  .newBuilder()
                  .header("authorization",
                          CommonCache.getInstance().primaryToken)
                  .build();
        } else {
          ret = response.request().newBuilder().build();
        }
      } else {
        CameraUtils.logDebug("n",
          "recived 401 : new and old AccessToken are same or newAccessToken is " +
                  (newAccessToken != null ? "<hidden>" : null));
      }
      return ret;
    }
  }

  @Override public void onCompleted(final BaseResponseModel response) {

    // Throws NullPointerException if listener is unset and ClassCastException if it is not a
    // BaseFragment, before keep-alive is scheduled.
    Objects.requireNonNull((BaseFragment) listener);
    CameraUtils.logDebug("e0", "startKeepAlive");
    if (AppConfig.loginType != 2002)  {
      // Keep-alive is never scheduled for loginType 2002.
      KeepAliveManager.instance.scheduleKeepAlive();
    }
    CameraUtils.logDebug("n", "recived 401 onCompleted :");
  }

  @Override public void onApiFailure(final int requestID, final ApiException apiException) {
    CameraUtils.logDebug("n", "recived 401 onCompletedWithError :" + apiException.errorCode);
  }

  @Override public boolean handleError(final int requestID, final Exception exception) {
    CameraUtils.logDebug("n", "recived 401 onError :");

    return false;
  }

  @Override public void onSubscribed(final int i) {
    // Ignored
  }
}
