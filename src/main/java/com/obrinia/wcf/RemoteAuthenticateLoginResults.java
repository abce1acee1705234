package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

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
	 public boolean loadProperty(k_2 info, 
			   l_2 req, 
			   com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	 {
		
	
		Object vObject = info.n;
		if (info.k.equals("GUID"))
		 {
		        // A null value leaves GUID unchanged. An m value is taken only when its toString
		        // is non-null. Any other non-String value sets GUID to the empty string.
		        if (vObject != null)
		        {
		        	
		        	if (vObject instanceof m)
		        	{
		        		m nullValue = (m)vObject;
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
	    	// m.n.
	    	if (index == 0 + super.getPropertyCount())
	    	    return GUID == null ? m.n : GUID;
	     
	   	    
	    	return super.getProperty(index);
	    }
	    
	
	   public int getPropertyCount()
	   {
	   		return super.getPropertyCount() + 1;
	   }

	   public void getPropertyInfo(int index, Hashtable properties, k_2 info)
	   {
	    	
	    	// info is filled for GUID here, yet super.getPropertyInfo is still called for every
	    	// index.
	    	if (index == super.getPropertyCount() + 0)
	    	{
	    	      info.o= k_2.s;
	    	      info.k = "GUID";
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
