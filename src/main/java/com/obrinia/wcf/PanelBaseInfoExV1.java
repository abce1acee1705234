/*
 * Extends PanelBaseInfoV1 with one more attribute, SyncSecDeviceFlag, appended after the parent's
 * attributes; it adds no child elements. The flag's index equals super.getAttributeCount(). So if
 * the parent reports n attributes, the flag sits at index n and the total becomes n + 1. Loading
 * lets the parent handle the source first, then reads the flag.
 */
package com.obrinia.wcf;

import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.PropertyInfo;
import soap.SoapRequest;

public class PanelBaseInfoExV1 extends PanelBaseInfoV1 {
    /**
     * Stays FALSE when the incoming element has no SyncSecDeviceFlag attribute.
     */
    public Boolean SyncSecDeviceFlag = Boolean.FALSE;

    @Override
    public void getAttributeInfo(int i, AttributeInfo attributeInfo) {
        int offset = super.getAttributeCount();
        if (i == 0 + offset) {
            attributeInfo.name = "SyncSecDeviceFlag";
            attributeInfo.namespace = "";
            if (this.SyncSecDeviceFlag != null) {
                attributeInfo.value = this.SyncSecDeviceFlag;
            }
        }

        // Indices below the offset go to the parent; indices above the flag's leave attributeInfo
        // untouched.
        if (i < offset) {
            super.getAttributeInfo(i, attributeInfo);
        }

    }

    @Override
    public void getAttribute(int i, AttributeInfo attributeInfo) {
    }

    @Override
    public int getAttributeCount() {
        return super.getAttributeCount() + 1;
    }

    @Override
    public Object getProperty(int location) {
        super.getPropertyCount();
        return super.getProperty(location);
    }

    @Override
    public int getPropertyCount() {
        // Adds no child elements of its own.
        return super.getPropertyCount() + 0;
    }

    @Override
    public void getPropertyInfo(int location, Hashtable hashtable, PropertyInfo info) {
        super.getPropertyCount();
        super.getPropertyInfo(location, hashtable, info);
    }

    @Override
    public boolean loadProperty(PropertyInfo pi, SoapRequest soapObject, ExtendedSoapSerializationEnvelope serializer) {
        // A null descriptor throws NullPointerException before the parent sees it.
        Objects.requireNonNull(pi);
        return super.loadProperty(pi, soapObject, serializer);
    }

    @Override
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope serializer) {
        if (source != null) {
            ShimmerSetupCallback soapObject;
            Object attribute;
            soapObject = (ShimmerSetupCallback)source;
            // The parent processes the source before the flag is read.
            super.loadFromSoap(source, serializer);
            if (soapObject.hasAttribute("SyncSecDeviceFlag")) {
                attribute = soapObject.getAttribute("SyncSecDeviceFlag");
                if (attribute != null) {
                    // Boolean.valueOf yields true only for "true" in any letter case; any other
                    // text gives false.
                    this.SyncSecDeviceFlag = Boolean.valueOf(attribute.toString());
                }
            }

        }
    }

    @Override
    public void setAttribute(AttributeInfo attribute) {
    }

    @Override
    public void setProperty(int location, Object value) {
    }
}
