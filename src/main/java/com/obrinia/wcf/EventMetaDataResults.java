/*
 * Extends the base web-method result with an event class list and a security-update flag. Both are
 * placed after the superclass's properties, at indexes that start from its property count.
 * loadProperty keeps these two element names and hands the rest to the superclass. loadFromSoap
 * itself only checks for null and then defers to the superclass.
 */
package com.obrinia.wcf;

public class EventMetaDataResults extends com.obrinia.wcf.WebMethodResults
{
  public ArrayOfEventClassInfo EventClassCollection;
  public Boolean IsSecurityUpdateRequired;

  public EventMetaDataResults() {
    // The flag defaults to false, so it stays false when the element is missing.
    IsSecurityUpdateRequired = Boolean.FALSE;
  }

  public boolean loadProperty(soap.PropertyInfo element, soap.SoapRequest xmlobject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    Object obj = element.value;

    if(element.name.equals("EventClassCollection"))
    {
      if(obj != null)
      {
        EventClassCollection = (ArrayOfEventClassInfo)xenv.get(obj, com.obrinia.wcf.ArrayOfEventClassInfo.class, false);
      }
      return true;
    }

    if(element.name.equals("IsSecurityUpdateRequired"))
    {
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
    int indexStart = super.getPropertyCount();
    if (idx==indexStart+0)
    {
        if(EventClassCollection == null) {
            return soap.NullValue.SKIP;
        }
      return EventClassCollection;
    }
    if (idx==indexStart+1)
    {
      // Returned directly and never replaced by NullValue.SKIP.
      return IsSecurityUpdateRequired;
    }

    return super.getProperty(idx);
  }

  public int getPropertyCount()
  {
    // Two slots: the list at the base count and the flag one index above it.
    return super.getPropertyCount() + 2;
  }

  public void getPropertyInfo(int idx, java.util.Hashtable ht, soap.PropertyInfo pi)
  {
    int indexStart = super.getPropertyCount();
    if (idx==indexStart+0)
    {
      pi.type = soap.PropertyInfo.VECTOR_CLASS;
      pi.name = "EventClassCollection";
      pi.namespace = "https://services.example/TC2/";
    }

    if (idx==indexStart+1)
    {
      pi.type = soap.PropertyInfo.BOOLEAN_CLASS;
      pi.name = "IsSecurityUpdateRequired";
      pi.namespace = "https://services.example/TC2/";
    }

    // Called for every index, including the two filled above.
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
