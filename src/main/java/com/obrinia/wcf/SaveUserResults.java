package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds two properties after the inherited ones: UserId at count+0 and ResultPhotoURL at count+1.
 * For example, 2 inherited gives indexes 2 and 3 and getPropertyCount returns 4.
 */
public class SaveUserResults extends WebMethodResults
{
	/**
	 * Defaults to 0 and is only replaced by a parsed or given non-null Long, so it is never null.
	 */
	public Long UserId	 = Long.valueOf(0);
	public String ResultPhotoURL;
	

	public SaveUserResults()
	{
		super();
	}

    public boolean loadProperty(k_2 info,
                                   l_2 req,
                                   com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
    {

        Object vObject = info.n;

        if (info.k.equals("UserId"))
        {
                if (vObject != null)
                {
                        // Types other than m and Long are ignored and leave UserId as it was.
                        if(vObject instanceof m)
                        {
                                m nullValue = ((m)vObject);

                                // The text must parse as a decimal long, or Long.valueOf throws
                                // NumberFormatException out of loadProperty.
                                if (nullValue.toString() != null)
                                {      UserId = Long.valueOf(nullValue.toString()); }
                        }
                        else if(vObject instanceof Long)
                        {
                                UserId = ((Long)vObject);
                        }
                }
                return true;
        }
        else if (info.k.equals("ResultPhotoURL"))
        {
                // A null value keeps the old URL. A value of an unexpected type sets it to the
                // empty string.
                if (vObject != null)
                {

                        if (vObject instanceof m)
                        {
                                m nullValue = (m)vObject;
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

        int position = super.getPropertyCount();
        // Because UserId is never null, it is returned directly, without m.n.
        if (index == position + 0)
            return UserId;
        // ++position advances the local copy to count+1, which addresses ResultPhotoURL.
        if (index == ++position)
            return ResultPhotoURL == null ? m.n : ResultPhotoURL;
        return super.getProperty(index);
    }


    public int getPropertyCount()
    {
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int index, Hashtable properties, k_2 info)
    {

        // The index order here must match getProperty and the +2 in getPropertyCount.
        int position = super.getPropertyCount();
        if (index == position +  0)
        {
              info.o= k_2.u;
              info.k = "UserId";
               info.l= "https://services.vendor.example/TC2/";

        }
        else if (index == ++position)
        {
              info.o= k_2.s;
              info.k = "ResultPhotoURL";
               info.l= "https://services.vendor.example/TC2/";

        }
        super.getPropertyInfo(index, properties, info);
    }

    public void loadFromSoap(Object mainObject, ExtendedSoapSerializationEnvelope env)
    {
        if (mainObject == null)
            return;
        // the cast rejects sources of an unexpected type
        a_2 main = (a_2)mainObject;
        super.loadFromSoap(mainObject, env);
    }
		
}
