/*
 * Gson model of one lock step in a smart action: authorization code, lock id, state and sub-action
 * id. The mask constructor can replace lockId (bit 2) or subActionId (bit 8) with -1, and the
 * no-arg constructor passes 15, setting both to -1. Setters and scenes-manager aliases write the
 * fields afterwards. With no equals or hashCode defined, instances compare by identity.
 */
package scene;

import com.google.gson.annotations.SerializedName;


/**
* This class holds the sub-actions of Lock.
*/
public final class LockSubAction {

  @SerializedName("AuthorizationCode")
  private Integer authorizationCode;

  @SerializedName("LockID")
  private long lockId;

  @SerializedName("State")
  private Integer state;

  @SerializedName("SubActionID")
  private long subActionId;


  public LockSubAction(Integer authorizationCode, long lockId, Integer state,
                       long subActionId, int i) {
    long j;
    // Example: mask 2 with lockId 12 and subActionId 5 gives lockId -1 and subActionId 5; bits 1
    // and 4 have no effect.
    if ((i & 2) != 0) {
      j = -1;
    } else {
      j = lockId;
    }
    long j2;
    if ((i & 8) != 0) {
      j2 = -1;
    } else {
      j2 = subActionId;
    }
    // The authorizationCode and state arguments are ignored; both always start null.
    this.authorizationCode = null;
    this.lockId = j;
    this.state = null;
    this.subActionId = j2;
  }

  public LockSubAction() {
    this(null, 0, null, 0, 15);
  }


  public final Integer getAuthorizationCode() {
    return this.authorizationCode;
  }

  public final long getLockId() {
    return this.lockId;
  }

  public final Integer getState() {
    return this.state;
  }

  public final long getSubActionId() {
    return this.subActionId;
  }

  public final void setAuthorizationCode(Integer i) {
    this.authorizationCode = i;
  }

  public final void setLockId(long j) {
    this.lockId = j;
  }

  public final void setState(Integer i) {
    this.state = i;
  }

  public final void setSubActionId(long j) {
    this.subActionId = j;
  }

    // Names the scenes manager uses for the fields above.
    public long getDeviceId() {
        return getSubActionId();
    }

    public void setDeviceId(long value) {
        setSubActionId(value);
    }

    public long getAutomationDeviceId() {
        return getLockId();
    }

    public void setAutomationDeviceId(long value) {
        setLockId(value);
    }

    public Integer getLockState() {
        return getState();
    }

    public void setLockState(Integer value) {
        setState(value);
    }

    public Integer getAuthCode() {
        return getAuthorizationCode();
    }

    public void setAuthCode(Integer value) {
        setAuthorizationCode(value);
    }
}
