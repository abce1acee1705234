package com.caldeto.tc2.scenes.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * A model class representing a scene with its device actions, security actions,
 * trigger and schedule.
 */
public final class Scene implements Parcelable {
    /**
     * The unique identifier for the scene.
     */
    public long sceneId = -1;

    /**
     * The mode value of the scene.
     */
    public int mode;

    /**
     * The name of the scene.
     */
    public String name;

    /**
     * The status of the scene.
     */
    public int status;

    /**
     * The timestamp of the scene.
     */
    public long timestamp;

    /**
     * The position of the scene.
     */
    public int position = -1;

    /**
     * Whether the scene is enabled.
     */
    public boolean enabled = true;

    /**
     * The version of the scene.
     */
    public int version = 1;

    /**
     * The flags value of the scene.
     */
    public int flags;

    /**
     * The description of the scene.
     */
    public String description;

    /**
     * The icon type for the scene.
     */
    public int iconType;

    /**
     * The type of the scene.
     */
    public int sceneType = -1;

    /**
     * The scene type value that marks the scene as active.
     */
    public final int activeState = 1;

    /**
     * The security actions associated with the scene.
     */
    public ArrayList<SecuritySceneSubAction> securityActions;

    /**
     * The switches associated with the scene.
     */
    public ArrayList<AutomationSwitch> switches;

    /**
     * The locks associated with the scene.
     */
    public ArrayList<AutomationLock> locks;

    /**
     * The thermostats associated with the scene.
     */
    public ArrayList<AutomationThermostat> thermostats;

    /**
     * The camera sub-actions associated with the scene.
     */
    public ArrayList<SceneCameraSubAction> cameraActions;

    /**
     * The trigger of the scene.
     */
    public SceneTrigger trigger;

    /**
     * The schedule associated with the scene.
     */
    public SceneSchedule schedule;

    /**
     * The device selection items associated with the scene.
     */
    public ArrayList<SceneDeviceSelectionItem> deviceSelections;

    /**
     * Whether the scene type equals the active state.
     */
    public final boolean isActive() {
        // Only a sceneType of exactly 1 counts as active. A new Scene starts at -1, so it stays
        // inactive until a type is assigned.
        return sceneType == activeState;
    }

    /**
     * Whether running the scene does anything: it is enabled and acts on at least one device.
     */
    public final boolean canRun() {
        return enabled && (notEmpty(securityActions) || notEmpty(switches) || notEmpty(locks)
                || notEmpty(thermostats) || notEmpty(cameraActions));
    }

    private static boolean notEmpty(ArrayList<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Describes the contents of the parcel.
     *
     * @return The bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens this object into a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws NullPointerException for a null parcel before anything is written, so no
        // half-written scene ends up in it.
        Intrinsics.checkNotNullParameter(dest, "dest");

        // Parcel stores no field names. This write order must match createFromParcel line for
        // line; adding, dropping or reordering a field on one side only shifts every later read.
        dest.writeLong(this.sceneId);
        dest.writeInt(this.mode);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.position);
        // Written as 1 or 0; the reader treats only 1 as true.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeInt(this.version);
        dest.writeInt(this.flags);
        dest.writeString(this.description);
        dest.writeInt(this.iconType);
        dest.writeInt(this.sceneType);
        // writeList tags each element with its type, so the reader needs only a class loader.
        dest.writeList(this.switches);
        dest.writeList(this.locks);
        dest.writeList(this.thermostats);
        // Typed lists carry no per-element class name and must be read back with the matching
        // CREATOR, in this same position.
        dest.writeTypedList(this.cameraActions);
        dest.writeTypedList(this.securityActions);
        // Writes the class name ahead of the body so the reader can find the creator; a null
        // trigger or schedule is allowed.
        dest.writeParcelable(this.trigger, flags);
        dest.writeParcelable(this.schedule, flags);
        dest.writeTypedList(this.deviceSelections);
    }

    /**
     * Creator for the Parcelable implementation.
     */
    public static final Parcelable.Creator<Scene> CREATOR = new Parcelable.Creator() {
        /**
         * Creates a new instance of Scene from a Parcel.
         *
         * @param source The Parcel to read from.
         * @return A new Scene instance populated from the Parcel.
         */
        @Override
        public Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // The field defaults are overwritten by every read below.
            Scene scene = new Scene();
            scene.sceneId = source.readLong();
            scene.mode = source.readInt();
            scene.name = source.readString();
            scene.status = source.readInt();
            scene.timestamp = source.readLong();
            scene.position = source.readInt();
            scene.enabled = 1 == source.readInt();
            scene.version = source.readInt();
            scene.flags = source.readInt();
            scene.description = source.readString();
            scene.iconType = source.readInt();
            scene.sceneType = source.readInt();
            // readList fills an existing list, so a fresh one is created first. switches, locks
            // and thermostats are therefore never null after unparcelling.
            scene.switches = new ArrayList<AutomationSwitch>();
            source.readList(scene.switches, AutomationSwitch.class.getClassLoader());
            scene.locks = new ArrayList<AutomationLock>();
            source.readList(scene.locks, AutomationLock.class.getClassLoader());
            scene.thermostats = new ArrayList<AutomationThermostat>();
            source.readList(scene.thermostats, AutomationThermostat.class.getClassLoader());
            // Unlike the three lists above, these typed lists come back as null when null was
            // written.
            scene.cameraActions = source.createTypedArrayList(SceneCameraSubAction.CREATOR);
            scene.securityActions = source.createTypedArrayList(SecuritySceneSubAction.CREATOR);
            scene.trigger = (SceneTrigger) source.readParcelable(SceneTrigger.class.getClassLoader());
            scene.schedule = (SceneSchedule) source.readParcelable(SceneSchedule.class.getClassLoader());
            scene.deviceSelections = source.createTypedArrayList(SceneDeviceSelectionItem.CREATOR);
            return scene;
        }

        /**
         * Creates a new array of Scene instances.
         *
         * @param size The size of the array to create.
         * @return A new array of Scene instances.
         */
        @Override
        public Object[] newArray(int size) {
            return new Scene[size];
        }
    };

    // Names the scenes manager uses for the fields above.
    public int getSceneNumber() {
        return mode;
    }

    public void setSceneNumber(int value) {
        this.mode = value;
    }

    public String getSceneName() {
        return name;
    }

    public void setSceneName(String value) {
        this.name = value;
    }

    public int getIconId() {
        return iconType;
    }

    public void setIconId(int value) {
        this.iconType = value;
    }

    public int getRunType() {
        return position;
    }

    public void setRunType(int value) {
        this.position = value;
    }

    public int getSceneState() {
        return version;
    }

    public void setSceneState(int value) {
        this.version = value;
    }

    public int getSceneSource() {
        return sceneType;
    }

    public void setSceneSource(int value) {
        this.sceneType = value;
    }

    public String getLastModified() {
        return description;
    }

    public void setLastModified(String value) {
        this.description = value;
    }

    public int getSceneVersion() {
        return flags;
    }

    public void setSceneVersion(int value) {
        this.flags = value;
    }

    public int getGroupAction() {
        return status;
    }

    public void setGroupAction(int value) {
        this.status = value;
    }

    public long getLegacyId() {
        return timestamp;
    }

    public void setLegacyId(long value) {
        this.timestamp = value;
    }
}
