package com.obrinia.wcf;

public class EventMetaDataResults extends com.obrinia.wcf.WebMethodResults
{
  public ArrayOfEventClassInfo EventClassCollection;
  public Boolean IsSecurityUpdateRequired;

  public EventMetaDataResults() {
    // Stays FALSE unless the response carries the element with a usable value.
    IsSecurityUpdateRequired = Boolean.FALSE;
  }

  public boolean loadProperty(ov.k_2 element, soap.SoapRequest xmlobject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    Object obj = element.n;

    if(element.k.equals("EventClassCollection"))
    {
      if(obj != null)
      {
        EventClassCollection = (ArrayOfEventClassInfo)xenv.get(obj, com.obrinia.wcf.ArrayOfEventClassInfo.class, false);
      }
      return true;
    }

    if(element.k.equals("IsSecurityUpdateRequired"))
    {
      // Boolean.valueOf yields true only for "true" in any letter case, and false for any other
      // text. Values of other types leave the field unchanged.
      if(obj != null)
        if(obj instanceof soap.NullValue) {
          if(((soap.NullValue)obj).toString() != null) {
            IsSecurityUpdateRequired = Boolean.valueOf(((soap.NullValue)obj).toString());
          }
        }
        else if (obj instanceof Boolean) {
          IsSecurityUpdateRequired = (Boolean)obj;
        }
      return true;
    }
    return super.loadProperty(element,xmlobject,xenv);
  }

  public void setProperty(int idx, Object obj)
  {
  }

  public Object getProperty(int idx)
  {
    // With a base count of 4, EventClassCollection is index 4 and IsSecurityUpdateRequired is
    // index 5.
    int indexStart = super.getPropertyCount();
    if (idx==indexStart+0)
    {
        if(EventClassCollection == null) {
            return soap.NullValue.NULL;
        }
      return EventClassCollection;
    }
    if (idx==indexStart+1)
    {
      // Returned directly and never replaced by NullValue.NULL.
      return IsSecurityUpdateRequired;
    }

    return super.getProperty(idx);
  }

  public int getPropertyCount()
  {
    return super.getPropertyCount() + 2;
  }

  public void getPropertyInfo(int idx, java.util.Hashtable ht, ov.k_2 pi)
  {
    int indexStart = super.getPropertyCount();
    if (idx==indexStart+0)
    {
      pi.o = ov.k_2.w;
      pi.k = "EventClassCollection";
      pi.l = "https://services.example/TC2/";
    }

    if (idx==indexStart+1)
    {
      pi.o = ov.k_2.v;
      pi.k = "IsSecurityUpdateRequired";
      pi.l = "https://services.example/TC2/";
    }

    super.getPropertyInfo(idx,ht,pi);
  }

  public void loadFromSoap(Object obj, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    if (obj == null) {
        return;
    }
    final soap.ShimmerSetupCallback xmlobject = (soap.ShimmerSetupCallback)obj;
    super.loadFromSoap(obj,xenv);
  }

}
