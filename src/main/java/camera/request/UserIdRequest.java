/*
 * Carries one primitive long user id, passing 82 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class UserIdRequest extends BaseRequestModel{
    public final long userId;

    public UserIdRequest(final long userId){
        super(82);
        this.userId = userId;
    }
}
