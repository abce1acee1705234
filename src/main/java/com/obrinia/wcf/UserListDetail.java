/*
 * Holds one user's record as a SOAP-mapped object. loadFromSoap stores the incoming object and,
 * when it is an SoapRequest, passes each of its properties to loadProperty, which matches the
 * property by name and sets the field of that name. On output, getPropertyCount, getPropertyInfo
 * and getProperty describe thirteen properties by index. All three must use the same
 * index-to-field order, which differs from the field declaration order (FeatureInfo is 6 and
 * TimeStampUpdate is 7). Fields start at 0, false or null and keep that value when a property is
 * absent or null.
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

public class UserListDetail extends ShimmerSetupCallback implements SoapSerializable, Serializable {

	/**
	 * Value fields start at 0 or false rather than null, so getProperty returns a real value for
	 * them even when the response never supplied one.
	 */
	public Long UserId = 0L;

	public String UserName;

	public String FirstName;

	public String LastName;

	public Boolean Enabled = false;

	public Boolean IsValidated = false;

	/**
	 * Read from text and written back as text through the envelope's date-time converter; on
	 * output it is never passed as a DateTime object.
	 */
	public org.joda.time.DateTime TimeStampUpdate;

	public Long ImageId = 0L;

	public String PhotoURL;

	public Integer UserTypeID = 0;

	public Integer OutOfSyncCount = 0;
	
	/**
	 * Built by the envelope from a nested element and sent on output as VECTOR_CLASS at index 6.
	 */
	public ArrayOfUserFeatureCacheInfo FeatureInfo;
	
	public Boolean IsDuplicateUserCode = false;

	/**
	 * Returns true whenever the name is one of the thirteen handled here, even if the value was
	 * null or of an unexpected type and no field changed. Only an unknown name returns false, and
	 * loadFromSoap then ignores it. A null value leaves the field as it was.
	 */
	public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		Object val = propertyInfo.value;
		if (propertyInfo.name.equals("UserId")) {
			if (val != null) {
				// A NullValue is read through its text. For example, the text "42" sets UserId to
				// 42, while non-numeric text makes Long.valueOf throw NumberFormatException.
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						UserId = Long.valueOf(nullVal.toString());
					}
				} else if (val instanceof Long) {
					// A value of any other type is ignored, and UserId keeps its old value.
					UserId = (Long) val;
				}
			}
		}
		else if (propertyInfo.name.equals("UserName")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						UserName = nullVal.toString();
					}
				} else if (val instanceof String) {
					UserName = (String) val;
				} else {
					// Unlike the numeric and Boolean fields, a string field given a value of
					// another type is reset to an empty string rather than left as it was.
					UserName = "";
				}
			}
		}
		else if (propertyInfo.name.equals("FirstName")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						FirstName = nullVal.toString();
					}
				} else if (val instanceof String) {
					FirstName = (String) val;
				} else {
					FirstName = "";
				}
			}
		}
		else if (propertyInfo.name.equals("LastName")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						LastName = nullVal.toString();
					}
				} else if (val instanceof String) {
					LastName = (String) val;
				} else {
					LastName = "";
				}
			}
		}
		else if (propertyInfo.name.equals("Enabled")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						// Boolean.valueOf yields true only for the text "true" in any letter case.
						// So "TRUE" gives true, and any other text gives false.
						Enabled = Boolean.valueOf(nullVal.toString());
					}
				} else if (val instanceof Boolean) {
					Enabled = (Boolean) val;
				}
			}
		}
		else if (propertyInfo.name.equals("IsValidated")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						IsValidated = Boolean.valueOf(nullVal.toString());
					}
				} else if (val instanceof Boolean) {
					IsValidated = (Boolean) val;
				}
			}
		}
		else if (propertyInfo.name.equals("FeatureInfo")) {
			if (val != null) {
				// There is no NullValue or type check here. The raw value goes to the envelope,
				// which builds the array, and the cast expects the result to be of that class.
				FeatureInfo = (ArrayOfUserFeatureCacheInfo) envelope.get(val, ArrayOfUserFeatureCacheInfo.class, false);
			}
		}
		else if (propertyInfo.name.equals("TimeStampUpdate")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						// The text becomes a DateTime through the shared converter, the same one
						// getProperty uses to write it back.
						TimeStampUpdate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(nullVal.toString());
					}
				} else if (val instanceof org.joda.time.DateTime) {
					TimeStampUpdate = (org.joda.time.DateTime) val;
				}
			}
		}
		else if (propertyInfo.name.equals("ImageId")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						ImageId = Long.valueOf(nullVal.toString());
					}
				} else if (val instanceof Long) {
					ImageId = (Long) val;
				}
			}
		}
		else if (propertyInfo.name.equals("PhotoURL")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						PhotoURL = nullVal.toString();
					}
				} else if (val instanceof String) {
					PhotoURL = (String) val;
				} else {
					PhotoURL = "";
				}
			}
		}
		else if (propertyInfo.name.equals("UserTypeID")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						// The NullValue itself, not its text, is passed to n_2.parseInteger.
						UserTypeID = n_2.parseInteger(nullVal);
					}
				} else if (val instanceof Integer) {
					UserTypeID = (Integer) val;
				}
			}
		}
		else if (propertyInfo.name.equals("OutOfSyncCount")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						OutOfSyncCount = n_2.parseInteger(nullVal);
					}
				} else if (val instanceof Integer) {
					OutOfSyncCount = (Integer) val;
				}
			}
		}
		else if (propertyInfo.name.equals("IsDuplicateUserCode")) {
			if (val != null) {
				if (val instanceof NullValue) {
					NullValue nullVal = (NullValue) val;
					if (nullVal.toString() != null) {
						IsDuplicateUserCode = Boolean.valueOf(nullVal.toString());
					}
				} else if (val instanceof Boolean) {
					IsDuplicateUserCode = (Boolean) val;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	public UserListDetail() {
	}

	/**
	 * Transient, so Java serialization drops it, and a deserialized copy returns null from
	 * getOriginalXmlSource. It is set only by loadFromSoap.
	 */
	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		// Each index here must match the name and type that getPropertyInfo gives for the same
		// index.
		if (propertyIndex == 0) {
			return UserId;
		}
		if (propertyIndex == 1) {
			// NullValue.SKIP is returned in place of null for unset reference fields; UserId and the other
			// value fields are returned as they stand.
			return UserName != null ? UserName : NullValue.SKIP;
		}
		if (propertyIndex == 2) {
			return FirstName != null ? FirstName : NullValue.SKIP;
		}
		if (propertyIndex == 3) {
			return LastName != null ? LastName : NullValue.SKIP;
		}
		if (propertyIndex == 4) {
			return Enabled;
		}
		if (propertyIndex == 5) {
			return IsValidated;
		}
		if (propertyIndex == 6) {
			return FeatureInfo != null ? FeatureInfo : NullValue.SKIP;
		}
		if (propertyIndex == 7) {
			// Written as text, matching the PropertyInfo.STRING_CLASS type given for index 7 in getPropertyInfo.
			return TimeStampUpdate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(TimeStampUpdate) : NullValue.SKIP;
		}
		if (propertyIndex == 8) {
			return ImageId;
		}
		if (propertyIndex == 9) {
			return PhotoURL != null ? PhotoURL : NullValue.SKIP;
		}
		if (propertyIndex == 10) {
			return UserTypeID;
		}
		if (propertyIndex == 11) {
			return OutOfSyncCount;
		}
		if (propertyIndex == 12) {
			return IsDuplicateUserCode;
		}
		// Indexes outside 0 to 12 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes that getProperty and getPropertyInfo handle, so adding
		// a field means changing all three.
		return 13;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {

	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// An index outside 0 to 12 leaves info unchanged.
		if (propertyIndex == 0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "UserId";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UserName";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 4) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Enabled";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 5) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsValidated";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 6) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "FeatureInfo";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TimeStampUpdate";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 8) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "ImageId";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PhotoURL";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 10) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "UserTypeID";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 11) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "OutOfSyncCount";
			info.namespace = "https://services.example/TC2/";
		} else if (propertyIndex == 12) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsDuplicateUserCode";
			info.namespace = "https://services.example/TC2/";
		}
	}

	/**
	 * A null obj leaves this object unchanged, and anything that is not an ShimmerSetupCallback throws
	 * ClassCastException. The source is stored first; properties are read only from an SoapRequest, and
	 * names loadProperty does not know are skipped.
	 */
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
			return;
		ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
		__source = soapObject;
		if (soapObject instanceof SoapRequest) {
			SoapRequest expSo = (SoapRequest) soapObject;
			int cnt = expSo.getPropertyCount();
			// Properties are loaded in the order the request holds them, so a name that appears
			// again later overwrites the earlier value.
			for (int i = 0; i < cnt; i++) {
				PropertyInfo info = expSo.getPropertyInfoAt(i);
				loadProperty(info, expSo, envelope);
			}
		}
	}
}
