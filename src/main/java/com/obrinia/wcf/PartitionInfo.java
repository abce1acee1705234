/*
 * Describes a partition's state as an ID, an integer arming state, an alarm-responded flag and an
 * alarm trigger time, and converts each to and from SOAP properties. loadFromSoap saves its
 * argument and, for a SoapRequest, calls loadProperty for every property, which assigns the field
 * whose name matches. getPropertyCount, getPropertyInfo and getProperty present the four fields at
 * indices 0 to 3. PartitionDetails builds on this class and places its own fields after these
 * four, so changing the count here moves its indices.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import org.joda.time.DateTime;
import soap.NullValue;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PartitionInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public Integer PartitionID;
    public Integer ArmingState;
    public Boolean IsAlarmResponded;
    /**
     * Not set by the constructor, so it stays null until a matching property arrives.
     */
    public DateTime AlarmTriggerTimeLocalized;
    private transient  Object originalSource;
    
    
    /**
     * The three other fields get 0 or false, so they go out as values even when never loaded.
     */
    public PartitionInfo() {
        super();
        this.PartitionID = 0;
        this.ArmingState = 0;
        this.IsAlarmResponded = false;
    }
    
    /**
     * Returns true for each of the four names it recognizes, even when the value was null or of
     * the wrong type and nothing changed, and false otherwise. PartitionDetails passes this result
     * through for names it does not handle itself.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.value;

        if(info.name.equals("PartitionID")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.PartitionID = n_2.parseInteger(nullValue);
                    }
                }
                else if(obj instanceof Integer) {
                    this.PartitionID = (Integer) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("ArmingState")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.ArmingState = n_2.parseInteger(nullValue);
                    }
                }
                else if(obj instanceof Integer) {
                    this.ArmingState = (Integer) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("IsAlarmResponded")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.IsAlarmResponded = Boolean.valueOf(nullValue.toString());
                    }
                }
                else if(obj instanceof Boolean) {
                    this.IsAlarmResponded = (Boolean) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("AlarmTriggerTimeLocalized")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        // Text time values are parsed with the converter returned by the static
                        // getDateTimeConverter; its getStringFromDateTime does the reverse step in
                        // getProperty.
                        this.AlarmTriggerTimeLocalized = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(nullValue.toString());
                    }
                }
                else if(obj instanceof DateTime) {
                    this.AlarmTriggerTimeLocalized = (DateTime) obj;
                }
            }
            return true;
        }
        else
            return false;
    }


    /**
     * Returns the object last passed to {@link #loadFromSoap}.
     */
    public Object getOriginalXmlSource() {
        return originalSource;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            return this.PartitionID;
        }
        else if (propertyIndex == 1) {
            return this.ArmingState;
        }
        else if (propertyIndex == 2) {
            return this.IsAlarmResponded;
        }
        else if (propertyIndex == 3) {
            // The time goes out as text, matching the STRING_CLASS type at index 3; a null time is
            // sent as NullValue.NIL rather than null.
            if(this.AlarmTriggerTimeLocalized!=null) {
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.AlarmTriggerTimeLocalized);
            }
            else {
                return NullValue.NIL;
            }
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PartitionID";
        }
        else if (index == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ArmingState";
        }
        else if (index == 2) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsAlarmResponded";
        }
        else if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AlarmTriggerTimeLocalized";
        }
        else
            return;

        // Only indices 0 to 3 get the namespace here; PartitionDetails sets it itself for its own
        // indices.
        info.namespace = "https://services.caldeto.com/TC2/";
    }
    
    
    public void loadFromSoap(Object paramObject, ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope) {
        if (paramObject == null)
            return;
        ShimmerSetupCallback source = (ShimmerSetupCallback) paramObject;
        // Stored before the type check, so a source that is not a SoapRequest is still kept and
        // returned by getOriginalXmlSource, even though no fields are loaded from it.
        this.originalSource = source;
        if ((source instanceof SoapRequest)) {
            SoapRequest request = (SoapRequest) source;
            int i = request.getPropertyCount();
            for (int j = 0; j < i; j++) {
                loadProperty(request.getPropertyInfoAt(j),  request, paramExtendedSoapSerializationEnvelope);
            }

        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
    
}
