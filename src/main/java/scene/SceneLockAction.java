/*
 * One lock step in a scene: the lock id, the wanted lock state and an authorization code, mapped
 * by Gson to LockID, LockState and AuthorizationCode. The no-argument constructor leaves the lock
 * id at -1 and the rest null. The aliases go through the final getters and setters, and no equals
 * is defined, so only the same instance is equal.
 */
package scene;

import com.google.gson.annotations.SerializedName;

public final class SceneLockAction {
    @SerializedName("AuthorizationCode")
    private String authorizationCode;
    @SerializedName("LockID")
    private long lockId;
    @SerializedName("LockState")
    private Boolean lockState;

    public final String getAuthorizationCode() {
        return this.authorizationCode;
    }

    public final long getLockId() {
        return this.lockId;
    }

    public final Boolean getLockState() {
        return this.lockState;
    }

    public final void setAuthorizationCode(String str) {
        this.authorizationCode = str;
    }

    public final void setLockId(long j) {
        this.lockId = j;
    }

    public final void setLockState(Boolean bool) {
        this.lockState = bool;
    }

    public SceneLockAction(String str, long j, Boolean bool, int i) {
        // Only the lock id takes its argument (or -1 when flagged as default); the other fields start out null.
        long j2 = (i & 2) != 0 ? -1L : j;
        this.authorizationCode = null;
        this.lockId = j2;
        this.lockState = null;
    }

    public SceneLockAction() {
        // Mask 7 sets bits 1, 2 and 4, and bit 2 turns the lock id into -1, so the 0L is not used.
        this(null, 0L, null, 7);
    }

    // Names the scenes manager uses for the fields above.
    public long getAutomationDeviceId() {
        return getLockId();
    }

    public void setAutomationDeviceId(long value) {
        setLockId(value);
    }

    public Boolean getLocked() {
        // This can return null, because the lock state is a boxed Boolean.
        return getLockState();
    }

    public void setLocked(Boolean value) {
        setLockState(value);
    }

    public String getAuthCode() {
        return getAuthorizationCode();
    }

    public void setAuthCode(String value) {
        setAuthorizationCode(value);
    }
}
