package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * The six properties keep one order everywhere: the four lists at indexes 0 to 3, then the two
 * refresh times at 4 and 5. getPropertyCount must stay 6 to match.
 */
public class ContentConfigurationInfo extends a_2 implements g_2, Serializable {

	public ArrayOfInt AvailableContentTypeList;

	public ArrayOfContentSettingsInfo ContentSettingsList;

	public ArrayOfNewsRegionsInfo NewsRegionsList;

	public ArrayOfInt HomeIconList;

    /**
     * Both refresh times start at 0, so a reply without them still reads back 0 rather than null.
     */
    public Integer FirstRefreshTime = 0;

    public Integer SecondRefreshTime = 0;

	/**
	 * Transient: Java serialization drops it, so deserialized copies return null.
	 */
	private transient Object originalXmlSource;

	public boolean loadProperty(k_2 pi, l_2 xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.n;

		// Each list goes to envelope.get with its own class. A null value leaves the list as it
		// was, which is null on a fresh instance.
		if (pi.k.equals("AvailableContentTypeList")) {
		       if ((obj != null))
		       {
			       this.AvailableContentTypeList = (ArrayOfInt)envelope.get(obj, ArrayOfInt.class, false);
		       }
		       return true;
		}
		if (pi.k.equals("ContentSettingsList")) {
		       if ((obj != null))
		       {
			       this.ContentSettingsList = (ArrayOfContentSettingsInfo)envelope.get(obj, ArrayOfContentSettingsInfo.class, false);
		       }
		       return true;
		}
		if (pi.k.equals("NewsRegionsList")) {
		       if ((obj != null))
		       {
			       this.NewsRegionsList = (ArrayOfNewsRegionsInfo)envelope.get(obj, ArrayOfNewsRegionsInfo.class, false);
		       }
		       return true;
		}
		if (pi.k.equals("HomeIconList")) {
		       if ((obj != null))
		       {
			       this.HomeIconList = (ArrayOfInt)envelope.get(obj, ArrayOfInt.class, false);
		       }
		       return true;
		}
		if (pi.k.equals("FirstRefreshTime")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         this.FirstRefreshTime = n_2.h(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 // Values of any other type leave the time unchanged.
                        	 this.FirstRefreshTime = (Integer) obj;
                         }
		       }
		       return true;
		}
		if (pi.k.equals("SecondRefreshTime")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof m) {
		                	 m tObj = (m) obj;
		                	 if (tObj.toString() != null) {
		                         this.SecondRefreshTime = n_2.h(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 this.SecondRefreshTime = (Integer) obj;
                         }
		       }
		       return true;
		}

		// Unrecognized names return false and change nothing.
		return false;
	}

	public Object getOriginalXmlSource() {
		return this.originalXmlSource;
	}

	@Override
	public void setProperty(int index, Object arg1)
	{
	}

	@Override
	public Object getProperty(int index)
	{
		if (index == 0)
			return AvailableContentTypeList != null ? AvailableContentTypeList:m.n;

		if (index == 1)
			return ContentSettingsList != null ? ContentSettingsList:m.n;

		if (index == 2)
			return NewsRegionsList != null ? NewsRegionsList:m.n;

		if (index == 3)
			return HomeIconList != null ? HomeIconList:m.n;

		if(index == 4) {
			return FirstRefreshTime;
		}
		if(index == 5) {
			return SecondRefreshTime;
		}

		// An index outside 0 to 5 returns null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 6;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,k_2 info)
	{
		switch (index)
		{
			case 0:
			       info.o = k_2.w;
			       info.k = "AvailableContentTypeList";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 1:
			       info.o = k_2.w;
			       info.k = "ContentSettingsList";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 2:
			       info.o = k_2.w;
			       info.k = "NewsRegionsList";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 3:
			       info.o = k_2.w;
			       info.k = "HomeIconList";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 4:
			       info.o = k_2.t;
			       info.k = "FirstRefreshTime";
			       info.l = "https://services.provider.example/ns/";
			       break;

			case 5:
			       info.o = k_2.t;
			       info.k = "SecondRefreshTime";
			       info.l = "https://services.provider.example/ns/";
			       break;
		}
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		// A null source is ignored, and any earlier recorded source stays.
		if (obj == null)
		{
			return;
		}

		// Throws ClassCastException when obj is not an a_2. The source is recorded before the l_2
		// check, so a non-l_2 object is kept but no fields are read from it.
		a_2 soapObject = (a_2) obj;
		this.originalXmlSource = obj;

		if ((soapObject instanceof l_2))
		{
				l_2 innerSoap = (l_2) obj;

				int propCount = innerSoap.getPropertyCount();
				for (int i = 0; i < propCount; i++)
				{
					k_2 info = innerSoap.f(i);
					loadProperty(info, innerSoap, envelope);
				}
		}
	}

}
