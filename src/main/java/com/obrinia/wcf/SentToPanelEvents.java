package com.obrinia.wcf;

import androidx.fragment.app.l_2;

import java.util.Hashtable;
import java.util.Objects;

import ov.a_2;
import ov.b_2;
import ov.k_2;

/**
 * Carries its two own values as attributes, not child elements. Its element set is exactly that of
 * NotificationInfoBase.
 */
public class SentToPanelEvents extends NotificationInfoBase {
    public Integer NotificationTypeID = 0;
    public String CustomNotificationMessage;

    @Override
    public boolean loadProperty(k_2 pi, ov.l_2 obj, ExtendedSoapSerializationEnvelope envelope) {
        // Throws NullPointerException on a null pi before the parent sees it.
        Objects.requireNonNull(pi);
        return super.loadProperty(pi, obj, envelope);
    }

    @Override
    public Object getProperty(int index) {
        super.getPropertyCount();
        return super.getProperty(index);
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public int getPropertyCount() {
        // Adds no child elements, so the count equals the parent's.
        return super.getPropertyCount() + 0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
        super.getPropertyCount();
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject != null) {
            a_2 obj = (a_2) soapObject;
            // The parent loads first, then attributes set this class's fields. A missing attribute
            // leaves NotificationTypeID at 0 and the message at null.
            super.loadFromSoap(soapObject, envelope);
            if (obj.hasAttribute("CustomNotificationMessage")) {
                Object attribute = obj.getAttribute("CustomNotificationMessage");
                if (attribute != null) {
                    this.CustomNotificationMessage = attribute.toString();
                }
            }
            if (obj.hasAttribute("NotificationTypeID")) {
                Object typeAttribute = obj.getAttribute("NotificationTypeID");
                if (typeAttribute != null) {
                    this.NotificationTypeID = l_2.f(typeAttribute);
                }
            }
        }
    }

    @Override
    public int getAttributeCount() {
        // Own attributes follow the parent's: the message at spCnt and the type ID at spCnt + 1.
        // With 3 parent attributes they are indexes 3 and 4.
        return super.getAttributeCount() + 2;
    }

    @Override
    public void setAttribute(b_2 info) {
    }

    @Override
    public void getAttributeInfo(int index, b_2 info) {
        int spCnt = super.getAttributeCount();
        if (index == spCnt + 0) {
            info.k = "CustomNotificationMessage";
            info.l = "";
            String str = this.CustomNotificationMessage;
            // A null field leaves info.n unchanged.
            if (str != null) {
                info.n = str;
            }
        }
        if (index == spCnt + 1) {
            info.k = "NotificationTypeID";
            info.l = "";
            Integer num = this.NotificationTypeID;
            if (num != null) {
                info.n = num;
            }
        }
        if (index < spCnt) {
            super.getAttributeInfo(index, info);
        }
    }

    @Override
    public void getAttribute(int index, b_2 info) {
    }
}
