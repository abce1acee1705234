/*
 * Extends WebMethodResults with two child properties, a list of event records and a HasMore flag,
 * placed after the parent's properties. loadProperty claims these two names and passes any other
 * name to the parent. getProperty and getPropertyInfo both use the same offset from
 * super.getPropertyCount().
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class EventsResult extends WebMethodResults {
   public ArrayOfEventRecord Events;
   public Boolean HasMore;

   public EventsResult() {
      // HasMore starts false, so a response without that element reads as false.
      this.HasMore = false;
   }

   @Override
   public boolean loadProperty(final PropertyInfo info, final SoapRequest soapRequest, final ExtendedSoapSerializationEnvelope envelope) {
      final var value = info.value;

      if (info.name.equals("Events")) {
         if (value != null) {
            this.Events = (ArrayOfEventRecord) envelope.get(value, ArrayOfEventRecord.class, false);
         }
      }
      else if (info.name.equals("HasMore")) {
         if (value != null) {
            // The NullValue's text goes through Boolean.valueOf, which yields true only for "true"
            // in any letter case. Any other text, such as "1", gives false.
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.HasMore = Boolean.valueOf(nv.toString());
               }
            }
            else if (value instanceof Boolean) {
               this.HasMore = (Boolean) value;
            }
         }
      }
      else {
         return super.loadProperty(info, soapRequest, envelope);
      }

      return true;
   }

   @Override
   public Object getProperty(final int index) {
      // With a parent count of n, Events sits at index n and HasMore at n + 1. Lower indexes fall
      // through to the parent.
      int i = super.getPropertyCount();
      if (index == i++) {
         return this.Events == null ? NullValue.SKIP : this.Events;
      }
      if (index == i++) {
         return this.HasMore;
      }
      return super.getProperty(index);
   }

   @Override
   public int getPropertyCount() {
      return super.getPropertyCount() + 2;
   }

   @Override
   public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
      int i = super.getPropertyCount();
      if (index == i++) {
         info.type = PropertyInfo.OBJECT_CLASS;
         info.name = "Events";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.BOOLEAN_CLASS;
         info.name = "HasMore";
         info.namespace = "https://services.example/TC2/";
      }
      // The parent is called for every index, after the branches above.
      super.getPropertyInfo(index, properties, info);
   }

   @Override
   public void loadFromSoap(final Object soapObject, final ExtendedSoapSerializationEnvelope __envelope) {
      if (soapObject == null) {
         return;
      }
      final var me = (ShimmerSetupCallback) soapObject;
      super.loadFromSoap(soapObject, __envelope);
   }

   @Override
   public void setProperty(final int index, final Object value) {
   }

}
