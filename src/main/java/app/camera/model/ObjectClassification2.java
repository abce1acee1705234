/*
 * Records which object kinds may trigger a detection zone's events: person, animal, vehicle, plain
 * motion and package. Four of these are primitive booleans that default to false. The package flag
 * is a boxed Boolean that can also be null. DetectionZone holds one of these and rejects null for
 * it.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


/**
 * Read object for what objects are allowed to trigger events
 */
public final class ObjectClassification2 {

    public ObjectClassification2(
            boolean person,
            boolean animal,
            boolean vehicle,
            boolean motion,
            Boolean packageDetection
    ) {

        this.person = person;
        this.animal = animal;
        this.vehicle = vehicle;
        this.motion = motion;
        this.packageFlag = packageDetection;
    }

    @SerializedName("person")
    private boolean person;

    @SerializedName("animal")
    private boolean animal;

    @SerializedName("vehicle")
    private boolean vehicle;

    /**
     * Serialised under the key package, which is a Java keyword, so the field and its accessors
     * use other names; null stays distinct from false here.
     */
    @SerializedName("package")
    private Boolean packageFlag;

    @SerializedName("motion")
    private boolean motion;

    public boolean getAnimal() {

        return animal;
    }

    public boolean getMotion() {

        return motion;
    }

    public Boolean getPackage() {

        return packageFlag;
    }

    public boolean getPerson() {

        return person;
    }

    public boolean getVehicle() {

        return vehicle;
    }

    public void setAnimal(final boolean animal) {

        this.animal = animal;
    }

    public void setMotion(final boolean motion) {

        this.motion = motion;
    }

    /**
     * Accepts null, which getPackage then returns unchanged.
     */
    public void setPackage(final Boolean packageDetection) {

        this.packageFlag = packageDetection;
    }

    public void setPerson(final boolean person) {

        this.person = person;
    }

    public void setVehicle(final boolean vehicle) {

        this.vehicle = vehicle;
    }
}
