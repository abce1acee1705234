/*
 * Models one smart scene as read by Gson. It holds ids, a location, a name, a trigger type, an
 * enabled flag, an icon id, lists of switch, lock and thermostat steps, a TimeTriggeredAction and
 * a TriggerEvent. The class declares no constructor or setters, so its fields stay null unless
 * reflection such as Gson's fills them. equals, hashCode and toString cover the same twelve fields
 * in the same order, and alias getters at the end repeat the data under the scenes manager's
 * names.
 */
package scene;

import java.util.List;

import com.obrinia.wcf.TimeTriggeredAction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SmartScene {
   @Expose
   @SerializedName("SmartSceneID")
   private Long smartSceneId;
   /**
    * Smart Scene Index
    */
   @Expose
   @SerializedName("SmartSceneIndex")
   private Integer smartSceneIndex;
   /**
    * Location ID for Smart Scene
    */
   @Expose
   @SerializedName("LocationID")
   private Long locationId;
   /**
    * Smart Scene Name
    */
   @Expose
   @SerializedName("Name")
   private String name;
   /**
    * Trigger Event Type
    */
   @Expose
   @SerializedName("TriggerType")
   private Integer triggerType ;
   /**
    * Is Smart Scene Enable or Disable.
    */
   @Expose
   @SerializedName("IsSmartSceneEnabled")
   private Boolean isSmartSceneEnabled;
   /**
    * Smart Scene Icon ID
    */
   @Expose
   @SerializedName("SmartSceneIconID")
   private Integer smartSceneIconId ;
   /**
    * List of Scene Switch Action
    */
   @Expose
   @SerializedName("SceneSwitchSubActions")
   private List<SceneSwitchAction> sceneSwitchSubActions;
   /**
    * List of Scene Lock Action
    */
   @Expose
   @SerializedName("SceneLockSubActions")
   private List<SceneLockAction> sceneLockSubActions;
   /**
    * List of Scene Thermostat Sub Action
    */
   @Expose
   @SerializedName("SceneThermostatSubActions")
   private List<SceneThermostatSubAction> sceneThermostatSubActions;
   /**
    * Which time scene will run
    */
   @Expose
   @SerializedName("TimeTriggeredAction")
   private TimeTriggeredAction timeTriggeredAction;
   /**
    * Which event will trigger the scene.
    */
   @Expose
   @SerializedName("TriggerEvent")
   private TriggerEvent triggerEvent;

   /**
    * Getters return the stored references, so a returned list is the scene's own list, and changes
    * to it affect later equals and hashCode results.
    */
   public final Long getLocationId(){
       return locationId;
   }
   public final String getName(){
         return name;
   }
   public final List<SceneLockAction> getSceneLockSubActions(){
        return sceneLockSubActions;
   }
   public final List<SceneSwitchAction> getSceneSwitchSubActions(){
        return sceneSwitchSubActions;
   }
   public final List<SceneThermostatSubAction> getSceneThermostatSubActions(){
       return sceneThermostatSubActions;
   }


    /**
     * The same instance is equal, and null or a non-SmartScene is not. Otherwise one chained
     * condition compares the twelve fields with Intrinsics.areEqual, which treats null as equal to
     * null and otherwise calls equals on this side. Any mismatch returns false, and lists match
     * only when their elements are in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartScene)) {
            return false;
        }
        SmartScene smartScene = (SmartScene) obj;
        if ((!Intrinsics.areEqual(this.smartSceneId, smartScene.smartSceneId)) || (!Intrinsics.areEqual(this.smartSceneIndex, smartScene.smartSceneIndex)) ||
                (!Intrinsics.areEqual(this.locationId, smartScene.locationId)) || (!Intrinsics.areEqual(this.name, smartScene.name)) ||
                (!Intrinsics.areEqual(this.triggerType, smartScene.triggerType)) || (!Intrinsics.areEqual(this.isSmartSceneEnabled, smartScene.isSmartSceneEnabled)) ||
                (!Intrinsics.areEqual(this.smartSceneIconId, smartScene.smartSceneIconId)) || (!Intrinsics.areEqual(this.sceneSwitchSubActions, smartScene.sceneSwitchSubActions)) ||
                (!Intrinsics.areEqual(this.sceneLockSubActions, smartScene.sceneLockSubActions)) || (!Intrinsics.areEqual(this.sceneThermostatSubActions, smartScene.sceneThermostatSubActions)) ||

                (!Intrinsics.areEqual(this.timeTriggeredAction, smartScene.timeTriggeredAction)) || !Intrinsics.areEqual(this.triggerEvent, smartScene.triggerEvent)) {
            return false;
        }
        return true;

    }

    public final Long getSmartSceneId(){
        return smartSceneId;
    }

    public final Integer getSmartSceneIconId(){
        return smartSceneIconId;
    }

    public final Integer getSmartSceneIndex(){
        return smartSceneIndex;
    }

    /**
     * Each step adds the field's hash, or 0 for null, and multiplies by 31, wrapping on overflow.
     * The last field, triggerEvent, is added without a final multiply. A scene with all fields
     * null hashes to 0. One whose only value is the name "A" (hash 65) gives 65 multiplied by 31
     * eight times, wrapped to int, because the name is followed by seven more multiplying steps.
     */
    @Override
    public int hashCode() {
        Long lArr = this.smartSceneId;
        int hashCode = ((lArr == null ? 0 : lArr.hashCode()) * 31);
        Integer num = this.smartSceneIndex;
        int hashCode2 = ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
        Long lArr2 = this.locationId;
        int hashCode3 = ((hashCode2 + (lArr2 == null ? 0 : lArr2.hashCode())) * 31);
        String str = this.name;
        int hashCode4 = ((hashCode3 + (str == null ? 0 : str.hashCode())) * 31);
        Integer num2 = this.triggerType;
        int hashCode5 = ((hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31);
        Boolean bool = this.isSmartSceneEnabled;
        int hashCode6 = ((hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31);
        Integer num3 = this.smartSceneIconId;
        int hashCode7 = ((hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31);
        List<SceneSwitchAction> list = this.sceneSwitchSubActions;
        int hashCode8 = ((hashCode7 + (list == null ? 0 : list.hashCode())) * 31);

        List<SceneLockAction> list2 = this.sceneLockSubActions;
        int hashCode9 = ((hashCode8 + (list2 == null ? 0 : list2.hashCode())) * 31);
        List<SceneThermostatSubAction> list3 = this.sceneThermostatSubActions;
        int hashCode10 = ((hashCode9 + (list3 == null ? 0 : list3.hashCode())) * 31);
        TimeTriggeredAction timeTriggeredAction2 = this.timeTriggeredAction;
        int hashCode11 = ((hashCode10 + (timeTriggeredAction2 == null ? 0 : timeTriggeredAction2.hashCode())) * 31);
        TriggerEvent triggerEvent2 = this.triggerEvent;
        return hashCode11 + (triggerEvent2 == null ? 0 : triggerEvent2.hashCode());
    }

    public final TimeTriggeredAction getTimeTriggeredAction(){
        return this.timeTriggeredAction;
    }

    public final TriggerEvent getTriggerEvent(){
        return this.triggerEvent;
    }

    public final Integer getTriggerType(){
            return this.triggerType;
    }

    public final Boolean getIsSmartSceneEnabled(){
        return this.isSmartSceneEnabled;
    }

    /**
     * The text is labelled SmartSceneList and spells keys as smartSceneID, locationID and
     * smartSceneIconID; fields appear in declaration order, with nulls printed as null.
     */
    @Override
    public String toString(){ Long lArr = this.smartSceneId;
        Integer num = this.smartSceneIndex;
        Long lArr2 = this.locationId;
        String str = this.name;
        Integer num2 = this.triggerType;
        Boolean bool = this.isSmartSceneEnabled;
        Integer num3 = this.smartSceneIconId;
        List<SceneSwitchAction> list = this.sceneSwitchSubActions;
        List<SceneLockAction> list2 = this.sceneLockSubActions;
        List<SceneThermostatSubAction> list3 = this.sceneThermostatSubActions;
        TimeTriggeredAction timeTriggeredAction1 = this.timeTriggeredAction;
        TriggerEvent triggerEvent2 = this.triggerEvent;
        return "SmartSceneList(smartSceneID=" + lArr + ", smartSceneIndex=" + num + ", locationID=" + lArr2 + ", name=" + str + ", triggerType=" + num2 + ", isSmartSceneEnabled=" + bool + ", smartSceneIconID=" + num3 + ", sceneSwitchSubActions=" + list + ", sceneLockSubActions=" + list2 + ", sceneThermostatSubActions=" + list3 + ", timeTriggeredAction=" + timeTriggeredAction1 + ", triggerEvent=" + triggerEvent2 + ")";
    }

    // Names the scenes manager uses for the fields above.
    public Long getSceneId() {
        return getSmartSceneId();
    }

    public Integer getSceneNumber() {
        return getSmartSceneIndex();
    }

    public String getSceneName() {
        return getName();
    }

    public Integer getIconId() {
        return getSmartSceneIconId();
    }

    /**
     * Legacy id returns the LocationID value; there is no separate legacy field.
     */
    public Long getLegacyId() {
        return getLocationId();
    }

    public Integer getRunType() {
        return getTriggerType();
    }

    /**
     * Returns the Boolean as stored, so callers must handle null as well as true and false.
     */
    public Boolean getEnabled() {
        return getIsSmartSceneEnabled();
    }

    public List<SceneSwitchAction> getSwitchActions() {
        return getSceneSwitchSubActions();
    }

    public List<SceneLockAction> getLockActions() {
        return getSceneLockSubActions();
    }

    public List<SceneThermostatSubAction> getThermostatActions() {
        return getSceneThermostatSubActions();
    }

    public TriggerEvent getEventTrigger() {
        return getTriggerEvent();
    }
}
