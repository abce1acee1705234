/*
 * Holds one video location with its image width, height, video type and camera type, mapped to
 * five SOAP properties at fixed indices 0–4 in one namespace. getPropertyCount, getPropertyInfo
 * and getProperty describe and read the same index order for serialization. loadFromSoap walks the
 * children of an incoming SoapRequest and hands each one to loadProperty, which matches by element
 * name rather than by position. The three Integer fields start at 0 and the two strings at null,
 * so elements missing from a response keep those values.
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

public class VideoURL extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public String URL;
    public Integer imageWidth = 0;
    public Integer imageHeight = 0;
    public Integer videoType = 0;
    public String cameratype;
    /**
     * This field is transient, so Java serialization drops the source node and a restored copy
     * returns null from getOriginalXmlSource.
     */
    private transient Object originalXmlSource;

    @Override
    public void setProperty(int i, Object obj) {
    }

    @Override
    public Object getProperty(int i) {
        // Null strings come back as NullValue.SKIP. The Integer fields start at 0 and loadProperty never
        // assigns them null. Any index outside 0–4 gives null.
        if (i == 0) {
            return this.URL != null ? this.URL : NullValue.SKIP;
        } else if (i == 1) {
            return this.imageWidth;
        } else {
            if (i == 2) {
                return this.imageHeight;
            }
            if (i == 3) {
                return this.videoType;
            }
            if (i == 4) {
                return this.cameratype != null ? this.cameratype : NullValue.SKIP;
            } else {
                return null;
            }
        }
    }

    @Override
    public int getPropertyCount() {
        // This count must match the five indices answered by getProperty and getPropertyInfo.
        return 5;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "URL";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "imageWidth";
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "imageHeight";
        } else if (i == 3) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "videoType";
        } else if (i != 4) {
            // An index outside 0–4 returns here before the namespace is set, leaving propertyInfo
            // exactly as it was passed in.
            return;
        } else {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "cameratype";
        }
        // Only indices 0–4 reach this line, so every described field shares this namespace.
        propertyInfo.namespace = "https://soap.example/ns/";
    }

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        // Names are matched exactly and case-sensitively, so the order of elements in the source
        // does not matter.
        if (propertyInfo.name.equals("URL")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.URL = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.URL = (String) obj;
                } else {
                    // A value of any other type replaces URL with "" instead of keeping the
                    // earlier value.
                    this.URL = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("imageWidth")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        // A value that is neither a NullValue nor Integer leaves the field unchanged, unlike
                        // the string fields, which fall back to "".
                        this.imageWidth = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    // Only an actual Integer is taken directly. A Long or a String leaves
                    // imageWidth unchanged.
                    this.imageWidth = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("imageHeight")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.imageHeight = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    this.imageHeight = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("videoType")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.videoType = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    this.videoType = (Integer) obj;
                }
            }
            return true;
        } else if (!propertyInfo.name.equals("cameratype")) {
            // An unknown name returns false and changes no field, so the result shows the element
            // was not consumed.
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.cameratype = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.cameratype = (String) obj;
                } else {
                    this.cameratype = "";
                }
            }
            return true;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        // obj must be a ShimmerSetupCallback, or this cast throws ClassCastException.
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        // The source is kept even when it is not an SoapRequest, in which case no fields are loaded.
        this.originalXmlSource = shimmerSetupCallback;
        if (shimmerSetupCallback instanceof SoapRequest) {
            SoapRequest soapRequest = (SoapRequest) shimmerSetupCallback;
            int propertyCount = soapRequest.getPropertyCount();
            // Children are visited in index order. When a name repeats, the later child overwrites
            // the earlier value.
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }

    /**
     * This returns null until loadFromSoap receives a non-null source.
     */
    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }
}
