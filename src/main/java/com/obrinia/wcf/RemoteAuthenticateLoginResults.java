package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * Adds GUID as a single string property placed after the inherited ones.
 */
public class RemoteAuthenticateLoginResults extends WebMethodResults
{
	public String GUID;
	

	public RemoteAuthenticateLoginResults()
	{
		super();
	
		
	}
	 public boolean loadProperty(PropertyInfo info, 
			   SoapRequest req, 
			   com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	 {
		
	
		Object vObject = info.value;
		if (info.name.equals("GUID"))
		 {
		        // A null value leaves GUID unchanged. A NullValue is taken only when its toString
		        // is non-null. Any other non-String value sets GUID to the empty string.
		        if (vObject != null)
		        {
		        	
		        	if (vObject instanceof NullValue)
		        	{
		        		NullValue nullValue = (NullValue)vObject;
		        		if (nullValue.toString() != null)
		        		{
		        		   GUID = nullValue.toString();
		        		}
		        		
		        	}
		        	else if (vObject instanceof String)
		        	{
		        		GUID = (String)vObject;	
		        	}	
		        	else
		        	{ 
		        		GUID = "";
		        	}
		        }
		         
		        return true;
		}
		return super.loadProperty(info, req, env);
	 }
		
		

	  public void setProperty(int index, Object value) {

		  }

	   public Object getProperty(int index)
	   {

	    	
	    	// GUID sits at the index equal to the inherited count, and a null GUID is reported as
	    	// NullValue.SKIP.
	    	if (index == 0 + super.getPropertyCount())
	    	    return GUID == null ? NullValue.SKIP : GUID;
	     
	   	    
	    	return super.getProperty(index);
	    }
	    
	
	   public int getPropertyCount()
	   {
	   		return super.getPropertyCount() + 1;
	   }

	   public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	   {
	    	
	    	// info is filled for GUID here, yet super.getPropertyInfo is still called for every
	    	// index.
	    	if (index == super.getPropertyCount() + 0)
	    	{
	    	      info.type= PropertyInfo.STRING_CLASS;
	    	      info.name = "GUID";
	   	       info.namespace= "https://services.vendor.example/TC2/";

	    	}
	      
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
