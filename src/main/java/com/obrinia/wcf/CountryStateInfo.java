/*
 * Holds a state's ID and name, mapped to and from two SOAP properties. loadFromSoap sends each
 * property of an incoming SoapRequest to loadProperty, which converts it by name. getPropertyInfo
 * and getProperty use index 0 for StateID and 1 for StateName, and getPropertyCount returns 2 to
 * match.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CountryStateInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Starts at 0L and keeps that value when the SOAP data lacks StateID or gives a type other
     * than NullValue or Long.
     */
    public Long StateID = 0L;

	public String StateName;

	/**
	 * Set by loadFromSoap to the object it read from. It is transient, so it is null after Java
	 * deserialization.
	 */
	private transient Object originalXmlSource;

	/**
	 * Returns true for StateID or StateName, even with a null value, and false for any other name.
	 */
	public boolean loadProperty(PropertyInfo pi, SoapRequest xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.value;

		if (pi.name.equals("StateID")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof NullValue) {
		                	 NullValue tObj = (NullValue) obj;
		                	 if (tObj.toString() != null) {
		                         // Long.valueOf throws NumberFormatException for non-numeric text.
		                         // The exception stops loadFromSoap before the remaining
		                         // properties are read.
		                         this.StateID = Long.valueOf(tObj.toString());
		                	 }
                         }
                         else if (obj instanceof Long) {
                        	 this.StateID = (Long) obj;
                         }
		       }
		       return true;
		}
		if (pi.name.equals("StateName")) {
		       if ((obj != null))
		       {
		                // A null toString result leaves the name unchanged, while a value that is
		                // neither NullValue nor String sets it to an empty string.
		                if (obj instanceof NullValue) {
		                	NullValue tObj = (NullValue) obj;
		                	if (tObj.toString() != null) {
		                		this.StateName = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.StateName = ((String) obj);
						}else {
							this.StateName="";
						}
		       }
		       return true;
		}

		return false;
	}

	public Object getOriginalXmlSource() {
		return this.originalXmlSource;
	}

	@Override
	public void setProperty(int index, Object arg1)
	{
	}

	@Override
	public Object getProperty(int index)
	{
		if(index == 0) {
			// StateID is returned directly, an unset StateName becomes NullValue.SKIP, and other
			// indexes give null.
			return StateID;
		}
		if(index == 1) {
			return StateName != null ? StateName:NullValue.SKIP ;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,PropertyInfo info)
	{
		// Index 0 is LONG_CLASS and index 1 is STRING_CLASS. Other indexes leave info untouched.
		switch (index)
		{
			case 0:
			       info.type = PropertyInfo.LONG_CLASS;
			       info.name = "StateID";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 1:
			       info.type = PropertyInfo.STRING_CLASS;
			       info.name = "StateName";
			       info.namespace = "https://services.provider.example/ns/";
			       break;
		}
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		if (obj == null)
		{
			return;
		}

		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		this.originalXmlSource = obj;

		if ((soapObject instanceof SoapRequest))
		{
				SoapRequest innerSoap = (SoapRequest) obj;

				int propCount = innerSoap.getPropertyCount();
				// Each property is handed to loadProperty in source order, so a repeated name
				// keeps its last value.
				for (int i = 0; i < propCount; i++)
				{
					PropertyInfo info = innerSoap.getPropertyInfoAt(i);
					loadProperty(info, innerSoap, envelope);
				}
		}
	}

}
