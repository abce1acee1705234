package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds five child elements after those of WebMethodResults. Own indexes start at
 * super.getPropertyCount().
 */
public class SessionDetailResults extends WebMethodResults {
    public String ModuleFlags;
    public String SessionID;
    public UserInfoBasic UserInfo;
    public ArrayOfLocationInfoBasic Locations;
    public InterfaceSchemaConfigInfo InterfaceSchemaConfigInfo;

    @Override
    public boolean loadProperty(k_2 pi, l_2 obj, ExtendedSoapSerializationEnvelope envelope) {
        Object value = pi.n;
        if (pi.k.equals("ModuleFlags")) {
            if (value != null) {
                if (value instanceof m) {
                    if (((m) value).toString() != null) {
                        this.ModuleFlags = ((m) value).toString();
                    }
                } else if (value instanceof String) {
                    this.ModuleFlags = (String) value;
                } else {
                    // A value that is neither an m nor a String yields an empty string.
                    this.ModuleFlags = "";
                }
            }
            return true;
        } else if (pi.k.equals("SessionID")) {
            if (value != null) {
                if (value instanceof m) {
                    if (((m) value).toString() != null) {
                        this.SessionID = ((m) value).toString();
                    }
                } else if (value instanceof String) {
                    this.SessionID = (String) value;
                } else {
                    this.SessionID = "";
                }
            }
            return true;
        } else if (pi.k.equals("UserInfo")) {
            if (value != null) {
                // Nested complex values are converted through the envelope into the requested
                // class.
                this.UserInfo = (UserInfoBasic) envelope.get(value, UserInfoBasic.class, false);
            }
            return true;
        } else if (pi.k.equals("Locations")) {
            if (value != null) {
                this.Locations = (ArrayOfLocationInfoBasic) envelope.get(value, ArrayOfLocationInfoBasic.class, false);
            }
            return true;
        } else if (!pi.k.equals("InterfaceSchemaConfigInfo")) {
            return super.loadProperty(pi, obj, envelope);
        } else {
            if (value != null) {
                this.InterfaceSchemaConfigInfo = (InterfaceSchemaConfigInfo) envelope.get(value, InterfaceSchemaConfigInfo.class, false);
            }
            return true;
        }
    }

    @Override
    public Object getProperty(int index) {
        // With 2 parent properties, ModuleFlags is index 2, SessionID 3, UserInfo 4, Locations 5
        // and InterfaceSchemaConfigInfo 6.
        int spCnt = super.getPropertyCount();
        if (index == spCnt + 0) {
            String str = this.ModuleFlags;
            // A null field is returned as m.n, never as a Java null.
            if (str == null) {
                return m.n;
            }
            return str;
        } else if (index == spCnt + 1) {
            String str2 = this.SessionID;
            if (str2 == null) {
                return m.n;
            }
            return str2;
        } else if (index == spCnt + 2) {
            UserInfoBasic userInfoBasic = this.UserInfo;
            if (userInfoBasic == null) {
                return m.n;
            }
            return userInfoBasic;
        } else if (index == spCnt + 3) {
            ArrayOfLocationInfoBasic arrayOfLocationInfoBasic = this.Locations;
            if (arrayOfLocationInfoBasic == null) {
                return m.n;
            }
            return arrayOfLocationInfoBasic;
        } else if (index == spCnt + 4) {
            InterfaceSchemaConfigInfo interfaceSchemaConfigInfo = this.InterfaceSchemaConfigInfo;
            if (interfaceSchemaConfigInfo == null) {
                return m.n;
            }
            return interfaceSchemaConfigInfo;
        } else {
            return super.getProperty(index);
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public int getPropertyCount() {
        // The 5 must match the own branches in getProperty and getPropertyInfo.
        return super.getPropertyCount() + 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
        int spCnt = super.getPropertyCount();
        if (index == spCnt + 0) {
            info.o = k_2.s;
            info.k = "ModuleFlags";
            info.l = "https://services.caldeto.com/TC2/";
        } else if (index == spCnt + 1) {
            info.o = k_2.s;
            info.k = "SessionID";
            info.l = "https://services.caldeto.com/TC2/";
        } else if (index == spCnt + 2) {
            info.o = UserInfoBasic.class;
            info.k = "UserInfo";
            info.l = "https://services.caldeto.com/TC2/";
        } else if (index == spCnt + 3) {
            // Locations is described by k_2.w, while UserInfo and InterfaceSchemaConfigInfo use
            // their own classes.
            info.o = k_2.w;
            info.k = "Locations";
            info.l = "https://services.caldeto.com/TC2/";
        } else if (index == spCnt + 4) {
            info.o = InterfaceSchemaConfigInfo.class;
            info.k = "InterfaceSchemaConfigInfo";
            info.l = "https://services.caldeto.com/TC2/";
        }
        // The parent is called for every index, including this class's own, after info has been
        // filled.
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject != null) {
            a_2 obj = (a_2) soapObject;
            super.loadFromSoap(soapObject, envelope);
        }
    }
}
