/*
 * Holds a state's ID and name together with its country's ID and name, mapped to and from four
 * SOAP properties. loadFromSoap passes each property of an incoming SoapRequest to loadProperty,
 * which converts the two IDs as Long values and the two names as text. getPropertyInfo and
 * getProperty share the index order 0 StateID, 1 StateName, 2 CountryID and 3 CountryName,
 * matching getPropertyCount's 4.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CountryStateInfoEx extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Both IDs start at 0L and keep that value when the SOAP data lacks them or gives a type other
     * than NullValue or Long.
     */
    public Long StateID = 0L;

	public String StateName;

    public Long CountryID = 0L;

	public String CountryName;

	/**
	 * Set by loadFromSoap to the object it read from. It is transient, so it is null after Java
	 * deserialization.
	 */
	private transient Object originalXmlSource;

	/**
	 * Returns true for each of the four known names, even when the value is null and nothing is
	 * stored. Returns false for any other name.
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
		                         // Long.valueOf throws NumberFormatException for text such as
		                         // "x1". The exception ends loadFromSoap, so later properties such
		                         // as CountryName stay unread.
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
		                // A NullValue gives its toString text, and a null result keeps the old
		                // name. A value that is neither NullValue nor String sets the name to an
		                // empty string.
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
		if (pi.name.equals("CountryID")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof NullValue) {
		                	 NullValue tObj = (NullValue) obj;
		                	 if (tObj.toString() != null) {
		                         // Parsed the same way as StateID, with the same
		                         // NumberFormatException on non-numeric text.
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
							// Falls back to an empty string, as StateName does.
							this.CountryName="";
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
			// The IDs are returned directly, and unset names become NullValue.SKIP. Any index
			// outside 0 to 3 gives null.
			return StateID;
		}
		if(index == 1) {
			return StateName != null ? StateName:NullValue.SKIP ;
		}
		if(index == 2) {
			return CountryID;
		}
		if(index == 3) {
			return CountryName != null ? CountryName:NullValue.SKIP ;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,PropertyInfo info)
	{
		// The IDs are typed LONG_CLASS and the names STRING_CLASS. An index outside 0 to 3 leaves
		// info untouched, and the Hashtable is not read.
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

			case 2:
			       info.type = PropertyInfo.LONG_CLASS;
			       info.name = "CountryID";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 3:
			       info.type = PropertyInfo.STRING_CLASS;
			       info.name = "CountryName";
			       info.namespace = "https://services.provider.example/ns/";
			       break;
		}
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope evelope)
	{
		if (obj == null)
		{
			return;
		}

		// Throws ClassCastException for a non-ShimmerSetupCallback obj. The source is recorded before the SoapRequest
		// check.
		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		this.originalXmlSource = obj;

		if ((soapObject instanceof SoapRequest))
		{
				SoapRequest innerSoap = (SoapRequest) obj;

				int propCount = innerSoap.getPropertyCount();
				// Each property goes to loadProperty in source order. An unknown name returns
				// false unchecked and is skipped, and a repeated name keeps its last value.
				for (int i = 0; i < propCount; i++)
				{
					PropertyInfo info = innerSoap.getPropertyInfoAt(i);
					loadProperty(info, innerSoap, evelope);
				}
		}
	}

}
