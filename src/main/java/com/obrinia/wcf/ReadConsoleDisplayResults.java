/*
 * Holds the outcome of a console display read, adding one ConsoleDisplay property after the
 * properties that WebMethodResults already defines. loadProperty claims the element named
 * ConsoleDisplay and passes every other name up to the base class. getPropertyCount, getProperty
 * and getPropertyInfo all place the new property at the index equal to the base count, so the
 * three must stay in step.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ReadConsoleDisplayResults extends WebMethodResults
{
	public ConsoleDisplayInfo ConsoleDisplay;
	
	public ReadConsoleDisplayResults()
	{
	super();
	}
	
	public boolean loadProperty(PropertyInfo info, 
			SoapRequest req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
			
	Object vObject = info.value;
	if (info.name.equals("ConsoleDisplay"))
	{
	        if (vObject != null)
	        {
				
		            // A non-null value is converted by env.get into a ConsoleDisplayInfo. A null
		            // value leaves the field as it was, but the name still counts as handled
		            // because true is returned.
		            ConsoleDisplay = (ConsoleDisplayInfo)env.get(
		                 vObject, ConsoleDisplayInfo.class, false);
	        }
			
	        return true;}
	
	return super.loadProperty(info, req, env);
	}
	
	public void setProperty(int index, Object value) {
	
	}
	
	public Object getProperty(int index)
	{
	// With a base count of 3, for example, index 3 is ConsoleDisplay and every other index goes to
	// the base class. A null field is returned as NullValue.SKIP rather than null.
	if (index == 0 + super.getPropertyCount())
	    return ConsoleDisplay == null ? NullValue.SKIP : ConsoleDisplay;
	return super.getProperty(index);
	}
	
	public int getPropertyCount()
	{
	return super.getPropertyCount() + 1;
	}
	
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	if (index == super.getPropertyCount() + 0)
	{
	      info.type= ConsoleDisplayInfo.class;
	      info.name = "ConsoleDisplay";
	      info.namespace= "https://services.vendor.example/TC2/";
	
	}
	
	// The base class is called for every index, including the ConsoleDisplay index, after the
	// fields above have been set.
	super.getPropertyInfo(index, properties, info);
	}
	
	public void loadFromSoap(Object mainObject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope env) 
	{
	if (mainObject == null) return;
	 	// the cast rejects sources of an unexpected type
	 	ShimmerSetupCallback main = (ShimmerSetupCallback)mainObject;
	
	
		super.loadFromSoap(mainObject, env);
	
	}

}
