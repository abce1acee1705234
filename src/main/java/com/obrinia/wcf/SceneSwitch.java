package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Index order is 0 SwitchID, 1 SceneSwitchState, 2 SceneSwitchLevel, and getProperty and
 * getPropertyInfo must agree on it.
 */
public class SceneSwitch extends a_2 implements g_2,
    Serializable
{
    private transient Object __source;
    public Long              SwitchID          = 0L;
    public Integer           SceneSwitchState  = 0;
    public Integer           SceneSwitchLevel  = 0;

    @Override
    public Object getProperty(int index)
    {
        // All three fields start at 0, so indices 0..2 never return null. Any other index returns
        // null.
        if (index == 0)
            return this.SwitchID;
        else if (index == 1)
            return this.SceneSwitchState;
        else if (index == 2)
            return this.SceneSwitchLevel;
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
            info.k = "SwitchID";
        }
        else if (index == 1)
        {
            info.o = k_2.t;
            info.k = "SceneSwitchState";
        }
        else if (index == 2)
        {
            info.o = k_2.t;
            info.k = "SceneSwitchLevel";
        }
        else
            return;
        // Only indices 0..2 reach this line, so info is left unchanged for any other index.
        info.l = "https://services.vendor.example/TC2/";
    }

    public boolean loadProperty(k_2 info, l_2 request,
                                ExtendedSoapSerializationEnvelope envelope)
    {
        Object obj = info.n;
        // Fields are matched by element name. A known name returns true even when its value is
        // null, and the field then keeps its current value.
        if (info.k.equals("SwitchID"))
        {
            if (obj != null)
            {
                if (obj instanceof m)
                {
                    m nullV = (m) obj;
                    // Long.valueOf throws NumberFormatException on non-numeric text. A value of
                    // any type other than m or Long is ignored.
                    if (nullV.toString() != null)
                        SwitchID = Long.valueOf(nullV.toString());
                }
                else if (obj instanceof Long)
                {
                    SwitchID = (Long) obj;
                }
            }
            return true;
        }
        else if (info.k.equals("SceneSwitchState"))
        {
            if (obj != null)
            {
                if (obj instanceof m)
                {
                    m nullV = (m) obj;
                    // Integer fields take text through n_2.h, while the Long ID uses Long.valueOf.
                    if (nullV.toString() != null)
                        SceneSwitchState = n_2.h(nullV);
                }
                else if (obj instanceof Integer)
                {
                    SceneSwitchState = (Integer) obj;
                }
            }
            return true;
        }
        else if (info.k.equals("SceneSwitchLevel"))
        {
            if (obj != null)
            {
                if (obj instanceof m)
                {
                    m nullV = (m) obj;
                    if (nullV.toString() != null)
                        SceneSwitchLevel = n_2.h(nullV);
                }
                else if (obj instanceof Integer)
                {
                    SceneSwitchLevel = (Integer) obj;
                }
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
        // The source is stored even when it is not an l_2. The field is transient, so Java
        // serialization drops it.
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
