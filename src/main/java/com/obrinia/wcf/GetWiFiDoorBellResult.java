/*
 * Reads and writes ten doorbell fields that follow WiFiDoorBellInfo's own properties in a SOAP
 * message. loadProperty matches element names one at a time: text wrapped in NullValue is parsed
 * into the field's type, a value that already has that type is taken as it is, and a null value
 * leaves the field at its default. Names it does not know go to WiFiDoorBellInfo. On output,
 * getProperty and getPropertyInfo number the fields from the parent's property count in the fixed
 * order WiFiStrength through NeedToGetStatus, and getPropertyCount adds ten to match, so all three
 * must change together.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import org.joda.time.DateTime;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetWiFiDoorBellResult extends WiFiDoorBellInfo  {
	
	/**
	 * The integer fields start at 0, so a message without these elements still writes 0 rather
	 * than null for them.
	 */
	public Integer WiFiStrength = 0;
	public Integer PushNotificationFlag = 0;
	public Integer IsOffline = 0;
	/**
	 * The dates have no default; while null they are returned as NullValue.SKIP on output.
	 */
	public DateTime CreatedAt;
	public DateTime UpdatedAt;
	public Avatar Avatar;
	public String FirmwareVersion;
	public String DeviceSerialNumber;
	/**
	 * The flags start at false, which getProperty returns when no value was loaded.
	 */
	public Boolean IsSRTPEnabled = false;
	public Boolean NeedToGetStatus = false;
	
	public GetWiFiDoorBellResult(){
		
	}
	public boolean loadProperty(PropertyInfo pi, SoapRequest root, ExtendedSoapSerializationEnvelope __envelope) {
		Object obj = pi.value;
		if (pi.name.equals("WiFiStrength") ) {
			if (obj != null) {
				// Text that arrives as NullValue goes through n_2.parseInteger and an Integer is taken as is.
				// Any other type leaves the field unchanged.
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						WiFiStrength = n_2.parseInteger(ivon);
					}
				}
				else if (obj instanceof Integer) {
					WiFiStrength = (Integer)obj;
				}
			}
			return true;
		}
		if (pi.name.equals("PushNotificationFlag") ) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						PushNotificationFlag = n_2.parseInteger(ivon);
					}
				}
				else if (obj instanceof Integer) {
					PushNotificationFlag = (Integer)obj;
				}
			}
			return true;
		}
		if (pi.name.equals("IsOffline") ) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						IsOffline = n_2.parseInteger(ivon);
					}
				}
				else if (obj instanceof Integer) {
					IsOffline = (Integer)obj;
				}
			}
			return true;
		}
		if (pi.name.equals("CreatedAt") ) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						// The envelope's shared date converter parses the text; getProperty uses
						// the same converter to format it back, so both directions use one format.
						CreatedAt = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(ivon.toString());
					}
				}
				else if (obj instanceof DateTime) {
					CreatedAt = (DateTime)obj;
				}
			}
			return true;
		}
		if (pi.name.equals("UpdatedAt") ) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						UpdatedAt = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(ivon.toString());
					}
				}
				else if (obj instanceof DateTime) {
					UpdatedAt = (DateTime)obj;
				}
			}
			return true;
		}
		if (pi.name.equals("Avatar") ) {
			if (obj != null) {
				// Avatar is a nested object, so the envelope converts the raw value instead of
				// parsing text.
				Avatar = (Avatar) __envelope.get(obj, Avatar.class,false);
			}
			return true;
		}
		if (pi.name.equals("FirmwareVersion") ) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						FirmwareVersion = ivon.toString();
					}
				}
				else if (obj instanceof java.lang.String) {
					FirmwareVersion = (String)obj;
				} else {
					// A value that is neither NullValue nor String sets the text to an empty
					// string, whereas the integer, date and flag branches leave the old value in
					// place.
					FirmwareVersion = "";
				}
			}
			return true;
		}
		if (pi.name.equals("DeviceSerialNumber") ) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						DeviceSerialNumber = ivon.toString();
					}
				}
				else if (obj instanceof java.lang.String) {
					DeviceSerialNumber = (String)obj;
				} else {
					DeviceSerialNumber = "";
				}
			}
			return true;
		}
		if (pi.name.equals("IsSRTPEnabled") ) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						// Boolean.valueOf yields true only for the text "true" in any case, so "1"
						// or "yes" becomes false.
						IsSRTPEnabled = Boolean.valueOf(ivon.toString());
					}
				}
				else if (obj instanceof Boolean) {
					IsSRTPEnabled = (Boolean)obj;
				}
			}
			return true;
		}
		if (pi.name.equals("NeedToGetStatus") ) {
			if (obj != null) {
				if (obj instanceof NullValue) {
					NullValue ivon = (NullValue) obj;
					if (ivon.toString() != null) {
						NeedToGetStatus = Boolean.valueOf(ivon.toString());
					}
				}
				else if (obj instanceof Boolean) {
					NeedToGetStatus = (Boolean)obj;
				}
			}
			return true;
		}
		// Only names not matched above reach the parent, so a parent property with one of these
		// names would never be loaded there.
		return super.loadProperty(pi, root, __envelope);
	}
	public Object getProperty(int __index) {
		// With a parent count of 4, WiFiStrength is index 4, CreatedAt 7 and NeedToGetStatus 13.
		if (__index == super.getPropertyCount() + 0) {
			return WiFiStrength;
		}
		if (__index == super.getPropertyCount() + 1) {
			return PushNotificationFlag;
		}
		if (__index == super.getPropertyCount() + 2) {
			return IsOffline;
		}
		if (__index == super.getPropertyCount() + 3) {
			// Dates are sent as formatted text, which is why getPropertyInfo declares them as
			// STRING_CLASS.
			return CreatedAt != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(CreatedAt) : NullValue.SKIP;
		}
		if (__index == super.getPropertyCount() + 4) {
			return UpdatedAt != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(UpdatedAt) : NullValue.SKIP;
		}
		if (__index == super.getPropertyCount() + 5) {
			return Avatar==null ? NullValue.SKIP : Avatar;
		}
		if (__index == super.getPropertyCount() + 6) {
			return FirmwareVersion==null ? NullValue.SKIP : FirmwareVersion;
		}
		if (__index == super.getPropertyCount() + 7) {
			return DeviceSerialNumber==null ? NullValue.SKIP : DeviceSerialNumber;
		}
		if (__index == super.getPropertyCount() + 8) {
			return IsSRTPEnabled;
		}
		if (__index == super.getPropertyCount() + 9) {
			return NeedToGetStatus;
		}
		return super.getProperty(__index);
	}
	public int getPropertyCount() {
		// The 10 must equal the number of index branches in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 10;
	}
	public void getPropertyInfo(int __index, java.util.Hashtable properties, PropertyInfo info) {
		// Each check is a separate if, and the parent's getPropertyInfo is still called afterwards
		// for every index, including the ten handled here.
		if (__index == super.getPropertyCount() + 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "WiFiStrength";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PushNotificationFlag";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "IsOffline";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedAt";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UpdatedAt";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 5) {
			info.type = Avatar.class;
			info.name = "Avatar";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirmwareVersion";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DeviceSerialNumber";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 8) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsSRTPEnabled";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		if (__index == super.getPropertyCount() + 9) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NeedToGetStatus";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		super.getPropertyInfo(__index, properties, info);
	}
	public void setProperty(int __index, Object __obj) {
	}
	
	/**
	 * Non-null input is passed straight to the parent's loadFromSoap.
	 */
	public void loadFromSoap(Object __soap_obj, ExtendedSoapSerializationEnvelope __envelope) {
		if (__soap_obj == null) {
			return;
		}
		
		ShimmerSetupCallback current = (ShimmerSetupCallback) __soap_obj; 
		super.loadFromSoap(__soap_obj, __envelope);
		
	}
}
