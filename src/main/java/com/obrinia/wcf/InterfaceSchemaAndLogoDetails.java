/*
 * Extends InterfaceSchemaInfo with logo bytes, a login URL, a support phone number, a company
 * email address and three platform download URLs. Its seven properties follow the base ones: with
 * a base count of n, Logobase64Binary is at n, LoginURL at n + 1, and so on up to
 * BlackBerryDownloadURL at n + 6. getProperty, getPropertyInfo and getPropertyCount must keep that
 * order together. loadProperty fills a field by name and passes unknown names to the superclass.
 * Loading from SOAP is handed to the superclass after a type check.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import encoding.ByteArrayEncoder;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class InterfaceSchemaAndLogoDetails extends InterfaceSchemaInfo
{
    public String AndroidDownloadURL;
    public String AppleDownloadURL;
    public String BlackBerryDownloadURL;
    public String CompanyEmailAddress;
    public String LoginURL;
    /**
     * Holds raw bytes; they are encoded only when read back through getProperty.
     */
    public byte[] Logobase64Binary;
    public String SupportPhoneNumber;

    /**
     * Returns true for each of the seven names handled here, whether or not a field was set. Other
     * names return whatever the superclass's loadProperty returns.
     */
    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.value;
        if (propertyInfo.name.equals("Logobase64Binary"))
        {
            // Converting the value to bytes is left to Helper.getBinary; a null value keeps the
            // current bytes.
            if (value != null)
                this.Logobase64Binary = Helper.getBinary(value, false);
            return true;
        }
        if (propertyInfo.name.equals("LoginURL"))
        {
            // Each string field follows the same rules. A null value keeps the field, and a NullValue
            // whose toString is null also keeps it. A String is stored, and any other type becomes
            // "".
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.LoginURL = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.LoginURL = (String) value;
                }
                else
                {
                    // For example, an Integer value here replaces the login URL with an empty
                    // string.
                    this.LoginURL = "";
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("SupportPhoneNumber"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.SupportPhoneNumber = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.SupportPhoneNumber = (String) value;
                }
                else
                {
                    // As with the other strings, a wrong type clears the phone number to ""
                    // instead of keeping it.
                    this.SupportPhoneNumber = "";
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("CompanyEmailAddress"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.CompanyEmailAddress = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.CompanyEmailAddress = (String) value;
                }
                else
                {
                    this.CompanyEmailAddress = "";
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("AppleDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.AppleDownloadURL = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.AppleDownloadURL = (String) value;
                }
                else
                {
                    // The three download URLs are matched separately, so a reply may set any
                    // subset of them.
                    this.AppleDownloadURL = "";
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("AndroidDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.AndroidDownloadURL = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.AndroidDownloadURL = (String) value;
                }
                else
                {
                    this.AndroidDownloadURL = "";
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("BlackBerryDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof NullValue)
                {
                    if (((NullValue) value).toString() != null)
                        this.BlackBerryDownloadURL = ((NullValue) value).toString();
                }
                else if (value instanceof String)
                {
                    this.BlackBerryDownloadURL = (String) value;
                }
                else
                {
                    this.BlackBerryDownloadURL = "";
                }
            }
            return true;
        }
        // Reached only when none of the seven names matched.
        return super.loadProperty(propertyInfo, container, envelope);
    }

    @Override
    public Object getProperty(int index)
    {
        // The base count is read once and offsets every comparison below. With a base count of 4,
        // index 4 is the logo, 5 is LoginURL and 10 is BlackBerryDownloadURL. Index 3 or 11 falls
        // through to super.getProperty.
        int count = super.getPropertyCount();
        if (index == count + 0)
        {
            byte[] bytes = this.Logobase64Binary;
            // The byte array is passed through ByteArrayEncoder.encode from the mv package before it is returned. A
            // missing array gives NullValue.SKIP.
            return bytes != null ? ByteArrayEncoder.encode(bytes) : NullValue.SKIP;
        }
        if (index == count + 1)
        {
            Object value = this.LoginURL;
            return value == null ? NullValue.SKIP : value;
        }
        if (index == count + 2)
        {
            Object value = this.SupportPhoneNumber;
            return value == null ? NullValue.SKIP : value;
        }
        if (index == count + 3)
        {
            Object value = this.CompanyEmailAddress;
            return value == null ? NullValue.SKIP : value;
        }
        if (index == count + 4)
        {
            Object value = this.AppleDownloadURL;
            return value == null ? NullValue.SKIP : value;
        }
        if (index == count + 5)
        {
            Object value = this.AndroidDownloadURL;
            return value == null ? NullValue.SKIP : value;
        }
        if (index == count + 6)
        {
            Object value = this.BlackBerryDownloadURL;
            return value == null ? NullValue.SKIP : value;
        }
        // Indices below the base count reach the superclass here, as do indices past the last of
        // the seven.
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount()
    {
        // The seven added here sit after the superclass's properties, which is why every index
        // check adds the base count.
        return 7 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
    {
        int count = super.getPropertyCount();
        if (index == count + 0)
        {
            // The logo is described with the string type even though the field is a byte array.
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Logobase64Binary";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 1)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "LoginURL";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 2)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SupportPhoneNumber";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 3)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CompanyEmailAddress";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 4)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "AppleDownloadURL";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 5)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "AndroidDownloadURL";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 6)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "BlackBerryDownloadURL";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        // Called for every index, including an index whose info was just filled above.
        super.getPropertyInfo(index, properties, propertyInfo);
    }

    @Override
    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        // Fully qualified because encoding.ByteArrayEncoder is imported under the same simple name.
        soap.ShimmerSetupCallback node = (soap.ShimmerSetupCallback) data;
        // The cast above throws ClassCastException for other data before the superclass is
        // reached, and all property reading is then left to the superclass.
        super.loadFromSoap(data, envelope);
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
