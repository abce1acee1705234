/*
 * Maps six fields (four Long identifiers, an enabled flag and a card type) to and from SOAP
 * properties. For output, getPropertyCount, getPropertyInfo and getProperty agree on indices 0 to
 * 5. For input, loadFromSoap iterates a SoapRequest and loadProperty assigns each value by element
 * name. The constructor gives every field a non-null default, and a null or mismatched incoming
 * value leaves a field as it was.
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

public class ScenesTriggerEvent extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    @Override
    public Object getProperty(int propertyIndex) {
        // Index order must match getPropertyInfo. No case substitutes NullValue.SKIP, since every
        // field gets a constructor default. Indices past 5 return null.
        switch (propertyIndex) {
            case 0 : return this.EventTypeID;
            case 1 : return this.EventItemID;
            case 2 : return this.EventModifierID;
            case 3 : return this.DeviceID;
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
        // Six, matching the cases in getProperty and getPropertyInfo.
        return 6;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        // Four LONG_CLASS entries are followed by BOOLEAN_CLASS and INTEGER_CLASS, mirroring the
        // Java types loadProperty accepts for each name. An index outside 0 to 5 sets nothing.
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "EventTypeID";
            propertyInfo.namespace = "https://services.vendor.example/api/";
        } else {
            if (propertyIndex == 1) {
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "EventItemID";
                propertyInfo.namespace = "https://services.vendor.example/api/";
            } else {
                if (propertyIndex == 2) {
                    propertyInfo.type = PropertyInfo.LONG_CLASS;
                    propertyInfo.name = "EventModifierID";
                    propertyInfo.namespace = "https://services.vendor.example/api/";
                } else {
                    if (propertyIndex == 3) {
                        propertyInfo.type = PropertyInfo.LONG_CLASS;
                        propertyInfo.name = "DeviceID";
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
     * Returns whatever loadFromSoap last stored, including an object that was not a SoapRequest.
     * It is null on a new or Java-deserialized instance, since the field is transient.
     */
    public Object getOriginalXmlSource() {
        return this.source;
    }

    /**
     * Selects the field by info.name and returns false only for a name it does not know. For a
     * Long field, a Long value is stored as it is and NullValue text is parsed with Long.valueOf;
     * for example, text 15 for EventModifierID yields 15L. A value of any other type is ignored,
     * so an Integer 15 leaves EventModifierID unchanged. Non-numeric text makes Long.valueOf throw
     * NumberFormatException, which propagates out of loadFromSoap.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope eles) {
        Object serializedValue = info.value;
        if (info.name.equals("EventTypeID")) {
            if (serializedValue == null) {
            } else {
                if (serializedValue instanceof NullValue) {
                    NullValue nullValue = (NullValue)serializedValue;
                    // A NullValue whose text is null counts as absent and changes nothing.
                    if (nullValue.toString() == null) {
                    } else {
                        this.EventTypeID = Long.valueOf(nullValue.toString());
                    }
                } else {
                    if (serializedValue instanceof Long) {
                        this.EventTypeID = (Long)serializedValue;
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
                if (info.name.equals("EventModifierID")) {
                    if (serializedValue == null) {
                    } else {
                        if (serializedValue instanceof NullValue) {
                            NullValue nullValue = (NullValue)serializedValue;
                            if (nullValue.toString() == null) {
                            } else {
                                this.EventModifierID = Long.valueOf(nullValue.toString());
                            }
                        } else {
                            if (serializedValue instanceof Long) {
                                this.EventModifierID = (Long)serializedValue;
                            }
                        }
                    }
                    return true;
                } else {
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
                        if (info.name.equals("IsEnabled")) {
                            if (serializedValue == null) {
                            } else {
                                if (serializedValue instanceof NullValue) {
                                    NullValue nullValue = (NullValue)serializedValue;
                                    if (nullValue.toString() == null) {
                                    } else {
                                        // Boolean.valueOf is true only for text equal to true,
                                        // ignoring case; other text, such as 1, sets false.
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
                                // Unknown names are reported with false, but loadFromSoap ignores
                                // the result.
                                return false;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null argument returns at once and keeps the earlier source. Otherwise source is replaced
     * before the SoapRequest check. Each property is then passed to loadProperty in element order,
     * so for a repeated name the last one wins.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope eles) {
        if (soapObject == null) {
            return;
        }

        // The cast throws ClassCastException for any object that is not a ShimmerSetupCallback,
        // before source changes.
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
     * Every field gets a non-null default, so a new object already reports zeros and FALSE for all
     * six indices.
     */
    public ScenesTriggerEvent() {
        this.EventTypeID = 0L;
        this.EventItemID = 0L;
        this.EventModifierID = 0L;
        this.DeviceID = 0L;
        this.IsEnabled = Boolean.FALSE;
        this.FlashEventCardType = 0;
    }

    public Long EventTypeID;
    public Long EventItemID;
    public Long EventModifierID;
    public Long DeviceID;
    public Boolean IsEnabled;
    public Integer FlashEventCardType;
}
