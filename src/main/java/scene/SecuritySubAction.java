/*
 * Holds one security-panel step of a smart action as a Gson-mapped record: a list of zone numbers
 * to bypass, the security system id, a state and a sub-action id. Unlike the other sub-action
 * classes in this package, its full constructor keeps the list and state it is given. Only the two
 * ids fall back to -1, chosen by the mask. Alias accessors at the end give the scenes manager
 * other names for the same four fields.
 */
package scene;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SecuritySubAction {
   @SerializedName("ByPassZones")
   private List<Integer> byPassZones;
   @SerializedName("SecuritySystemID")
   private long securitySystemId;
   @SerializedName("State")
   private Integer state ;
   @SerializedName("SubActionID")
   private long subActionId ;

    /**
     * The mask 15 sets bits 2 and 8, so both securitySystemId and subActionId start at -1, and the
     * zone list and state are null.
     */
    public SecuritySubAction() {
        this(null, 0L, null, 0L, 15);
    }

    public SecuritySubAction(List list, long j, Integer num, long j2, int i) {
        // Bits 2 and 8 of i select the default ids -1; the zone list and state are kept as given.
        this.byPassZones = list;
        this.securitySystemId = (i & 2) != 0 ? -1 : j;
        this.state = num;
        this.subActionId = (i & 8) != 0 ? -1 : j2;
    }

    public final List<Integer> getByPassZones() {
        return this.byPassZones;
    }

    public final long getSecuritySystemId(){
        return this.securitySystemId;
    }

    public final Integer getState() {
        return this.state;
    }
    public final long getSubActionId() {
        return this.subActionId;
    }

    public final void setByPassZones(List<Integer> list) {
        this.byPassZones = list;
    }

    public final void setSecuritySystemId(long j){
       this.securitySystemId = j;
    }
    public final void setState(Integer num){
        this.state = num;
    }

    public final void setSubActionId(long j){
        this.subActionId = j;
    }

    // Names the scenes manager uses for the fields above.
    public long getDeviceId() {
        return getSubActionId();
    }

    public void setDeviceId(long value) {
        setSubActionId(value);
    }

    public long getPanelId() {
        return getSecuritySystemId();
    }

    public void setPanelId(long value) {
        setSecuritySystemId(value);
    }

    public Integer getSecurityState() {
        return getState();
    }

    public void setSecurityState(Integer value) {
        setState(value);
    }

    public List<Integer> getPartitions() {
        return getByPassZones();
    }

    public void setPartitions(List<Integer> value) {
        setByPassZones(value);
    }
}
