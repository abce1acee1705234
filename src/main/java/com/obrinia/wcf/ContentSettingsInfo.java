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
 * Property order is 0 ContentType, 1 ConfigurationValues in getProperty and getPropertyInfo.
 * getPropertyCount returns 2 to match.
 */
public class ContentSettingsInfo extends a_2 implements g_2, Serializable {

    /**
     * Starts at 0, so an absent element still reads back 0.
     */
    public Integer ContentType = 0;

	public String ConfigurationValues;

	/**
	 * Transient, so it is null again after Java deserialization.
	 */
	private transient Object originalXmlSource;

	public boolean loadProperty(k_2 pi, l_2 xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.n;

		if (pi.k.equals("ContentType")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         this.ContentType = n_2.h(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 // Any other type leaves ContentType as it was.
                        	 this.ContentType = (Integer) obj;
                         }
		       }
		       return true;
		}
		if (pi.k.equals("ConfigurationValues")) {
		       if ((obj != null))
		       {
		                if (obj instanceof m) {
		                	m tObj = (m) obj;
		                	if (tObj.toString() != null) {
		                		this.ConfigurationValues = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.ConfigurationValues = ((String) obj);
						}else {
							// Any value that is neither m nor String becomes an empty string.
							this.ConfigurationValues="";
						}
		       }
		       return true;
		}

		// Names other than these two return false.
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
			return ContentType;
		}
		if(index == 1) {
			return ConfigurationValues != null ? ConfigurationValues:m.n ;
		}

		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,k_2 info)
	{
		switch (index)
		{
			case 0:
			       info.o = k_2.t;
			       info.k = "ContentType";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 1:
			       info.o = k_2.s;
			       info.k = "ConfigurationValues";
			       info.l = "https://services.provider.example/ns/";
			       break;
		}
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		// A null source returns at once. Only an l_2 source has its properties read.
		if (obj == null)
		{
			return;
		}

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
