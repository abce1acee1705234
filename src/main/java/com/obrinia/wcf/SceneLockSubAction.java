package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Property index order is 0 LockID, 1 LockState, 2 AuthorizationCode, and it must stay the same in
 * getProperty and getPropertyInfo.
 */
public class SceneLockSubAction extends a_2 implements g_2,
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
        // AuthorizationCode is returned as m.n rather than null.
        if (index == 0)
            return this.LockID;
        else if (index == 1)
            return this.LockState;
        else if (index == 2)
            return (this.AuthorizationCode == null) ? m.n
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
    public void getPropertyInfo(int index, Hashtable properties, k_2 info)
    {
        if (index == 0)
        {
            info.o = k_2.u;
            info.k = "LockID";
        }
        else if (index == 1)
        {
            info.o = k_2.v;
            info.k = "LockState";
        }
        else if (index == 2)
        {
            info.o = k_2.s;
            info.k = "AuthorizationCode";
        }
        else
            return;
        // Only indices 0..2 reach this line. Any other index returns early and leaves info
        // unchanged.
        info.l = "https://services.vendor.example/TC2/";
    }

    public boolean loadProperty(k_2 info, l_2 request,
                                ExtendedSoapSerializationEnvelope envelope)
    {
        Object obj = info.n;
        // Fields are matched by element name, not position. A known name returns true even when
        // its value is null, and the field then keeps its current value.
        if (info.k.equals("LockID"))
        {
            if (obj != null)
            {
                if (obj instanceof m)
                {
                    m nullV = (m) obj;
                    // Long.valueOf throws NumberFormatException on non-numeric text. A value that
                    // is neither m nor Long is ignored.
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
        else if (info.k.equals("LockState"))
        {
            if (obj != null)
            {
                if (obj instanceof m)
                {
                    m nullV = (m) obj;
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
        else if (info.k.equals("AuthorizationCode"))
        {
            if (obj != null)
            {
                // A non-null value that is neither m nor String falls through and overwrites the
                // field with this initial s. An m whose text is null leaves the field unchanged.
                String s = "";
                if (obj instanceof m)
                {
                    m n = (m) obj;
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
        // A non-null argument that is not an a_2 throws ClassCastException here.
        a_2 container = (a_2) paramSource;
        l_2 soap = (l_2) ((container instanceof l_2) ? container
            : null);
        // The source is stored before the l_2 check, so getOriginalXmlSource returns it even when
        // nothing is loaded. The field is transient, so Java serialization drops it.
        this.__source = container;
        if (soap == null)
            return;
        int cnt = soap.getPropertyCount();
        // Elements missing from the source leave their fields at the values they already had.
        for (int i = 0; i < cnt; i++)
        {
            k_2 info = soap.f(i);
            loadProperty(info, soap, __envelope);
        }
    }
}
