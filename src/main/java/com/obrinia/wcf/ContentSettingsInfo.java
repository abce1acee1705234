/*
 * Holds one content setting, made of a type number and a configuration text, mapped to and from
 * two SOAP properties. loadFromSoap feeds each property of an incoming SoapRequest to
 * loadProperty. getPropertyInfo and getProperty both use index 0 for ContentType and index 1 for
 * ConfigurationValues, and getPropertyCount returns 2 to match.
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

public class ContentSettingsInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Starts at 0 and keeps that value unless the SOAP data gives a NullValue or an Integer.
     */
    public Integer ContentType = 0;

	public String ConfigurationValues;

	/**
	 * Set by loadFromSoap to the object it read from. It is transient, so it is null after Java
	 * deserialization.
	 */
	private transient Object originalXmlSource;

	/**
	 * Returns true for ContentType or ConfigurationValues, even when the value is null, and false
	 * for any other name.
	 */
	public boolean loadProperty(PropertyInfo pi, SoapRequest xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.value;

		if (pi.name.equals("ContentType")) {
		       if ((obj != null))
		       {
		                 // For example, an Integer 7 is stored as 7, and a NullValue is converted
		                 // by n_2.parseInteger. A String or Long value is ignored.
		                 if (obj instanceof NullValue) {
		                	 NullValue tObj = (NullValue) obj;
		                	 if (tObj.toString() != null) {
		                         this.ContentType = n_2.parseInteger(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 this.ContentType = (Integer) obj;
                         }
		       }
		       return true;
		}
		if (pi.name.equals("ConfigurationValues")) {
		       if ((obj != null))
		       {
		                if (obj instanceof NullValue) {
		                	NullValue tObj = (NullValue) obj;
		                	if (tObj.toString() != null) {
		                		this.ConfigurationValues = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.ConfigurationValues = ((String) obj);
						}else {
							// Any value that is neither a NullValue nor String becomes an empty string.
							this.ConfigurationValues="";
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
			// ContentType is returned as it is, while an unset ConfigurationValues becomes
			// NullValue.SKIP. Any index other than 0 or 1 gives null.
			return ContentType;
		}
		if(index == 1) {
			return ConfigurationValues != null ? ConfigurationValues:NullValue.SKIP ;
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
		// Indexes 0 and 1 fill in info. Any other index leaves it unchanged, and the Hashtable is
		// not read.
		switch (index)
		{
			case 0:
			       info.type = PropertyInfo.INTEGER_CLASS;
			       info.name = "ContentType";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 1:
			       info.type = PropertyInfo.STRING_CLASS;
			       info.name = "ConfigurationValues";
			       info.namespace = "https://services.provider.example/ns/";
			       break;
		}
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		// A null source returns at once. Only an SoapRequest source has its properties read.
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
				// Each property goes to loadProperty in source order, so a repeated name ends with
				// its last value.
				for (int i = 0; i < propCount; i++)
				{
					PropertyInfo info = innerSoap.getPropertyInfoAt(i);
					loadProperty(info, innerSoap, envelope);
				}
		}
	}

}
