/*
 * Holds one camera's status for SOAP exchange: a device id, a serial number, seven integer status
 * fields, a snapshot URI and a snapshot timestamp. On input, loadFromSoap walks the properties of
 * an incoming SoapRequest and passes each one to loadProperty, which matches it by name and
 * converts the value into the matching field. On output, getPropertyCount, getPropertyInfo and
 * getProperty describe the same eleven fields by index 0 to 10, so a serializer asks for the
 * count, then the name and type of each index, then its value. A field keeps its initial value
 * when its property is absent or null.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import org.joda.time.DateTime;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.NullValue;

public class MotionViewerCameraStatusInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * Marked transient, so Java serialization skips it and a deserialized copy has it as null even
     * when the live object was filled by loadFromSoap.
     */
    private transient Object originalXmlSource;
    /**
     * Numeric fields start at 0, so a status that never arrives in the message reads as 0 rather
     * than null.
     */
    public Long DeviceID = 0L;
    public String CameraSerialNumber;
    public Integer LowBattery = 0;
    public Integer Fault = 0;
    public Integer SupervisionFailure = 0;
    public Integer Alarm = 0;
    public Integer Bypass = 0;
    public Integer Trouble = 0;
    public Integer Tamper = 0;
    public String SnapShotURI;
    public DateTime SnapShotCreatedDate;

    /**
     * Returns true for each of the eleven known names, whether or not a field was changed, and
     * false for any other name. Each branch follows the same order: a null value leaves the field
     * as it is; a NullValue is read through its text; a value already of the field's type is
     * stored directly.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.value;

        if (propertyInfo.name.equals("DeviceID"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                // A NullValue whose text is null is treated like a missing value, so the field
                // keeps its previous content.
                if (nullValue.toString() == null) { return true; }
                // Long.valueOf throws NumberFormatException on text that is not a whole number,
                // for example "12a", and the exception propagates out of loadProperty.
                this.DeviceID = Long.valueOf(nullValue.toString());
                return true;                  
            }
            else if ((value instanceof Long))
            {
                this.DeviceID = (Long) value;
                return true;
            }
            // A value of any other type, such as an Integer for this Long field, is ignored and
            // the field keeps its value.
            return true;
        }
        else if (propertyInfo.name.equals("CameraSerialNumber"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.CameraSerialNumber = nullValue.toString();
                return true;                  
            }
            else if ((value instanceof String))
            {
                this.CameraSerialNumber = (String) value;
                return true;
            }
            // Unlike the numeric fields, a string field given a value of an unexpected type is set
            // to "" rather than left unchanged.
            this.CameraSerialNumber = "";
            return true;
        }
        else if (propertyInfo.name.equals("LowBattery"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                // The text is turned into an Integer by n_2.parseInteger; the same call is used
                // for all seven integer status fields.
                this.LowBattery = n_2.parseInteger(nullValue);
                return true;                  
            }
            else if ((value instanceof Integer))
            {
                this.LowBattery = (Integer) value;
                return true;
            }
            return true;
        }
        else if (propertyInfo.name.equals("Fault"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.Fault = n_2.parseInteger(nullValue);
                return true;                  
            }
            else if ((value instanceof Integer))
            {
                this.Fault = (Integer) value;
                return true;
            }
            return true;
        }
        else if (propertyInfo.name.equals("SupervisionFailure"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.SupervisionFailure = n_2.parseInteger(nullValue);
                return true;                  
            }
            else if ((value instanceof Integer))
            {
                this.SupervisionFailure = (Integer) value;
                return true;
            }
            return true;
        }
        else if (propertyInfo.name.equals("Alarm"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.Alarm = n_2.parseInteger(nullValue);
                return true;                  
            }
            else if ((value instanceof Integer))
            {
                this.Alarm = (Integer) value;
                return true;
            }
            return true;
        }
        else if (propertyInfo.name.equals("Bypass"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.Bypass = n_2.parseInteger(nullValue);
                return true;                  
            }
            else if ((value instanceof Integer))
            {
                this.Bypass = (Integer) value;
                return true;
            }
            return true;
        }
        else if (propertyInfo.name.equals("Trouble"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.Trouble = n_2.parseInteger(nullValue);
                return true;                  
            }
            else if ((value instanceof Integer))
            {
                this.Trouble = (Integer) value;
                return true;
            }
            return true;
        }
        else if (propertyInfo.name.equals("Tamper"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.Tamper = n_2.parseInteger(nullValue);
                return true;                  
            }
            else if ((value instanceof Integer))
            {
                this.Tamper = (Integer) value;
                return true;
            }
            return true;
        }
        else if (propertyInfo.name.equals("SnapShotURI"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.SnapShotURI = nullValue.toString();
                return true;                  
            }
            else if ((value instanceof String))
            {
                this.SnapShotURI = (String) value;
                return true;
            }
            // As with CameraSerialNumber, an unexpected value type clears the URI to "".
            this.SnapShotURI = "";
            return true;
        }
        else if (propertyInfo.name.equals("SnapShotCreatedDate"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                // Text is turned into a DateTime by the envelope's shared converter, the same one
                // getProperty uses in the other direction, so a value written out and read back
                // goes through matching formats.
                this.SnapShotCreatedDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(nullValue.toString());
                return true;                  
            }
            else if ((value instanceof DateTime))
            {
                this.SnapShotCreatedDate = (DateTime) value;
                return true;
            }
            return true;
        }
        // A false return tells the caller that this class has no field for the name.
        return false;
    }

    public MotionViewerCameraStatusInfo()
    {
    }
    
    /**
     * Returns the object passed to the last loadFromSoap call, or null if none was made.
     */
    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }
    
    /**
     * Writes by index have no effect; fields are filled only through loadProperty and loadFromSoap
     * or by direct assignment.
     */
    @Override
    public void setProperty(int index, Object value)
    {
    }

    @Override
    public Object getProperty(int propertyIndex)
    {
        // Indexes 0 to 10 must match getPropertyInfo and getPropertyCount one to one. Null strings
        // and a null date come back as NullValue.SKIP, while the Long and Integer fields are
        // returned as they are.
        if (propertyIndex == 0)
        {
            return this.DeviceID;
        }
        if (propertyIndex == 1)
        {
            if (this.CameraSerialNumber == null) { return NullValue.SKIP; }
            return this.CameraSerialNumber;
        }
        if (propertyIndex == 2)
        {
            return this.LowBattery;
        }
        if (propertyIndex == 3)
        {
            return this.Fault;
        }
        if (propertyIndex == 4)
        {
            return this.SupervisionFailure;
        }
        if (propertyIndex == 5)
        {
            return this.Alarm;
        }
        if (propertyIndex == 6)
        {
            return this.Bypass;
        }
        if (propertyIndex == 7)
        {
            return this.Trouble;
        }
        if (propertyIndex == 8)
        {
            return this.Tamper;
        }
        if (propertyIndex == 9)
        {
            if (this.SnapShotURI == null) { return NullValue.SKIP; }
            return this.SnapShotURI;
        }
        if (propertyIndex == 10)
        {
            if (this.SnapShotCreatedDate == null) { return NullValue.SKIP; }
            // The date goes out as text, which matches the STRING_CLASS type that getPropertyInfo
            // declares for index 10.
            return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.SnapShotCreatedDate);
        }

        // Any index outside 0 to 10 yields null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of indexes handled in getProperty and getPropertyInfo; raising it
        // without adding a branch in both would make the serializer see index 11 with no name and
        // a null value.
        return 11;
    }

    @Override
    public void getPropertyInfo(final int propertyIndex, final Hashtable arg1, PropertyInfo propertyInfo)
    {
        // Fills the caller's PropertyInfo with type, name and namespace; for an index outside 0 to
        // 10 the object is left untouched.
        if (propertyIndex == 0)
        {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "DeviceID";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 1)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CameraSerialNumber";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 2)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "LowBattery";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 3)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "Fault";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 4)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "SupervisionFailure";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 5)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "Alarm";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 6)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "Bypass";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 7)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "Trouble";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 8)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "Tamper";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 9)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SnapShotURI";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        else
        if (propertyIndex == 10)
        {
            // Declared as a string type even though the field is a DateTime, because getProperty
            // hands the serializer formatted text.
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SnapShotCreatedDate";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
    }
    
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
    {
        // A null input leaves every field and originalXmlSource unchanged.
        if (obj == null) { return; }
        // Any non-null object that is not a ShimmerSetupCallback makes this cast throw
        // ClassCastException before anything is stored.
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
        this.originalXmlSource = soapObject;
        // An object that passes the cast but is not a SoapRequest is still kept as
        // originalXmlSource, yet no fields are loaded from it.
        if ((obj instanceof SoapRequest))
        {
            SoapRequest ks = (SoapRequest) obj;
            int count = ks.getPropertyCount();
            for (int i = 0; i < count; i++)
            {
                PropertyInfo info = ks.getPropertyInfoAt(i);
                // The boolean result is ignored, so properties with unknown names are skipped
                // without error; if a name appears twice, the later one overwrites the earlier.
                loadProperty(info, ks, envelope);
            }
        }
    }
}
