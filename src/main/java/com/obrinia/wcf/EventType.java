/*
 * Maps an event type between SOAP data and Java fields. Four scalar values travel as XML
 * attributes and one modifier collection travels as a child property. loadFromSoap keeps the
 * incoming object as the source and feeds every child property through loadProperty. It then reads
 * the four attributes by name, parsing the numeric ones with Long.valueOf. On the way out,
 * getAttributeInfo describes attribute slots 0 to 3, while getPropertyCount, getPropertyInfo and
 * getProperty describe the single child at index 0. Each index space must stay in step with its
 * own count method.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class EventType extends ShimmerSetupCallback implements SoapSerializable, Serializable {
   public Long EventTypeID;
   public Long EventGroupID;
   public ArrayOfEventModifierInfo EventModifierCollection;
   public String EventTypeDescription;
   public Long EventTypeCapabilities;

   private transient Object __source;

   /**
    * The numeric ids start at 0, so an element that lacks one of these attributes still yields 0
    * rather than null; the description and the collection start null.
    */
   public EventType() {
      this.EventTypeID = 0L;
      this.EventGroupID = 0L;
      this.EventTypeCapabilities = 0L;
   }

   @Override
   public void getAttribute(final int index, final AttributeInfo info) {
   }

   @Override
   public void setAttribute(final AttributeInfo info) {
   }

   @Override
   public int getAttributeCount() {
      // This count must equal the number of index branches in getAttributeInfo, which covers
      // indexes 0 to 3.
      return 4;
   }

   @Override
   public void getAttributeInfo(final int index, final AttributeInfo info) {
      // Each branch fills the name and namespace. A null field leaves info.value as the caller
      // supplied it, and an index outside 0 to 3 leaves info untouched.
      if (index == 0) {
         info.name = "EventTypeID";
         info.namespace = "";
         if (EventTypeID != null) {
            info.value = EventTypeID;
         }
      }

      if (index == 1) {
         info.name = "EventGroupID";
         info.namespace = "";
         if (EventGroupID != null) {
            info.value = EventGroupID;
         }
      }

      if (index == 2) {
         info.name = "EventTypeDescription";
         info.namespace = "";
         if (EventTypeDescription != null) {
            info.value = EventTypeDescription;
         }
      }

      if (index == 3) {
         info.name = "EventTypeCapabilities";
         info.namespace = "";
         if (EventTypeCapabilities != null) {
            info.value = EventTypeCapabilities;
         }
      }
   }

   /**
    * The modifier collection is the only child property read here. Any other name returns false so
    * the caller knows it was not consumed, and a null value keeps the previous collection.
    */
   public boolean loadProperty(final PropertyInfo info, final SoapRequest soapRequest, final ExtendedSoapSerializationEnvelope envelope) {
      final var value = info.value;

      if (info.name.equals("EventModifierCollection")) {
         if (value != null) {
            this.EventModifierCollection = (ArrayOfEventModifierInfo) envelope.get(value, ArrayOfEventModifierInfo.class, false);
         }
      }
      else {
         return false;
      }

      return true;
   }

   /**
    * Returns the object last passed to loadFromSoap, or null before any load. The field is
    * transient, so Java serialization drops it.
    */
   public Object getOriginalXmlSource() {
      return this.__source;
   }

   @Override
   public Object getProperty(final int index) {
      int i = 0;
      if (index == i++) {
         // An unset collection is reported as NullValue.SKIP. A plain null is returned only for an
         // out-of-range index.
         return this.EventModifierCollection == null ? NullValue.SKIP : this.EventModifierCollection;
      }
      return null;
   }

   @Override
   public int getPropertyCount() {
      return 1;
   }

   @Override
   public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
      int i = 0;
      // Index 0 is the only slot, which matches getPropertyCount returning 1; any other index
      // leaves info unchanged.
      if (index == i++) {
         info.type = PropertyInfo.OBJECT_CLASS;
         info.name = "EventModifierCollection";
         info.namespace = "https://services.example/TC2/";
      }
   }

   public void loadFromSoap(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
      if (soapObject == null) {
         return;
      }
      // The cast throws ClassCastException if the object is not a ShimmerSetupCallback.
      final var me = (ShimmerSetupCallback) soapObject;
      this.__source = me;
      if (me instanceof SoapRequest) {
         final SoapRequest soapRequest = (SoapRequest) me;
         final var propertyCount = soapRequest.getPropertyCount();
         for (int i = 0; i < propertyCount; i++) {
            final var propertyInfo = soapRequest.getPropertyInfoAt(i);
            // The boolean result is ignored, so unknown child elements are skipped without notice.
            this.loadProperty(propertyInfo, soapRequest, envelope);
         }
      }
      // Attributes are read after the child properties, and each is applied only when present and
      // non-null. For example, an attribute value "42" becomes 42L. Non-numeric text makes
      // Long.valueOf throw NumberFormatException, which ends the load with the later attributes
      // unread.
      if (me.hasAttribute("EventTypeID")) {
         final var obj = me.getAttribute("EventTypeID");
         if (obj != null) {
            this.EventTypeID = Long.valueOf(obj.toString());
         }
      }
      if (me.hasAttribute("EventGroupID")) {
         final var obj = me.getAttribute("EventGroupID");
         if (obj != null) {
            this.EventGroupID = Long.valueOf(obj.toString());
         }
      }
      if (me.hasAttribute("EventTypeDescription")) {
         final var obj = me.getAttribute("EventTypeDescription");
         if (obj != null) {
            this.EventTypeDescription = obj.toString();
         }
      }
      if (me.hasAttribute("EventTypeCapabilities")) {
         final var obj = me.getAttribute("EventTypeCapabilities");
         if (obj != null) {
            this.EventTypeCapabilities = Long.valueOf(obj.toString());
         }
      }
   }

   @Override
   public void setProperty(final int index, final Object value) {
   }

}
