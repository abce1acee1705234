/*
 * Holds one scene as Gson maps it to and from JSON, with each field bound to the key in its
 * SerializedName annotation, on top of whatever ApiResult carries. Every field starts null except
 * the scene id, which starts at -1 when the no-argument constructor is used. Values come in
 * through the setters or Gson and go out through the getters, while the alias accessors at the
 * bottom reach the same fields under the scenes manager's names. equals, hashCode and toString all
 * walk the same 23 fields in declaration order, so a field added to one of them has to be added to
 * all three.
 */
package scene;

import app.partition.model.ApiResult;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are private and mutable. Only smartActionSceneIndex, sceneTimeTriggeredAction,
 * smartActionSceneId and smartActionSceneIconId have final getters; the other 19 are read only
 * through the alias getters further down.
 */
public final class SceneAPIModel extends ApiResult {
    /**
     * List fields stay null, not empty, until something sets them. equals tells a null list from
     * an empty one, and hashCode counts null as 0 but an empty List as 1.
     */
    @SerializedName("CameraSubActions")
    private List<CameraSubAction> cameraSubActions = null;
    @SerializedName("Created")
    private String created = null;
    @SerializedName("GeoFenceTriggerType")
    private Integer geoFenceTriggerType = null;
    @SerializedName("IsSmartActionSceneEnabled")
    private Boolean isSmartActionSceneEnabled = null;
    @SerializedName("LockSubActions")
    private List<LockSubAction> lockSubActions = null;
    /**
     * This list is separate from lockSubActions, with its own JSON key and element type; the
     * aliases expose it as the legacy lock actions.
     */
    @SerializedName("SceneLockSubActions")
    private List<SceneLockAction> sceneLockSubActions = null;
    @SerializedName("Name")
    private String name = null;
    @SerializedName("SceneSwitchSubActions")
    private List<SceneSwitchAction> sceneSwitchSubActions = null;
    @SerializedName("SceneThermostatSubActions")
    private List<SceneThermostatSubAction> sceneThermostatSubActions = null;
    /**
     * Three trigger-shaped fields are kept apart: this TriggerEventItem, the TriggerEvent under
     * ScenesTriggerEvent and the SmartActionTrigger under the key TriggerEvent. The JSON key
     * TriggerEvent fills triggerEvent, not scenesTriggerEvent.
     */
    @SerializedName("SceneTimeTriggeredAction")
    private TriggerEventItem sceneTimeTriggeredAction = null;
    @SerializedName("ScenesTriggerEvent")
    private TriggerEvent scenesTriggerEvent = null;
    @SerializedName("Schedule")
    private Schedule schedule = null;
    @SerializedName("SecuritySubActions")
    private List<SecuritySubAction> securitySubActions = null;
    /**
     * This is the one primitive field, so it can never be null. When Gson builds the object
     * through the no-argument constructor and the JSON has no SmartActionSceneID, the value stays
     * at -1.
     */
    @SerializedName("SmartActionSceneID")
    private long smartActionSceneId = -1L;
    @SerializedName("SmartActionSceneIconID")
    private Integer smartActionSceneIconId = null;
    @SerializedName("SmartActionSceneIndex")
    private Integer smartActionSceneIndex = null;
    @SerializedName("State")
    private Integer state = null;
    @SerializedName("SwitchSubActions")
    private List<SwitchSubAction> switchSubActions = null;
    @SerializedName("SyncStatus")
    private Integer syncStatus = null;
    /**
     * ThermostatSubActions holds ThermostatSubAction2 items, while WifiThermostatSubActions holds
     * ThermostatSubAction items. They are two lists with two element types.
     */
    @SerializedName("ThermostatSubActions")
    private List<ThermostatSubAction2> thermostatSubActions = null;
    @SerializedName("TriggerEvent")
    private SmartActionTrigger triggerEvent = null;
    @SerializedName("TriggerType")
    private Integer triggerType = null;
    @SerializedName("WifiThermostatSubActions")
    private List<ThermostatSubAction> wifiThermostatSubActions = null;

    public final Integer getSmartActionSceneIndex() {
        return this.smartActionSceneIndex;
    }

    /**
     * Setters store the reference as given, with no copy and no null check. A caller that later
     * changes the list also changes this model and its hashCode.
     */
    public final void setCameraSubActions(List<CameraSubAction> list) {
        this.cameraSubActions = list;
    }

    public final void setCreated(String str) {
        this.created = str;
    }

    public final void setGeoFenceTriggerType(Integer num) {
        this.geoFenceTriggerType = num;
    }

    public final void setIsSmartActionSceneEnabled(Boolean bool) {
        this.isSmartActionSceneEnabled = bool;
    }

    public final void setLockSubActions(List<LockSubAction> list) {
        this.lockSubActions = list;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setSceneLockSubActions(List<SceneLockAction> list) {
        this.sceneLockSubActions = list;
    }

    public final void setSceneSwitchSubActions(List<SceneSwitchAction> list) {
        this.sceneSwitchSubActions = list;
    }

    public final void setSceneThermostatSubActions(List<SceneThermostatSubAction> list) {
        this.sceneThermostatSubActions = list;
    }

    public final void setSceneTimeTriggeredAction(TriggerEventItem triggerEventItem) {
        this.sceneTimeTriggeredAction = triggerEventItem;
    }

    public final void setScenesTriggerEvent(TriggerEvent triggerEvent2) {
        this.scenesTriggerEvent = triggerEvent2;
    }

    public final TriggerEventItem getSceneTimeTriggeredAction() {
        return this.sceneTimeTriggeredAction;
    }

    public final void setSchedule(Schedule schedule2) {
        this.schedule = schedule2;
    }

    public final long getSmartActionSceneId() {
        return this.smartActionSceneId;
    }

    public final void setSecuritySubActions(List<SecuritySubAction> list) {
        this.securitySubActions = list;
    }

    /**
     * Any long is accepted here, -1 included. setSceneId also writes this field through this
     * method.
     */
    public final void setSmartActionSceneId(long j) {
        this.smartActionSceneId = j;
    }

    public final void setSmartActionSceneIconId(Integer num) {
        this.smartActionSceneIconId = num;
    }

    public final void setSmartActionSceneIndex(Integer num) {
        this.smartActionSceneIndex = num;
    }

    public final void setState(Integer num) {
        this.state = num;
    }

    public final void setSwitchSubActions(List<SwitchSubAction> list) {
        this.switchSubActions = list;
    }

    public final void setSyncStatus(Integer num) {
        this.syncStatus = num;
    }

    public final void setThermostatSubActions(List<ThermostatSubAction2> list) {
        this.thermostatSubActions = list;
    }

    public final void setTriggerEvent(SmartActionTrigger smartActionTrigger) {
        this.triggerEvent = smartActionTrigger;
    }

    public final void setTriggerType(Integer num) {
        this.triggerType = num;
    }

    public final void setWifiThermostatSubActions(List<ThermostatSubAction> list) {
        this.wifiThermostatSubActions = list;
    }

    public final Integer getSmartActionSceneIconId() {
        return this.smartActionSceneIconId;
    }

    /**
     * The positional parameters follow the fields in declaration order, and the final int is a bit
     * mask. Bit 8192 belongs to the scene id, the fourteenth parameter.
     */
    public SceneAPIModel(List list, String str, Integer num, Boolean bool, List list2, List list3, String str2, List list4, List list5, TriggerEventItem triggerEventItem, TriggerEvent triggerEvent2, Schedule schedule2, List list6, long j, Integer num2, Integer num3, Integer num4, List list7, Integer num5, List list8, SmartActionTrigger smartActionTrigger, Integer num6, List list9, int i) {
        // Only the scene id takes its argument (or -1 when flagged as default); every other field starts out null.
        long j2 = (i & 8192) != 0 ? -1L : j;
        // These null assignments repeat the field initialisers. Either way, every reference field
        // starts null whichever constructor runs.
        this.cameraSubActions = null;
        this.created = null;
        this.geoFenceTriggerType = null;
        this.isSmartActionSceneEnabled = null;
        this.lockSubActions = null;
        this.sceneLockSubActions = null;
        this.name = null;
        this.sceneSwitchSubActions = null;
        this.sceneThermostatSubActions = null;
        this.sceneTimeTriggeredAction = null;
        this.scenesTriggerEvent = null;
        this.schedule = null;
        this.securitySubActions = null;
        // Example: with mask 0 and j = 42, j2 is 42. With any mask that has bit 8192 set, j2 is -1
        // whatever j was.
        this.smartActionSceneId = j2;
        this.smartActionSceneIconId = null;
        this.smartActionSceneIndex = null;
        this.state = null;
        this.switchSubActions = null;
        this.syncStatus = null;
        this.thermostatSubActions = null;
        this.triggerEvent = null;
        this.triggerType = null;
        this.wifiThermostatSubActions = null;
    }

    /**
     * Compares all 23 fields in declaration order: the id with ==, the rest through Intrinsics.areEqual.
     * hashCode covers the same set, so a new field must be added to both.
     */
    public boolean equals(Object obj) {
        // Identity is checked first, so comparing an object with itself skips all 23 field
        // comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison one-sided.
        if (!(obj instanceof SceneAPIModel)) {
            return false;
        }
        SceneAPIModel sceneAPIModel = (SceneAPIModel) obj;
        // This is the first block: the 13 fields declared before the id. areEqual treats two nulls
        // as equal and otherwise calls equals on the first value. Any mismatch returns false at
        // once.
        if (!Intrinsics.areEqual(this.cameraSubActions, sceneAPIModel.cameraSubActions) || !Intrinsics.areEqual(this.created, sceneAPIModel.created) || !Intrinsics.areEqual(this.geoFenceTriggerType, sceneAPIModel.geoFenceTriggerType) || !Intrinsics.areEqual(this.isSmartActionSceneEnabled, sceneAPIModel.isSmartActionSceneEnabled) || !Intrinsics.areEqual(this.lockSubActions, sceneAPIModel.lockSubActions) || !Intrinsics.areEqual(this.sceneLockSubActions, sceneAPIModel.sceneLockSubActions) || !Intrinsics.areEqual(this.name, sceneAPIModel.name) || !Intrinsics.areEqual(this.sceneSwitchSubActions, sceneAPIModel.sceneSwitchSubActions) || !Intrinsics.areEqual(this.sceneThermostatSubActions, sceneAPIModel.sceneThermostatSubActions) || !Intrinsics.areEqual(this.sceneTimeTriggeredAction, sceneAPIModel.sceneTimeTriggeredAction) || !Intrinsics.areEqual(this.scenesTriggerEvent, sceneAPIModel.scenesTriggerEvent) || !Intrinsics.areEqual(this.schedule, sceneAPIModel.schedule) || !Intrinsics.areEqual(this.securitySubActions, sceneAPIModel.securitySubActions)) {
            return false;
        }
        // The id is a primitive long, so == compares values. Two models that differ only in their
        // id are not equal.
        if (!(this.smartActionSceneId == sceneAPIModel.smartActionSceneId)) {
            return false;
        }
        // This is the second block: the 9 fields declared after the id, in declaration order.
        // Nothing inherited from ApiResult is compared.
        if (!Intrinsics.areEqual(this.smartActionSceneIconId, sceneAPIModel.smartActionSceneIconId) || !Intrinsics.areEqual(this.smartActionSceneIndex, sceneAPIModel.smartActionSceneIndex) || !Intrinsics.areEqual(this.state, sceneAPIModel.state) || !Intrinsics.areEqual(this.switchSubActions, sceneAPIModel.switchSubActions) || !Intrinsics.areEqual(this.syncStatus, sceneAPIModel.syncStatus) || !Intrinsics.areEqual(this.thermostatSubActions, sceneAPIModel.thermostatSubActions) || !Intrinsics.areEqual(this.triggerEvent, sceneAPIModel.triggerEvent) || !Intrinsics.areEqual(this.triggerType, sceneAPIModel.triggerType) || !Intrinsics.areEqual(this.wifiThermostatSubActions, sceneAPIModel.wifiThermostatSubActions)) {
            return false;
        }
        return true;
    }

    /**
     * The running hash is (running + fieldHash) * 31 after each field, with null counting as 0.
     * The last field is added without a final multiply. With two fields a and b this gives hash(a)
     * * 31 + hash(b). Here the chain spans 23 fields, and int overflow simply wraps.
     */
    public int hashCode() {
        List<CameraSubAction> list = this.cameraSubActions;
        // i stays 0 unless the last list is non-null, so a null wifi thermostat list adds nothing.
        int i = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.created;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.geoFenceTriggerType;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.isSmartActionSceneEnabled;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        List<LockSubAction> list2 = this.lockSubActions;
        int hashCode5 = (hashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<SceneLockAction> list3 = this.sceneLockSubActions;
        int hashCode6 = (hashCode5 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str2 = this.name;
        int hashCode7 = (hashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<SceneSwitchAction> list4 = this.sceneSwitchSubActions;
        int hashCode8 = (hashCode7 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List<SceneThermostatSubAction> list5 = this.sceneThermostatSubActions;
        int hashCode9 = (hashCode8 + (list5 == null ? 0 : list5.hashCode())) * 31;
        TriggerEventItem triggerEventItem = this.sceneTimeTriggeredAction;
        int hashCode10 = (hashCode9 + (triggerEventItem == null ? 0 : triggerEventItem.hashCode())) * 31;
        TriggerEvent triggerEvent2 = this.scenesTriggerEvent;
        int hashCode11 = (hashCode10 + (triggerEvent2 == null ? 0 : triggerEvent2.hashCode())) * 31;
        Schedule schedule2 = this.schedule;
        int hashCode12 = (hashCode11 + (schedule2 == null ? 0 : schedule2.hashCode())) * 31;
        List<SecuritySubAction> list6 = this.securitySubActions;
        int hashCode13 = (hashCode12 + (list6 == null ? 0 : list6.hashCode())) * 31;
        // The primitive id needs no null check. It is passed to the helper call together with the
        // running hash and 31, and equal ids must give equal results there for hashCode to stay
        // consistent with equals.
        int e2 = androidx.activity.m.e(this.smartActionSceneId, hashCode13, 31);
        Integer num2 = this.smartActionSceneIconId;
        int hashCode14 = (e2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.smartActionSceneIndex;
        int hashCode15 = (hashCode14 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.state;
        int hashCode16 = (hashCode15 + (num4 == null ? 0 : num4.hashCode())) * 31;
        List<SwitchSubAction> list7 = this.switchSubActions;
        int hashCode17 = (hashCode16 + (list7 == null ? 0 : list7.hashCode())) * 31;
        Integer num5 = this.syncStatus;
        int hashCode18 = (hashCode17 + (num5 == null ? 0 : num5.hashCode())) * 31;
        List<ThermostatSubAction2> list8 = this.thermostatSubActions;
        int hashCode19 = (hashCode18 + (list8 == null ? 0 : list8.hashCode())) * 31;
        SmartActionTrigger smartActionTrigger = this.triggerEvent;
        int hashCode20 = (hashCode19 + (smartActionTrigger == null ? 0 : smartActionTrigger.hashCode())) * 31;
        Integer num6 = this.triggerType;
        int hashCode21 = (hashCode20 + (num6 == null ? 0 : num6.hashCode())) * 31;
        List<ThermostatSubAction> list9 = this.wifiThermostatSubActions;
        // The last field is added after the final multiply and is not multiplied again.
        if (list9 != null) {
            i = list9.hashCode();
        }
        return hashCode21 + i;
    }

    /**
     * Labels use the JSON key names from the annotations, not the Java field names. Null fields
     * print as the word null, and lists print through their own toString.
     */
    public String toString() {
        List<CameraSubAction> list = this.cameraSubActions;
        String str = this.created;
        Integer num = this.geoFenceTriggerType;
        Boolean bool = this.isSmartActionSceneEnabled;
        List<LockSubAction> list2 = this.lockSubActions;
        List<SceneLockAction> list3 = this.sceneLockSubActions;
        String str2 = this.name;
        List<SceneSwitchAction> list4 = this.sceneSwitchSubActions;
        List<SceneThermostatSubAction> list5 = this.sceneThermostatSubActions;
        TriggerEventItem triggerEventItem = this.sceneTimeTriggeredAction;
        TriggerEvent triggerEvent2 = this.scenesTriggerEvent;
        Schedule schedule2 = this.schedule;
        List<SecuritySubAction> list6 = this.securitySubActions;
        long j = this.smartActionSceneId;
        Integer num2 = this.smartActionSceneIconId;
        Integer num3 = this.smartActionSceneIndex;
        Integer num4 = this.state;
        List<SwitchSubAction> list7 = this.switchSubActions;
        Integer num5 = this.syncStatus;
        List<ThermostatSubAction2> list8 = this.thermostatSubActions;
        SmartActionTrigger smartActionTrigger = this.triggerEvent;
        Integer num6 = this.triggerType;
        List<ThermostatSubAction> list9 = this.wifiThermostatSubActions;
        // The builder is seeded with the class name and the first label. Each further field then
        // adds ", Key=" followed by its value, in declaration order.
        StringBuilder x = new StringBuilder("SceneAPIModel(CameraSubActions=");
        x.append(list);
        x.append(", Created=");
        x.append(str);
        x.append(", GeoFenceTriggerType=");
        x.append(num);
        x.append(", IsSmartActionSceneEnabled=");
        x.append(bool);
        x.append(", LockSubActions=");
        x.append(list2);
        x.append(", SceneLockSubActions=");
        x.append(list3);
        x.append(", Name=");
        x.append(str2);
        x.append(", SceneSwitchSubActions=");
        x.append(list4);
        x.append(", SceneThermostatSubActions=");
        x.append(list5);
        x.append(", SceneTimeTriggeredAction=");
        x.append(triggerEventItem);
        x.append(", ScenesTriggerEvent=");
        x.append(triggerEvent2);
        x.append(", Schedule=");
        x.append(schedule2);
        x.append(", SecuritySubActions=");
        x.append(list6);
        x.append(", SmartActionSceneID=");
        x.append(j);
        x.append(", SmartActionSceneIconID=");
        x.append(num2);
        x.append(", SmartActionSceneIndex=");
        x.append(num3);
        x.append(", State=");
        x.append(num4);
        x.append(", SwitchSubActions=");
        x.append(list7);
        x.append(", SyncStatus=");
        x.append(num5);
        x.append(", ThermostatSubActions=");
        x.append(list8);
        x.append(", TriggerEvent=");
        x.append(smartActionTrigger);
        x.append(", TriggerType=");
        x.append(num6);
        x.append(", WifiThermostatSubActions=");
        x.append(list9);
        // The closing parenthesis finishes the single-line description.
        x.append(")");
        return x.toString();
    }

    public SceneAPIModel() {
        // 8388607 is 2^23 − 1, so all 23 low mask bits are set, one per parameter. The constructor
        // reads only bit 8192, so the 0L passed here becomes -1. Gson uses this constructor when
        // it exists, so deserialised objects start from these values.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, 8388607);
    }

    // Names the scenes manager uses for the fields above.
    public List<CameraSubAction> getCameraActions() {
        // Returns the stored list itself, so changes made through it reach this model.
        return cameraSubActions;
    }

    /**
     * setCameraActions and setCameraSubActions both write cameraSubActions; the last call wins.
     */
    public void setCameraActions(List<CameraSubAction> value) {
        this.cameraSubActions = value;
    }

    /**
     * This can return null, because the field is a boxed Boolean that starts null. Unboxing it
     * into a boolean would throw NullPointerException.
     */
    public Boolean getEnabled() {
        return isSmartActionSceneEnabled;
    }

    public void setEnabled(Boolean value) {
        this.isSmartActionSceneEnabled = value;
    }

    public TriggerEventItem getEventSchedule() {
        // Delegates to the final getter, so both names always read sceneTimeTriggeredAction.
        return getSceneTimeTriggeredAction();
    }

    public void setEventSchedule(TriggerEventItem value) {
        setSceneTimeTriggeredAction(value);
    }

    public Integer getIconId() {
        // Returns null until an icon id is set or read from SmartActionSceneIconID.
        return getSmartActionSceneIconId();
    }

    public void setIconId(Integer value) {
        setSmartActionSceneIconId(value);
    }

    /**
     * getLastModified, setLastModified and setCreated all share the single Created value.
     */
    public String getLastModified() {
        return created;
    }

    public void setLastModified(String value) {
        this.created = value;
    }

    public List<SceneLockAction> getLegacyLockActions() {
        // This is the SceneLockSubActions list; the other lock list, lockSubActions, is behind
        // getLockActions.
        return sceneLockSubActions;
    }

    public void setLegacyLockActions(List<SceneLockAction> value) {
        this.sceneLockSubActions = value;
    }

    public List<SceneSwitchAction> getLegacySwitchActions() {
        // This is the SceneSwitchSubActions list; switchSubActions is reached through
        // getSwitchActions instead.
        return sceneSwitchSubActions;
    }

    public void setLegacySwitchActions(List<SceneSwitchAction> value) {
        this.sceneSwitchSubActions = value;
    }

    public List<SceneThermostatSubAction> getLegacyThermostatActions() {
        return sceneThermostatSubActions;
    }

    public void setLegacyThermostatActions(List<SceneThermostatSubAction> value) {
        this.sceneThermostatSubActions = value;
    }

    public List<LockSubAction> getLockActions() {
        return lockSubActions;
    }

    public void setLockActions(List<LockSubAction> value) {
        this.lockSubActions = value;
    }

    public Integer getRunType() {
        // getRunType, setRunType and setTriggerType share the TriggerType value, so writing
        // through either setter overwrites the other.
        return triggerType;
    }

    public void setRunType(Integer value) {
        this.triggerType = value;
    }

    public long getSceneId() {
        // Returns -1 until an id is set, for objects built through the no-argument constructor.
        return getSmartActionSceneId();
    }

    public void setSceneId(long value) {
        setSmartActionSceneId(value);
    }

    public String getSceneName() {
        return name;
    }

    public void setSceneName(String value) {
        this.name = value;
    }

    public Integer getSceneNumber() {
        // Delegates to the index getter and can return null.
        return getSmartActionSceneIndex();
    }

    public void setSceneNumber(Integer value) {
        setSmartActionSceneIndex(value);
    }

    public Integer getSceneSource() {
        // The scene source and SyncStatus are one stored value; setSyncStatus and setSceneSource
        // overwrite each other.
        return syncStatus;
    }

    public void setSceneSource(Integer value) {
        this.syncStatus = value;
    }

    public Integer getSceneState() {
        // The scene state is the State value, also written by setState.
        return state;
    }

    public void setSceneState(Integer value) {
        this.state = value;
    }

    public Integer getSceneVersion() {
        // The scene version shares the GeoFenceTriggerType value, so setGeoFenceTriggerType and
        // setSceneVersion change the same field.
        return geoFenceTriggerType;
    }

    public void setSceneVersion(Integer value) {
        this.geoFenceTriggerType = value;
    }

    public List<SecuritySubAction> getSecurityActions() {
        return securitySubActions;
    }

    public void setSecurityActions(List<SecuritySubAction> value) {
        this.securitySubActions = value;
    }

    public Schedule getSmartSchedule() {
        // Returns the Schedule read from the Schedule key, or null.
        return schedule;
    }

    public void setSmartSchedule(Schedule value) {
        this.schedule = value;
    }

    public SmartActionTrigger getSmartTrigger() {
        // Returns the SmartActionTrigger read from the JSON key TriggerEvent. The
        // TriggerEvent-typed value is reached through getEventTrigger instead.
        return triggerEvent;
    }

    public void setSmartTrigger(SmartActionTrigger value) {
        this.triggerEvent = value;
    }

    public List<SwitchSubAction> getSwitchActions() {
        return switchSubActions;
    }

    public void setSwitchActions(List<SwitchSubAction> value) {
        this.switchSubActions = value;
    }

    public List<ThermostatSubAction2> getThermostatActions() {
        // Returns the ThermostatSubActions list of ThermostatSubAction2 items; the
        // ThermostatSubAction list is under getZoneThermostatActions.
        return thermostatSubActions;
    }

    public void setThermostatActions(List<ThermostatSubAction2> value) {
        this.thermostatSubActions = value;
    }

    public List<ThermostatSubAction> getZoneThermostatActions() {
        // Zone thermostat actions are the WifiThermostatSubActions list.
        return wifiThermostatSubActions;
    }

    public void setZoneThermostatActions(List<ThermostatSubAction> value) {
        this.wifiThermostatSubActions = value;
    }

    public TriggerEvent getEventTrigger() {
        // Returns the ScenesTriggerEvent value, not the field filled from the key TriggerEvent.
        return scenesTriggerEvent;
    }

    public void setEventTrigger(TriggerEvent value) {
        this.scenesTriggerEvent = value;
    }
}
