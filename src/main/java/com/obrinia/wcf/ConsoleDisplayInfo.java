/*
 * Holds two text lines and an LED status value and maps them to and from three SOAP properties.
 * loadFromSoap walks the properties of an incoming SoapRequest and hands each one to loadProperty,
 * which matches it by name and stores a converted value. getPropertyCount, getPropertyInfo and
 * getProperty describe the same three properties by index: 0 is Line1, 1 is Line2 and 2 is
 * LedStatus. Changing the order in one of these methods without the others would pair names with
 * the wrong values.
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

public class ConsoleDisplayInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

	public String Line1;

	public String Line2;

    /**
     * Starts at 0, so it stays 0 when the SOAP data has no LedStatus or gives it with a type other
     * than NullValue or Integer.
     */
    public Integer LedStatus = 0;

	/**
	 * loadFromSoap sets this to the object it read from. It is transient, so Java serialization
	 * drops it and a deserialized copy returns null from getOriginalXmlSource.
	 */
	private transient Object originalXmlSource;

	/**
	 * Returns true for each of the three known names, even when the value is null and the field is
	 * left as it was. Returns false for any other name.
	 */
	public boolean loadProperty(PropertyInfo pi, SoapRequest xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.value;

		if (pi.name.equals("Line1")) {
		       if ((obj != null))
		       {
		                // A NullValue supplies its text through toString. A null result leaves
		                // Line1 unchanged.
		                if (obj instanceof NullValue) {
		                	NullValue tObj = (NullValue) obj;
		                	if (tObj.toString() != null) {
		                		this.Line1 = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.Line1 = ((String) obj);
						}else {
							// A value that is neither a NullValue nor String still sets the text to an empty
							// string.
							this.Line1="";
						}
		       }
		       return true;
		}
		if (pi.name.equals("Line2")) {
		       if ((obj != null))
		       {
		                if (obj instanceof NullValue) {
		                	NullValue tObj = (NullValue) obj;
		                	if (tObj.toString() != null) {
		                		this.Line2 = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.Line2 = ((String) obj);
						}else {
							this.Line2="";
						}
		       }
		       return true;
		}
		// LedStatus accepts a NullValue, whose value is passed to n_2.parseInteger, or an Integer.
		// Any other type is ignored and the field keeps its value, whereas the two text fields
		// fall back to an empty string.
		if (pi.name.equals("LedStatus")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof NullValue) {
		                	 NullValue tObj = (NullValue) obj;
		                	 if (tObj.toString() != null) {
		                         this.LedStatus = n_2.parseInteger(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 this.LedStatus = (Integer) obj;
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
			// An unset line is returned as NullValue.SKIP, not null. LedStatus starts at 0 and is
			// returned as it is.
			return Line1 != null ? Line1:NullValue.SKIP ;
		}
		if(index == 1) {
			return Line2 != null ? Line2:NullValue.SKIP ;
		}
		if(index == 2) {
			return LedStatus;
		}

		// Any index outside 0 to 2 gives null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of indexes handled by getProperty and getPropertyInfo.
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,PropertyInfo info)
	{
		// Fills in type, name and namespace for indexes 0 to 2. Any other index leaves info
		// untouched, and the Hashtable argument is not read.
		switch (index)
		{
			case 0:
		       info.type = PropertyInfo.STRING_CLASS;
		       info.name = "Line1";
		       info.namespace = "https://services.provider.example/ns/";
		       break;

			case 1:
			       info.type = PropertyInfo.STRING_CLASS;
			       info.name = "Line2";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 2:
			       info.type = PropertyInfo.INTEGER_CLASS;
			       info.name = "LedStatus";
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

		// Only a SoapRequest has its properties read. They go to loadProperty in source order, so
		// if a name appears twice, for example Line1 as "A" and then "B", the field ends as "B".
		if ((soapObject instanceof SoapRequest))
		{
				SoapRequest innerSoap = (SoapRequest) obj;

				int propCount = innerSoap.getPropertyCount();
				for (int i = 0; i < propCount; i++)
				{
					PropertyInfo info = innerSoap.getPropertyInfoAt(i);
					loadProperty(info, innerSoap, envelope);
				}
		}
	}

}
