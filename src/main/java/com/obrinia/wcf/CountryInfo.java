/*
 * Holds a country's numeric ID, name and calling code, mapped to and from three SOAP properties.
 * loadFromSoap sends each property of an incoming SoapRequest to loadProperty, which converts the
 * value by name. getPropertyInfo and getProperty share the index order 0 CountryID, 1 CountryName
 * and 2 CountryCallingCode, which getPropertyCount's 3 must match.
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

public class CountryInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * CountryID is a Long, unlike the Integer calling code. Both start at zero and keep that value
     * when the SOAP data lacks them.
     */
    public Long CountryID = 0L;

	public String CountryName;

    public Integer CountryCallingCode = 0;

	/**
	 * Set by loadFromSoap to the object it read from. It is transient, so it is null after Java
	 * deserialization.
	 */
	private transient Object originalXmlSource;

	/**
	 * Returns true for each of the three known names, even when the value is null, and false for
	 * any other name.
	 */
	public boolean loadProperty(PropertyInfo pi, SoapRequest xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.value;

		if (pi.name.equals("CountryID")) {
		       if ((obj != null))
		       {
		                 // The NullValue text is parsed with Long.valueOf, which throws
		                 // NumberFormatException for text such as "12a". The exception leaves
		                 // loadProperty and loadFromSoap, so the properties after it are not read.
		                 if (obj instanceof NullValue) {
		                	 NullValue tObj = (NullValue) obj;
		                	 if (tObj.toString() != null) {
		                         this.CountryID = Long.valueOf(tObj.toString());
		                	 }
                         }
                         else if (obj instanceof Long) {
                        	 this.CountryID = (Long) obj;
                         }
		       }
		       return true;
		}
		if (pi.name.equals("CountryName")) {
		       if ((obj != null))
		       {
		                if (obj instanceof NullValue) {
		                	NullValue tObj = (NullValue) obj;
		                	if (tObj.toString() != null) {
		                		this.CountryName = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.CountryName = ((String) obj);
						}else {
							this.CountryName="";
						}
		       }
		       return true;
		}
		// Unlike CountryID, the calling code is converted with n_2.parseInteger and accepts an
		// Integer as is.
		if (pi.name.equals("CountryCallingCode")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof NullValue) {
		                	 NullValue tObj = (NullValue) obj;
		                	 if (tObj.toString() != null) {
		                         this.CountryCallingCode = n_2.parseInteger(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 this.CountryCallingCode = (Integer) obj;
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
		// The two numbers are returned directly. An unset name becomes NullValue.SKIP, and any
		// index outside 0 to 2 gives null.
		if(index == 0) {
			return CountryID;
		}
		if(index == 1) {
			return CountryName != null ? CountryName:NullValue.SKIP ;
		}
		if(index == 2) {
			return CountryCallingCode;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,PropertyInfo info)
	{
		// CountryID is typed LONG_CLASS and the calling code INTEGER_CLASS. An index outside 0 to
		// 2 leaves info untouched.
		switch (index)
		{
			case 0:
			       info.type = PropertyInfo.LONG_CLASS;
			       info.name = "CountryID";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 1:
			       info.type = PropertyInfo.STRING_CLASS;
			       info.name = "CountryName";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 2:
			       info.type = PropertyInfo.INTEGER_CLASS;
			       info.name = "CountryCallingCode";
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

		// Throws ClassCastException when obj is not an ShimmerSetupCallback. Fields are read only from an SoapRequest.
		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		this.originalXmlSource = obj;

		if ((soapObject instanceof SoapRequest))
		{
				SoapRequest innerSoap = (SoapRequest) obj;

				int propCount = innerSoap.getPropertyCount();
				// Properties go to loadProperty in source order. An unknown name makes
				// loadProperty return false, which is not checked, so that property is skipped.
				for (int i = 0; i < propCount; i++)
				{
					PropertyInfo info = innerSoap.getPropertyInfoAt(i);
					loadProperty(info, innerSoap, envelope);
				}
		}
	}

}
