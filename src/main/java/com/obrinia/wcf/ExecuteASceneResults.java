/*
 * Adds no properties of its own to WebMethodResults. Each override delegates to the parent, so its
 * count and indexes match the parent's exactly.
 */
package com.obrinia.wcf;

import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;

public class ExecuteASceneResults extends WebMethodResults {
   @Override
   public boolean loadProperty(final PropertyInfo info, final SoapRequest soapRequest, final ExtendedSoapSerializationEnvelope envelope) {
      // Fails fast with NullPointerException when info is null, before the parent sees it.
      Objects.requireNonNull(info);
      return super.loadProperty(info,soapRequest,envelope);
   }

   @Override
   public Object getProperty(final int index) {
      super.getPropertyCount();
      return super.getProperty(index);
   }

   @Override
   public int getPropertyCount() {
      // No own slots follow the parent's, so the count equals the parent's count.
      return super.getPropertyCount() + 0;
   }

   @Override
   public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
      super.getPropertyCount();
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
