/*
 * Holds the result of saving a user: a numeric UserId and a ResultPhotoURL text, added after the
 * properties of WebMethodResults. loadProperty assigns each field from the incoming element of the
 * same name and defers any other name to the base class. getProperty and getPropertyInfo put
 * UserId at the base count and ResultPhotoURL just after it, and getPropertyCount adds two to
 * match.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SaveUserResults extends WebMethodResults
{
	/**
	 * Starts at 0, and loadProperty only ever replaces it with a non-null Long, so it cannot be
	 * null once built.
	 */
	public Long UserId	 = Long.valueOf(0);
	public String ResultPhotoURL;
	

	public SaveUserResults()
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
                        if(vObject instanceof NullValue)
                        {
                                NullValue nullValue = ((NullValue)vObject);

                                // A NullValue whose text is not a whole number in long range makes
                                // Long.valueOf throw NumberFormatException.
                                if (nullValue.toString() != null)
                                {      UserId = Long.valueOf(nullValue.toString()); }
                        }
                        else if(vObject instanceof Long)
                        {
                                // A value that is neither a NullValue nor a Long leaves UserId
                                // unchanged, unlike ResultPhotoURL, which is set to "" in that
                                // case.
                                UserId = ((Long)vObject);
                        }
                }
                return true;
        }
        else if (info.name.equals("ResultPhotoURL"))
        {
                // A null value leaves ResultPhotoURL unchanged, and a NullValue with a null
                // toString leaves it unchanged as well.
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
        // Only names other than UserId and ResultPhotoURL reach the base class.
        return super.loadProperty(info, req, env);
    }

    public void setProperty(int index, Object value) {

    }

    public Object getProperty(int index)
    {

        // With a base count of 3, for example, UserId is index 3 and ResultPhotoURL is index 4,
        // for a total count of 5.
        int position = super.getPropertyCount();
        // Because UserId is never null, it is returned directly, without NullValue.SKIP.
        if (index == position + 0)
            return UserId;
        // ++position moves the local counter to the second added slot; any index that matches
        // neither slot falls through to the base class.
        if (index == ++position)
            return ResultPhotoURL == null ? NullValue.SKIP : ResultPhotoURL;
        return super.getProperty(index);
    }


    public int getPropertyCount()
    {
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {

        int position = super.getPropertyCount();
        // This layout must match getProperty index for index, or metadata would describe the wrong
        // value.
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
        // The base class is called for every index, including both slots set above.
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
