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
 * A standalone element with five children in fixed order: URL, imageWidth, imageHeight, videoType,
 * cameratype. getProperty, getPropertyInfo and loadProperty must agree on each index and name.
 */
public class VideoURL extends a_2 implements g_2, Serializable {
    public String URL;
    public Integer imageWidth = 0;
    public Integer imageHeight = 0;
    public Integer videoType = 0;
    public String cameratype;
    /**
     * This field is transient, so Java serialization skips it and it is null after deserializing.
     */
    private transient Object originalXmlSource;

    @Override
    public void setProperty(int i, Object obj) {
    }

    @Override
    public Object getProperty(int i) {
        // Null strings come back as m.n. The Integer fields start at 0 and loadProperty never
        // assigns them null. Any index outside 0–4 gives null.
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
                return this.cameratype != null ? this.cameratype : m.n;
            } else {
                return null;
            }
        }
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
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
            // Outside 0–4, propertyInfo is left untouched, namespace included.
            return;
        } else {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "cameratype";
        }
        propertyInfo.l = "https://soap.example/ns/";
    }

    /**
     * Names match exactly and case-sensitively. An unknown name returns false and changes nothing.
     */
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
                    // Null keeps the current URL, and a value of any other type becomes "".
                    this.URL = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("imageWidth")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        // A value that is neither m nor Integer leaves the field unchanged, unlike
                        // the string fields, which fall back to "".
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
        } else if (!propertyInfo.k.equals("cameratype")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof m) {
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
        a_2 shimmerSetupCallback = (a_2) obj;
        // The source is kept even when it is not an l_2, in which case no fields are loaded.
        this.originalXmlSource = shimmerSetupCallback;
        if (shimmerSetupCallback instanceof l_2) {
            l_2 soapRequest = (l_2) shimmerSetupCallback;
            int propertyCount = soapRequest.getPropertyCount();
            // Children are applied in order, so when a name repeats, the later value wins.
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.f(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }

    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }
}
