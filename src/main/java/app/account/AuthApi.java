package app.account;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;

import callback.ResponseCallback;

/**
 * Interface that contains definition related to Authority api.
 */
public interface AuthApi {

    /**
     * Results come back through the listener after the call returns; nothing is returned directly.
     */
    void getUserAuthority(UserAuthorityRequest request, ResponseCallback listener);

    void getSessionDetails(BaseRequestModel baseRequestModel, ResponseCallback listener);

    /**
     * Signs in with the login request and fetches the session details. Where no sign-in is
     * needed (the Test Drive data), this is the session details alone.
     */
    default void loginAndGetSessionDetails(BaseRequestModel baseRequestModel, ResponseCallback listener) {
        getSessionDetails(baseRequestModel, listener);
    }
}
