package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property after those of WebMethodResults, so its index equals super.getPropertyCount().
 */
public class ContentConfigurationResult extends WebMethodResults {

	public ContentConfigurationInfo ContentConfiguration;

	@Override
	public boolean loadProperty(k_2 pi, l_2 xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.n;

		if (pi.k.equals("ContentConfiguration")) {
		       if ((obj != null))
		       {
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
		// If the base reports 4, index 4 maps to indx 0, and smaller indexes go to the base.
		int indx = index - super.getPropertyCount();

		if(indx == 0){
			return ContentConfiguration != null ? ContentConfiguration:m.n ;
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
			       info.o = ContentConfigurationInfo.class;
			       info.k = "ContentConfiguration";
			       info.l = "https://services.provider.example/ns/";
			       break;
		}
		// The base is always called too, with the unshifted index.
		super.getPropertyInfo(index, arg1, info);
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		if (obj == null)
		{
			return;
		}

		// Fails with ClassCastException before reaching the base when obj is not an a_2.
		a_2 soapObject = (a_2) obj;
		super.loadFromSoap(obj, envelope);
	}

}
