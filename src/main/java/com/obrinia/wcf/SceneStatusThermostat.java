package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Index 0 is SceneThermostatInfo and index 1 is SceneThermostat. This order must match across
 * getProperty, getPropertyInfo and getPropertyCount.
 */
public class SceneStatusThermostat extends a_2 implements g_2,
    Serializable
{
    private transient Object  __source;
    public ThermostatInfo     SceneThermostatInfo;
    public SceneThermostat    SceneThermostat;

    @Override
    public Object getProperty(int index)
    {
        // A null member is returned as m.n instead of null.
        if (index == 0)
            return (this.SceneThermostatInfo == null) ? m.n
                : this.SceneThermostatInfo;
        else if (index == 1)
            return (this.SceneThermostat == null) ? m.n : this.SceneThermostat;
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
            info.o = ThermostatInfo.class;
            info.k = "SceneThermostatInfo";
        }
        else if (index == 1)
        {
            info.o = SceneThermostat.class;
            info.k = "SceneThermostat";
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
        if (info.k.equals("SceneThermostatInfo"))
        {
            // Each child is built by envelope.get with its expected class. A null value leaves the
            // field as it was.
            if (obj != null)
                SceneThermostatInfo = (ThermostatInfo) envelope.get(obj,
                    ThermostatInfo.class, false);
            return true;
        }
        else if (info.k.equals("SceneThermostat"))
        {
            if (obj != null)
                SceneThermostat = (SceneThermostat) envelope.get(obj,
                    SceneThermostat.class,
                    false);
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
        // The source is stored before the l_2 check. The field is transient, so Java serialization
        // drops it.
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
