/*
 * Extends NotificationInfoBase with five values carried as attributes, kept apart from the base's
 * properties. It adds no properties of its own, so property indexing, property metadata and child
 * loading all pass straight to the base. getAttributeCount and getAttributeInfo append the five
 * attributes after the base's attributes. loadFromSoap first lets the base read the node, then
 * reads each attribute by name from that same node and parses its text into Long, Boolean, Integer
 * or String. Attributes that are absent or null leave the constructor's starting values in place.
 */
package com.obrinia.wcf;

import androidx.fragment.app.l_2;

import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.PropertyInfo;

public class VideoTrigger extends NotificationInfoBase {
    public Long ScheduleID;
    public Boolean IsEditable;
    public Integer SecurityPanelStateCondition;
    public Long CameraID;
    public String CustomNotificationMessage;

    public VideoTrigger() {
        // ScheduleID and CameraID both start at zero through the shared 0L. IsEditable starts at
        // false, SecurityPanelStateCondition at 0 and CustomNotificationMessage at null.
        Long L = ScheduleID = 0L;
        IsEditable = false;
        SecurityPanelStateCondition = 0;
        CameraID = L;
    }

    public void setProperty(int i, Object obj) {
    }

    public void setAttribute(AttributeInfo responseMapper) {
    }

    public Object getProperty(int i) {
        int propertyCount = super.getPropertyCount();
        return super.getProperty(i);
    }

    /**
     * Adding zero keeps every property index owned by the base, so any change here must be matched
     * in getProperty and getPropertyInfo.
     */
    public int getPropertyCount() {
        return super.getPropertyCount() + 0;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        int propertyCount = super.getPropertyCount();
        super.getPropertyInfo(i, hashtable, propertyInfo);
    }

    public int getAttributeCount() {
        // The five extra attributes must stay in step with the five branches in getAttributeInfo
        // and the five names read in loadFromSoap. For example, a base count of 2 gives 7 here.
        return super.getAttributeCount() + 5;
    }

    /**
     * These attributes follow the base's. With a base count of N, ScheduleID is N and
     * CustomNotificationMessage is N+4. A null field leaves responseMapper.value as the caller passed
     * it, and only indices below N reach the base.
     */
    public void getAttributeInfo(int i, AttributeInfo responseMapper) {
        int attributeCount = super.getAttributeCount();
        if (i == attributeCount + 0) {
            responseMapper.name = "ScheduleID";
            responseMapper.namespace = "";
            if (this.ScheduleID != null) {
                responseMapper.value = this.ScheduleID;
            }
        }
        if (i == attributeCount + 1) {
            responseMapper.name = "IsEditable";
            responseMapper.namespace = "";
            if (this.IsEditable != null) {
                responseMapper.value = this.IsEditable;
            }
        }
        if (i == attributeCount + 2) {
            responseMapper.name = "SecurityPanelStateCondition";
            responseMapper.namespace = "";
            if (this.SecurityPanelStateCondition != null) {
                responseMapper.value = this.SecurityPanelStateCondition;
            }
        }
        if (i == attributeCount + 3) {
            responseMapper.name = "CameraID";
            responseMapper.namespace = "";
            if (this.CameraID != null) {
                responseMapper.value = this.CameraID;
            }
        }
        if (i == attributeCount + 4) {
            responseMapper.name = "CustomNotificationMessage";
            responseMapper.namespace = "";
            if (this.CustomNotificationMessage != null) {
                responseMapper.value = this.CustomNotificationMessage;
            }
        }
        if (i < attributeCount) {
            super.getAttributeInfo(i, responseMapper);
        }
    }

    public void getAttribute(int i, AttributeInfo responseMapper) {
    }

    public boolean loadProperty(PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        // A null propertyInfo fails here with NullPointerException before the base sees it.
        Objects.requireNonNull(propertyInfo);
        return super.loadProperty(propertyInfo, soapRequest, extendedSoapSerializationEnvelope);
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        // obj must be an ShimmerSetupCallback or the cast throws ClassCastException.
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        // The base loads the node first. Each attribute below is then applied only if the node has
        // it and its value is non-null, so a missing attribute keeps the current field value.
        super.loadFromSoap(obj, extendedSoapSerializationEnvelope);
        if (shimmerSetupCallback.hasAttribute("ScheduleID")) {
            Object attribute = shimmerSetupCallback.getAttribute("ScheduleID");
            if (attribute != null) {
                // Long.parseLong throws NumberFormatException on text such as "" or "12a", which
                // also stops the attributes after this one from being read. For example, "42"
                // gives 42L.
                this.ScheduleID = Long.valueOf(Long.parseLong(attribute.toString()));
            }
        }
        if (shimmerSetupCallback.hasAttribute("IsEditable")) {
            Object attribute2 = shimmerSetupCallback.getAttribute("IsEditable");
            if (attribute2 != null) {
                // Boolean.parseBoolean never throws. Only "true", in any letter case, gives true,
                // so "1" or "yes" sets IsEditable to false.
                this.IsEditable = Boolean.valueOf(Boolean.parseBoolean(attribute2.toString()));
            }
        }
        if (shimmerSetupCallback.hasAttribute("SecurityPanelStateCondition")) {
            Object attribute3 = shimmerSetupCallback.getAttribute("SecurityPanelStateCondition");
            if (attribute3 != null) {
                // l_2 here is the androidx.fragment.app import, which is why loadProperty spells
                // out soap.SoapRequest.
                this.SecurityPanelStateCondition = l_2.parseInteger(attribute3);
            }
        }
        if (shimmerSetupCallback.hasAttribute("CameraID")) {
            Object attribute4 = shimmerSetupCallback.getAttribute("CameraID");
            if (attribute4 != null) {
                // This uses the same parsing as ScheduleID, so non-numeric text throws before
                // CustomNotificationMessage is read.
                this.CameraID = Long.valueOf(Long.parseLong(attribute4.toString()));
            }
        }
        if (shimmerSetupCallback.hasAttribute("CustomNotificationMessage")) {
            Object attribute5 = shimmerSetupCallback.getAttribute("CustomNotificationMessage");
            if (attribute5 != null) {
                // Any non-null attribute object is stored through its toString, with no parsing or
                // trimming.
                this.CustomNotificationMessage = attribute5.toString();
            }
        }
    }
}
