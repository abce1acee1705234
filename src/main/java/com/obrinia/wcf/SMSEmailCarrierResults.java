package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property, MobileCarriers, after all inherited properties.
 */
public class SMSEmailCarrierResults extends WebMethodResults
{
	public ArrayOfMobileCarrier MobileCarriers;
	
	public SMSEmailCarrierResults()
	{
	super();
	}
	
	public boolean loadProperty(k_2 info, 
			l_2 req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
			
	Object vObject = info.n;
	if (info.k.equals("MobileCarriers"))
	{
	        // A null value still returns true, so MobileCarriers keeps its previous value and the
	        // base class never sees the name.
	        if (vObject != null)
	        {
				
		            MobileCarriers = (ArrayOfMobileCarrier)env.get(
		                 vObject, ArrayOfMobileCarrier.class, false);
	        }
			
	        return true;}
	
	return super.loadProperty(info, req, env);
	}
	
	public void setProperty(int index, Object value) {
	
	}
	
	public Object getProperty(int index)
	{
	// MobileCarriers is at the index equal to the inherited count, and null is reported as m.n.
	if (index == 0 + super.getPropertyCount())
	    return MobileCarriers == null ? m.n : MobileCarriers;
	return super.getProperty(index);
	}
	
	public int getPropertyCount()
	{
	return super.getPropertyCount() + 1;
	}
	
	public void getPropertyInfo(int index, Hashtable properties, k_2 info)
	{
	if (index == super.getPropertyCount() + 0)
	{
	      info.o= k_2.w;
	      info.k = "MobileCarriers";
	      info.l= "https://services.vendor.example/TC2/";
	
	}
	
	super.getPropertyInfo(index, properties, info);
	}
	
	public void loadFromSoap(Object mainObject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope env) 
	{
	if (mainObject == null) return;
	 	// the cast rejects sources of an unexpected type
	 	a_2 main = (a_2)mainObject;
	
	
		super.loadFromSoap(mainObject, env);
	
	}

}
