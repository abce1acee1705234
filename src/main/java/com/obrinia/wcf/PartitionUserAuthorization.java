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
 * Maps ten fields to elements in the TC2 namespace by fixed index; getProperty, getPropertyInfo
 * and getPropertyCount must agree on that index order.
 */
public class PartitionUserAuthorization extends a_2 implements g_2, Serializable {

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
     * The ID, the level and the five flags get non-null defaults, so getProperty can return them
     * as they are. PartitionName, OpenCloseReport and GlobalArm start null, and getProperty
     * substitutes for them.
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
     * Transient, so it is not serialized; after deserialization getOriginalXmlSource returns null.
     */
    private transient Object xmlSource;

    public Object getOriginalXmlSource() {
        return this.xmlSource;
    }

    @Override
    public Object getProperty(int i) {
        // Index order is 0 PartitionId, 1 PartitionName, 2 AuthorityLevel, 3-7 the flags, 8
        // OpenCloseReport, 9 GlobalArm. A null name gives m.n and a null report or arm value gives
        // m.o; any other index gives null.
        return i == 0 ? this.PartitionId : i == 1 ? this.PartitionName != null ? this.PartitionName : m.n : i == 2 ? this.AuthorityLevel : i == 3 ? this.IsAccessGranted : i == 4 ? this.IsStayArmed : i == 5 ? this.IsFireEnabled : i == 6 ? this.IsCommonEnabled : i == 7 ? this.IsLocked : i == 8 ? this.OpenCloseReport != null ? this.OpenCloseReport : m.o : i == 9 ? this.GlobalArm != null ? this.GlobalArm : m.o : null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled in getProperty and getPropertyInfo.
        return 10;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        // An index outside 0-9 leaves propertyInfo unchanged.
        if (i == 0) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "PartitionId";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "PartitionName";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 2) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "AuthorityLevel";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 3) {
            propertyInfo.o = k_2.v;
            propertyInfo.k = "IsAccessGranted";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 4) {
            propertyInfo.o = k_2.v;
            propertyInfo.k = "IsStayArmed";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 5) {
            propertyInfo.o = k_2.v;
            propertyInfo.k = "IsFireEnabled";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 6) {
            propertyInfo.o = k_2.v;
            propertyInfo.k = "IsCommonEnabled";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 7) {
            propertyInfo.o = k_2.v;
            propertyInfo.k = "IsLocked";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 8) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "OpenCloseReport";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 9) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "GlobalArm";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Returns false only when the element name matches none of the ten; every matched name returns
     * true even if no field changed. For the numeric and flag fields, a null value or a value of
     * an unexpected type keeps the current value.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("PartitionId")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.PartitionId = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.PartitionId = (Integer) obj;
                }
            }
        } else if (propertyInfo.k.equals("PartitionName")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() == null) {
                        return true;
                    }
                    this.PartitionName = ((m) obj).toString();
                    return true;
                } else if (obj instanceof String) {
                    this.PartitionName = (String) obj;
                    return true;
                } else {
                    // Any non-null value that is neither m nor String clears the name to an empty
                    // string rather than keeping it.
                    this.PartitionName = "";
                    return true;
                }
            }
        } else if (propertyInfo.k.equals("AuthorityLevel")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.AuthorityLevel = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.AuthorityLevel = (Integer) obj;
                }
            }
        } else if (propertyInfo.k.equals("IsAccessGranted")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        // Boolean.valueOf yields true only for "true" in any letter case; "1" or
                        // "yes" give false.
                        this.IsAccessGranted = Boolean.valueOf(((m) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsAccessGranted = (Boolean) obj;
                }
            }
        } else if (propertyInfo.k.equals("IsStayArmed")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.IsStayArmed = Boolean.valueOf(((m) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsStayArmed = (Boolean) obj;
                }
            }
        } else if (propertyInfo.k.equals("IsFireEnabled")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.IsFireEnabled = Boolean.valueOf(((m) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsFireEnabled = (Boolean) obj;
                }
            }
        } else if (propertyInfo.k.equals("IsCommonEnabled")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.IsCommonEnabled = Boolean.valueOf(((m) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsCommonEnabled = (Boolean) obj;
                }
            }
        } else if (propertyInfo.k.equals("IsLocked")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.IsLocked = Boolean.valueOf(((m) obj).toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsLocked = (Boolean) obj;
                }
            }
        } else if (propertyInfo.k.equals("OpenCloseReport")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.OpenCloseReport = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.OpenCloseReport = (Integer) obj;
                }
            }
        } else if (!propertyInfo.k.equals("GlobalArm")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.GlobalArm = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.GlobalArm = (Integer) obj;
                }
            }
        }
        return true;
    }

    /**
     * Null input changes nothing. Non-null input must be an a_2 or the cast throws, and it is kept
     * as the source even when it is not an l_2 and no field loads. Children are applied in order,
     * so a repeated element overwrites the earlier one, and unknown elements are skipped.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        int propertyCount;
        if (obj != null) {
            this.xmlSource = (a_2) obj;
            if (this.xmlSource instanceof l_2) {
                l_2 soapRequest = (l_2) this.xmlSource;
                for (propertyCount = 0; propertyCount < soapRequest.getPropertyCount(); propertyCount++) {
                    loadProperty(soapRequest.f(propertyCount), soapRequest,  extendedSoapSerializationEnvelope);
                }
            }
        }
    }

    /**
     * Index-based writes are ignored; fields change only by direct assignment or loadFromSoap.
     */
    @Override
    public void setProperty(int i, Object obj) {
    }
}
