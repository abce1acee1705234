package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Appends CountryList after the base properties, at index super.getPropertyCount().
 */
public class CountryListResult extends WebMethodResults {

	public ArrayOfCountryInfo CountryList;

	@Override
	public boolean loadProperty(k_2 pi, l_2 xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.n;

		if (pi.k.equals("CountryList")) {
		       if ((obj != null))
		       {
			       this.CountryList = (ArrayOfCountryInfo)envelope.get(obj, ArrayOfCountryInfo.class, false);
		       }
		       return true;
		}
		return super.loadProperty(pi, xsoap, envelope);
	}

	@Override
	public void setProperty(int index, Object arg1)
	{
	}

	@Override
	public Object getProperty(int index)
	{
		// With a base count of 3, index 3 gives indx 0 and selects CountryList. Any other index
		// goes to the base unchanged.
		int indx = index - super.getPropertyCount();

		if(indx == 0){
			return CountryList != null ? CountryList:m.n ;
		}

		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount()
	{
		return super.getPropertyCount() + 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,k_2 info)
	{
		int indx = index - super.getPropertyCount();
		switch (indx)
		{
			case 0:
			       info.o = k_2.w;
			       info.k = "CountryList";
			       info.l = "https://services.provider.example/ns/";
			       break;
		}
		// Runs for every index, including the one just filled in.
		super.getPropertyInfo(index, arg1, info);
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		if (obj == null)
		{
			return;
		}

		a_2 soapObject = (a_2) obj;
		super.loadFromSoap(obj, envelope);
	}

}
