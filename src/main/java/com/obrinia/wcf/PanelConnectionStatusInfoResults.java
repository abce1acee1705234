package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * The result is appended after the WebMethodResults properties, so its index is
 * super.getPropertyCount() rather than a fixed number.
 */
public class PanelConnectionStatusInfoResults extends WebMethodResults {
   public ArrayOfPanelConnectionStatusInfo PanelStatusInfo;

   @Override
   public boolean loadProperty(k_2 info, l_2 soapObject, ExtendedSoapSerializationEnvelope envelope) {
      Object value = info.n;
      if(info.k.equals("PanelStatusInfo")) {
         if(value != null) {
            this.PanelStatusInfo = (ArrayOfPanelConnectionStatusInfo)envelope.get(value, ArrayOfPanelConnectionStatusInfo.class, false);
         }

         return true;
      } else {
         // Names not matched here fall through to WebMethodResults.
         return super.loadProperty(info, soapObject, envelope);
      }
   }

   @Override
   public Object getProperty(int index) {
      // For example, if the base has 3 properties, PanelStatusInfo is index 3 and indexes 0–2 go
      // to the base. A null value is returned as m.n.
      return index == 0 + super.getPropertyCount()?(this.PanelStatusInfo == null?m.n:this.PanelStatusInfo):super.getProperty(index);
   }

   @Override
   public int getPropertyCount() {
      return 1 + super.getPropertyCount();
   }

   @Override
   public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
      if(index == 0 + super.getPropertyCount()) {
         info.o = k_2.w;
         info.k = "PanelStatusInfo";
         info.l = "https://services.caldeto.com/TC2/";
      }

      // This runs for every index, including the one filled in above.
      super.getPropertyInfo(index, properties, info);
   }

   @Override
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      if(source != null) {
         // the cast rejects sources of the wrong type
         a_2 container = (a_2)source;
         super.loadFromSoap(source, envelope);
      }
   }

   @Override
   public void setProperty(int index, Object value) {
   }
}
