/*
 * Carries one partner camera's device ID and its MAC, name, type and serial strings between a SOAP
 * element and Java fields. Writing goes through getPropertyCount, getPropertyInfo and getProperty,
 * which list the same five indices in the order DeviceID, Mac, CameraName, CameraType,
 * CameraSerialNumber. Reading goes through loadFromSoap, which passes each child element of a
 * SoapRequest to loadProperty to be matched by name. DeviceID is typed as a long and the other
 * four as strings.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class PartnerCameraInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public Long DeviceID;
    public String CameraName;
    public String CameraSerialNumber;
    public String CameraType;
    public String Mac;
    /**
     * Only DeviceID gets a default (0); the four strings start null, and getProperty substitutes
     * NullValue.SKIP for them.
     */
    public PartnerCameraInfo() {
        DeviceID =  0L;
    }

    /**
     * Transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    private transient Object xmlSource;

    public Object getOriginalXmlSource() {
        return this.xmlSource;
    }

    @Override
    public Object getProperty(int i) {
        // DeviceID is returned as is, which is null only if it was assigned null after
        // construction; null strings become NullValue.SKIP, and indices outside 0 to 4 give null.
        return i == 0 ? this.DeviceID : i == 1 ? this.Mac != null ? this.Mac : NullValue.SKIP : i == 2 ? this.CameraName != null ? this.CameraName : NullValue.SKIP : i == 3 ? this.CameraType != null ? this.CameraType : NullValue.SKIP : i == 4 ? this.CameraSerialNumber != null ? this.CameraSerialNumber : NullValue.SKIP : null;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    /**
     * Indices outside 0 to 4 leave propertyInfo as given, and hashtable is not read.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "DeviceID";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Mac";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CameraName";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 3) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CameraType";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 4) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CameraSerialNumber";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Returns false only for a name outside the five fields; known names return true even when
     * nothing is stored. soapRequest and the envelope are not read here.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("DeviceID")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        // Long.valueOf throws NumberFormatException when the text is not a decimal
                        // long, for example "12a" or "", and the exception propagates out of this
                        // method.
                        this.DeviceID = Long.valueOf(((NullValue) obj).toString());
                    }
                } else if (obj instanceof Long) {
                    this.DeviceID = (Long) obj;
                }
            }
        } else if (propertyInfo.name.equals("Mac")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.Mac = ((NullValue) obj).toString();
                    }
                } else if (obj instanceof String) {
                    this.Mac = (String) obj;
                } else {
                    // Unlike DeviceID, each of the four string fields is not left alone on a value
                    // of unexpected type; it is replaced with an empty string.
                    this.Mac = "";
                }
            }
        } else if (propertyInfo.name.equals("CameraName")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.CameraName = ((NullValue) obj).toString();
                    }
                } else if (obj instanceof String) {
                    this.CameraName = (String) obj;
                } else {
                    this.CameraName = "";
                }
            }
        } else if (propertyInfo.name.equals("CameraType")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.CameraType = ((NullValue) obj).toString();
                    }
                } else if (obj instanceof String) {
                    this.CameraType = (String) obj;
                } else {
                    this.CameraType = "";
                }
            }
        } else if (!propertyInfo.name.equals("CameraSerialNumber")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.CameraSerialNumber = ((NullValue) obj).toString();
                    }
                } else if (obj instanceof String) {
                    this.CameraSerialNumber = (String) obj;
                } else {
                    this.CameraSerialNumber = "";
                }
            }
        }
        return true;
    }

    /**
     * Null input is ignored and a non-ShimmerSetupCallback input throws on the cast. The input is kept as the
     * source even when no field loads, and a repeated element overwrites the earlier one.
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
