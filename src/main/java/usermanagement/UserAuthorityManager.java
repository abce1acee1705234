package usermanagement;

import android.content.Context;

import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;

import app.home.DeviceStatusManager;
import subscription.Subscriber;
import subscription.SubscriptionManager;

/**
 * Asks for the signed-in user's authority on each partition (request key 63). The answer reaches
 * the subscriber's onCompleted or onApiFailure under that key.
 */
public final class UserAuthorityManager {
    public static final UserAuthorityManager INSTANCE = new UserAuthorityManager();

    private UserAuthorityManager() {
    }

    public void getUserAuthority(UserAuthorityRequest request, Context context, Subscriber subscriber) {
        SubscriptionManager.INSTANCE.request(request, DeviceStatusManager.getInstance(), subscriber);
    }
}
