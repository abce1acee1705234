/*
 * Describes one device's authorization for a user. It holds identifiers, a name and serial number,
 * an access flag, a sync string, and two nested arrays for partition authorizations and device
 * attributes. loadFromSoap stores the incoming object; for a SoapRequest it runs every property
 * through loadProperty, which matches by element name and converts the value according to the
 * field's type. getProperty and getPropertyInfo share an eleven-slot index order that differs from
 * field declaration order, and getPropertyCount returns 11 to match. Numeric and boolean fields
 * start at zero or false, so elements missing from the response leave those defaults.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class DeviceUserAuthorization extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * Loaded through the envelope and exposed at index 7, where getPropertyInfo declares it as
     * VECTOR_CLASS.
     */
    public ArrayOfDeviceAttribute DeviceAuthorizationAttributes;
    public Integer DeviceClassID;
    public Long DeviceID;
    public java.lang.String DeviceName;
    public java.lang.String DeviceSerialNumber;
    public Boolean IsAccessGranted;
    public ArrayOfPartitionUserAuthorization PartitionAuthorization;
    public Long PrerequisiteDeviceID;
    public Integer PrerequisiteDeviceClassID;
    public Integer DeviceTypeID;
    /**
     * Transient, so Java serialization skips it. It is set by loadFromSoap and returned by
     * getOriginalXmlSource.
     */
    private transient Object __source;
    /**
     * Exposed at index 6. A loaded value that is neither a String nor a NullValue becomes an empty
     * string.
     */
    public String Sync;

    /**
     * Returns true for each of the eleven known names, even when the value is null or of an
     * unexpected type. Every branch leaves the field unchanged on null. A NullValue with non-null
     * text is parsed from its text, and a value of the matching boxed type is stored. String
     * fields replace other types with "", while numeric and boolean fields ignore them. Both array
     * fields pass any non-null value to the envelope for conversion.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Long l;
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("DeviceID")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if (nullValue.toString() != null) {
                        // Long.valueOf throws NumberFormatException on non-numeric text. That
                        // escapes loadFromSoap and stops any later properties from loading.
                        l = Long.valueOf(nullValue.toString());
                        this.DeviceID = l;
                    }
                } else if (obj instanceof Long) {
                    this.DeviceID = (Long) obj;
                }
            }
            return true;
        }
        // Shared empty-string fallback used by the three String branches.
        String str = "";
        if (propertyInfo.name.equals("DeviceName")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue2 = (NullValue) obj;
                    if (nullValue2.toString() != null) {
                        this.DeviceName = nullValue2.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.DeviceName = (java.lang.String) obj;
                } else {
                    this.DeviceName = str;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("DeviceClassID")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue3 = (NullValue) obj;
                    if (nullValue3.toString() != null) {
                        this.DeviceClassID = n_2.parseInteger(nullValue3);
                    }
                } else if (obj instanceof Integer) {
                    this.DeviceClassID = (Integer) obj;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("DeviceSerialNumber")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue4 = (NullValue) obj;
                    if (nullValue4.toString() != null) {
                        this.DeviceSerialNumber = nullValue4.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.DeviceSerialNumber = (java.lang.String) obj;
                } else {
                    this.DeviceSerialNumber = str;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("IsAccessGranted")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue5 = (NullValue) obj;
                    if (nullValue5.toString() != null) {
                        // Boolean.valueOf returns true only for "true", ignoring case. Any other
                        // text, such as "1" or "yes", yields false rather than an error.
                        this.IsAccessGranted = Boolean.valueOf(nullValue5.toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsAccessGranted = (Boolean) obj;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("PartitionAuthorization")) {
            if (obj != null) {
                // The envelope builds the ArrayOfPartitionUserAuthorization from the raw value.
                this.PartitionAuthorization = (ArrayOfPartitionUserAuthorization) extendedSoapSerializationEnvelope.get(obj, ArrayOfPartitionUserAuthorization.class, false);
            }
            return true;
        }
        if (propertyInfo.name.equals("Sync")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue6 = (NullValue) obj;
                    if (nullValue6.toString() != null) {
                        this.Sync = nullValue6.toString();
                    }
                } else if (obj instanceof java.lang.String) {
                    this.Sync = (java.lang.String) obj;
                } else {
                    this.Sync = str;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("DeviceAuthorizationAttributes")) {
            if (obj != null) {
                this.DeviceAuthorizationAttributes = (ArrayOfDeviceAttribute) extendedSoapSerializationEnvelope.get(obj, ArrayOfDeviceAttribute.class, false);
            }
            return true;
        }
        if (propertyInfo.name.equals("PrerequisiteDeviceID")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue7 = (NullValue) obj;
                    if (nullValue7.toString() != null) {
                        // Parsed the same way as DeviceID, with the same NumberFormatException on
                        // bad text.
                        l = Long.valueOf(nullValue7.toString());
                        this.PrerequisiteDeviceID = l;
                    }
                } else if (obj instanceof Long) {
                    this.PrerequisiteDeviceID = (Long) obj;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("PrerequisiteDeviceClassID")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue8 = (NullValue) obj;
                    if (nullValue8.toString() != null) {
                        this.PrerequisiteDeviceClassID = n_2.parseInteger(nullValue8);
                    }
                } else if (obj instanceof Integer) {
                    this.PrerequisiteDeviceClassID = (Integer) obj;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("DeviceTypeID")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue9 = (NullValue) obj;
                    if (nullValue9.toString() != null) {
                        this.DeviceTypeID = n_2.parseInteger(nullValue9);
                    }
                } else if (obj instanceof Integer) {
                    this.DeviceTypeID = (Integer) obj;
                }
            }
            return true;
        }
        // Unmatched names return false, since there is no parent fallback.
        return false;
    }

    /**
     * String and array fields stay null until loaded, while the numeric IDs start at 0 and
     * IsAccessGranted starts at false.
     */
    public DeviceUserAuthorization() {
        Integer ZERO = 0;
        // The (long) cast unboxes and widens the Integer, then autoboxes, giving a Long of 0L.
        this.DeviceID = (long) ZERO;
        this.DeviceClassID = ZERO;
        this.IsAccessGranted = false;
        this.PrerequisiteDeviceID = (long) ZERO;
        this.PrerequisiteDeviceClassID = ZERO;
        this.DeviceTypeID = ZERO;
    }

    public Object getOriginalXmlSource() {
        return this.__source;
    }

    @Override
    public Object getProperty(int i) {
        // This index order must match getPropertyInfo's. A mismatch would pair a value with the
        // wrong element name and type.
        if (i == 0) {
            return this.DeviceID;
        }
        if (i == 1) {
            Object obj = this.DeviceName;
            // String and array slots report NullValue.NIL when null. Numeric and boolean slots are
            // returned directly, so they are null only if set to null from outside.
            return obj == null ? NullValue.NIL : obj;
        }
        if (i == 2) {
            return this.DeviceClassID;
        }
        if (i == 3) {
            Object obj2 = this.DeviceSerialNumber;
            return obj2 == null ? NullValue.NIL : obj2;
        }
        if (i == 4) {
            return this.IsAccessGranted;
        }
        if (i == 5) {
            Object obj3 = this.PartitionAuthorization;
            return obj3 == null ? NullValue.NIL : obj3;
        }
        if (i == 6) {
            Object obj4 = this.Sync;
            return obj4 == null ? NullValue.NIL : obj4;
        }
        if (i == 7) {
            Object obj5 = this.DeviceAuthorizationAttributes;
            return obj5 == null ? NullValue.NIL : obj5;
        }
        if (i == 8) {
            return this.PrerequisiteDeviceID;
        }
        if (i == 9) {
            return this.PrerequisiteDeviceClassID;
        }
        // Indices outside 0 to 10 give null.
        if (i != 10) {
            return null;
        }
        return this.DeviceTypeID;
    }

    @Override
    public int getPropertyCount() {
        return 11;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "DeviceID";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "DeviceName";
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "DeviceClassID";
        } else if (i == 3) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "DeviceSerialNumber";
        } else if (i == 4) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsAccessGranted";
        } else if (i == 5) {
            // Both nested arrays, at indices 5 and 7, are declared as VECTOR_CLASS rather than as
            // their own classes.
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "PartitionAuthorization";
        } else if (i == 6) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Sync";
        } else if (i == 7) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "DeviceAuthorizationAttributes";
        } else if (i == 8) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "PrerequisiteDeviceID";
        } else if (i == 9) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PrerequisiteDeviceClassID";
        } else if (i != 10) {
            return;
        } else {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "DeviceTypeID";
        }
        // All eleven indices reach this shared namespace assignment after the chain.
        propertyInfo.namespace = "https://services.vendor.example/TC2/";
    }

    @Override
    public void setProperty(int i, Object obj) {
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        // Stored before the SoapRequest check, so getOriginalXmlSource sees any non-null input.
        this.__source = shimmerSetupCallback;
        if (!(shimmerSetupCallback instanceof SoapRequest)) {
            return;
        }
        SoapRequest __source = (SoapRequest) shimmerSetupCallback;
        // Properties are applied in request order, so a repeated name ends with its last value.
        for (int i = 0; i < __source.getPropertyCount(); i++) {
            loadProperty(__source.getPropertyInfoAt(i), __source, __envelope);
        }
    }
}
