/*
 * Maps an event type between SOAP child elements and fields: an id, a description and a modifier
 * collection, all carried as properties rather than attributes. loadFromSoap keeps the source
 * object and passes each child to loadProperty, which matches by element name and converts by
 * value type. For writing, getPropertyInfo and getProperty share the index order 0 id, 1
 * description, 2 collection, and getPropertyCount must equal that number.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class EventTypeInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
   public Long EventTypeID;
   public String EventTypeDescription;
   public ArrayOfEventModifierInfo EventModifierCollection;

   private transient Object __source;

   /**
    * The id defaults to 0, so a response without it gives 0, not null.
    */
   public EventTypeInfo() {
      this.EventTypeID = 0L;
   }

   public boolean loadProperty(final PropertyInfo info, final SoapRequest soapRequest, final ExtendedSoapSerializationEnvelope envelope) {
      final var value = info.value;

      if (info.name.equals("EventTypeID")) {
         if (value != null) {
            // A NullValue carries its text through toString; for example, text "17" becomes 17L. A
            // Long is taken as is, and any other type leaves the id unchanged.
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.EventTypeID = Long.valueOf(nv.toString());
               }
            }
            else if (value instanceof Long) {
               this.EventTypeID = (Long) value;
            }
         }
      }
      else if (info.name.equals("EventTypeDescription")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.EventTypeDescription = nv.toString();
               }
            }
            else if (value instanceof String) {
               this.EventTypeDescription = (String) value;
            }
            else {
               // Unlike the id, a description of unexpected type is not ignored but replaced by an
               // empty string.
               this.EventTypeDescription = "";
            }
         }
      }
      else if (info.name.equals("EventModifierCollection")) {
         if (value != null) {
            this.EventModifierCollection = (ArrayOfEventModifierInfo) envelope.get(value, ArrayOfEventModifierInfo.class, false);
         }
      }
      else {
         // Returning false tells the caller the name was not recognised.
         return false;
      }

      return true;
   }

   public Object getOriginalXmlSource() {
      return this.__source;
   }

   @Override
   public Object getProperty(final int index) {
      int i = 0;
      if (index == i++) {
         // The id is returned as is, without the NullValue.SKIP mapping used for the other two
         // slots.
         return this.EventTypeID;
      }
      if (index == i++) {
         return this.EventTypeDescription == null ? NullValue.SKIP : this.EventTypeDescription;
      }
      if (index == i++) {
         return this.EventModifierCollection == null ? NullValue.SKIP : this.EventModifierCollection;
      }
      return null;
   }

   @Override
   public int getPropertyCount() {
      return 3;
   }

   /**
    * This index order must match getProperty; an index of 3 or more leaves info unchanged.
    */
   @Override
   public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
      int i = 0;
      if (index == i++) {
         info.type = PropertyInfo.LONG_CLASS;
         info.name = "EventTypeID";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "EventTypeDescription";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.OBJECT_CLASS;
         info.name = "EventModifierCollection";
         info.namespace = "https://services.example/TC2/";
      }
   }

   public void loadFromSoap(final Object soapObject, final ExtendedSoapSerializationEnvelope __envelope) {
      if (soapObject == null) {
         return;
      }
      final var me = (ShimmerSetupCallback) soapObject;
      this.__source = me;
      if (me instanceof SoapRequest) {
         final SoapRequest soapRequest = (SoapRequest) me;
         final var propertyCount = soapRequest.getPropertyCount();
         for (int i = 0; i < propertyCount; i++) {
            final var propertyInfo = soapRequest.getPropertyInfoAt(i);
            // The result is ignored, so unknown elements are skipped.
            this.loadProperty(propertyInfo, soapRequest, __envelope);
         }
      }
   }

   @Override
   public void setProperty(final int index, final Object value) {
   }

}
