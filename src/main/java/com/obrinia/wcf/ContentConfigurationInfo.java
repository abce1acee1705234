/*
 * Holds four lists (available content types, content settings, news regions and home icons) and
 * two refresh times, mapped to and from six SOAP properties. loadFromSoap passes each property of
 * an incoming SoapRequest to loadProperty. There, envelope.get converts the list properties into
 * their ArrayOf types, and the two integers are converted in place. getPropertyInfo and
 * getProperty share one index order: 0 to 3 are the lists and 4 and 5 are the refresh times.
 * getPropertyCount returns 6 to match.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ContentConfigurationInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

	public ArrayOfInt AvailableContentTypeList;

	public ArrayOfContentSettingsInfo ContentSettingsList;

	public ArrayOfNewsRegionsInfo NewsRegionsList;

	public ArrayOfInt HomeIconList;

    /**
     * Both refresh times start at 0. Each keeps its value when the SOAP data lacks it or gives it
     * with a type other than NullValue or Integer.
     */
    public Integer FirstRefreshTime = 0;

    public Integer SecondRefreshTime = 0;

	/**
	 * Set by loadFromSoap to the object it read from. It is transient, so it is null after Java
	 * deserialization.
	 */
	private transient Object originalXmlSource;

	/**
	 * Returns true for each of the six known names, including when the value is null and the field
	 * is left unchanged. Returns false for any other name.
	 */
	public boolean loadProperty(PropertyInfo pi, SoapRequest xsoap, ExtendedSoapSerializationEnvelope envelope)
	{
		Object obj = pi.value;

		if (pi.name.equals("AvailableContentTypeList")) {
		       if ((obj != null))
		       {
			       // envelope.get turns the raw SOAP value into an ArrayOfInt. A null value keeps
			       // the earlier list instead of clearing it.
			       this.AvailableContentTypeList = (ArrayOfInt)envelope.get(obj, ArrayOfInt.class, false);
		       }
		       return true;
		}
		if (pi.name.equals("ContentSettingsList")) {
		       if ((obj != null))
		       {
			       this.ContentSettingsList = (ArrayOfContentSettingsInfo)envelope.get(obj, ArrayOfContentSettingsInfo.class, false);
		       }
		       return true;
		}
		if (pi.name.equals("NewsRegionsList")) {
		       if ((obj != null))
		       {
			       this.NewsRegionsList = (ArrayOfNewsRegionsInfo)envelope.get(obj, ArrayOfNewsRegionsInfo.class, false);
		       }
		       return true;
		}
		if (pi.name.equals("HomeIconList")) {
		       if ((obj != null))
		       {
			       this.HomeIconList = (ArrayOfInt)envelope.get(obj, ArrayOfInt.class, false);
		       }
		       return true;
		}
		// An integer property takes either a NullValue, whose value is passed to n_2.parseInteger,
		// or an Integer. A String or any other type is ignored.
		if (pi.name.equals("FirstRefreshTime")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof NullValue) {
		                	 NullValue tObj = (NullValue) obj;
		                	 if (tObj.toString() != null) {
		                         this.FirstRefreshTime = n_2.parseInteger(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 this.FirstRefreshTime = (Integer) obj;
                         }
		       }
		       return true;
		}
		if (pi.name.equals("SecondRefreshTime")) {
		       if ((obj != null))
		       {
		                 if (obj instanceof NullValue) {
		                	 NullValue tObj = (NullValue) obj;
		                	 if (tObj.toString() != null) {
		                         this.SecondRefreshTime = n_2.parseInteger(tObj);
		                	 }
                         }
                         else if (obj instanceof Integer) {
                        	 this.SecondRefreshTime = (Integer) obj;
                         }
		       }
		       return true;
		}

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
		// An unset list is returned as NullValue.SKIP, not null. The two integers are returned
		// directly because they start at 0.
		if (index == 0)
			return AvailableContentTypeList != null ? AvailableContentTypeList:NullValue.SKIP;

		if (index == 1)
			return ContentSettingsList != null ? ContentSettingsList:NullValue.SKIP;

		if (index == 2)
			return NewsRegionsList != null ? NewsRegionsList:NullValue.SKIP;

		if (index == 3)
			return HomeIconList != null ? HomeIconList:NullValue.SKIP;

		if(index == 4) {
			return FirstRefreshTime;
		}
		if(index == 5) {
			return SecondRefreshTime;
		}

		// Any index outside 0 to 5 gives null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 6;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1,PropertyInfo info)
	{
		// The four lists are typed VECTOR_CLASS and the refresh times INTEGER_CLASS. An index
		// outside 0 to 5 leaves info unchanged.
		switch (index)
		{
			case 0:
			       info.type = PropertyInfo.VECTOR_CLASS;
			       info.name = "AvailableContentTypeList";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 1:
			       info.type = PropertyInfo.VECTOR_CLASS;
			       info.name = "ContentSettingsList";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 2:
			       info.type = PropertyInfo.VECTOR_CLASS;
			       info.name = "NewsRegionsList";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 3:
			       info.type = PropertyInfo.VECTOR_CLASS;
			       info.name = "HomeIconList";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 4:
			       info.type = PropertyInfo.INTEGER_CLASS;
			       info.name = "FirstRefreshTime";
			       info.namespace = "https://services.provider.example/ns/";
			       break;

			case 5:
			       info.type = PropertyInfo.INTEGER_CLASS;
			       info.name = "SecondRefreshTime";
			       info.namespace = "https://services.provider.example/ns/";
			       break;
		}
	}

	// Reads every property of the SOAP object into this instance.
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
	{
		if (obj == null)
		{
			return;
		}

		// Throws ClassCastException when obj is not an ShimmerSetupCallback. The source is recorded before the SoapRequest
		// check, so a non-SoapRequest object is kept but no fields are read from it.
		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		this.originalXmlSource = obj;

		// Each property is passed to loadProperty in source order. Its boolean result is not
		// checked, so a property with an unknown name is skipped without notice.
		if ((soapObject instanceof SoapRequest))
		{
				SoapRequest innerSoap = (SoapRequest) obj;

				int propCount = innerSoap.getPropertyCount();
				for (int i = 0; i < propCount; i++)
				{
					PropertyInfo info = innerSoap.getPropertyInfoAt(i);
					loadProperty(info, innerSoap, envelope);
				}
		}
	}

}
