/*
 * Adds one property, ContentConfiguration, after the properties that WebMethodResults already
 * declares. Each index method subtracts super.getPropertyCount(), so the base keeps the lower
 * indexes and ContentConfiguration takes the next one. loadProperty handles its own name and
 * passes any other name to the base.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ContentConfigurationResult extends WebMethodResults {

	public ContentConfigurationInfo ContentConfiguration;

	@Override
	public boolean loadProperty(PropertyInfo pi, SoapRequest xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.value;

		if (pi.name.equals("ContentConfiguration")) {
		       if ((obj != null))
		       {
			       // envelope.get converts the raw value into a ContentConfigurationInfo. A null
			       // value keeps the earlier object.
			       this.ContentConfiguration = (ContentConfigurationInfo)envelope.get(obj, ContentConfigurationInfo.class, false);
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
		// For example, with a base count of 3, index 3 gives indx 0 and returns
		// ContentConfiguration. Indexes 0 to 2 go to the base.
		int indx = index - super.getPropertyCount();

		if(indx == 0){
			return ContentConfiguration != null ? ContentConfiguration:NullValue.SKIP ;
		}

		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount()
	{
		// One more than the base, for the single extra property.
		return super.getPropertyCount() + 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,PropertyInfo info)
	{
		int indx = index - super.getPropertyCount();
		switch (indx)
		{
			case 0:
			       info.type = ContentConfigurationInfo.class;
			       info.name = "ContentConfiguration";
			       info.namespace = "https://services.provider.example/ns/";
			       break;
		}
		// The base method runs for every index, including the one just filled above.
		super.getPropertyInfo(index, arg1, info);
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		if (obj == null)
		{
			return;
		}

		// Fails with ClassCastException before reaching the base when obj is not an ShimmerSetupCallback.
		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		// Properties are read by the loadFromSoap that the base class supplies.
		super.loadFromSoap(obj, envelope);
	}

}
