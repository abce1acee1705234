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
 * Properties keep the order CountryID, CountryName, CountryCallingCode at indexes 0, 1 and 2 in
 * every accessor.
 */
public class CountryInfo extends a_2 implements g_2, Serializable {

    /**
     * The ID starts at 0L, so getProperty returns 0L when the reply carried no CountryID.
     */
    public Long CountryID = 0L;

	public String CountryName;

    public Integer CountryCallingCode = 0;

	/**
	 * Transient, so a copy restored by Java deserialization holds null.
	 */
	private transient Object originalXmlSource;

	public boolean loadProperty(k_2 pi, l_2 xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.n;

		if (pi.k.equals("CountryID")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         // Parses the text as a decimal long, so "42" gives 42L.
		                         // Non-numeric or out-of-range text throws NumberFormatException
		                         // and stops the load.
		                         this.CountryID = Long.valueOf(tObj.toString());
		                	 }
                         }
                         else if (obj instanceof Long) {
                        	 // Other types, Integer included, leave the ID unchanged.
                        	 this.CountryID = (Long) obj;
                         }
		       }
		       return true;
		}
		if (pi.k.equals("CountryName")) {
		       if ((obj != null))
		       {
		                if (obj instanceof m) {
		                	m tObj = (m) obj;
		                	if (tObj.toString() != null) {
		                		this.CountryName = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.CountryName = ((String) obj);
						}else {
							// Values of other types set the name to an empty string.
							this.CountryName="";
						}
		       }
		       return true;
		}
		if (pi.k.equals("CountryCallingCode")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         this.CountryCallingCode = n_2.h(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 // Other types leave the calling code unchanged.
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
		if(index == 0) {
			return CountryID;
		}
		if(index == 1) {
			return CountryName != null ? CountryName:m.n ;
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
	public void getPropertyInfo(int index, Hashtable arg1,k_2 info)
	{
		switch (index)
		{
			case 0:
			       info.o = k_2.u;
			       info.k = "CountryID";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 1:
			       info.o = k_2.s;
			       info.k = "CountryName";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 2:
			       info.o = k_2.t;
			       info.k = "CountryCallingCode";
			       info.l = "https://services.provider.example/ns/";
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

		// Throws ClassCastException when obj is not an a_2. Fields are read only from an l_2.
		a_2 soapObject = (a_2) obj;
		this.originalXmlSource = obj;

		if ((soapObject instanceof l_2))
		{
				l_2 innerSoap = (l_2) obj;

				int propCount = innerSoap.getPropertyCount();
				for (int i = 0; i < propCount; i++)
				{
					k_2 info = innerSoap.f(i);
					loadProperty(info, innerSoap, envelope);
				}
		}
	}

}
