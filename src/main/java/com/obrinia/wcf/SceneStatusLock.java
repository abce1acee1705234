/*
 * Holds a scene's lock status as two nested members, a LockInfo and a SceneLock, and maps them to
 * and from indexed SOAP properties. Writing walks indices 0 and 1 through getPropertyCount,
 * getPropertyInfo and getProperty, which must agree on the same index-to-member order. Reading
 * goes through loadFromSoap, which keeps the source object and, when it is a SoapRequest, hands
 * each of its properties to loadProperty to be matched by name.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SceneStatusLock extends ShimmerSetupCallback implements SoapSerializable,
    Serializable
{
    private transient Object __source;
    public LockInfo          SceneLockInfo;
    public SceneLock         SceneLock;

    @Override
    public Object getProperty(int index)
    {
        // A null member is returned as NullValue.SKIP instead of null.
        if (index == 0)
            return (this.SceneLockInfo == null) ? NullValue.SKIP : this.SceneLockInfo;
        else if (index == 1)
            return (this.SceneLock == null) ? NullValue.SKIP : this.SceneLock;
        // An index outside 0 and 1 gives plain null, not the skip marker, so callers are expected
        // to stay below getPropertyCount.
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
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        if (index == 0)
        {
            info.type = LockInfo.class;
            info.name = "SceneLockInfo";
        }
        else if (index == 1)
        {
            info.type = SceneLock.class;
            info.name = "SceneLock";
        }
        else
            return;
        // Reached only for index 0 or 1, so an out-of-range call leaves the info's type, name and
        // namespace untouched.
        info.namespace = "https://services.vendor.example/TC2/";
    }

    public boolean loadProperty(PropertyInfo info, SoapRequest request,
                                ExtendedSoapSerializationEnvelope envelope)
    {
        Object obj = info.value;
        if (info.name.equals("SceneLockInfo"))
        {
            // A null value keeps the current member. Otherwise envelope.get builds the nested
            // object, and the cast throws ClassCastException if it returns another type.
            if (obj != null)
                SceneLockInfo = (LockInfo) envelope.get(obj, LockInfo.class, false);
            return true;
        }
        else if (info.name.equals("SceneLock"))
        {
            if (obj != null)
                SceneLock = (SceneLock) envelope.get(obj, SceneLock.class, false);
            return true;
        }
        // An unmatched name returns false, but loadFromSoap ignores the result, so unknown
        // properties are simply skipped.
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
        ShimmerSetupCallback container = (ShimmerSetupCallback) paramSource;
        SoapRequest soap = (SoapRequest) ((container instanceof SoapRequest) ? container
            : null);
        // The source is kept even when it is not an SoapRequest. The field is transient, so Java
        // serialization drops it.
        this.__source = container;
        if (soap == null)
            return;
        int cnt = soap.getPropertyCount();
        for (int i = 0; i < cnt; i++)
        {
            PropertyInfo info = soap.getPropertyInfoAt(i);
            loadProperty(info, soap, __envelope);
        }
    }
}
