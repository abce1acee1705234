/*
 * Carries a video location with image width, height, video type and a validity flag, exposed as
 * five SOAP properties at indices 0–4. The index-based methods getPropertyCount, getPropertyInfo
 * and getProperty drive serialization. Parsing is driven by loadFromSoap, which feeds each child
 * of an incoming SoapRequest to loadProperty, and loadProperty dispatches on the element name.
 * Every field except URL starts at 0 or false, and URL starts at null.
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

public class VideoURLEx extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public String URL;
    public Integer imageWidth = 0;
    public Integer imageHeight = 0;
    public Integer videoType = 0;
    public Boolean isValid;
    /**
     * Because this field is transient, Java serialization leaves the source node out of a restored
     * copy.
     */
    private transient Object originalXmlSource;

    public VideoURLEx() {
        // isValid starts as false rather than null, so index 4 of getProperty returns false for an
        // object that was never loaded.
        this.isValid = false;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * A null URL is returned as NullValue.SKIP. The numeric and Boolean fields are returned as they are, and
     * an index past 4 gives null.
     */
    public Object getProperty(int i) {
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
                return this.isValid;
            }
            return null;
        }
    }

    public int getPropertyCount() {
        // This must stay equal to the number of indices that getProperty and getPropertyInfo
        // answer. Changing one without the others shifts serialization.
        return 5;
    }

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
            // Indices past 4 return here without the namespace being set.
            return;
        } else {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "isValid";
        }
        propertyInfo.namespace = "https://soap.example/ns/";
    }

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        // Each branch compares the element name exactly, so a differently cased name falls through
        // to the false at the end.
        if (propertyInfo.name.equals("URL")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.URL = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.URL = (String) obj;
                } else {
                    // A value of another type replaces URL with "", whereas the numeric and
                    // Boolean fields below ignore such values and keep their current ones.
                    this.URL = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("imageWidth")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.imageWidth = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    // Only a real Integer is taken directly. Any other non-NullValue type leaves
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
        } else if (!propertyInfo.name.equals("isValid")) {
            // An unknown name returns false without touching any field.
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        // Boolean.parseBoolean gives true only for "true", in any letter case. Any
                        // other text, including "1", gives false rather than failing.
                        this.isValid = Boolean.valueOf(Boolean.parseBoolean(obj.toString()));
                    }
                } else if (obj instanceof Boolean) {
                    this.isValid = (Boolean) obj;
                }
            }
            return true;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        // obj must be an ShimmerSetupCallback. A source that is not an SoapRequest is stored but loads nothing.
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        this.originalXmlSource = shimmerSetupCallback;
        if (shimmerSetupCallback instanceof SoapRequest) {
            SoapRequest soapRequest = (SoapRequest) shimmerSetupCallback;
            int propertyCount = soapRequest.getPropertyCount();
            // Each child is dispatched by name, so their order matters only when a name repeats,
            // in which case the last value wins.
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }

    /**
     * This is null until loadFromSoap receives a non-null source, and it is null again in a copy
     * restored by Java serialization.
     */
    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }
}
