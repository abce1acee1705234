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
 * The layout matches VideoURL except that index 4 is the Boolean isValid instead of cameratype.
 * Indices and names must stay aligned across the three methods.
 */
public class VideoURLEx extends a_2 implements g_2, Serializable {
    public String URL;
    public Integer imageWidth = 0;
    public Integer imageHeight = 0;
    public Integer videoType = 0;
    public Boolean isValid;
    /**
     * This field is transient, so it is null after Java deserialization.
     */
    private transient Object originalXmlSource;

    /**
     * isValid starts false, so a reply without that element reads as not valid rather than null.
     */
    public VideoURLEx() {
        this.isValid = false;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * A null URL is returned as m.n. The numeric and Boolean fields are returned as they are, and
     * an index past 4 gives null.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.URL != null ? this.URL : m.n;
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
        return 5;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        if (i == 0) {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "URL";
        } else if (i == 1) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "imageWidth";
        } else if (i == 2) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "imageHeight";
        } else if (i == 3) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "videoType";
        } else if (i != 4) {
            // Any other index leaves propertyInfo, including its namespace, unchanged.
            return;
        } else {
            propertyInfo.o = k_2.v;
            propertyInfo.k = "isValid";
        }
        propertyInfo.l = "https://soap.example/ns/";
    }

    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("URL")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.URL = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.URL = (String) obj;
                } else {
                    this.URL = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("imageWidth")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.imageWidth = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.imageWidth = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("imageHeight")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.imageHeight = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.imageHeight = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("videoType")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.videoType = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.videoType = (Integer) obj;
                }
            }
            return true;
        } else if (!propertyInfo.k.equals("isValid")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        // Any text but "true" in any letter case, such as "1", yields false.
                        // parseBoolean does not throw.
                        this.isValid = Boolean.valueOf(Boolean.parseBoolean(obj.toString()));
                    }
                } else if (obj instanceof Boolean) {
                    // A value of another type leaves isValid unchanged.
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
        // obj must be an a_2. A source that is not an l_2 is stored but loads nothing.
        a_2 shimmerSetupCallback = (a_2) obj;
        this.originalXmlSource = shimmerSetupCallback;
        if (shimmerSetupCallback instanceof l_2) {
            l_2 soapRequest = (l_2) shimmerSetupCallback;
            int propertyCount = soapRequest.getPropertyCount();
            // A repeated name is overwritten by its later occurrence.
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.f(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }

    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }
}
