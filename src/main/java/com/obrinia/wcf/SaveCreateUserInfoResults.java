/*
 * Holds the result of saving user info: a numeric UserId and a ResultPhotoURL text, added after
 * the properties of WebMethodResults. loadProperty assigns the two fields by element name and
 * passes other names to the base class. getProperty and getPropertyInfo place UserId at the base
 * count and ResultPhotoURL one index later, and getPropertyCount adds two to match.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SaveCreateUserInfoResults extends WebMethodResults
{
	/**
	 * Starts at 0 and is only ever replaced by a non-null Long, so getProperty returns it with no
	 * NullValue.SKIP substitute.
	 */
	public Long UserId	 = Long.valueOf(0);
	public String ResultPhotoURL;
	

	public SaveCreateUserInfoResults()
	{
		super();
	
		
	}
	 public boolean loadProperty(PropertyInfo info, 
			   SoapRequest req, 
			   com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	 {
		
	
		Object vObject = info.value;
		if (info.name.equals("UserId"))
        {
                if (vObject != null)
                {
                        // Values that are neither a NullValue nor Long leave UserId unchanged, unlike
                        // ResultPhotoURL, which becomes the empty string.
                        if(vObject instanceof NullValue)
                        {
                                NullValue nullValue = ((NullValue)vObject);

                                // The text is parsed with Long.valueOf, so a NullValue whose text
                                // is not a whole number in long range throws NumberFormatException
                                // here.
                                if (nullValue.toString() != null)
                                {     UserId = Long.valueOf(nullValue.toString()); }
                        }
                        else if(vObject instanceof Long)
                        {
                                UserId = ((Long)vObject);
                        }
                }
                // A null value, or one that is neither a NullValue nor a Long, still returns true,
                // so the base class never receives the UserId name.
                return true;
        }
		else if (info.name.equals("ResultPhotoURL"))
		 {
		        // ResultPhotoURL uses the string rule: null keeps the old value, a NullValue gives
		        // its non-null text, a String is taken as is, and anything else becomes "".
		        if (vObject != null)
		        {
		        	
		        	if (vObject instanceof NullValue)
		        	{
		        		NullValue nullValue = (NullValue)vObject;
		        		if (nullValue.toString() != null)
		        		{
		        		   ResultPhotoURL = nullValue.toString();
		        		}
		        		
		        	}
		        	else if (vObject instanceof String)
		        	{
		        		ResultPhotoURL = (String)vObject;	
		        	}	
		        	else
		        	{ 
		        		ResultPhotoURL = "";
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

	    	// With a base count of 2, for example, UserId is index 2 and ResultPhotoURL is index
	    	// 3, for a total count of 4.
	    	int position = super.getPropertyCount();
	    	if (index == position + 0)
	    	    return UserId;
	    	// ++position changes only this local variable, moving it to the second slot.
	    	if (index == ++position)
                return ResultPhotoURL == null ? NullValue.SKIP : ResultPhotoURL;
	    	// Indexes below the base count, and those past the two added slots, go to the base
	    	// class.
	    	return super.getProperty(index);
	    }
	    
	
	   public int getPropertyCount()
	   {
	   		return super.getPropertyCount() + 2;
	   }

	   public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	   {
	    	
	    	// The index layout here must match getProperty, or names would be paired with the
	    	// wrong values.
	    	int position = super.getPropertyCount();
	    	if (index == position +  0)
	    	{
	    	      info.type= PropertyInfo.LONG_CLASS;
	    	      info.name = "UserId";
	   	       info.namespace= "https://services.vendor.example/TC2/";

	    	}
	    	else if (index == ++position)
            {
                  info.type= PropertyInfo.STRING_CLASS;
                  info.name = "ResultPhotoURL";
           		  info.namespace= "https://services.vendor.example/TC2/";

            }
	    	// The base class is called for every index, including both slots filled in above.
	    	super.getPropertyInfo(index, properties, info);
	   }

	   public void loadFromSoap(Object mainObject, ExtendedSoapSerializationEnvelope env) 
	   {
		   if (mainObject == null)
			   
			   return;
		    
			// the cast rejects sources of an unexpected type
			ShimmerSetupCallback main = (ShimmerSetupCallback)mainObject;
		   
		
		   
		   super.loadFromSoap(mainObject, env);
		   
	   }
		
}
