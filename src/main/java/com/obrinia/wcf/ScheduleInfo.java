/*
 * Maps a Long identifier, an integer day and a nested ArrayOfTimePeriodInfo to and from SOAP
 * properties. getPropertyCount, getPropertyInfo and getProperty share indices 0 to 2. loadFromSoap
 * feeds each incoming property to loadProperty, which matches by name. Unlike the scalar fields,
 * TimePeriods is converted through the envelope passed to loadFromSoap, so that envelope must be
 * non-null whenever a TimePeriods value is present.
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

public class ScheduleInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    @Override
    public Object getProperty(int propertyIndex) {
        switch (propertyIndex) {
            case 0 : return this.ScheduleID;
            case 1 : return this.ScheduleDay;
            // A null TimePeriods is handed out as NullValue.SKIP rather than a Java null.
            case 2 : return this.TimePeriods != null ? this.TimePeriods : NullValue.SKIP;
            default: return null;
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object data) {
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        // TimePeriods is OBJECT_CLASS, the only non-scalar entry. Indices beyond 2 leave
        // propertyInfo unset.
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "ScheduleID";
            propertyInfo.namespace = "https://services.vendor.example/api/";
        } else {
            if (propertyIndex == 1) {
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "ScheduleDay";
                propertyInfo.namespace = "https://services.vendor.example/api/";
            } else {
                if (propertyIndex == 2) {
                    propertyInfo.type = PropertyInfo.OBJECT_CLASS;
                    propertyInfo.name = "TimePeriods";
                    propertyInfo.namespace = "https://services.vendor.example/api/";
                }
            }
        }
    }

    /* Element this object was last loaded from */
    private transient
    Object source;
    /**
     * Null until loadFromSoap stores an object, and null again after Java deserialization because
     * source is transient.
     */
    public Object getOriginalXmlSource() {
        return this.source;
    }

    /**
     * Returns true for the three known names even when nothing is assigned, and false otherwise.
     * ScheduleID and ScheduleDay accept NullValue text or a value of exactly their Java type. For
     * example, NullValue text 3 for ScheduleID gives 3L, while an Integer 3 is ignored.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope eles) {
        Object serializedValue = info.value;
        if (info.name.equals("ScheduleID")) {
            if (serializedValue == null) {
            } else {
                if (serializedValue instanceof NullValue) {
                    NullValue nullValue = (NullValue)serializedValue;
                    if (nullValue.toString() == null) {
                    } else {
                        this.ScheduleID = Long.valueOf(nullValue.toString());
                    }
                } else {
                    if (serializedValue instanceof Long) {
                        this.ScheduleID = (Long)serializedValue;
                    }
                }
            }
            return true;
        } else {
            if (info.name.equals("ScheduleDay")) {
                if (serializedValue == null) {
                } else {
                    if (serializedValue instanceof NullValue) {
                        NullValue nullValue = (NullValue)serializedValue;
                        if (nullValue.toString() == null) {
                        } else {
                            this.ScheduleDay = n_2.parseInteger(nullValue);
                        }
                    } else {
                        if (serializedValue instanceof Integer) {
                            this.ScheduleDay = (Integer)serializedValue;
                        }
                    }
                }
                return true;
            } else {
                if (info.name.equals("TimePeriods")) {
                    if (serializedValue == null) {
                    } else {
                        // Any non-null value is handed to eles.get with the target class
                        // ArrayOfTimePeriodInfo, unlike the scalar branches, which drop values of
                        // an unexpected type. The cast throws ClassCastException if get returns
                        // some other type.
                        this.TimePeriods = (ArrayOfTimePeriodInfo)eles.get(serializedValue,ArrayOfTimePeriodInfo.class,false);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Stores source before checking for SoapRequest, then loads properties in element order, so a
     * repeated name is overwritten by its last occurrence.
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
     * No constructor is declared. These initializers give ScheduleID and ScheduleDay zero defaults
     * and leave TimePeriods null, which getProperty sends as NullValue.SKIP.
     */
    public Long ScheduleID = 0L;
    public Integer ScheduleDay = 0;
    public ArrayOfTimePeriodInfo TimePeriods;
}
