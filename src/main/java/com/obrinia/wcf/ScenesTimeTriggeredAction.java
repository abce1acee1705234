/*
 * Maps six fields (two Long identifiers, a time string, a day number, an enabled flag and a card
 * type) to and from SOAP properties. getPropertyCount, getPropertyInfo and getProperty share
 * indices 0 to 5 and must be edited together. loadFromSoap walks an incoming SoapRequest and
 * routes each property by name through loadProperty, which fills fields in place. TriggerTime is
 * the only field without a default: it stays null until it is loaded or assigned, and getProperty
 * then substitutes NullValue.SKIP.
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

public class ScenesTimeTriggeredAction extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    @Override
    public Object getProperty(int propertyIndex) {
        // Indices follow the getPropertyInfo order, not the field declaration order: DeviceID is
        // index 0 although EventItemID is declared first. Any other index yields null.
        switch (propertyIndex) {
            case 0 : return this.DeviceID;
            case 1 : return this.EventItemID;
            // A null TriggerTime is handed out as NullValue.SKIP rather than a Java null. The
            // other five fields are non-null after construction.
            case 2 : return this.TriggerTime != null ? this.TriggerTime : NullValue.SKIP;
            case 3 : return this.SelectedDayID;
            case 4 : return this.IsEnabled;
            case 5 : return this.FlashEventCardType;
            default: return null;
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object data) {
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, so a seventh property
        // needs all three methods changed.
        return 6;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        // Types here agree with the checks in loadProperty: TriggerTime is STRING_CLASS and
        // loadProperty accepts a String, and IsEnabled is BOOLEAN_CLASS and accepts a Boolean.
        // Out-of-range indices leave propertyInfo untouched.
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "DeviceID";
            propertyInfo.namespace = "https://services.vendor.example/api/";
        } else {
            if (propertyIndex == 1) {
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "EventItemID";
                propertyInfo.namespace = "https://services.vendor.example/api/";
            } else {
                if (propertyIndex == 2) {
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.name = "TriggerTime";
                    propertyInfo.namespace = "https://services.vendor.example/api/";
                } else {
                    if (propertyIndex == 3) {
                        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                        propertyInfo.name = "SelectedDayID";
                        propertyInfo.namespace = "https://services.vendor.example/api/";
                    } else {
                        if (propertyIndex == 4) {
                            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                            propertyInfo.name = "IsEnabled";
                            propertyInfo.namespace = "https://services.vendor.example/api/";
                        } else {
                            if (propertyIndex == 5) {
                                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                                propertyInfo.name = "FlashEventCardType";
                                propertyInfo.namespace = "https://services.vendor.example/api/";
                            }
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
     * Null until loadFromSoap receives a non-null object, and null again after Java
     * deserialization because the field is transient.
     */
    public Object getOriginalXmlSource() {
        return this.source;
    }

    /**
     * Matches on info.name and returns true for each of the six known names whatever the value,
     * and false otherwise. A null value leaves the field unchanged. A NullValue with non-null text
     * is converted from that text. Any other value is used only if it has the field's Java type,
     * except for TriggerTime. For example, a Long 7 sets DeviceID to 7, while an Integer 7 is
     * ignored and DeviceID keeps its value.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope eles) {
        Object serializedValue = info.value;
        if (info.name.equals("DeviceID")) {
            if (serializedValue == null) {
            } else {
                if (serializedValue instanceof NullValue) {
                    NullValue nullValue = (NullValue)serializedValue;
                    if (nullValue.toString() == null) {
                    } else {
                        this.DeviceID = Long.valueOf(nullValue.toString());
                    }
                } else {
                    if (serializedValue instanceof Long) {
                        this.DeviceID = (Long)serializedValue;
                    }
                }
            }
            return true;
        } else {
            if (info.name.equals("EventItemID")) {
                if (serializedValue == null) {
                } else {
                    if (serializedValue instanceof NullValue) {
                        NullValue nullValue = (NullValue)serializedValue;
                        if (nullValue.toString() == null) {
                        } else {
                            this.EventItemID = Long.valueOf(nullValue.toString());
                        }
                    } else {
                        if (serializedValue instanceof Long) {
                            this.EventItemID = (Long)serializedValue;
                        }
                    }
                }
                return true;
            } else {
                if (info.name.equals("TriggerTime")) {
                    if (serializedValue == null) {
                    } else {
                        if (serializedValue instanceof NullValue) {
                            NullValue nullValue = (NullValue)serializedValue;
                            if (nullValue.toString() == null) {
                            } else {
                                // NullValue text is taken as it stands, with no parsing or format
                                // check.
                                this.TriggerTime = nullValue.toString();
                            }
                        } else {
                            if (serializedValue instanceof String) {
                                this.TriggerTime = (String)serializedValue;
                            } else {
                                // Unlike every other field here, TriggerTime is overwritten even
                                // when the value has an unexpected type, rather than left as it
                                // was.
                                this.TriggerTime = "";
                            }
                        }
                    }
                    return true;
                } else {
                    if (info.name.equals("SelectedDayID")) {
                        if (serializedValue == null) {
                        } else {
                            if (serializedValue instanceof NullValue) {
                                NullValue nullValue = (NullValue)serializedValue;
                                if (nullValue.toString() == null) {
                                } else {
                                    this.SelectedDayID = n_2.parseInteger(nullValue);
                                }
                            } else {
                                if (serializedValue instanceof Integer) {
                                    this.SelectedDayID = (Integer)serializedValue;
                                }
                            }
                        }
                        return true;
                    } else {
                        if (info.name.equals("IsEnabled")) {
                            if (serializedValue == null) {
                            } else {
                                if (serializedValue instanceof NullValue) {
                                    NullValue nullValue = (NullValue)serializedValue;
                                    if (nullValue.toString() == null) {
                                    } else {
                                        // Boolean.valueOf yields true only for text equal to true,
                                        // ignoring case; any other text, such as 1 or yes, gives
                                        // false.
                                        this.IsEnabled = Boolean.valueOf(nullValue.toString());
                                    }
                                } else {
                                    if (serializedValue instanceof Boolean) {
                                        this.IsEnabled = (Boolean)serializedValue;
                                    }
                                }
                            }
                            return true;
                        } else {
                            if (info.name.equals("FlashEventCardType")) {
                                if (serializedValue == null) {
                                } else {
                                    if (serializedValue instanceof NullValue) {
                                        NullValue nullValue = (NullValue)serializedValue;
                                        if (nullValue.toString() == null) {
                                        } else {
                                            // Integer conversion goes through n_2.parseInteger, as
                                            // for the other Integer fields in this package.
                                            this.FlashEventCardType = n_2.parseInteger(nullValue);
                                        }
                                    } else {
                                        if (serializedValue instanceof Integer) {
                                            this.FlashEventCardType = (Integer)serializedValue;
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
    }

    /**
     * source is stored before the SoapRequest check, so getOriginalXmlSource reports even an
     * object whose fields were not loaded. Each property is offered to loadProperty in order, and
     * a later duplicate of a name overwrites an earlier one. The boolean result is discarded.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope eles) {
        if (soapObject == null) {
            return;
        }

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
     * Five of the six fields get zero or FALSE here, so a fresh object reports those values
     * instead of null.
     */
    public ScenesTimeTriggeredAction() {
        this.EventItemID = 0L;
        this.DeviceID = 0L;
        this.SelectedDayID = 0;
        this.IsEnabled = Boolean.FALSE;
        this.FlashEventCardType = 0;
    }

    public Long EventItemID;
    public String TriggerTime;
    public Long DeviceID;
    public Integer SelectedDayID;
    public Boolean IsEnabled;
    public Integer FlashEventCardType;
}
