/*
 * Maps a help entry made of a numeric ID, a description and a URL to and from SOAP properties.
 * loadFromSoap keeps the incoming node and, when it is a SoapRequest, passes each of its
 * properties to loadProperty, which matches the property by name and fills one field. For writing,
 * getPropertyCount, getPropertyInfo and getProperty share one fixed index order: 0 is HelpID, 1 is
 * HelpDescription and 2 is HelpURL. These three methods must change together.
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

public class HelpDocs extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    public String HelpDescription;
    /**
     * Starts at 0, so an entry whose reply holds no HelpID, or holds a null one, reports 0 rather
     * than null.
     */
    public Integer HelpID = 0;
    public String HelpURL;
    /**
     * Transient, so Java serialization drops it, and getOriginalXmlSource returns null on a
     * deserialized copy until loadFromSoap runs again.
     */
    private transient Object source;

    /**
     * Returns true when the name is one of the three handled here, even if the value was null and
     * nothing was set. It returns false otherwise, so an unknown name is reported and not stored.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.value;
        String name = propertyInfo.name;
        if (name.equals("HelpID"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    // A NullValue is only parsed when its text is not null; a null text leaves
                    // HelpID as it was.
                    if (((NullValue) value).toString() != null)
                        this.HelpID = n_2.parseInteger(value);
                }
                else if (value instanceof Integer)
                {
                    // A value that is neither a NullValue nor Integer leaves HelpID unchanged, while the
                    // string fields below fall back to "".
                    this.HelpID = (Integer) value;
                }
            }
            return true;
        }
        if (name.equals("HelpDescription"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.HelpDescription = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.HelpDescription = (String) value;
                }
                else
                {
                    // Any other type, such as an Integer, clears the description to the empty
                    // string instead of keeping the old text.
                    this.HelpDescription = "";
                }
            }
            return true;
        }
        if (name.equals("HelpURL"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.HelpURL = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.HelpURL = (String) value;
                }
                else
                {
                    this.HelpURL = "";
                }
            }
            return true;
        }
        return false;
    }

    public Object getOriginalXmlSource()
    {
        return this.source;
    }

    @Override
    public Object getProperty(int index)
    {
        // HelpID is returned as it is, with no SKIP substitution, while the null strings below are
        // replaced by NullValue.SKIP.
        if (index == 0)
            return this.HelpID;
        if (index == 1)
        {
            Object value = this.HelpDescription;
            return value == null ? NullValue.SKIP : value;
        }
        if (index == 2)
        {
            Object value = this.HelpURL;
            return value == null ? NullValue.SKIP : value;
        }
        // An index outside 0 to 2 gives null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of indices that getProperty and getPropertyInfo handle.
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
    {
        String name;
        if (index == 0)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            name = "HelpID";
        }
        else if (index == 1)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            name = "HelpDescription";
        }
        else
        {
            // Any index other than 0 to 2 returns here with propertyInfo untouched, so the shared
            // name and namespace below are not written.
            if (index != 2)
                return;
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            name = "HelpURL";
        }
        propertyInfo.name = name;
        propertyInfo.namespace = "https://services.caldeto.com/TC2/";
    }

    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        // Input that is not an ShimmerSetupCallback throws ClassCastException. The node is kept as source even when
        // it is not an SoapRequest and no fields are read.
        ShimmerSetupCallback node = (ShimmerSetupCallback) data;
        this.source = node;
        if (node instanceof SoapRequest)
        {
            SoapRequest container = (SoapRequest) node;
            int propertyCount = container.getPropertyCount();
            // Properties are applied in the order the container holds them, so a repeated name
            // ends with its last value. The result of loadProperty is ignored, so unknown names
            // are simply passed over.
            for (int i = 0; i < propertyCount; i++)
                loadProperty(container.getPropertyInfoAt(i), container, envelope);
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
