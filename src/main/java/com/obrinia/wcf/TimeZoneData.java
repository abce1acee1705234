/*
 * Maps a time zone record between SOAP properties and six public fields, in a fixed index order
 * from 0 to 5: TimeZoneID, TimeZoneName, TimeZoneStringID, BaseUTCOffset, CameraTimeZoneID and
 * IsDSTSupported. For output, getPropertyCount, getProperty and getPropertyInfo must agree on that
 * order, so a serializer can read the count and then a value, name, type and namespace at each
 * index. For input, loadFromSoap first keeps the received object as the original source. When that
 * object is a SoapRequest, it passes each child property to loadProperty, which matches it by name
 * and converts it into a field.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.SoapRequest;
import soap.NullValue;

public class TimeZoneData
    extends ShimmerSetupCallback
    implements SoapSerializable, Serializable
{
    /**
     * Holds the object last passed to loadFromSoap. Because it is transient, Java serialization
     * leaves it out, so a deserialized copy returns null from getOriginalXmlSource.
     */
    private transient Object originalSource;
    public Integer TimeZoneID;
    public String TimeZoneName;
    public String TimeZoneStringID;
    public Long BaseUTCOffset;
    public Integer CameraTimeZoneID;
    public Boolean IsDSTSupported;

    /**
     * Starts the numeric and boolean fields at 0, 0L, 0 and false so getProperty returns a value
     * for them before any load; the two strings stay null and are written as NullValue.SKIP.
     */
    public TimeZoneData() {
        TimeZoneID = (Integer) 0;
        BaseUTCOffset = (Long) 0L;
        CameraTimeZoneID = (Integer) 0;
        IsDSTSupported = (Boolean) false;
    }

    public Object getOriginalXmlSource() { return originalSource; }

    /**
     * The count of 6 must match the indexes 0 to 5 handled in getProperty and getPropertyInfo, so
     * adding a field means changing all three methods.
     */
    @Override
    public int getPropertyCount() { return 6; }

    /**
     * Numeric and boolean fields are returned as they are, so they come out null only if a caller
     * has set the public field to null. An index outside 0 to 5 returns null rather than throwing.
     */
    @Override
    public Object getProperty(int index) {
        if (index==0)
        {
            return TimeZoneID;
        }
        if (index==1)
        {
            // A null name is returned as NullValue.SKIP, so this index never yields null.
            return TimeZoneName == null ? NullValue.SKIP : TimeZoneName;
        }
        if (index==2)
        {
            return TimeZoneStringID == null ? NullValue.SKIP : TimeZoneStringID;
        }
        if (index==3)
        {
            return BaseUTCOffset;
        }
        if (index==4)
        {
            return CameraTimeZoneID;
        }
        if (index==5)
        {
            return IsDSTSupported;
        }
        return null;
    }

    @Override
    public void setProperty(int n, Object object) { }

    /**
     * Fills in the type and name for one index and then sets the shared namespace. An index
     * outside 0 to 5 returns early and leaves propertyInfo untouched, namespace included.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (index==0)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = ("TimeZoneID");
        }
        else
        {
            if (index==1)
            {
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = ("TimeZoneName");
            }
            else
            {
                if (index==2)
                {
                    propertyInfo.type = PropertyInfo.STRING_CLASS;
                    propertyInfo.name = ("TimeZoneStringID");
                }
                else
                {
                    if (index==3)
                    {
                        // LONG_CLASS matches the Long field and the Long parsing in loadProperty.
                        propertyInfo.type = PropertyInfo.LONG_CLASS;
                        propertyInfo.name = ("BaseUTCOffset");
                    }
                    else
                    {
                        if (index==4)
                        {
                            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                            propertyInfo.name = ("CameraTimeZoneID");
                        }
                        else
                        {
                            if (index==5)
                            {
                                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                                propertyInfo.name = ("IsDSTSupported");
                            }
                            else
                            {
                                return;
                            }
                        }
                    }
                }
            }
        }

        propertyInfo.namespace = ("https://services.vendor.example/TC2/");
    }

    /**
     * Tries the six names in index order and returns true for any of them, even when nothing is
     * assigned. Any other name returns false, which loadFromSoap ignores. A null value keeps the
     * current field.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest,
        ExtendedSoapSerializationEnvelope envelope) {
        Object object = propertyInfo.value;
        if (propertyInfo.name.equals("TimeZoneID"))
        {
            if (object != null)
            {
                // The value comes either as a NullValue or as an already typed object. A NullValue whose text is
                // null leaves the field unchanged.
                if (object instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) object;
                    if (nullValue.toString() != null)
                    {
                        // The whole NullValue is passed to n_2.parseInteger, while the Long and
                        // Boolean branches below parse its text.
                        TimeZoneID = n_2.parseInteger(nullValue);
                    }
                }
                else
                {
                    if (object instanceof Integer)
                    {
                        TimeZoneID = (Integer) object;
                    }
                }
            }
            return true;
        }

        if (propertyInfo.name.equals("TimeZoneName"))
        {
            if (object != null)
            {
                if (object instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) object;
                    if (nullValue.toString() != null)
                    {
                        TimeZoneName = nullValue.toString();
                    }
                }
                else
                {
                    if (object instanceof String)
                    {
                        TimeZoneName = (String) object;
                    }
                    else
                    {
                        // A value that is neither NullValue nor String clears the name to an empty
                        // string. The numeric fields, by contrast, keep their old value for an
                        // unexpected type.
                        TimeZoneName = "";
                    }
                }
            }
            return true;
        }

        if (propertyInfo.name.equals("TimeZoneStringID"))
        {
            if (object != null)
            {
                if (object instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) object;
                    if (nullValue.toString() != null)
                    {
                        TimeZoneStringID = nullValue.toString();
                    }
                }
                else
                {
                    if (object instanceof String)
                    {
                        TimeZoneStringID = (String) object;
                    }
                    else
                    {
                        // Same fallback as the name: an unexpected type gives an empty string id.
                        TimeZoneStringID = "";
                    }
                }
            }
            return true;
        }

        if (propertyInfo.name.equals("BaseUTCOffset"))
        {
            if (object != null)
            {
                if (object instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) object;
                    if (nullValue.toString() != null)
                    {
                        // Long.valueOf parses the text as a signed decimal, so "-18000" gives
                        // -18000L. Text that is not a whole number throws NumberFormatException
                        // out of this method.
                        BaseUTCOffset = Long.valueOf((String)nullValue.toString());
                    }
                }
                else
                {
                    if (object instanceof Long)
                    {
                        BaseUTCOffset = (Long) object;
                    }
                }
            }
            return true;
        }

        if (propertyInfo.name.equals("CameraTimeZoneID"))
        {
            if (object != null)
            {
                if (object instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) object;
                    if (nullValue.toString() != null)
                    {
                        CameraTimeZoneID = n_2.parseInteger(nullValue);
                    }
                }
                else
                {
                    if (object instanceof Integer)
                    {
                        CameraTimeZoneID = (Integer) object;
                    }
                }
            }
            return true;
        }

        if (propertyInfo.name.equals("IsDSTSupported"))
        {
            if (object != null)
            {
                if (object instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) object;
                    if (nullValue.toString() != null)
                    {
                        // Boolean.valueOf is true only for "true" in any letter case. "1", "yes"
                        // or "true " with a trailing space all give false rather than an error.
                        IsDSTSupported = (Boolean.valueOf((String)nullValue.toString()));
                    }
                }
                else
                {
                    if (object instanceof Boolean)
                    {
                        IsDSTSupported = (Boolean) object;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A null argument leaves the instance as it was. Any other value must be an ShimmerSetupCallback, or the cast
     * throws ClassCastException, and it is kept as the original source before the properties are
     * copied.
     */
    public void loadFromSoap(Object object, ExtendedSoapSerializationEnvelope envelope)
    {
        if (object == null) {
            return;
        }
        // The cast runs before the SoapRequest check, so the original source is stored even when
        // the object has no child properties to copy.
        ShimmerSetupCallback serviceObject = (ShimmerSetupCallback) object;
        originalSource = serviceObject;

        // Copy every child property of the received object into this instance
        if (object instanceof SoapRequest) {
            SoapRequest request = (SoapRequest) object;
            int propertyCount = request.getPropertyCount();

            for (int i = 0; i < propertyCount; i++) {
                PropertyInfo property = request.getPropertyInfoAt(i);
                // The result of loadProperty is discarded, so properties with unknown names are
                // skipped silently. When a name repeats, the later value overwrites the earlier
                // one.
                loadProperty(property, request, envelope);
            }
        }
    }
}
