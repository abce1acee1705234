package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Four properties in fixed order: StateID 0, StateName 1, CountryID 2, CountryName 3.
 * getPropertyInfo and getPropertyCount follow the same numbering.
 */
public class CountryStateInfoEx extends a_2 implements g_2, Serializable {

    /**
     * Both IDs start at 0L, so IDs absent from the reply read back as 0L.
     */
    public Long StateID = 0L;

	public String StateName;

    public Long CountryID = 0L;

	public String CountryName;

	/**
	 * Transient, so Java serialization does not carry it.
	 */
	private transient Object originalXmlSource;

	public boolean loadProperty(k_2 pi, l_2 xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.n;

		// A recognized name with a null value returns true and leaves the field untouched.
		if (pi.k.equals("StateID")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         // "12" would yield 12L. Invalid digits throw
		                         // NumberFormatException, so properties later in the loop are not
		                         // read.
		                         this.StateID = Long.valueOf(tObj.toString());
		                	 }
                         }
                         else if (obj instanceof Long) {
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
							this.StateName="";
						}
		       }
		       return true;
		}
		if (pi.k.equals("CountryID")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         this.CountryID = Long.valueOf(tObj.toString());
		                	 }
                         }
                         else if (obj instanceof Long) {
                        	 // Non-Long values, Integer among them, keep the previous CountryID.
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
							// Other value types become an empty string rather than null.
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
			return StateID;
		}
		if(index == 1) {
			return StateName != null ? StateName:m.n ;
		}
		if(index == 2) {
			return CountryID;
		}
		if(index == 3) {
			return CountryName != null ? CountryName:m.n ;
		}

		// An index outside 0 to 3 returns null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 4;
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

			case 2:
			       info.o = k_2.u;
			       info.k = "CountryID";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 3:
			       info.o = k_2.s;
			       info.k = "CountryName";
			       info.l = "https://services.provider.example/ns/";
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

		// Throws ClassCastException for a non-a_2 obj. The source is recorded before the l_2
		// check.
		a_2 soapObject = (a_2) obj;
		this.originalXmlSource = obj;

		if ((soapObject instanceof l_2))
		{
				l_2 innerSoap = (l_2) obj;

				int propCount = innerSoap.getPropertyCount();
				for (int i = 0; i < propCount; i++)
				{
					k_2 info = innerSoap.f(i);
					loadProperty(info, innerSoap, evelope);
				}
		}
	}

}
