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
 * Serializable SOAP data object with ten properties exchanged by index 0 to 9. getProperty,
 * getPropertyInfo and getPropertyCount must keep the same order.
 */
public class SubscriberData extends a_2 implements g_2, Serializable {
    public Integer CityNo;
    public String CsNo;
    public fv.a_2 Duration;
    public Integer InCommFail;
    public Integer SecCityNo;
    public String SecCsNo;
    public String SecSubId;
    public fv.a_2 SecSupervision;
    public String SubId;
    public fv.a_2 Supervision;
    /**
     * Transient, so it is not carried over by Java serialization.
     */
    private transient Object source;

    /**
     * Names are matched case-sensitively. Each of the ten names returns true even when the value
     * is null and the field is kept, and any other name returns false.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("CityNo")) {
            // Integer fields take an m through n_2.h or an Integer directly. Any other type leaves
            // the field unchanged, whereas the string fields are set to the empty string.
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
                    if (primitive.toString() != null) {
                        this.CityNo = n_2.h(primitive);
                    }
                } else if (obj instanceof Integer) {
                    this.CityNo = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("CsNo")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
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
        } else if (propertyInfo.k.equals("SubId")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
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
        } else if (propertyInfo.k.equals("Supervision")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
                    if (primitive.toString() != null) {
                        // Date-time text goes through the shared converter. With
                        // StandardDateTimeConverter, text that does not parse in full throws
                        // IllegalArgumentException out of loadProperty.
                        this.Supervision = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    }
                } else if (obj instanceof fv.a_2) {
                    this.Supervision = (fv.a_2) obj;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("SecCityNo")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
                    if (primitive.toString() != null) {
                        this.SecCityNo = n_2.h(primitive);
                    }
                } else if (obj instanceof Integer) {
                    this.SecCityNo = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("SecCsNo")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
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
        } else if (propertyInfo.k.equals("SecSubId")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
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
        } else if (propertyInfo.k.equals("SecSupervision")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
                    if (primitive.toString() != null) {
                        this.SecSupervision = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    }
                } else if (obj instanceof fv.a_2) {
                    this.SecSupervision = (fv.a_2) obj;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("InCommFail")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
                    if (primitive.toString() != null) {
                        this.InCommFail = n_2.h(primitive);
                    }
                } else if (obj instanceof Integer) {
                    this.InCommFail = (Integer) obj;
                }
            }
            return true;
        } else if (!propertyInfo.k.equals("Duration")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
                    if (primitive.toString() != null) {
                        // Duration is read as a date-time, the same way as Supervision.
                        this.Duration = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                    }
                } else if (obj instanceof fv.a_2) {
                    this.Duration = (fv.a_2) obj;
                }
            }
            return true;
        }
    }

    /**
     * The three Integer fields start at 0, so getProperty returns 0 for them until a value is
     * loaded.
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

    @Override // ov.g_2
    public int getPropertyCount() {
        return 10;
    }

    /**
     * Order is CityNo, CsNo, SubId, Supervision, SecCityNo, SecCsNo, SecSubId, SecSupervision,
     * InCommFail, Duration. An index past 9 yields null.
     */
    @Override // ov.g_2
    public Object getProperty(int i) {
        if (i == 0) {
            // Integer fields are returned as they are, with no m.n substitution.
            return this.CityNo;
        }
        if (i == 1) {
            Object obj = this.CsNo;
            return obj == null ? m.n : obj;
        } else if (i == 2) {
            Object obj = this.SubId;
            return obj == null ? m.n : obj;
        } else if (i == 3) {
            // Date-time values are sent as text from the shared converter, which is why
            // getPropertyInfo types indexes 3, 7 and 9 as k_2.s.
            return this.Supervision != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.Supervision) : m.n;
        } else if (i == 4) {
            return this.SecCityNo;
        } else {
            if (i == 5) {
                Object obj = this.SecCsNo;
                return obj == null ? m.n : obj;
            } else if (i == 6) {
                Object obj = this.SecSubId;
                return obj == null ? m.n : obj;
            } else if (i == 7) {
                return this.SecSupervision != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.SecSupervision) : m.n;
            } else if (i == 8) {
                return this.InCommFail;
            } else {
                if (i == 9) {
                    return this.Duration != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.Duration) : m.n;
                }
                return null;
            }
        }
    }

    @Override // ov.g_2
    public void setProperty(int i, Object obj) {
    }

    /**
     * k_2.t types the three Integer properties and k_2.s the other seven. An index outside 0 to 9
     * leaves propertyInfo untouched.
     */
    @Override // ov.g_2
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        String str;
        if (i == 0) {
            propertyInfo.o = k_2.t;
            str = "CityNo";
        } else if (i == 1) {
            propertyInfo.o = k_2.s;
            str = "CsNo";
        } else if (i == 2) {
            propertyInfo.o = k_2.s;
            str = "SubId";
        } else if (i == 3) {
            propertyInfo.o = k_2.s;
            str = "Supervision";
        } else if (i == 4) {
            propertyInfo.o = k_2.t;
            str = "SecCityNo";
        } else if (i == 5) {
            propertyInfo.o = k_2.s;
            str = "SecCsNo";
        } else if (i == 6) {
            propertyInfo.o = k_2.s;
            str = "SecSubId";
        } else if (i == 7) {
            propertyInfo.o = k_2.s;
            str = "SecSupervision";
        } else if (i == 8) {
            propertyInfo.o = k_2.t;
            str = "InCommFail";
        } else if (i != 9) {
            return;
        } else {
            propertyInfo.o = k_2.s;
            str = "Duration";
        }
        propertyInfo.k = str;
        propertyInfo.l = "https://services.caldeto.com/TC2/";
    }

    /**
     * The cast throws ClassCastException unless obj is an a_2. Properties are only read when the
     * source is an l_2.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        a_2 container = (a_2) obj;
        this.source = container;
        if (container instanceof l_2) {
            l_2 soapRequest = (l_2) container;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.f(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }
}
