/*
 * Models one smart action as read from and written to JSON by Gson. It holds identity and display
 * fields; lists of switch, lock, thermostat, wifi thermostat, camera and security sub-actions; a
 * trigger event; a schedule; a geofence trigger type; and an origin code. Every field carries
 * @Expose, so a Gson configured to require that annotation still maps them. equals, hashCode and
 * toString all walk the same eighteen fields in the same order, which keeps equal objects on equal
 * hashes, so a field added to one of them must be added to the others. Alias getters at the end
 * expose the same data under scene names.
 */
package scene;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SmartAction2 {
    /**
     * Smart action ID
     */
    @Expose
    @SerializedName("SmartActionID")
    private Long smartActionId;
    /**
     *  Smart Action Index
     */
    @Expose
    @SerializedName("SmartActionIndex")
    private Integer smartActionIndex ;

    /**
     * Smart Action Name
     */
    @Expose
    @SerializedName("Name")
    private String name ;
    /**
     * Smart Action Trigger Type
     */
    @Expose
    @SerializedName("TriggerType")
    private Integer triggerType ;
    /**
     * Smart Action create date
     */
    @Expose
    @SerializedName("Created")
    private String created ;
    /**
     * Smart Action state
     */
    @Expose
    @SerializedName("State")
    private Integer state ;
    /**
     * Smart Action Syn Status
     */
    @Expose
    @SerializedName("SyncStatus")
    private Integer syncStatus ;
    /**
     * Smart Action Icon ID
     */
    @Expose
    @SerializedName("SmartActionIconId")
    private Integer smartActionIconId ;
    /**
     * Smart Action Switch Sub Action
     */
    @Expose
    @SerializedName("SwitchSubActions")
    private List<SwitchSubAction> switchSubActions ;
    /**
     * Smart Action Lock Sub Action
     */
    @Expose
    @SerializedName("LockSubActions")
    private List<LockSubAction> lockSubActions ;


    /**
     * This list holds ThermostatSubAction2 items, while the wifi list below holds
     * ThermostatSubAction items under a different JSON key.
     */
    @Expose
    @SerializedName("ThermostatSubActions")
    private List<ThermostatSubAction2> thermostatSubActions ;

    @Expose
    @SerializedName("WifiThermostatSubActions")
    private List<ThermostatSubAction> wifiThermostatSubActions ;
    /**
     * Smart Action Camera Sub Action
     */
    @Expose
    @SerializedName("CameraSubActions")
    private List<CameraSubAction> cameraSubActions ;
    /**
     * Smart Action Security Sub Action
     */
    @Expose
    @SerializedName("SecuritySubActions")
    private List<SecuritySubAction> securitySubActions ;
    /**
     * Smart Action Trigger Event
     */
    @Expose
    @SerializedName("TriggerEvent")
    private SmartActionTrigger  triggerEvent ;
    /**
     * Smart Action Schedule
     */
    @Expose
    @SerializedName("Schedule")
    private Schedule schedule ;
    /**
     * Which Geofence type added Smart Action
     */
    @Expose
    @SerializedName("GeoFenceTriggerType")
    private Integer geoFenceTriggerType;
    /**
     * Origin of the Smart Action, -1 until set
     */
    @Expose
    @SerializedName("SmartActionOrigin")
    private int smartActionOrigin = -1;

    public final List<CameraSubAction> getCameraSubActions() {
        return cameraSubActions;
    }

    public final String getCreated() {
        return created;
    }

    public final Integer getGeoFenceTriggerType() {
        return geoFenceTriggerType;
    }

    public final List<LockSubAction> getLockSubActions() {
        return lockSubActions;
    }

    public final String getName() {
        return name;
    }

    public final Schedule getSchedule() {
        return schedule;
    }

    public final List<SecuritySubAction> getSecuritySubActions() {
        return securitySubActions;
    }

    public final Long getSmartActionId(){
        return smartActionId;
    }

    public final Integer getSmartActionIconId(){
        return smartActionIconId;
    }

    public final Integer getSmartActionIndex(){
        return smartActionIndex;
    }

    /**
     * The -1 comes from the field initializer, which runs in the implicit no-argument constructor
     * that Gson can use. A JSON object without SmartActionOrigin therefore leaves it at -1.
     */
    public final int getSmartActionOrigin() {
        return smartActionOrigin;
    }

    public final Integer getState(){
        return state;
    }

    public final List<SwitchSubAction> getSwitchSubActions(){
        return switchSubActions;
    }

    public final Integer getSyncStatus() {
        return syncStatus;
    }

    public final List<ThermostatSubAction2> getThermostatSubActions() {
        return thermostatSubActions;
    }

    public final SmartActionTrigger getTriggerEvent(){
        return triggerEvent;
    }

    public final Integer getTriggerType(){
        return triggerType;
    }

    public final List<ThermostatSubAction> getWifiThermostatSubActions(){
        return wifiThermostatSubActions;
    }

    /**
     * Only created, smartActionId, smartActionIconId and smartActionIndex have setters in this
     * class; the remaining fields are filled by Gson.
     */
    public final void setCreated(String str) {this.created = str;}

    public final void setSmartActionId(Long l){
       this.smartActionId = l;
    }

    public final void setSmartActionIconId(Integer num) {
        this.smartActionIconId = num;
    }

    public final void setSmartActionIndex(Integer num){
        this.smartActionIndex = num;
    }

    /**
     * Returns true for the same instance, and false for null or any other type, because instanceof
     * fails on both. Otherwise it compares the eighteen fields one by one with
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on this
     * side's value. The nesting stops at the first field that differs, and the primitive
     * smartActionOrigin is compared with == only when all seventeen reference fields match. Lists
     * compare through List.equals, so the order of sub-actions matters.
     */
    @Override
    public boolean equals(Object obj){
       if(this == obj)return true;

       if(!(obj instanceof SmartAction2))return false;
       SmartAction2 other = (SmartAction2)obj;
       if(Intrinsics.areEqual(this.smartActionId, other.smartActionId)){
           if(Intrinsics.areEqual(this.smartActionIndex, other.smartActionIndex)){
               if(Intrinsics.areEqual(this.name, other.name)){
                   if(Intrinsics.areEqual(this.triggerType, other.triggerType)){
                       if(Intrinsics.areEqual(this.created, other.created)){
                           if(Intrinsics.areEqual(this.state, other.state)){
                               if(Intrinsics.areEqual(this.syncStatus, other.syncStatus)){
                                   if(Intrinsics.areEqual(this.smartActionIconId, other.smartActionIconId)){
                                       if(Intrinsics.areEqual(this.switchSubActions, other.switchSubActions)){
                                           if(Intrinsics.areEqual(this.lockSubActions, other.lockSubActions)){
                                               if(Intrinsics.areEqual(this.thermostatSubActions, other.thermostatSubActions)){
                                                   if(Intrinsics.areEqual(this.wifiThermostatSubActions, other.wifiThermostatSubActions)){
                                                       if(Intrinsics.areEqual(this.cameraSubActions, other.cameraSubActions)){
                                                           if (Intrinsics.areEqual(this.securitySubActions, other.securitySubActions)) {
                                                               if (Intrinsics.areEqual(this.triggerEvent, other.triggerEvent)) {
                                                                   if (Intrinsics.areEqual(this.schedule, other.schedule)) {
                                                                       if (Intrinsics.areEqual(this.geoFenceTriggerType, other.geoFenceTriggerType)) {
                                                                           return this.smartActionOrigin == other.smartActionOrigin;
                                                                       }
                                                                   }
                                                               }
                                                           }
                                                       }
                                                   }
                                               }
                                           }
                                       }
                                   }
                               }
                           }
                       }
                   }
               }
           }
       }
       return false;
    }


    /**
     * Folds the fields in equals order with the usual multiplier of 31. Each step adds the field's
     * hash, or 0 for null, to the running total and multiplies by 31, and int overflow simply
     * wraps. The last step adds Integer.hashCode(smartActionOrigin) after the final multiply.
     * Example: a new instance with every reference field null keeps the total at 0 through every
     * step, so the result is Integer.hashCode(-1) = -1.
     */
    @Override
    public int hashCode(){
       Long lArr = this.smartActionId;
       // i starts at 0, so a null geoFenceTriggerType adds nothing at the last step.
       int i = 0;
       int hashCode = ((lArr == null ? 0 : lArr.hashCode()) * 31);
       Integer num = this.smartActionIndex;
       int hashCode2 = ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
       String str = this.name;
       int hashCode3 = ((hashCode2 + (str == null ? 0 : str.hashCode())) * 31);
       Integer num2 = this.triggerType;
       int hashCode4 = ((hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31);
       String str2 = this.created;
       int hashCode5 = ((hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31);
       Integer num3 = this.state;
       int hashCode6 = ((hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31);
       Integer num4 = this.syncStatus;
       int hashCode7 = ((hashCode6 + (num4 == null ? 0 : num4.hashCode())) * 31);
       Integer num5 = this.smartActionIconId;
       int hashCode8 = ((hashCode7 + (num5 == null ? 0 : num5.hashCode())) * 31);

        List<SwitchSubAction> list = this.switchSubActions;
        int hashCode9 = ((hashCode8 + (list == null ? 0 : list.hashCode())) * 31);

        List<LockSubAction> list2 = this.lockSubActions;
        int hashCode10 = ((hashCode9 + (list2 == null ? 0 : list2.hashCode())) * 31);

        List<ThermostatSubAction2> list3 = this.thermostatSubActions;
        int hashCode11 = ((hashCode10 + (list3 == null ? 0 : list3.hashCode())) * 31);

        List<ThermostatSubAction> list4 = this.wifiThermostatSubActions;
        int hashCode12 = ((hashCode11 + (list4 == null ? 0 : list4.hashCode())) * 31);

        List<CameraSubAction> list5 = this.cameraSubActions;
        int hashCode13 = ((hashCode12 + (list5 == null ? 0 : list5.hashCode())) * 31);

        List<SecuritySubAction> list6 = this.securitySubActions;
        int hashCode14 = ((hashCode13 + (list6 == null ? 0 : list6.hashCode())) * 31);

        SmartActionTrigger smartActionTrigger = this.triggerEvent;
        int hashCode15 = ((hashCode14 + (smartActionTrigger == null ? 0 : smartActionTrigger.hashCode())) * 31);

        Schedule schedule1 = this.schedule;
        int hashCode16 = ((hashCode15 + (schedule1 == null ? 0 : schedule1.hashCode())) * 31);

        Integer num6 = this.geoFenceTriggerType;
        if (num6 != null) {
            i = num6.hashCode();
        }
        return Integer.hashCode(this.smartActionOrigin) + ((hashCode16 + i) * 31);
   }

    /**
     * Builds one line listing all eighteen fields in declaration order. The label reads
     * SmartActionList and the id key reads smartActionID, so log searches should use those
     * strings. Nested lists and objects print through their toString, and null fields print as
     * null.
     */
    @Override
    public String toString(){
       Long lArr = this.smartActionId;
       Integer num = this.smartActionIndex;
       String str = this.name;
       Integer num2 = this.triggerType;
       String str2 = this.created;
       Integer num3 = this.state;
       Integer num4 = this.syncStatus;
       Integer num5 = this.smartActionIconId;
       List<SwitchSubAction> list = this.switchSubActions;
       List<LockSubAction> list2 = this.lockSubActions;
       List<ThermostatSubAction2> list3 = this.thermostatSubActions;
       List<ThermostatSubAction> list4 = this.wifiThermostatSubActions;
       List<CameraSubAction> list5 = this.cameraSubActions;
       List<SecuritySubAction> list6 = this.securitySubActions;

       SmartActionTrigger smartActionTrigger = this.triggerEvent;
       Schedule schedule1 = this.schedule;
       Integer num6 = this.geoFenceTriggerType;
       int i = this.smartActionOrigin;

       return "SmartActionList(smartActionID=" + lArr + ", smartActionIndex=" + num + ", name=" + str + ", triggerType=" + num2 + ", created=" + str2 + ", state=" + num3 + ", syncStatus=" + num4 + ", smartActionIconId=" + num5 + ", switchSubActions=" + list + ", lockSubActions=" + list2 + ", thermostatSubActions=" + list3 + ", wifiThermostatSubActions=" + list4 + ", cameraSubActions=" + list5 + ", securitySubActions=" + list6 + ", triggerEvent=" + smartActionTrigger + ", schedule=" + schedule1 + ", geoFenceTriggerType=" + num6 + ", smartActionOrigin=" + i + ")";
   }

    // Names the scenes manager uses for the fields above.
    public Long getSceneId() {
        return getSmartActionId();
    }

    public Integer getSceneNumber() {
        return getSmartActionIndex();
    }

    public String getSceneName() {
        return getName();
    }

    public Integer getIconId() {
        return getSmartActionIconId();
    }

    public Integer getRunType() {
        return getTriggerType();
    }

    public Integer getSceneState() {
        return getState();
    }

    /**
     * Scene source reads the SyncStatus field and run type reads TriggerType, and either may be
     * null.
     */
    public Integer getSceneSource() {
        return getSyncStatus();
    }

    /**
     * Returns the Created string unchanged; nothing here parses it.
     */
    public String getLastModified() {
        return getCreated();
    }

    /**
     * Scene version is the origin code, so it is -1 when the JSON carried no SmartActionOrigin.
     */
    public int getSceneVersion() {
        return getSmartActionOrigin();
    }

    public List<SwitchSubAction> getSwitchActions() {
        return getSwitchSubActions();
    }

    public List<LockSubAction> getLockActions() {
        return getLockSubActions();
    }

    public List<CameraSubAction> getCameraActions() {
        return getCameraSubActions();
    }

    public List<SecuritySubAction> getSecurityActions() {
        return getSecuritySubActions();
    }

    /**
     * Thermostat actions come from ThermostatSubActions, and zone thermostat actions below come
     * from WifiThermostatSubActions.
     */
    public List<ThermostatSubAction2> getThermostatActions() {
        return getThermostatSubActions();
    }

    public List<ThermostatSubAction> getZoneThermostatActions() {
        return getWifiThermostatSubActions();
    }

    public SmartActionTrigger getTrigger() {
        return getTriggerEvent();
    }

    /**
     * Unboxes geoFenceTriggerType and maps null to 0, so callers get an int: null gives 0, and 2
     * gives 2. Because a stored 0 also returns 0, callers can't tell it apart from null through
     * this method.
     */
    public int getGroupAction() {
        return geoFenceTriggerType == null ? 0 : geoFenceTriggerType;
    }
}
