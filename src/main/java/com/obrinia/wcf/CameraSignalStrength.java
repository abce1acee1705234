/*
 * Holds eight readings for a camera and maps them to and from SOAP properties: SignalStrength and
 * RSSI as Integers, and Details, MAC, SSID, Noise, WAPMAC and Channel as strings. loadFromSoap
 * walks the properties of an incoming SoapRequest, and loadProperty puts each one into the field
 * of the same name. For writing, getPropertyCount, getPropertyInfo and getProperty share one fixed
 * index order from 0 to 7, so a field that is added or moved must change in all three.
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

public class CameraSignalStrength extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
	/**
	 * Both Integer fields start at 0 and keep that value when their property is absent, null, or
	 * of a type other than NullValue or Integer.
	 */
	public Integer SignalStrength = 0;
	public String Details;
	public String MAC;
	public Integer RSSI = 0;
	public String SSID;
	/**
	 * Noise and Channel are kept as strings, so their text is stored without any parsing.
	 */
	public String Noise;
	public String WAPMAC;
	public String Channel;
	/**
	 * Returns true for any of the eight names, even when the value was null and nothing changed,
	 * and false for other names. Integer fields pass NullValue text to n_2.parseInteger and take
	 * an Integer directly. String fields take NullValue text or a String, and "" for any other
	 * type.
	 */
	public boolean loadProperty(PropertyInfo pi, SoapRequest source, ExtendedSoapSerializationEnvelope env){ 
			Object obj = pi.value;
		  if (pi.name.equals("SignalStrength")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_SignalStrength = (NullValue)obj;
  				if (nv_SignalStrength.toString() == null){
  					return true;
  				}
  				SignalStrength = n_2.parseInteger(nv_SignalStrength);
  			}else if (obj instanceof Integer){
  				SignalStrength = (Integer)obj;
			}
		}
		return true;
	} else   if (pi.name.equals("Details")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_Details = (NullValue)obj;
  				if (nv_Details.toString() == null){
  					return true;
  				}
  				Details = nv_Details.toString();
  			}else if (obj instanceof String){
  				Details = (String)obj;
			}else{
				Details = "";
			}
		}
		return true;
	} else   if (pi.name.equals("MAC")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_MAC = (NullValue)obj;
  				if (nv_MAC.toString() == null){
  					return true;
  				}
  				MAC = nv_MAC.toString();
  			}else if (obj instanceof String){
  				MAC = (String)obj;
			}else{
				MAC = "";
			}
		}
		return true;
	} else   if (pi.name.equals("RSSI")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_RSSI = (NullValue)obj;
  				if (nv_RSSI.toString() == null){
  					return true;
  				}
  				// RSSI is read the same way as SignalStrength. A value that is neither NullValue
  				// nor Integer matches no branch, so the field keeps 0 or its last value.
  				RSSI = n_2.parseInteger(nv_RSSI);
  			}else if (obj instanceof Integer){
  				RSSI = (Integer)obj;
			}
		}
		return true;
	} else   if (pi.name.equals("SSID")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_SSID = (NullValue)obj;
  				if (nv_SSID.toString() == null){
  					return true;
  				}
  				SSID = nv_SSID.toString();
  			}else if (obj instanceof String){
  				SSID = (String)obj;
			}else{
				SSID = "";
			}
		}
		return true;
	} else   if (pi.name.equals("Noise")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_Noise = (NullValue)obj;
  				if (nv_Noise.toString() == null){
  					return true;
  				}
  				Noise = nv_Noise.toString();
  			}else if (obj instanceof String){
  				Noise = (String)obj;
			}else{
				Noise = "";
			}
		}
		return true;
	} else   if (pi.name.equals("WAPMAC")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_WAPMAC = (NullValue)obj;
  				if (nv_WAPMAC.toString() == null){
  					return true;
  				}
  				WAPMAC = nv_WAPMAC.toString();
  			}else if (obj instanceof String){
  				WAPMAC = (String)obj;
			}else{
				WAPMAC = "";
			}
		}
		return true;
	} else   if (pi.name.equals("Channel")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_Channel = (NullValue)obj;
  				if (nv_Channel.toString() == null){
  					return true;
  				}
  				Channel = nv_Channel.toString();
  			}else if (obj instanceof String){
  				Channel = (String)obj;
			}else{
				Channel = "";
			}
		}
		return true;
	} 
	return false;
};
// raw SOAP object this instance was loaded from
private transient Object source;
/**
 * Returns the object last given to a non-null loadFromSoap call. It is null before that, and null
 * again after Java deserialization, since source is transient.
 */
public Object getOriginalXmlSource(){
	return source;
};
/**
 * The Integer fields at indices 0 and 3 are returned as they are. String fields that are null go
 * out as NullValue.SKIP, because null marks an index out of range.
 */
@Override public Object getProperty(int index) {
	if (index==0){
		return SignalStrength;
	}
	if (index==1){
		Object obj = Details;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	if (index==2){
		Object obj = MAC;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	if (index==3){
		return RSSI;
	}
	if (index==4){
		Object obj = SSID;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	if (index==5){
		Object obj = Noise;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	if (index==6){
		Object obj = WAPMAC;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	if (index==7){
		Object obj = Channel;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	return null;
}
/**
 * Eight, one for each branch in getProperty and getPropertyInfo.
 */
@Override public int getPropertyCount() {
	return 8;
}
/**
 * Example: index 3 sets the type to INTEGER_CLASS and the name to RSSI, matching getProperty,
 * which returns the RSSI field at index 3. Indices outside 0 to 7 leave info as it was passed in.
 */
@Override public void getPropertyInfo(int index, Hashtable h, PropertyInfo info) {
	if (index==0){
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "SignalStrength";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==1){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Details";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==2){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "MAC";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==3){
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "RSSI";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==4){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "SSID";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==5){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Noise";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==6){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "WAPMAC";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==7){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Channel";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
}
/**
 * Does nothing for null. Otherwise the argument is cast to ShimmerSetupCallback and stored as
 * source, so a wrong type throws ClassCastException. A SoapRequest then has each of its properties
 * passed to loadProperty in order, and a repeated name overwrites the earlier value.
 */
public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope){
	if(paramObj == null){
		return;
    }
	source = (ShimmerSetupCallback)paramObj;
	if(paramObj instanceof SoapRequest){
		SoapRequest soapObject = (SoapRequest) paramObj;
 		int i2 = soapObject.getPropertyCount();
 		for (int ii2= 0; ii2< i2; ii2++) {
            PropertyInfo p = soapObject.getPropertyInfoAt(ii2);
			loadProperty(p,soapObject,envelope);
		}
    }
};
@Override public void setProperty(int index, Object value) {
}
};
