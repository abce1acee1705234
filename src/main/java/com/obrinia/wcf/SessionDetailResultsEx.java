/*
 * Carries an extended session result: the same five properties as the plain session result, added
 * to those of WebMethodResults, except that Locations loads as ArrayOfLocationInfoBasicEx.
 * loadProperty matches incoming names and passes unknown ones to the parent. On output the five
 * fields sit at the indices right after the parent's count. So getProperty, getPropertyInfo and
 * getPropertyCount all offset by super.getPropertyCount() and must keep the same order.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SessionDetailResultsEx extends WebMethodResults {
    public String ModuleFlags;
    public String SessionID;
    public UserInfoBasic UserInfo;
    public ArrayOfLocationInfoBasicEx Locations;
    public InterfaceSchemaConfigInfo InterfaceSchemaConfigInfo;

    @Override
    public boolean loadProperty(PropertyInfo pi, SoapRequest obj, ExtendedSoapSerializationEnvelope envelope) {
        Object value = pi.value;
        if (pi.name.equals("ModuleFlags")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    if (((NullValue) value).toString() != null) {
                        // A NullValue whose text is null leaves the field as it was.
                        this.ModuleFlags = ((NullValue) value).toString();
                    }
                } else if (value instanceof String) {
                    this.ModuleFlags = (String) value;
                } else {
                    // A value that is neither a NullValue nor a String yields an empty string.
                    this.ModuleFlags = "";
                }
            }
            return true;
        } else if (pi.name.equals("SessionID")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    if (((NullValue) value).toString() != null) {
                        this.SessionID = ((NullValue) value).toString();
                    }
                } else if (value instanceof String) {
                    this.SessionID = (String) value;
                } else {
                    this.SessionID = "";
                }
            }
            return true;
        } else if (pi.name.equals("UserInfo")) {
            if (value != null) {
                // envelope.get builds the nested object for the given class; the cast throws
                // ClassCastException if another type comes back.
                this.UserInfo = (UserInfoBasic) envelope.get(value, UserInfoBasic.class, false);
            }
            return true;
        } else if (pi.name.equals("Locations")) {
            if (value != null) {
                // Locations is asked for as ArrayOfLocationInfoBasicEx, so a value converted to
                // any other type fails at this cast.
                this.Locations = (ArrayOfLocationInfoBasicEx) envelope.get(value, ArrayOfLocationInfoBasicEx.class, false);
            }
            return true;
        } else if (!pi.name.equals("InterfaceSchemaConfigInfo")) {
            // Any name not listed above, including the parent's own, goes to the parent, which
            // decides the returned result.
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
        // Example: with a parent count of 3, ModuleFlags is index 3, SessionID 4, UserInfo 5,
        // Locations 6 and InterfaceSchemaConfigInfo 7, and 0 to 2 are the parent's.
        int spCnt = super.getPropertyCount();
        if (index == spCnt + 0) {
            String str = this.ModuleFlags;
            // A null field is returned as NullValue.SKIP, never as a Java null.
            if (str == null) {
                return NullValue.SKIP;
            }
            return str;
        } else if (index == spCnt + 1) {
            String str2 = this.SessionID;
            if (str2 == null) {
                return NullValue.SKIP;
            }
            return str2;
        } else if (index == spCnt + 2) {
            UserInfoBasic userInfoBasic = this.UserInfo;
            if (userInfoBasic == null) {
                return NullValue.SKIP;
            }
            return userInfoBasic;
        } else if (index == spCnt + 3) {
            ArrayOfLocationInfoBasicEx arrayOfLocationInfoBasicEx = this.Locations;
            if (arrayOfLocationInfoBasicEx == null) {
                return NullValue.SKIP;
            }
            return arrayOfLocationInfoBasicEx;
        } else if (index == spCnt + 4) {
            InterfaceSchemaConfigInfo interfaceSchemaConfigInfo = this.InterfaceSchemaConfigInfo;
            if (interfaceSchemaConfigInfo == null) {
                return NullValue.SKIP;
            }
            return interfaceSchemaConfigInfo;
        } else {
            // Indices below spCnt, and any past the five own ones, are answered by the parent.
            return super.getProperty(index);
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public int getPropertyCount() {
        // Five own properties, at spCnt through spCnt + 4.
        return super.getPropertyCount() + 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int spCnt = super.getPropertyCount();
        if (index == spCnt + 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ModuleFlags";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == spCnt + 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SessionID";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == spCnt + 2) {
            info.type = UserInfoBasic.class;
            info.name = "UserInfo";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == spCnt + 3) {
            // Locations is described by PropertyInfo.VECTOR_CLASS even though it loads as ArrayOfLocationInfoBasicEx.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Locations";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else if (index == spCnt + 4) {
            info.type = InterfaceSchemaConfigInfo.class;
            info.name = "InterfaceSchemaConfigInfo";
            info.namespace = "https://services.caldeto.com/TC2/";
        }
        // The parent is called for every index after this class fills info for its own, so
        // anything the parent writes for such an index comes last.
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject != null) {
            ShimmerSetupCallback obj = (ShimmerSetupCallback) soapObject;
            // A null soapObject is ignored; a non-null one that is not a ShimmerSetupCallback
            // throws ClassCastException before the parent runs.
            super.loadFromSoap(soapObject, envelope);
        }
    }
}
