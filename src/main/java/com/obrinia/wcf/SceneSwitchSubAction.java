/*
 * Carries one switch action in a scene as four indexed SOAP properties: a Long ID and three
 * Integers for state, type and level, all starting at zero. For writing, getPropertyCount gives 4,
 * and getPropertyInfo and getProperty answer for indices 0 to 3 in that order. Reading starts in
 * loadFromSoap, which stores the source and, for a SoapRequest, sends each property to
 * loadProperty by name. Each field accepts a NullValue carrying text or a value of its own wrapper
 * type, and anything else is dropped.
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

public class SceneSwitchSubAction extends ShimmerSetupCallback implements SoapSerializable,
    Serializable
{
    private transient Object __source;
    public Long              SwitchID    = 0L;
    public Integer           SwitchState = 0;
	public Integer			 SwitchType = 0;
	public Integer			 SwitchLevel = 0;

    @Override
    public Object getProperty(int index)
    {
        // The fields start non-null and loadProperty only assigns non-null results, so no skip
        // marker is needed here. An index of 4 or more returns null.
        if (index == 0)
            return this.SwitchID;
        else if (index == 1)
            return this.SwitchState;
		else if (index == 2)
            return this.SwitchType;
		else if (index == 3)
            return this.SwitchLevel;
        return null;
    }

    @Override
    public void setProperty(int index, Object value)
    {}

    @Override
    public int getPropertyCount()
    {
        // Must match the number of branches in getProperty and getPropertyInfo. With 4, a
        // serializer asks for indices 0, 1, 2 and 3.
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        // Index 0 is declared as a Long and indices 1 to 3 as Integers, matching the field types
        // and the instanceof checks in loadProperty.
        if (index == 0)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "SwitchID";
        }
        else if (index == 1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchState";
        }
		else if (index == 2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchType";
        }
		else if (index == 3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchLevel";
        }
        else
            return;
        // Skipped for unknown indices, because of the early return above.
        info.namespace = "https://services.vendor.example/TC2/";
    }

    public boolean loadProperty(PropertyInfo info, SoapRequest request,
                                ExtendedSoapSerializationEnvelope envelope)
    {
        Object obj = info.value;
        // A null value leaves the field at its previous value, zero on a new object.
        if (info.name.equals("SwitchID"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    // Long.valueOf turns "7" into 7L and throws NumberFormatException on
                    // non-numeric text, which ends the whole load.
                    if (nullV.toString() != null)
                        SwitchID = Long.valueOf(nullV.toString());
                }
                else if (obj instanceof Long)
                {
                    SwitchID = (Long) obj;
                }
            }
            // Returns true even when nothing was assigned, for example when an Integer 7 arrives
            // instead of a Long and is ignored.
            return true;
        }
        else if (info.name.equals("SwitchState"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    // The three Integer fields take text through n_2.parseInteger. A NullValue whose text is null
                    // leaves the field unchanged.
                    if (nullV.toString() != null)
                        SwitchState = n_2.parseInteger(nullV);
                }
                else if (obj instanceof Integer)
                {
                    SwitchState = (Integer) obj;
                }
            }
            return true;
        }
		else if (info.name.equals("SwitchType"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    if (nullV.toString() != null)
                        SwitchType = n_2.parseInteger(nullV);
                }
                else if (obj instanceof Integer)
                {
					// Only an Integer is accepted as a typed value here. A Long or String leaves
					// SwitchType unchanged.
					SwitchType = (Integer) obj;
                }
            }
            return true;
        }
		else if (info.name.equals("SwitchLevel"))
        {
            if (obj != null)
            {
                if (obj instanceof NullValue)
                {
                    NullValue nullV = (NullValue) obj;
                    if (nullV.toString() != null)
                        SwitchLevel = n_2.parseInteger(nullV);
                }
                else if (obj instanceof Integer)
                {
					SwitchLevel = (Integer) obj;
                }
            }
            return true;
        }
        // Reached only when no branch matched the name. loadFromSoap does not check this result.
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
        // The cast is applied only on the SoapRequest branch, so anything else gives null.
        SoapRequest soap = (container instanceof SoapRequest) ? (SoapRequest) container
            : null;
        // The source is stored before the SoapRequest check. The field is transient, so Java serialization
        // drops it.
        this.__source = container;
        // Properties are applied in index order, so a repeated name ends with the last value.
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
