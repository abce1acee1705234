package garagedoor;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;
import com.google.gson.annotations.SerializedName;

/**
 * A request carrying an access code.
 */
public final class AccessCodeRequest extends BaseRequestModel
{
    /**
     * The access code, serialized as "accessCode".
     */
    @SuppressWarnings("unused")
    @SerializedName("accessCode")
    private String accessCode;

    /**
     * Read once, when the object is built, after the BaseRequestModel constructor returns.
     */
    @SuppressWarnings("unused")
    public final long createdTime = SessionManager.getLocationId();

    /**
     * Constructs this request data.
     */
    public AccessCodeRequest()
    {
        super(103);
    }

    /**
     * Sets the access code.
     * @param accessCode The access code.
     */
    public final void setAccessCode(final String accessCode)
    {
        // Until this is called, accessCode stays null.
        this.accessCode = accessCode;
    }
}
