/*
 * Holds one zone's mask state as seven SOAP properties and moves it between a received SOAP
 * container and this object's public fields. Reading starts in loadFromSoap, which keeps the
 * container as the raw source and hands each listed property to loadProperty. In loadProperty, the
 * property name picks the field and the value's type picks how it is converted. Writing goes the
 * other way: getPropertyCount, getPropertyInfo and getProperty describe and return the same seven
 * fields by index 0 to 6, in one fixed order that the three methods must keep in step. Fields keep
 * their defaults when an incoming value is missing or of an unexpected type.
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

/**
 * Implements Serializable as well as SoapSerializable, so an instance can also be Java-serialized;
 * only source is left out of that.
 */
public class SensorMaskStatus extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * Numeric and boolean fields start at 0 or false, so a property the response leaves out still
     * reads as a value, while ZoneDescription starts as null.
     */
    public Long ZoneID = 0L;
    public String ZoneDescription;
    public Integer MaskStatus = 0;
    public Integer NotificationCount = 0;
    public Integer VideoTriggerCount = 0;
    public Integer PartitionID = 0;
    public Boolean MaskDisabled = false;
    /**
     * Transient, so the raw container is not kept through Java serialization; it is set only by
     * loadFromSoap.
     */
    private transient Object source;

    /**
     * Returns true whenever the name belongs to this class, even if the value was null or
     * unusable. Returns false for any other name so the caller can tell it was not consumed. A
     * value is either a NullValue, whose text is parsed, or an already typed object.
     */
    public boolean loadProperty(PropertyInfo pi, SoapRequest obj, ExtendedSoapSerializationEnvelope envelope) {
        Object value = pi.value;
        if (pi.name.equals("ZoneID")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    if (((NullValue) value).toString() != null) {
                        // Long.valueOf throws NumberFormatException unless the text is a plain
                        // decimal long, e.g. "12" gives 12 but "12.0" throws, and nothing here
                        // catches it.
                        this.ZoneID = Long.valueOf(((NullValue) value).toString());
                    }
                } else if (value instanceof Long) {
                    this.ZoneID = (Long) value;
                }
            }
            // ZoneID keeps its old value, 0 by default, when the value is null, a NullValue with
            // null text, or of a type other than Long; an Integer, for instance, is ignored.
            return true;
        } else if (pi.name.equals("ZoneDescription")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    // Unlike the other fields, a NullValue with null text returns here at once,
                    // leaving any earlier description in place.
                    if (((NullValue) value).toString() == null) {
                        return true;
                    }
                    this.ZoneDescription = ((NullValue) value).toString();
                } else if (value instanceof String) {
                    this.ZoneDescription = (String) value;
                } else {
                    // Any other non-null type clears the description to an empty string instead of
                    // keeping the old text.
                    this.ZoneDescription = "";
                }
            }
            return true;
        } else if (pi.name.equals("MaskStatus")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    if (((NullValue) value).toString() != null) {
                        // The NullValue itself, not its text, is handed to n_2.parseInteger; the
                        // same holds for the three integer fields below.
                        this.MaskStatus = n_2.parseInteger(value);
                    }
                } else if (value instanceof Integer) {
                    this.MaskStatus = (Integer) value;
                }
            }
            return true;
        } else if (pi.name.equals("NotificationCount")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    if (((NullValue) value).toString() != null) {
                        this.NotificationCount = n_2.parseInteger(value);
                    }
                } else if (value instanceof Integer) {
                    this.NotificationCount = (Integer) value;
                }
            }
            return true;
        } else if (pi.name.equals("VideoTriggerCount")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    if (((NullValue) value).toString() != null) {
                        this.VideoTriggerCount = n_2.parseInteger(value);
                    }
                } else if (value instanceof Integer) {
                    this.VideoTriggerCount = (Integer) value;
                }
            }
            return true;
        } else if (pi.name.equals("PartitionID")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    if (((NullValue) value).toString() != null) {
                        this.PartitionID = n_2.parseInteger(value);
                    }
                } else if (value instanceof Integer) {
                    this.PartitionID = (Integer) value;
                }
            }
            return true;
        } else if (!pi.name.equals("MaskDisabled")) {
            return false;
        } else {
            if (value != null) {
                if (value instanceof NullValue) {
                    if (((NullValue) value).toString() != null) {
                        // Boolean.valueOf gives true only for the text "true" in any letter case,
                        // so "1" or "yes" set false.
                        this.MaskDisabled = Boolean.valueOf(((NullValue) value).toString());
                    }
                } else if (value instanceof Boolean) {
                    this.MaskDisabled = (Boolean) value;
                }
            }
            return true;
        }
    }

    /**
     * Returns the container last passed to loadFromSoap, or null if none was loaded or the object
     * came from Java deserialization, since the field is transient.
     */
    public Object getOriginalXmlSource() {
        return this.source;
    }

    @Override
    public int getPropertyCount() {
        // Must match the indices handled by getProperty and getPropertyInfo, 0 through 6.
        return 7;
    }

    @Override
    public Object getProperty(int index) {
        // Index order is the same as in getPropertyInfo: ZoneID 0, ZoneDescription 1, MaskStatus
        // 2, and so on to MaskDisabled 6.
        if (index == 0) {
            return this.ZoneID;
        }
        if (index == 1) {
            String str = this.ZoneDescription;
            // A null description is returned as NullValue.SKIP rather than as a Java null.
            if (str == null) {
                return NullValue.SKIP;
            }
            return str;
        } else if (index == 2) {
            return this.MaskStatus;
        } else {
            if (index == 3) {
                return this.NotificationCount;
            }
            if (index == 4) {
                return this.VideoTriggerCount;
            }
            if (index == 5) {
                return this.PartitionID;
            }
            if (index == 6) {
                return this.MaskDisabled;
            }
            // Any index outside 0 to 6 gives a Java null.
            return null;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Each index sets the type, element name and the same namespace; an index outside 0 to 6
        // leaves info untouched.
        if (index == 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ZoneID";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ZoneDescription";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MaskStatus";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NotificationCount";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "VideoTriggerCount";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PartitionID";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == 6) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "MaskDisabled";
            info.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * The cast throws ClassCastException if the object is not an ShimmerSetupCallback. The container is kept as
     * source even when it is not an SoapRequest, in which case no property is read. Unknown names are
     * skipped because loadProperty's result is ignored.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject != null) {
            ShimmerSetupCallback container = (ShimmerSetupCallback) soapObject;
            this.source = container;
            // Each listed property goes to loadProperty in index order, so a name listed twice is
            // loaded again by the later call.
            if (container instanceof SoapRequest) {
                SoapRequest obj = (SoapRequest) container;
                int propCnt = obj.getPropertyCount();
                for (int cnt = 0; cnt < propCnt; cnt++) {
                    PropertyInfo pi = obj.getPropertyInfoAt(cnt);
                    loadProperty(pi, obj, envelope);
                }
            }
        }
    }
}
