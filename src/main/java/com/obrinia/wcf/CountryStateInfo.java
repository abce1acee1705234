package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Two properties, StateID at 0 and StateName at 1, in the same order in getProperty and
 * getPropertyInfo.
 */
public class CountryStateInfo extends a_2 implements g_2, Serializable {

    public Long StateID = 0L;

	public String StateName;

	/**
	 * Transient: null in a copy restored by Java deserialization.
	 */
	private transient Object originalXmlSource;

	public boolean loadProperty(k_2 pi, l_2 xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.n;

		if (pi.k.equals("StateID")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         // Decimal text such as "7" becomes 7L. Text that is not a valid
		                         // long throws NumberFormatException.
		                         this.StateID = Long.valueOf(tObj.toString());
		                	 }
                         }
                         else if (obj instanceof Long) {
                        	 // A value of any other type keeps the current StateID.
                        	 this.StateID = (Long) obj;
                         }
		       }
		       return true;
		}
		if (pi.k.equals("StateName")) {
		       if ((obj != null))
		       {
		                if (obj instanceof m) {
		                	m tObj = (m) obj;
		                	if (tObj.toString() != null) {
		                		this.StateName = tObj.toString();
		                	}
		                }
		                else if (obj instanceof String)
			            {
							this.StateName = ((String) obj);
						}else {
							// Unexpected value types set the name to an empty string.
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
			return StateID;
		}
		if(index == 1) {
			return StateName != null ? StateName:m.n ;
		}

		// Any index other than 0 or 1 returns null.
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
			       info.o = k_2.u;
			       info.k = "StateID";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 1:
			       info.o = k_2.s;
			       info.k = "StateName";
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
