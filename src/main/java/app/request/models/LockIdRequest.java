package app.request.models;

import com.google.gson.annotations.SerializedName;

/**
 * Inherits parentDeviceId, so the body has both lockId and parentDeviceId.
 */
public final class LockIdRequest extends DeviceLinkRequest {

    public LockIdRequest(Long lockId, int mask) {
        super(null, 1);
        // The mask's low bit selects -1 in place of the given id.
        this.lockId = (mask & 1) != 0 ? Long.valueOf(-1L) : lockId;
    }
    /**
     * The no-argument form sends lockId -1.
     */
    public LockIdRequest() {
        super(null, 1);
        this.lockId = -1L;
    }

    /**
     * A null lockId is left out of the JSON by Gson's default settings.
     */
    @SerializedName("lockId")
    private Long lockId;

    /**
     * Sets the lock id.
     *
     * @param lockId Input as Long
     * */
    public final void setLockId(Long lockId) {
        this.lockId = lockId;
    }
}
