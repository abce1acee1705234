/*
 * Extends NotificationInfoBase with one extra XML attribute, SceneID, and leaves its property list
 * unchanged: every property method forwards to the superclass. The attribute is appended after the
 * superclass attributes, at index super.getAttributeCount(). loadFromSoap lets the superclass load
 * first, then reads SceneID from the same element.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.AttributeInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class SceneTrigger extends NotificationInfoBase {

    @Override
    public Object getProperty(int propertyIndex) {
        int baseCount = super.getPropertyCount();

        return super.getProperty(propertyIndex);
    }

    @Override
    public void setProperty(int propertyIndex, Object data) {
    }

    @Override
    public int getPropertyCount() {
        return + 0 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        int baseCount = super.getPropertyCount();

        super.getPropertyInfo(propertyIndex, properties, propertyInfo);
    }

    @Override
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope eles) {
        return super.loadProperty(info, request, eles);
    }

    @Override
    public void getAttribute(int attrIndex, AttributeInfo info) {
    }

    @Override
    public void setAttribute(AttributeInfo info) {
    }

    @Override
    public int getAttributeCount() {
        // Adds one attribute to the base count. For example, with 2 base attributes the count is
        // 3, and index 2 is SceneID.
        return 1 + super.getAttributeCount();
    }

    @Override
    public void getAttributeInfo(int attrIndex, AttributeInfo info) {
        int baseCount = super.getAttributeCount();

        // When SceneID is null, name and namespace are still set but info.value is left as the
        // caller passed it.
        if (attrIndex == baseCount + 0) {
            info.name = "SceneID";
            info.namespace = "";
            if (this.SceneID != null) {
                info.value = this.SceneID;
            }
        }
        if (attrIndex < baseCount) super.getAttributeInfo(attrIndex, info);
    }

    @Override
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope eles) {
        if (soapObject == null) return;
        ShimmerSetupCallback element = (ShimmerSetupCallback)soapObject;

        super.loadFromSoap(soapObject, eles);

        // An absent or null attribute leaves SceneID unchanged, which is 0L on a new object.
        // Non-numeric text makes Long.valueOf throw NumberFormatException.
        if (element.hasAttribute("SceneID")) {
            Object attrValue = element.getAttribute("SceneID");
            if (attrValue != null) {
                this.SceneID = Long.valueOf(attrValue.toString());
            }
        }
    }

    public SceneTrigger() {
    }

    public Long SceneID = 0L;
}
