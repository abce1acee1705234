/*
 * Holds one weather reading (a timestamp in two forms, an icon code and phrase, two nested
 * temperature values and a humidity figure) that is filled from a SOAP object and exposed again
 * through an indexed property interface. loadFromSoap records the incoming object and, when it is
 * a SoapRequest, passes each of its properties to loadProperty, which matches the element name and
 * converts the value into the matching field. getPropertyCount, getPropertyInfo and getProperty
 * share one index order, 0 for dateTime through 6 for relativeHumidity, so a field added or moved
 * has to change in all three and in loadProperty.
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

public class WiFiWeatherResult extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    public String dateTime;
    public Integer epochDateTime = 0;
    public String iconPhrase;
    public Integer weatherIcon = 0;
    public ValueUnitType temperature;
    public ValueUnitType realFeelTemperature;
    public Integer relativeHumidity = 0;
    /**
     * Transient, so Java serialization drops it and a deserialized copy reports null from
     * getOriginalXmlSource.
     */
    private transient Object originalSource;

    /**
     * Returns true whenever the name is one of the seven known elements, even if the value was
     * null and no field changed, and false for any other name. Names are compared with
     * String.equals, so case must match exactly.
     */
    public boolean loadProperty(PropertyInfo property, SoapRequest instance, ExtendedSoapSerializationEnvelope parent)
    {
        Object propertyValue = property.value;

        if (property.name.equals("dateTime"))
        {
            // A null value leaves the field as it was, which is null for the string fields and 0
            // for the Integer fields unless an earlier call set them.
            if (propertyValue != null)
            {
                // A NullValue wrapper is read through its toString text, and a null text leaves
                // the field untouched. A plain String is taken as is, and any other type becomes
                // an empty string instead of being converted.
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        dateTime = ((NullValue) propertyValue).toString();
                }
                else if (propertyValue instanceof String)
                    dateTime = (String)propertyValue;
                else
                    dateTime = "";
            }

            return true;
        }
        else if (property.name.equals("epochDateTime"))
        {
            if (propertyValue != null)
            {
                // Only a NullValue wrapper, which n_2.parseInteger reads, or an Integer can set
                // this field. Any other type is ignored, so the field keeps its value rather than
                // being reset as the string fields are.
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        epochDateTime = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    epochDateTime = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("iconPhrase"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        iconPhrase = ((NullValue) propertyValue).toString();
                }
                else if (propertyValue instanceof String)
                    iconPhrase = (String)propertyValue;
                else
                    iconPhrase = "";
            }

            return true;
        }
        else if (property.name.equals("weatherIcon"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        weatherIcon = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    weatherIcon = (Integer)propertyValue;
            }

            return true;
        }
        else if (property.name.equals("temperature"))
        {
            if (propertyValue != null)
            {
                // The raw nested value goes to the envelope's get together with the target class,
                // and the result is cast. If get returns some other type, the cast throws
                // ClassCastException.
                temperature = ((ValueUnitType)parent.get(propertyValue, ValueUnitType.class, false));
            }

            return true;
        }
        else if (property.name.equals("realFeelTemperature"))
        {
            if (propertyValue != null)
            {
                realFeelTemperature = ((ValueUnitType)parent.get(propertyValue, ValueUnitType.class, false));
            }

            return true;
        }
        else if (property.name.equals("relativeHumidity"))
        {
            if (propertyValue != null)
            {
                if (propertyValue instanceof NullValue)
                {
                    if (((NullValue) propertyValue).toString() != null)
                        relativeHumidity = n_2.parseInteger(propertyValue);
                }
                else if (propertyValue instanceof Integer)
                    relativeHumidity = (Integer)propertyValue;
            }

            return true;
        }

        // Callers can tell from false that this element was not one of this class's fields.
        return false;
    }

    public WiFiWeatherResult()
    {
    }

    /**
     * Gives back the object most recently passed to loadFromSoap, or null if none has been loaded.
     */
    public Object getOriginalXmlSource()
    {
        return originalSource;
    }

    /**
     * Writes through the indexed interface are ignored. The fields change only through
     * loadProperty or by direct assignment to the public fields.
     */
    public void setProperty(int arg0, Object arg1)
    {
    }

    public int getPropertyCount()
    {
        // Has to equal the number of cases handled in getPropertyInfo and getProperty.
        return 7;
    }

    /**
     * For index 4 this sets type ValueUnitType and name "temperature". An index outside 0 to 6
     * returns early and leaves info exactly as it was passed in, with no name or namespace set.
     */
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        String name;
        switch (index)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                name = "dateTime";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "epochDateTime";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                name = "iconPhrase";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "weatherIcon";
                break;
            case 4:
                info.type = ValueUnitType.class;
                name = "temperature";
                break;
            case 5:
                info.type = ValueUnitType.class;
                name = "realFeelTemperature";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                name = "relativeHumidity";
                break;
            default:
                return;
        }
        info.name = name;
        // Every known index gets this same namespace.
        info.namespace = "https://services.vendor.example/TC2/";

    }

    /**
     * Null object fields go out as NullValue.SKIP. An index outside 0 to 6 gives plain null.
     */
    public Object getProperty(int propertyIndex)
    {
        switch (propertyIndex)
        {
            case 0:
                return dateTime != null ? dateTime : NullValue.SKIP;
            case 1:
                // Integer fields are returned directly. They start at 0, but because they are
                // public a caller can set them to null, and then null is returned.
                return epochDateTime;
            case 2:
                return iconPhrase != null ? iconPhrase : NullValue.SKIP;
            case 3:
                return weatherIcon;
            case 4:
                return temperature != null ? temperature : NullValue.SKIP;
            case 5:
                return realFeelTemperature != null ? realFeelTemperature : NullValue.SKIP;
            case 6:
                return relativeHumidity;
        }
        return null;
    }

    /**
     * A null argument returns at once and keeps the previous original source. Any other argument
     * that is not a ShimmerSetupCallback throws ClassCastException at the cast.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope parent)
    {
        if (soapObject == null)
            return;

        ShimmerSetupCallback soap = ( ShimmerSetupCallback )soapObject;
        originalSource = soap;
        // A source that is not a SoapRequest is still stored as the original source, but no field
        // changes.
        if (soap instanceof SoapRequest)
        {
            SoapRequest instance = (SoapRequest)soap;
            int length = instance.getPropertyCount();
            // Properties are applied in the source's order, so a name that appears twice ends with
            // its last value. For a source holding dateTime, weatherIcon and an unknown name, two
            // fields are set and the false result for the third is ignored.
            for (int i = 0; i < length; i++)
            {
                loadProperty(instance.getPropertyInfoAt(i), instance, parent);
            }
        }
        else
            return;
    }

}
