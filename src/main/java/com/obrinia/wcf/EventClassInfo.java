/*
 * Maps an event class whose ID, description and type list all travel as child elements; this class
 * reads no XML attributes. loadFromSoap records the source, then hands each child property of a
 * soap.SoapRequest to loadProperty, which converts each value according to its runtime type.
 * getPropertyCount, getProperty and getPropertyInfo expose the same three fields at indexes 0 to 2
 * for writing.
 */
package com.obrinia.wcf;

public class EventClassInfo extends soap.ShimmerSetupCallback implements soap.SoapSerializable, java.io.Serializable
{
  public ArrayOfEventTypeInfo EventTypeCollection;
  public Long EventClassID;
  public String EventClassDescription;
  private transient Object __source;

  public EventClassInfo()
  {
    EventClassID = 0L;
  }

  public Object getOriginalXmlSource()
  {
    return __source;
  }


  public boolean loadProperty(soap.PropertyInfo element, soap.SoapRequest xmlobject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    Object obj = element.value;

    if(element.name.equals("EventClassID"))
    {
      // A soap.NullValue is parsed from its text, so "17" becomes 17L, and a Long is taken
      // directly. A null value or any other type leaves the ID unchanged, 0 by default.
      // Non-numeric text throws NumberFormatException.
      if(obj != null)
        if(obj instanceof soap.NullValue) {
          if(((soap.NullValue)obj).toString() != null) {
            EventClassID = Long.valueOf(((soap.NullValue)obj).toString());
          }
        }
        else if(obj instanceof Long) {
          EventClassID = (Long)obj;
        }
      return true;
    }
    if(element.name.equals("EventClassDescription"))
    {
      // The else branches belong to the inner if. A null value therefore leaves the description
      // untouched, while a value that is neither a NullValue nor a String sets it to the empty
      // string.
      if(obj != null)
        if(obj instanceof soap.NullValue) {
        if(((soap.NullValue)obj).toString() != null) {
          EventClassDescription = ((soap.NullValue)obj).toString();
        }
      }
      else if (obj instanceof String) {
        EventClassDescription = (String)obj;
      }
      else {
        EventClassDescription = "";
      }
      return true;
    }
    if(element.name.equals("EventTypeCollection"))
    {
      if(obj != null)
      {
        EventTypeCollection = (ArrayOfEventTypeInfo)xenv.get(obj, ArrayOfEventTypeInfo.class, false);
      }
      return true;
    }
    return false;
  }

  public void setProperty(int idx, Object obj)
  {
  }

  public Object getProperty(int idx)
  {
    if (idx==0)
    {
      // Returned as is, without the NullValue.SKIP substitution. The constructor's 0L keeps it
      // non-null unless a caller assigns null.
      return EventClassID;
    }

    if (idx==1)
    {
        if(EventClassDescription == null) {
            return soap.NullValue.SKIP;
        }
      return EventClassDescription;
    }

    if (idx==2)
    {
        if(EventTypeCollection == null) {
            return soap.NullValue.SKIP;
        }
      return EventTypeCollection;
    }

    // Any index outside 0 to 2 returns null.
    return null;
  }

  public int getPropertyCount()
  {
    return 3;
  }

  public void getPropertyInfo(int idx, java.util.Hashtable ht, soap.PropertyInfo pi)
  {
    if (idx==0)
    {
      // The index order matches getProperty: 0 is the ID, 1 the description and 2 the type list.
      // Any other index leaves pi unchanged.
      pi.type = soap.PropertyInfo.LONG_CLASS;
      pi.name = "EventClassID";
      pi.namespace = "https://services.example/TC2/";
    }

    if (idx==1)
    {
      pi.type = soap.PropertyInfo.STRING_CLASS;
      pi.name = "EventClassDescription";
      pi.namespace = "https://services.example/TC2/";
    }

    if (idx==2)
    {
      pi.type = soap.PropertyInfo.VECTOR_CLASS;
      pi.name = "EventTypeCollection";
      pi.namespace = "https://services.example/TC2/";
    }
  }

  public void loadFromSoap(Object obj, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    if (obj == null) {
        return;
    }
    final soap.ShimmerSetupCallback xmlobject = (soap.ShimmerSetupCallback)obj;
    {
      __source = xmlobject;
      if(xmlobject instanceof soap.SoapRequest) {
          soap.SoapRequest xsoapmsg = (soap.SoapRequest)xmlobject;
          int ncnt = xsoapmsg.getPropertyCount();
          // The results of loadProperty are ignored, so unknown element names are dropped
          // silently.
          for(int i = 0; i < ncnt; i++)
            loadProperty(xsoapmsg.getPropertyInfoAt(i), xsoapmsg, xenv);

      }
    }
  }

}
