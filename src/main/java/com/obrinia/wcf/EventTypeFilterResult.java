/*
 * Extends the shared WebMethodResults response with one extra child, the event type filter list,
 * placed after the parent's properties. Indexes below super.getPropertyCount() belong to the
 * parent, and the filter list takes the next index. Loading goes through super.loadFromSoap.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class EventTypeFilterResult extends WebMethodResults {
   public ArrayOfFilterEventType EventTypeFilters;

   @Override
   public boolean loadProperty(final PropertyInfo info, final SoapRequest soapRequest, final ExtendedSoapSerializationEnvelope envelope) {
      final var value = info.value;

      // A matching name is consumed here; any other name falls through to the parent's
      // loadProperty.
      if (info.name.equals("EventTypeFilters")) {
         if (value != null) {
            this.EventTypeFilters = (ArrayOfFilterEventType) envelope.get(value, ArrayOfFilterEventType.class, false);
         }
      }
      else {
         return super.loadProperty(info, soapRequest, envelope);
      }

      return true;
   }

   @Override
   public Object getProperty(final int index) {
      // This class's own slot starts at the parent's count. For example, a parent with 2
      // properties puts EventTypeFilters at index 2.
      int i = super.getPropertyCount();
      if (index == i++) {
         return this.EventTypeFilters == null ? NullValue.SKIP : this.EventTypeFilters;
      }
      return super.getProperty(index);
   }

   @Override
   public int getPropertyCount() {
      return super.getPropertyCount() + 1;
   }

   @Override
   public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
      int i = super.getPropertyCount();
      if (index == i++) {
         info.type = PropertyInfo.OBJECT_CLASS;
         info.name = "EventTypeFilters";
         info.namespace = "https://services.example/TC2/";
      }
      // The parent is called for every index, including the one just filled above.
      super.getPropertyInfo(index, properties, info);
   }

   @Override
   public void loadFromSoap(final Object soapObject, final ExtendedSoapSerializationEnvelope envelope) {
      if (soapObject == null) {
         return;
      }
      final var me = (ShimmerSetupCallback) soapObject;
      super.loadFromSoap(soapObject, envelope);
   }

   @Override
   public void setProperty(final int index, final Object value) {
   }

}
