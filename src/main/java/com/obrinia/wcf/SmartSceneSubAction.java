package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Serializable SOAP data object with five properties exchanged by index. The index order in
 * getProperty and getPropertyInfo must agree, and must cover exactly the count of 5.
 */
public class SmartSceneSubAction extends a_2 implements g_2, Serializable {
    public ArrayOfSceneLockSubAction SceneLockSubActions;
    public ArrayOfSceneSwitchSubAction SceneSwitchSubActions;
    public ArrayOfSceneThermostatSubAction SceneThermostatSubActions;
    public ScenesTimeTriggeredAction TimeTriggeredAction;
    public ScenesTriggerEvent TriggerEvent;
    /**
     * Transient, so a copy restored by Java deserialization returns null from
     * getOriginalXmlSource.
     */
    private transient Object source;

    /**
     * Names are matched case-sensitively. Any of the five names returns true, even when the value
     * is null and the field is left unchanged. Any other name returns false.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("SceneSwitchSubActions")) {
            if (obj != null) {
                this.SceneSwitchSubActions = (ArrayOfSceneSwitchSubAction) extendedSoapSerializationEnvelope.get(obj, ArrayOfSceneSwitchSubAction.class, false);
            }
            return true;
        } else if (propertyInfo.k.equals("SceneLockSubActions")) {
            if (obj != null) {
                this.SceneLockSubActions = (ArrayOfSceneLockSubAction) extendedSoapSerializationEnvelope.get(obj, ArrayOfSceneLockSubAction.class, false);
            }
            return true;
        } else if (propertyInfo.k.equals("SceneThermostatSubActions")) {
            if (obj != null) {
                this.SceneThermostatSubActions = (ArrayOfSceneThermostatSubAction) extendedSoapSerializationEnvelope.get(obj, ArrayOfSceneThermostatSubAction.class, false);
            }
            return true;
        } else if (propertyInfo.k.equals("TimeTriggeredAction")) {
            if (obj != null) {
                this.TimeTriggeredAction = (ScenesTimeTriggeredAction) extendedSoapSerializationEnvelope.get(obj, ScenesTimeTriggeredAction.class, false);
            }
            return true;
        } else if (!propertyInfo.k.equals("TriggerEvent")) {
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

    @Override // ov.g_2
    public int getPropertyCount() {
        return 5;
    }

    /**
     * Index order is SceneSwitchSubActions, SceneLockSubActions, SceneThermostatSubActions,
     * TimeTriggeredAction, TriggerEvent, which differs from the field declaration order. A null
     * field yields m.n, and an index outside 0 to 4 yields null.
     */
    @Override // ov.g_2
    public Object getProperty(int i) {
        if (i == 0) {
            Object obj = this.SceneSwitchSubActions;
            return obj == null ? m.n : obj;
        } else if (i == 1) {
            Object obj = this.SceneLockSubActions;
            return obj == null ? m.n : obj;
        } else if (i == 2) {
            Object obj = this.SceneThermostatSubActions;
            return obj == null ? m.n : obj;
        } else if (i == 3) {
            Object obj = this.TimeTriggeredAction;
            return obj == null ? m.n : obj;
        } else if (i != 4) {
            return null;
        } else {
            Object obj = this.TriggerEvent;
            return obj == null ? m.n : obj;
        }
    }

    @Override // ov.g_2
    public void setProperty(int i, Object obj) {
    }

    /**
     * The three array properties take type k_2.w and the two single objects their own class. An
     * index outside 0 to 4 leaves propertyInfo untouched.
     */
    @Override // ov.g_2
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        String str;
        if (i == 0) {
            propertyInfo.o = k_2.w;
            str = "SceneSwitchSubActions";
        } else if (i == 1) {
            propertyInfo.o = k_2.w;
            str = "SceneLockSubActions";
        } else if (i == 2) {
            propertyInfo.o = k_2.w;
            str = "SceneThermostatSubActions";
        } else if (i == 3) {
            propertyInfo.o = ScenesTimeTriggeredAction.class;
            str = "TimeTriggeredAction";
        } else if (i != 4) {
            return;
        } else {
            propertyInfo.o = ScenesTriggerEvent.class;
            str = "TriggerEvent";
        }
        propertyInfo.k = str;
        propertyInfo.l = "https://services.caldeto.com/TC2/";
    }

    /**
     * The cast throws ClassCastException unless obj is an a_2. The source is recorded even when it
     * is not an l_2, but then no property is loaded.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        a_2 container = (a_2) obj;
        this.source = container;
        if (container instanceof l_2) {
            l_2 soapRequest = (l_2) container;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.f(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }
}
