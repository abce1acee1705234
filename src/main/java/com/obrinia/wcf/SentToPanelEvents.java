/*
 * Adds two attributes, CustomNotificationMessage and NotificationTypeID, to the notification data
 * of NotificationInfoBase, while its SOAP properties are all the inherited ones. Loading lets the
 * parent read its part first and then copies each attribute the container carries. On output, the
 * two attributes are numbered right after the parent's, so getAttributeCount and getAttributeInfo
 * must agree on that offset.
 */
package com.obrinia.wcf;

import androidx.fragment.app.l_2;

import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.PropertyInfo;

public class SentToPanelEvents extends NotificationInfoBase {
    public Integer NotificationTypeID = 0;
    public String CustomNotificationMessage;

    @Override
    public boolean loadProperty(PropertyInfo pi, soap.SoapRequest obj, ExtendedSoapSerializationEnvelope envelope) {
        // A null pi throws NullPointerException here, before the parent sees it.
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
        // Adds no properties of its own; the two extra fields travel only as attributes.
        return super.getPropertyCount() + 0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        super.getPropertyCount();
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject != null) {
            ShimmerSetupCallback obj = (ShimmerSetupCallback) soapObject;
            super.loadFromSoap(soapObject, envelope);
            // Each attribute is optional: when it is absent or null, the field keeps its earlier
            // value, which for NotificationTypeID starts at 0.
            if (obj.hasAttribute("CustomNotificationMessage")) {
                Object attribute = obj.getAttribute("CustomNotificationMessage");
                if (attribute != null) {
                    this.CustomNotificationMessage = attribute.toString();
                }
            }
            if (obj.hasAttribute("NotificationTypeID")) {
                Object typeAttribute = obj.getAttribute("NotificationTypeID");
                if (typeAttribute != null) {
                    // The attribute object is passed as it is to l_2.parseInteger.
                    this.NotificationTypeID = l_2.parseInteger(typeAttribute);
                }
            }
        }
    }

    @Override
    public int getAttributeCount() {
        // Two more than the parent, matching indices spCnt and spCnt + 1 in getAttributeInfo.
        return super.getAttributeCount() + 2;
    }

    @Override
    public void setAttribute(AttributeInfo info) {
    }

    @Override
    public void getAttributeInfo(int index, AttributeInfo info) {
        int spCnt = super.getAttributeCount();
        // Example: if the parent has 3 attributes, index 3 describes CustomNotificationMessage, 4
        // describes NotificationTypeID, and 0 to 2 go to the parent.
        if (index == spCnt + 0) {
            info.name = "CustomNotificationMessage";
            info.namespace = "";
            String str = this.CustomNotificationMessage;
            // A null field leaves info.value unchanged.
            if (str != null) {
                info.value = str;
            }
        }
        if (index == spCnt + 1) {
            info.name = "NotificationTypeID";
            info.namespace = "";
            Integer num = this.NotificationTypeID;
            if (num != null) {
                info.value = num;
            }
        }
        if (index < spCnt) {
            super.getAttributeInfo(index, info);
        }
    }

    @Override
    public void getAttribute(int index, AttributeInfo info) {
    }
}
