package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * Property index order is 0 LockID, 1 LockState, 2 AuthorizationCode, and it must stay the same in
 * getProperty and getPropertyInfo.
 */
public class SceneLockSubAction extends ShimmerSetupCallback implements SoapSerializable,
    Serializable
{
    private transient Object      __source;
    public Long                   LockID       = 0L;
    public Boolean                LockState    = Boolean.FALSE;
    public String                 AuthorizationCode;

    @Override
    public Object getProperty(int index)
    {
        // LockID and LockState start non-null, so they are returned as they are. A null
        // AuthorizationCode is returned as NullValue.SKIP rather than null.
        if (index == 0)
            return this.LockID;
        else if (index == 1)
            return this.LockState;
        else if (index == 2)
            return (this.AuthorizationCode == null) ? NullValue.SKIP
                : this.AuthorizationCode;
        // Any index outside 0..2 yields null.
        return null;
    }

    @Override
    public void setProperty(int index, Object value)
    {}

    @Override
    public int getPropertyCount()
    {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        if (index == 0)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "LockID";
        }
        else if (index == 1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "LockState";
        }
        else if (index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AuthorizationCode";
        }
        else
            return;
        // Only indices 0..2 reach this line. Any other index returns early and leaves info
        // unchanged.
        info.namespace = "https://services.vendor.example/TC2/";
    }

    public boolean loadProperty(PropertyInfo info, SoapRequest request,
                                ExtendedSoapSerializationEnvelope envelope)
    {
        Object obj = info.value;
        // Fields are matched by element name, not position. A known name returns true even when
        // its value is null, and the field then keeps its current value.
        if (info.name.equals("LockID"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    // Long.valueOf throws NumberFormatException on non-numeric text. A value that
                    // is neither a NullValue nor Long is ignored.
                    if (nullV.toString() != null)
                        LockID = Long.valueOf(nullV.toString());
                }
                else if (obj instanceof Long)
                {
                    LockID = (Long) obj;
                }
            }
            return true;
        }
        else if (info.name.equals("LockState"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    // Boolean.valueOf gives true only for "true" in any letter case, so any other
                    // text sets false.
                    if (nullV.toString() != null)
                        LockState = Boolean.valueOf(nullV.toString());
                }
                else if (obj instanceof Boolean)
                {
                    LockState = (Boolean) obj;
                }
            }
            return true;
        }
        else if (info.name.equals("AuthorizationCode"))
        {
            if (obj != null)
            {
                // A non-null value that is neither a NullValue nor String falls through and overwrites the
                // field with this initial s. A NullValue whose text is null leaves the field unchanged.
                String s = "";
                if (obj instanceof NullValue)
                {
                    NullValue n = (NullValue) obj;
                    if (n.toString() == null)
                    {
                        return true;
                    }
                    else
                    {
                        s = n.toString();
                    }
                }
                else if (obj instanceof String)
                {
                    AuthorizationCode = (String) obj;
                    return true;
                }
                AuthorizationCode = s;
            }
            return true;
        }
        // Unknown names return false, and loadFromSoap ignores that result.
        return false;
    }

    public Object getOriginalXmlSource()
    {
        return this.__source;
    }

    public void loadFromSoap(Object paramSource,
                             ExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramSource == null)
        {
            return;
        }
        // A non-null argument that is not an ShimmerSetupCallback throws ClassCastException here.
        ShimmerSetupCallback container = (ShimmerSetupCallback) paramSource;
        SoapRequest soap = (SoapRequest) ((container instanceof SoapRequest) ? container
            : null);
        // The source is stored before the SoapRequest check, so getOriginalXmlSource returns it even when
        // nothing is loaded. The field is transient, so Java serialization drops it.
        this.__source = container;
        if (soap == null)
            return;
        int cnt = soap.getPropertyCount();
        // Elements missing from the source leave their fields at the values they already had.
        for (int i = 0; i < cnt; i++)
        {
            PropertyInfo info = soap.getPropertyInfoAt(i);
            loadProperty(info, soap, __envelope);
        }
    }
}
