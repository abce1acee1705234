/*
 * Maps five numeric thermostat settings (a Long identifier plus mode, fan mode, heat and cool set
 * points as Integers) to and from SOAP properties. For output, getPropertyCount, getPropertyInfo
 * and getProperty describe the same fields under matching indices 0 to 4, so all three must change
 * together. For input, loadFromSoap walks the properties of a SoapRequest and hands each one to
 * loadProperty, which picks the field by element name rather than by position. Every field starts
 * at zero, and an incoming value that is null or of an unexpected type leaves the current value in
 * place.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.SoapRequest;

public class SceneThermostatSubAction extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    @Override
    public Object getProperty(int propertyIndex) {
        // Index order must match getPropertyInfo: index 1 returns ModeID, which getPropertyInfo
        // types as an integer named ModeID. Indices outside 0 to 4 yield null.
        switch (propertyIndex) {
            case 0 : return this.ThermostatID;
            case 1 : return this.ModeID;
            case 2 : return this.FanMode;
            case 3 : return this.HeatSetPoint;
            case 4 : return this.CoolSetPoint;
            default: return null;
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object data) {
    }

    @Override
    public int getPropertyCount() {
        // Fixed at five, the number of indices that getProperty and getPropertyInfo handle.
        // Raising it without adding cases there would expose indices that return null and leave
        // propertyInfo unset.
        return 5;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        // Only type, name and namespace are written, and an index outside 0 to 4 leaves
        // propertyInfo exactly as the caller passed it. ThermostatID is the only LONG_CLASS entry,
        // matching its Long field.
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "ThermostatID";
            propertyInfo.namespace = "https://services.vendor.example/api/";
        } else {
            if (propertyIndex == 1) {
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "ModeID";
                propertyInfo.namespace = "https://services.vendor.example/api/";
            } else {
                if (propertyIndex == 2) {
                    propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                    propertyInfo.name = "FanMode";
                    propertyInfo.namespace = "https://services.vendor.example/api/";
                } else {
                    if (propertyIndex == 3) {
                        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                        propertyInfo.name = "HeatSetPoint";
                        propertyInfo.namespace = "https://services.vendor.example/api/";
                    } else {
                        if (propertyIndex == 4) {
                            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                            propertyInfo.name = "CoolSetPoint";
                            propertyInfo.namespace = "https://services.vendor.example/api/";
                        }
                    }
                }
            }
        }
    }

    /* Element this object was last loaded from */
    private transient
    Object source;
    /**
     * Returns the object last passed to loadFromSoap, or null if none was. Because the field is
     * transient, it reads null again after Java deserialization.
     */
    public Object getOriginalXmlSource() {
        return this.source;
    }

    /**
     * Dispatches on info.name, so incoming order does not matter. For a known name it returns true
     * even when the value was null or of an unexpected type, and in that case the field keeps its
     * current value. Only an unknown name returns false. A NullValue with text is parsed: text 42
     * for ThermostatID gives 42L. Long.valueOf throws NumberFormatException on non-numeric text.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope eles) {
        Object serializedValue = info.value;
        if (info.name.equals("ThermostatID")) {
            if (serializedValue == null) {
            } else {
                if (serializedValue instanceof NullValue) {
                    NullValue nullValue = (NullValue)serializedValue;
                    if (nullValue.toString() == null) {
                    } else {
                        this.ThermostatID = Long.valueOf(nullValue.toString());
                    }
                } else {
                    if (serializedValue instanceof Long) {
                        this.ThermostatID = (Long)serializedValue;
                    }
                }
            }
            return true;
        } else {
            if (info.name.equals("ModeID")) {
                if (serializedValue == null) {
                } else {
                    if (serializedValue instanceof NullValue) {
                        NullValue nullValue = (NullValue)serializedValue;
                        if (nullValue.toString() == null) {
                        } else {
                            // Integer fields take NullValue text through n_2.parseInteger, and
                            // this is reached only once the text is known to be non-null.
                            this.ModeID = n_2.parseInteger(nullValue);
                        }
                    } else {
                        if (serializedValue instanceof Integer) {
                            this.ModeID = (Integer)serializedValue;
                        }
                    }
                }
                return true;
            } else {
                if (info.name.equals("FanMode")) {
                    if (serializedValue == null) {
                    } else {
                        if (serializedValue instanceof NullValue) {
                            NullValue nullValue = (NullValue)serializedValue;
                            if (nullValue.toString() == null) {
                            } else {
                                this.FanMode = n_2.parseInteger(nullValue);
                            }
                        } else {
                            if (serializedValue instanceof Integer) {
                                this.FanMode = (Integer)serializedValue;
                            }
                        }
                    }
                    return true;
                } else {
                    if (info.name.equals("HeatSetPoint")) {
                        if (serializedValue == null) {
                        } else {
                            if (serializedValue instanceof NullValue) {
                                NullValue nullValue = (NullValue)serializedValue;
                                if (nullValue.toString() == null) {
                                } else {
                                    this.HeatSetPoint = n_2.parseInteger(nullValue);
                                }
                            } else {
                                if (serializedValue instanceof Integer) {
                                    this.HeatSetPoint = (Integer)serializedValue;
                                }
                            }
                        }
                        return true;
                    } else {
                        if (info.name.equals("CoolSetPoint")) {
                            if (serializedValue == null) {
                            } else {
                                if (serializedValue instanceof NullValue) {
                                    NullValue nullValue = (NullValue)serializedValue;
                                    if (nullValue.toString() == null) {
                                    } else {
                                        this.CoolSetPoint = n_2.parseInteger(nullValue);
                                    }
                                } else {
                                    if (serializedValue instanceof Integer) {
                                        this.CoolSetPoint = (Integer)serializedValue;
                                    }
                                }
                            }
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
    }

    /**
     * A null argument returns before source is touched, so an earlier source survives. source is
     * assigned before the SoapRequest check, so a non-request object is still remembered but loads
     * no fields. Properties are applied in element order, so when a name repeats, its last
     * occurrence wins. The loadProperty result is ignored, so unknown names are skipped without
     * notice.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope eles) {
        if (soapObject == null) {
            return;
        }

        // The cast throws ClassCastException for an object that is not a ShimmerSetupCallback, and
        // it does so before source or any field changes.
        source = (ShimmerSetupCallback)soapObject;
        if (!(source instanceof SoapRequest)) {
            return;
        }

        SoapRequest request = (SoapRequest)source;
        int propertiesCount = request.getPropertyCount();
        for (int i = 0; i < propertiesCount; ++i) {
            PropertyInfo info = request.getPropertyInfoAt(i);
            this.loadProperty(info, request, eles);
        }
    }

    /**
     * Field initializers run before this body, so ThermostatID is already 0L here. On a fresh
     * object, getProperty therefore returns a non-null value for every index from 0 to 4.
     */
    public SceneThermostatSubAction() {
        this.ModeID = 0;
        this.FanMode = 0;
        this.HeatSetPoint = 0;
        this.CoolSetPoint = 0;
    }

    public Long ThermostatID = 0L;
    public Integer ModeID;
    public Integer FanMode;
    public Integer HeatSetPoint;
    public Integer CoolSetPoint;
}
