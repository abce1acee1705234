/*
 * Carries ten values, three Integers, four Strings and three Joda DateTimes, and converts them to
 * and from SOAP properties. Incoming data flows from loadFromSoap into loadProperty. There, an
 * exact name match picks the field, which takes either an already-typed value or a NullValue whose
 * text is parsed: integers through n_2.parseInteger, date-times through the converter from
 * ExtendedSoapSerializationEnvelope.getDateTimeConverter(). Outgoing, getProperty turns each
 * DateTime back into text with that same converter, so both directions depend on that shared
 * converter. getPropertyCount, getProperty and getPropertyInfo share one index order from 0 to 9
 * that differs from the field declaration order.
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

public class SubscriberData extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public Integer CityNo;
    public String CsNo;
    /**
     * Held as a DateTime like Supervision, and read and written through the same date-time
     * conversions rather than as a period.
     */
    public org.joda.time.DateTime Duration;
    public Integer InCommFail;
    public Integer SecCityNo;
    public String SecCsNo;
    public String SecSubId;
    public org.joda.time.DateTime SecSupervision;
    public String SubId;
    public org.joda.time.DateTime Supervision;
    /**
     * The container from the last non-null loadFromSoap call, returned by getOriginalXmlSource.
     * Being transient, it is not kept by Java serialization and is null after deserialization.
     */
    private transient Object source;

    /**
     * Returns true for each of the ten names, whether or not a field changed, and false for any
     * other name. A null value, or a NullValue whose toString() is null, leaves the field as it
     * was.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("CityNo")) {
            // Integer fields take a NullValue through n_2.parseInteger or an Integer directly. Any other type leaves
            // the field unchanged, whereas the string fields are set to the empty string.
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.CityNo = n_2.parseInteger(primitive);
                    }
                } else if (obj instanceof Integer) {
                    this.CityNo = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("CsNo")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.CsNo = primitive.toString();
                    }
                } else if (obj instanceof String) {
                    this.CsNo = (String) obj;
                } else {
                    this.CsNo = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("SubId")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.SubId = primitive.toString();
                    }
                } else if (obj instanceof String) {
                    this.SubId = (String) obj;
                } else {
                    this.SubId = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("Supervision")) {
            // Date-time fields parse a NullValue's text with the shared converter and take a
            // DateTime directly. A value of any other type leaves the field unchanged, as with the
            // Integer fields rather than the string ones.
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.Supervision = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    }
                } else if (obj instanceof org.joda.time.DateTime) {
                    this.Supervision = (org.joda.time.DateTime) obj;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("SecCityNo")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.SecCityNo = n_2.parseInteger(primitive);
                    }
                } else if (obj instanceof Integer) {
                    this.SecCityNo = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("SecCsNo")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.SecCsNo = primitive.toString();
                    }
                } else if (obj instanceof String) {
                    this.SecCsNo = (String) obj;
                } else {
                    this.SecCsNo = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("SecSubId")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.SecSubId = primitive.toString();
                    }
                } else if (obj instanceof String) {
                    this.SecSubId = (String) obj;
                } else {
                    this.SecSubId = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("SecSupervision")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.SecSupervision = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    }
                } else if (obj instanceof org.joda.time.DateTime) {
                    this.SecSupervision = (org.joda.time.DateTime) obj;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("InCommFail")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.InCommFail = n_2.parseInteger(primitive);
                    }
                } else if (obj instanceof Integer) {
                    this.InCommFail = (Integer) obj;
                }
            }
            return true;
        } else if (!propertyInfo.name.equals("Duration")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        // Duration's text goes through convertDateTime, the same as the two
                        // supervision fields, so it must be date-time text that this converter can
                        // read.
                        this.Duration = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    }
                } else if (obj instanceof org.joda.time.DateTime) {
                    this.Duration = (org.joda.time.DateTime) obj;
                }
            }
            return true;
        }
    }

    /**
     * The three Integer fields start at 0, so an instance that never loaded them sends 0 at
     * indexes 0, 4 and 8 instead of being skipped. The String and DateTime fields start null and
     * are sent as NullValue.SKIP. Sharing one Integer object among the three fields is harmless
     * because Integer is immutable.
     */
    public SubscriberData() {
        Integer num = 0;
        this.CityNo = num;
        this.SecCityNo = num;
        this.InCommFail = num;
    }

    public Object getOriginalXmlSource() {
        return this.source;
    }

    @Override // soap.SoapSerializable
    public int getPropertyCount() {
        // Covers indexes 0 to 9. Changing this count means adding matching branches to both
        // getProperty and getPropertyInfo.
        return 10;
    }

    @Override // soap.SoapSerializable
    public Object getProperty(int i) {
        if (i == 0) {
            // Integer fields are returned as they are, with no NullValue.SKIP substitution.
            return this.CityNo;
        }
        if (i == 1) {
            Object obj = this.CsNo;
            return obj == null ? NullValue.SKIP : obj;
        } else if (i == 2) {
            Object obj = this.SubId;
            return obj == null ? NullValue.SKIP : obj;
        } else if (i == 3) {
            // Date-time values are sent as text from the shared converter, which is why
            // getPropertyInfo types indexes 3, 7 and 9 as PropertyInfo.STRING_CLASS.
            return this.Supervision != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.Supervision) : NullValue.SKIP;
        } else if (i == 4) {
            return this.SecCityNo;
        } else {
            if (i == 5) {
                Object obj = this.SecCsNo;
                return obj == null ? NullValue.SKIP : obj;
            } else if (i == 6) {
                Object obj = this.SecSubId;
                return obj == null ? NullValue.SKIP : obj;
            } else if (i == 7) {
                return this.SecSupervision != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.SecSupervision) : NullValue.SKIP;
            } else if (i == 8) {
                return this.InCommFail;
            } else {
                if (i == 9) {
                    return this.Duration != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.Duration) : NullValue.SKIP;
                }
                // An index outside 0 to 9 returns null, which differs from a null field at a valid
                // index, which returns NullValue.SKIP.
                return null;
            }
        }
    }

    @Override // soap.SoapSerializable
    public void setProperty(int i, Object obj) {
    }

    /**
     * PropertyInfo.INTEGER_CLASS types the three Integer properties and PropertyInfo.STRING_CLASS the other seven. An index outside 0 to 9
     * leaves propertyInfo untouched.
     */
    @Override // soap.SoapSerializable
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        String str;
        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            str = "CityNo";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "CsNo";
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "SubId";
        } else if (i == 3) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "Supervision";
        } else if (i == 4) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            str = "SecCityNo";
        } else if (i == 5) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "SecCsNo";
        } else if (i == 6) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "SecSubId";
        } else if (i == 7) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "SecSupervision";
        } else if (i == 8) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            str = "InCommFail";
        } else if (i != 9) {
            return;
        } else {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "Duration";
        }
        // Each name set here must equal the string loadProperty compares for that field, or the
        // value sent under it would not load back into the same field.
        propertyInfo.name = str;
        propertyInfo.namespace = "https://services.caldeto.com/TC2/";
    }

    /**
     * The cast throws ClassCastException unless obj is an ShimmerSetupCallback. Properties are only read when the
     * source is an SoapRequest.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        // Returning before source is assigned keeps whatever an earlier call stored.
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback container = (ShimmerSetupCallback) obj;
        this.source = container;
        if (container instanceof SoapRequest) {
            SoapRequest soapRequest = (SoapRequest) container;
            int propertyCount = soapRequest.getPropertyCount();
            // Properties go to loadProperty in the request's order. Names it does not know are
            // skipped, and a repeated name with a non-null value overwrites the earlier one.
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }
}
