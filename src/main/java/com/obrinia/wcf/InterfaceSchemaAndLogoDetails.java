package com.obrinia.wcf;

import java.util.Hashtable;

import mv.a_2;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds seven properties after those of InterfaceSchemaInfo, at offsets 0..6 from the superclass
 * count. The order is Logobase64Binary, LoginURL, SupportPhoneNumber, CompanyEmailAddress,
 * AppleDownloadURL, AndroidDownloadURL, BlackBerryDownloadURL. getProperty, getPropertyInfo and
 * getPropertyCount must all keep that order.
 */
public class InterfaceSchemaAndLogoDetails extends InterfaceSchemaInfo
{
    public String AndroidDownloadURL;
    public String AppleDownloadURL;
    public String BlackBerryDownloadURL;
    public String CompanyEmailAddress;
    public String LoginURL;
    public byte[] Logobase64Binary;
    public String SupportPhoneNumber;

    @Override
    public boolean loadProperty(k_2 propertyInfo, l_2 container, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.n;
        // The binary field goes through Helper.getBinary instead of the string pattern. A null
        // value keeps the old array.
        if (propertyInfo.k.equals("Logobase64Binary"))
        {
            if (value != null)
                this.Logobase64Binary = Helper.getBinary(value, false);
            return true;
        }
        if (propertyInfo.k.equals("LoginURL"))
        {
            // Each string field follows the same rules. A null value keeps the field, and an m
            // whose toString is null also keeps it. A String is stored, and any other type becomes
            // "".
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.LoginURL = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.LoginURL = (String) value;
                }
                else
                {
                    this.LoginURL = "";
                }
            }
            return true;
        }
        if (propertyInfo.k.equals("SupportPhoneNumber"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.SupportPhoneNumber = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.SupportPhoneNumber = (String) value;
                }
                else
                {
                    this.SupportPhoneNumber = "";
                }
            }
            return true;
        }
        if (propertyInfo.k.equals("CompanyEmailAddress"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.CompanyEmailAddress = ((m) value).toString();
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
        if (propertyInfo.k.equals("AppleDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.AppleDownloadURL = ((m) value).toString();
                }
                else if (value instanceof String)
                {
                    this.AppleDownloadURL = (String) value;
                }
                else
                {
                    this.AppleDownloadURL = "";
                }
            }
            return true;
        }
        if (propertyInfo.k.equals("AndroidDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.AndroidDownloadURL = ((m) value).toString();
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
        if (propertyInfo.k.equals("BlackBerryDownloadURL"))
        {
            if (value != null)
            {
                if (value instanceof m)
                {
                    if (((m) value).toString() != null)
                        this.BlackBerryDownloadURL = ((m) value).toString();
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
        // Names not matched here fall through to InterfaceSchemaInfo.
        return super.loadProperty(propertyInfo, container, envelope);
    }

    @Override
    public Object getProperty(int index)
    {
        // Worked example: if the superclass reports 5 properties, the logo is index 5 and
        // BlackBerryDownloadURL is index 11. getPropertyCount then returns 12.
        int count = super.getPropertyCount();
        if (index == count + 0)
        {
            byte[] bytes = this.Logobase64Binary;
            // The byte array is passed through a_2.d from the mv package before it is returned. A
            // missing array gives m.n.
            return bytes != null ? a_2.d(bytes) : m.n;
        }
        if (index == count + 1)
        {
            Object value = this.LoginURL;
            return value == null ? m.n : value;
        }
        if (index == count + 2)
        {
            Object value = this.SupportPhoneNumber;
            return value == null ? m.n : value;
        }
        if (index == count + 3)
        {
            Object value = this.CompanyEmailAddress;
            return value == null ? m.n : value;
        }
        if (index == count + 4)
        {
            Object value = this.AppleDownloadURL;
            return value == null ? m.n : value;
        }
        if (index == count + 5)
        {
            Object value = this.AndroidDownloadURL;
            return value == null ? m.n : value;
        }
        if (index == count + 6)
        {
            Object value = this.BlackBerryDownloadURL;
            return value == null ? m.n : value;
        }
        // Indices below the superclass count, or beyond count + 6, are answered by the superclass.
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount()
    {
        return 7 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 propertyInfo)
    {
        // The superclass count is read once, so every branch compares against the same offset.
        int count = super.getPropertyCount();
        if (index == count + 0)
        {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "Logobase64Binary";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 1)
        {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "LoginURL";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 2)
        {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "SupportPhoneNumber";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 3)
        {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "CompanyEmailAddress";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 4)
        {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "AppleDownloadURL";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 5)
        {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "AndroidDownloadURL";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        else if (index == count + 6)
        {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "BlackBerryDownloadURL";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        // Called for every index, after any of this class's own fields have been set.
        super.getPropertyInfo(index, properties, propertyInfo);
    }

    @Override
    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope envelope)
    {
        if (data == null)
            return;
        // Fully qualified because mv.a_2 is imported under the same simple name.
        ov.a_2 node = (ov.a_2) data;
        super.loadFromSoap(data, envelope);
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
