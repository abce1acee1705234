package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Index 0 is SceneSwitchInfo and index 1 is SceneSwitch. This order must match across getProperty,
 * getPropertyInfo and getPropertyCount.
 */
public class SceneStatusSwitch extends a_2 implements g_2,
    Serializable
{
    private transient Object __source;
    public SwitchInfo        SceneSwitchInfo;
    public SceneSwitch       SceneSwitch;

    @Override
    public Object getProperty(int index)
    {
        // A null member is returned as m.n instead of null.
        if (index == 0)
            return (this.SceneSwitchInfo == null) ? m.n : this.SceneSwitchInfo;
        else if (index == 1)
            return (this.SceneSwitch == null) ? m.n : this.SceneSwitch;
        // Any index other than 0 or 1 yields null.
        return null;
    }

    @Override
    public void setProperty(int index, Object value)
    {}

    @Override
    public int getPropertyCount()
    {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info)
    {
        if (index == 0)
        {
            info.o = SwitchInfo.class;
            info.k = "SceneSwitchInfo";
        }
        else if (index == 1)
        {
            info.o = SceneSwitch.class;
            info.k = "SceneSwitch";
        }
        else
            return;
        // Only indices 0 and 1 reach this line, so info is left unchanged for any other index.
        info.l = "https://services.vendor.example/TC2/";
    }

    public boolean loadProperty(k_2 info, l_2 request,
                                ExtendedSoapSerializationEnvelope envelope)
    {
        Object obj = info.n;
        if (info.k.equals("SceneSwitchInfo"))
        {
            // Each child is built by envelope.get with its expected class. A null value keeps the
            // current field.
            if (obj != null)
                SceneSwitchInfo = (SwitchInfo) envelope.get(obj, SwitchInfo.class, false);
            return true;
        }
        else if (info.k.equals("SceneSwitch"))
        {
            if (obj != null)
                SceneSwitch = (SceneSwitch) envelope.get(obj, SceneSwitch.class, false);
            return true;
        }
        // Unrecognised names return false, and loadFromSoap ignores that result.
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
        a_2 container = (a_2) paramSource;
        l_2 soap = (l_2) ((container instanceof l_2) ? container
            : null);
        // The source is kept even when it is not an l_2. The field is transient, so Java
        // serialization drops it.
        this.__source = container;
        if (soap == null)
            return;
        int cnt = soap.getPropertyCount();
        for (int i = 0; i < cnt; i++)
        {
            k_2 info = soap.f(i);
            loadProperty(info, soap, __envelope);
        }
    }
}
