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
 * Holds three display fields. Property order is 0 Line1, 1 Line2, 2 LedStatus, and it must stay
 * the same in getProperty, getPropertyInfo and getPropertyCount.
 */
public class ConsoleDisplayInfo extends a_2 implements g_2, Serializable {

	public String Line1;

	public String Line2;

    public Integer LedStatus = 0;

	/**
	 * Transient, so Java serialization drops it and a deserialized copy returns null here.
	 */
	private transient Object originalXmlSource;

	/**
	 * Returns true for any of the three names even when the value is null, which leaves the field
	 * unchanged. Returns false for any other name.
	 */
	public boolean loadProperty(k_2 pi, l_2 xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.n;

		if (pi.k.equals("Line1")) {
		       if ((obj != null))
		       {
		                if (obj instanceof m) {
		                	m tObj = (m) obj;
		                	if (tObj.toString() != null) {
		                		this.Line1 = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.Line1 = ((String) obj);
						}else {
							// A value that is neither m nor String still sets the text to an empty
							// string.
							this.Line1="";
						}
		       }
		       return true;
		}
		if (pi.k.equals("Line2")) {
		       if ((obj != null))
		       {
		                if (obj instanceof m) {
		                	m tObj = (m) obj;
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
		if (pi.k.equals("LedStatus")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         this.LedStatus = n_2.h(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 // Values of other types leave LedStatus as it was, unlike the text
                        	 // fields.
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
			return Line1 != null ? Line1:m.n ;
		}
		if(index == 1) {
			return Line2 != null ? Line2:m.n ;
		}
		if(index == 2) {
			return LedStatus;
		}

		// Indexes outside 0 to 2 return null.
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
		       info.o = k_2.s;
		       info.k = "Line1";
		       info.l = "https://services.provider.example/ns/";
		       break;

			case 1:
			       info.o = k_2.s;
			       info.k = "Line2";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 2:
			       info.o = k_2.t;
			       info.k = "LedStatus";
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
