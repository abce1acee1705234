/*
 * Maps one partition's user authorization record to and from a SOAP element of ten fields. When
 * the object is written, getPropertyCount, getPropertyInfo and getProperty describe the same ten
 * indices by count, name and type, and value, so they must stay in step. Reading goes the other
 * way: loadFromSoap walks each child of an incoming SoapRequest and hands it to loadProperty,
 * which matches on the element name and converts the value into the field. The constructor gives
 * the ID, authority level and five flags defaults, so only the name, report and arm values start
 * out null.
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

public class PartitionUserAuthorization extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * GlobalArm and OpenCloseReport get no constructor default, so they stay null until loaded and
     * getProperty then sends them as NullValue.NIL.
     */
    public Integer GlobalArm;
    public Boolean IsAccessGranted;
    public Boolean IsCommonEnabled;
    public Boolean IsFireEnabled;
    public Boolean IsLocked;
    public Boolean IsStayArmed;
    public Integer OpenCloseReport;
    public Integer AuthorityLevel;
    public Integer PartitionId;
    public String PartitionName;
    /**
     * The five flags share one Boolean.FALSE reference; Boolean is immutable, so assigning one
     * flag later replaces only that field's reference and leaves the others false.
     */
    public PartitionUserAuthorization() {
        AuthorityLevel = 0;
        PartitionId = 0;
        Boolean bool = Boolean.FALSE;
        IsAccessGranted = bool;
        IsStayArmed = bool;
        IsFireEnabled = bool;
        IsCommonEnabled = bool;
        IsLocked = bool;
    }
    /**
     * Null until loadFromSoap gets a non-null input, and null again after Java deserialization
     * because the field is transient and is not written.
     */
    private transient Object xmlSource;

    public Object getOriginalXmlSource() {
        return this.xmlSource;
    }

    @Override
    public Object getProperty(int i) {
        // Index order is 0 PartitionId, 1 PartitionName, 2 AuthorityLevel, 3-7 the flags, 8
        // OpenCloseReport, 9 GlobalArm. A null name gives NullValue.SKIP and a null report or arm value gives
        // NullValue.NIL; any other index gives null.
        return i == 0 ? this.PartitionId : i == 1 ? this.PartitionName != null ? this.PartitionName : NullValue.SKIP : i == 2 ? this.AuthorityLevel : i == 3 ? this.IsAccessGranted : i == 4 ? this.IsStayArmed : i == 5 ? this.IsFireEnabled : i == 6 ? this.IsCommonEnabled : i == 7 ? this.IsLocked : i == 8 ? this.OpenCloseReport != null ? this.OpenCloseReport : NullValue.NIL : i == 9 ? this.GlobalArm != null ? this.GlobalArm : NullValue.NIL : null;
    }

    @Override
    public int getPropertyCount() {
        // getProperty and getPropertyInfo handle exactly indices 0 to 9, so this count has to
        // change together with both of them.
        return 10;
    }

    /**
     * Sets the name, type and shared namespace for indices 0 to 9 in the same order as
     * getProperty; any other index leaves propertyInfo as given, and hashtable is not read.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PartitionId";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "PartitionName";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "AuthorityLevel";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 3) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsAccessGranted";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 4) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsStayArmed";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 5) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsFireEnabled";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 6) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsCommonEnabled";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 7) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "IsLocked";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 8) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "OpenCloseReport";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 9) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "GlobalArm";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Returns false only when the element name matches none of the ten fields; every known name
     * returns true even when its value is null or of an unexpected type and nothing is stored.
     * Integer fields take a NullValue through n_2.parseInteger or an Integer directly, and any
     * other type leaves the field as it was. soapRequest and the envelope are not read here.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("PartitionId")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        // The NullValue object itself, not its text, is what gets passed to
                        // n_2.parseInteger.
                        this.PartitionId = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    this.PartitionId = (Integer) obj;
                }
            }
        } else if (propertyInfo.name.equals("PartitionName")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    // A NullValue without text returns at once and leaves the previous name in
                    // place.
                    if (((NullValue) obj).toString() == null) {
                        return true;
                    }
                    // When the NullValue carries text, that text becomes the name as is.
                    this.PartitionName = ((NullValue) obj).toString();
                    return true;
                } else if (obj instanceof String) {
                    this.PartitionName = (String) obj;
                    return true;
                } else {
                    // Any non-null value that is neither a NullValue nor String clears the name to an empty
                    // string rather than keeping it.
                    this.PartitionName = "";
                    return true;
                }
            }
        } else if (propertyInfo.name.equals("AuthorityLevel")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.AuthorityLevel = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    this.AuthorityLevel = (Integer) obj;
                }
            }
        } else if (propertyInfo.name.equals("IsAccessGranted")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        // Boolean.valueOf yields true only for the text "true" in any letter case,
                        // so text such as "1" or "yes" stores false rather than being rejected.
                        this.IsAccessGranted = Boolean.valueOf(((NullValue) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsAccessGranted = (Boolean) obj;
                }
            }
        } else if (propertyInfo.name.equals("IsStayArmed")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.IsStayArmed = Boolean.valueOf(((NullValue) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsStayArmed = (Boolean) obj;
                }
            }
        } else if (propertyInfo.name.equals("IsFireEnabled")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.IsFireEnabled = Boolean.valueOf(((NullValue) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsFireEnabled = (Boolean) obj;
                }
            }
        } else if (propertyInfo.name.equals("IsCommonEnabled")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.IsCommonEnabled = Boolean.valueOf(((NullValue) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsCommonEnabled = (Boolean) obj;
                }
            }
        } else if (propertyInfo.name.equals("IsLocked")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.IsLocked = Boolean.valueOf(((NullValue) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsLocked = (Boolean) obj;
                }
            }
        } else if (propertyInfo.name.equals("OpenCloseReport")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.OpenCloseReport = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    this.OpenCloseReport = (Integer) obj;
                }
            }
        } else if (!propertyInfo.name.equals("GlobalArm")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.GlobalArm = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    this.GlobalArm = (Integer) obj;
                }
            }
        }
        // Reached by every matched name except PartitionName, whose branches return from inside.
        return true;
    }

    /**
     * Null input changes nothing. Non-null input must be an ShimmerSetupCallback or the cast throws, and it is kept
     * as the source even when it is not an SoapRequest and no field loads. Children are applied in order,
     * so a repeated element overwrites the earlier one, and unknown elements are skipped.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        int propertyCount;
        if (obj != null) {
            this.xmlSource = (ShimmerSetupCallback) obj;
            if (this.xmlSource instanceof SoapRequest) {
                SoapRequest soapRequest = (SoapRequest) this.xmlSource;
                for (propertyCount = 0; propertyCount < soapRequest.getPropertyCount(); propertyCount++) {
                    loadProperty(soapRequest.getPropertyInfoAt(propertyCount), soapRequest,  extendedSoapSerializationEnvelope);
                }
            }
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }
}
