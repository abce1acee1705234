/*
 * Holds one scene's switch, lock and thermostat sub-action lists plus a time-triggered action and
 * a trigger event, and moves them to and from SOAP property lists. Reading starts in loadFromSoap,
 * which walks the incoming request's properties and hands each to loadProperty. There, an exact
 * name match picks the field, and the envelope's get converts the raw value to that field's class.
 * Writing goes the other way: a serializer reads the count of 5 from getPropertyCount, then calls
 * getPropertyInfo and getProperty for each index, so those three methods must keep one shared
 * index-to-name order.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SmartSceneSubAction extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public ArrayOfSceneLockSubAction SceneLockSubActions;
    public ArrayOfSceneSwitchSubAction SceneSwitchSubActions;
    public ArrayOfSceneThermostatSubAction SceneThermostatSubActions;
    public ScenesTimeTriggeredAction TimeTriggeredAction;
    public ScenesTriggerEvent TriggerEvent;
    /**
     * The container passed to the last non-null loadFromSoap call, kept for getOriginalXmlSource.
     * Being transient, it is left out of Java serialization and reads back as null after
     * deserialization.
     */
    private transient Object source;

    /**
     * Names are compared exactly and case-sensitively. Each of the five known names returns true
     * even when its value is null, and then the field keeps what it had. For example, a non-null
     * SceneLockSubActions value replaces that field with the envelope's conversion of it to
     * ArrayOfSceneLockSubAction. Any other name returns false, which loadFromSoap ignores.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("SceneSwitchSubActions")) {
            if (obj != null) {
                this.SceneSwitchSubActions = (ArrayOfSceneSwitchSubAction) extendedSoapSerializationEnvelope.get(obj, ArrayOfSceneSwitchSubAction.class, false);
            }
            return true;
        } else if (propertyInfo.name.equals("SceneLockSubActions")) {
            if (obj != null) {
                this.SceneLockSubActions = (ArrayOfSceneLockSubAction) extendedSoapSerializationEnvelope.get(obj, ArrayOfSceneLockSubAction.class, false);
            }
            return true;
        } else if (propertyInfo.name.equals("SceneThermostatSubActions")) {
            if (obj != null) {
                this.SceneThermostatSubActions = (ArrayOfSceneThermostatSubAction) extendedSoapSerializationEnvelope.get(obj, ArrayOfSceneThermostatSubAction.class, false);
            }
            return true;
        } else if (propertyInfo.name.equals("TimeTriggeredAction")) {
            if (obj != null) {
                this.TimeTriggeredAction = (ScenesTimeTriggeredAction) extendedSoapSerializationEnvelope.get(obj, ScenesTimeTriggeredAction.class, false);
            }
            return true;
        } else if (!propertyInfo.name.equals("TriggerEvent")) {
            return false;
        } else {
            if (obj != null) {
                this.TriggerEvent = (ScenesTriggerEvent) extendedSoapSerializationEnvelope.get(obj, ScenesTriggerEvent.class, false);
            }
            return true;
        }
    }

    public Object getOriginalXmlSource() {
        return this.source;
    }

    @Override // soap.SoapSerializable
    public int getPropertyCount() {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo, 0 through
        // 4. Raising it without adding a branch to both leaves the new index returning null with
        // an untouched PropertyInfo.
        return 5;
    }

    /**
     * Index order is SceneSwitchSubActions, SceneLockSubActions, SceneThermostatSubActions,
     * TimeTriggeredAction, TriggerEvent, which differs from the field declaration order. A null
     * field yields NullValue.SKIP, and an index outside 0 to 4 yields null.
     */
    @Override // soap.SoapSerializable
    public Object getProperty(int i) {
        if (i == 0) {
            Object obj = this.SceneSwitchSubActions;
            return obj == null ? NullValue.SKIP : obj;
        } else if (i == 1) {
            Object obj = this.SceneLockSubActions;
            return obj == null ? NullValue.SKIP : obj;
        } else if (i == 2) {
            Object obj = this.SceneThermostatSubActions;
            return obj == null ? NullValue.SKIP : obj;
        } else if (i == 3) {
            Object obj = this.TimeTriggeredAction;
            return obj == null ? NullValue.SKIP : obj;
        } else if (i != 4) {
            return null;
        } else {
            Object obj = this.TriggerEvent;
            return obj == null ? NullValue.SKIP : obj;
        }
    }

    @Override // soap.SoapSerializable
    public void setProperty(int i, Object obj) {
    }

    /**
     * The three array properties take type PropertyInfo.VECTOR_CLASS and the two single objects their own class. An
     * index outside 0 to 4 leaves propertyInfo untouched.
     */
    @Override // soap.SoapSerializable
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        String str;
        if (i == 0) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            str = "SceneSwitchSubActions";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            str = "SceneLockSubActions";
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            str = "SceneThermostatSubActions";
        } else if (i == 3) {
            propertyInfo.type = ScenesTimeTriggeredAction.class;
            str = "TimeTriggeredAction";
        } else if (i != 4) {
            return;
        } else {
            propertyInfo.type = ScenesTriggerEvent.class;
            str = "TriggerEvent";
        }
        // Name and namespace are set once after the branches, so only indexes 0 to 4 reach here.
        // Each name must equal the string loadProperty compares for the same field, or that value
        // would not load back.
        propertyInfo.name = str;
        propertyInfo.namespace = "https://services.caldeto.com/TC2/";
    }

    /**
     * The cast throws ClassCastException unless obj is an ShimmerSetupCallback. The source is recorded even when it
     * is not an SoapRequest, but then no property is loaded.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        // Returning before source is assigned keeps whatever an earlier call stored.
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback container = (ShimmerSetupCallback) obj;
        this.source = container;
        if (container instanceof SoapRequest) {
            SoapRequest soapRequest = (SoapRequest) container;
            int propertyCount = soapRequest.getPropertyCount();
            // Properties go to loadProperty in the request's own order. Unknown names are skipped,
            // and if a name repeats, a later non-null value overwrites an earlier one.
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }
}
