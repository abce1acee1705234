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
 * Fields are read by name in loadProperty but written by index in getProperty and getPropertyInfo,
 * so the thirteen indexes in those two methods must stay in the same order.
 */
public class UserListDetail extends a_2 implements g_2, Serializable {

	/**
	 * Numeric and boolean fields start at 0 or false, so a property absent from the source leaves
	 * that value rather than null.
	 */
	public Long UserId = 0L;

	public String UserName;

	public String FirstName;

	public String LastName;

	public Boolean Enabled = false;

	public Boolean IsValidated = false;

	public fv.a_2 TimeStampUpdate;

	public Long ImageId = 0L;

	public String PhotoURL;

	public Integer UserTypeID = 0;

	public Integer OutOfSyncCount = 0;
	
	public ArrayOfUserFeatureCacheInfo FeatureInfo;
	
	public Boolean IsDuplicateUserCode = false;

	/**
	 * Matching is by property name, so the order of properties in the source does not matter.
	 * Returns false only for an unknown name; a known name with a null value still returns true
	 * and leaves the field unchanged.
	 */
	public boolean loadProperty(k_2 propertyInfo, l_2 request, ExtendedSoapSerializationEnvelope envelope) {
		Object val = propertyInfo.n;
		if (propertyInfo.k.equals("UserId")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						// Long.valueOf throws NumberFormatException for text that is not a whole
						// number, so the rest of the load is abandoned.
						UserId = Long.valueOf(nullVal.toString());
					}
				} else if (val instanceof Long) {
					UserId = (Long) val;
				}
			}
		}
		else if (propertyInfo.k.equals("UserName")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						UserName = nullVal.toString();
					}
				} else if (val instanceof String) {
					UserName = (String) val;
				} else {
					// Any other value type sets the string field to "", whereas numeric and
					// boolean fields keep their previous value in the same case.
					UserName = "";
				}
			}
		}
		else if (propertyInfo.k.equals("FirstName")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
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
		else if (propertyInfo.k.equals("LastName")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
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
		else if (propertyInfo.k.equals("Enabled")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						// Boolean.valueOf gives true only for "true" in any letter case; "1" or
						// "yes" gives false.
						Enabled = Boolean.valueOf(nullVal.toString());
					}
				} else if (val instanceof Boolean) {
					Enabled = (Boolean) val;
				}
			}
		}
		else if (propertyInfo.k.equals("IsValidated")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						IsValidated = Boolean.valueOf(nullVal.toString());
					}
				} else if (val instanceof Boolean) {
					IsValidated = (Boolean) val;
				}
			}
		}
		else if (propertyInfo.k.equals("FeatureInfo")) {
			if (val != null) {
				// The nested list is built by the envelope; val is passed on without a type check
				// here.
				FeatureInfo = (ArrayOfUserFeatureCacheInfo) envelope.get(val, ArrayOfUserFeatureCacheInfo.class, false);
			}
		}
		else if (propertyInfo.k.equals("TimeStampUpdate")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						// Text timestamps go through the shared converter, and getProperty uses
						// the same converter to turn the value back into text.
						TimeStampUpdate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(nullVal.toString());
					}
				} else if (val instanceof fv.a_2) {
					TimeStampUpdate = (fv.a_2) val;
				}
			}
		}
		else if (propertyInfo.k.equals("ImageId")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						ImageId = Long.valueOf(nullVal.toString());
					}
				} else if (val instanceof Long) {
					ImageId = (Long) val;
				}
			}
		}
		else if (propertyInfo.k.equals("PhotoURL")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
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
		else if (propertyInfo.k.equals("UserTypeID")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						UserTypeID = n_2.h(nullVal);
					}
				} else if (val instanceof Integer) {
					UserTypeID = (Integer) val;
				}
			}
		}
		else if (propertyInfo.k.equals("OutOfSyncCount")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
					if (nullVal.toString() != null) {
						OutOfSyncCount = n_2.h(nullVal);
					}
				} else if (val instanceof Integer) {
					OutOfSyncCount = (Integer) val;
				}
			}
		}
		else if (propertyInfo.k.equals("IsDuplicateUserCode")) {
			if (val != null) {
				if (val instanceof m) {
					m nullVal = (m) val;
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
	 * Being transient, this is null after Java deserialization, and getOriginalXmlSource then
	 * returns null.
	 */
	private transient Object __source;

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			return UserId;
		}
		if (propertyIndex == 1) {
			// m.n is returned in place of null for unset reference fields; UserId and the other
			// value fields are returned as they stand.
			return UserName != null ? UserName : m.n;
		}
		if (propertyIndex == 2) {
			return FirstName != null ? FirstName : m.n;
		}
		if (propertyIndex == 3) {
			return LastName != null ? LastName : m.n;
		}
		if (propertyIndex == 4) {
			return Enabled;
		}
		if (propertyIndex == 5) {
			return IsValidated;
		}
		if (propertyIndex == 6) {
			return FeatureInfo != null ? FeatureInfo : m.n;
		}
		if (propertyIndex == 7) {
			// Written as text, matching the k_2.s type given for index 7 in getPropertyInfo.
			return TimeStampUpdate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(TimeStampUpdate) : m.n;
		}
		if (propertyIndex == 8) {
			return ImageId;
		}
		if (propertyIndex == 9) {
			return PhotoURL != null ? PhotoURL : m.n;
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
		// Any index outside 0 to 12 yields null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes handled in getProperty and getPropertyInfo.
		return 13;
	}

	/**
	 * Index-based writes are ignored; fields change only through loadProperty.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {

	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, k_2 info) {
		// An index outside 0 to 12 leaves info untouched.
		if (propertyIndex == 0) {
			info.o = k_2.u;
			info.k = "UserId";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 1) {
			info.o = k_2.s;
			info.k = "UserName";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 2) {
			info.o = k_2.s;
			info.k = "FirstName";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 3) {
			info.o = k_2.s;
			info.k = "LastName";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 4) {
			info.o = k_2.v;
			info.k = "Enabled";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 5) {
			info.o = k_2.v;
			info.k = "IsValidated";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 6) {
			info.o = k_2.w;
			info.k = "FeatureInfo";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 7) {
			info.o = k_2.s;
			info.k = "TimeStampUpdate";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 8) {
			info.o = k_2.u;
			info.k = "ImageId";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 9) {
			info.o = k_2.s;
			info.k = "PhotoURL";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 10) {
			info.o = k_2.t;
			info.k = "UserTypeID";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 11) {
			info.o = k_2.t;
			info.k = "OutOfSyncCount";
			info.l = "https://services.example/TC2/";
		} else if (propertyIndex == 12) {
			info.o = k_2.v;
			info.k = "IsDuplicateUserCode";
			info.l = "https://services.example/TC2/";
		}
	}

	/**
	 * A null obj leaves this object unchanged, and anything that is not an a_2 throws
	 * ClassCastException. The source is stored first; properties are read only from an l_2, and
	 * names loadProperty does not know are skipped.
	 */
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
			return;
		a_2 soapObject = (a_2) obj;
		__source = soapObject;
		if (soapObject instanceof l_2) {
			l_2 expSo = (l_2) soapObject;
			int cnt = expSo.getPropertyCount();
			for (int i = 0; i < cnt; i++) {
				k_2 info = expSo.f(i);
				loadProperty(info, expSo, envelope);
			}
		}
	}
}
