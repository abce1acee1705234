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
 * The base for result types. ResultCode is index 0 and ResultData is 1, and subclasses number
 * their own elements starting from this class's count, 2.
 */
public class WebMethodResults extends a_2 implements g_2, Serializable {
    public String ResultData;
    public Integer ResultCode = 0;
    private transient Object originalXmlSource;

    public void setProperty(int i, Object obj) {
    }

    public Object getProperty(int i) {
        if (i == 0) {
            return this.ResultCode;
        }
        if (i == 1) {
            return this.ResultData != null ? this.ResultData : m.n;
        }
        return null;
    }

    public int getPropertyCount() {
        // Subclasses offset their indices by this value. Changing it shifts every subclass index.
        return 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        if (i == 0) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "ResultCode";
        } else if (i != 1) {
            return;
        } else {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "ResultData";
        }
        propertyInfo.l = "https://soap.example/ns/";
    }

    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("ResultCode")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.ResultCode = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.ResultCode = (Integer) obj;
                }
            }
            return true;
        } else if (!propertyInfo.k.equals("ResultData")) {
            // false tells a subclass delegating here that no class recognized the name.
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.ResultData = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.ResultData = (String) obj;
                } else {
                    // Null keeps the current ResultData, and a value that is neither m nor String
                    // becomes "".
                    this.ResultData = "";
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
        // This is stored before parsing, so it is set even when obj is not an l_2.
        this.originalXmlSource = shimmerSetupCallback;
        if (shimmerSetupCallback instanceof l_2) {
            l_2 soapRequest = (l_2) shimmerSetupCallback;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                // loadProperty is virtual, so a subclass override receives every child, its own
                // elements included. Later duplicates overwrite earlier ones.
                loadProperty(soapRequest.f(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }

    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }
}
