/*
 * Adds one property, CountryList, after the properties that WebMethodResults declares. The index
 * methods subtract super.getPropertyCount() to find it, and loadProperty passes every other name
 * to the base.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CountryListResult extends WebMethodResults {

	public ArrayOfCountryInfo CountryList;

	@Override
	public boolean loadProperty(PropertyInfo pi, SoapRequest xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.value;

		if (pi.name.equals("CountryList")) {
		       if ((obj != null))
		       {
			       // envelope.get converts the raw value into an ArrayOfCountryInfo. A null value
			       // keeps the earlier list.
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
		// For example, with a base count of 2, index 2 gives indx 0 and returns CountryList. Any
		// other index goes to the base.
		int indx = index - super.getPropertyCount();

		if(indx == 0){
			return CountryList != null ? CountryList:NullValue.SKIP ;
		}

		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount()
	{
		return super.getPropertyCount() + 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,PropertyInfo info)
	{
		// CountryList is typed VECTOR_CLASS. The base's getPropertyInfo is then called for the
		// same index.
		int indx = index - super.getPropertyCount();
		switch (indx)
		{
			case 0:
			       info.type = PropertyInfo.VECTOR_CLASS;
			       info.name = "CountryList";
			       info.namespace = "https://services.provider.example/ns/";
			       break;
		}
		super.getPropertyInfo(index, arg1, info);
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		if (obj == null)
		{
			return;
		}

		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		// Properties are read by the base's loadFromSoap.
		super.loadFromSoap(obj, envelope);
	}

}
