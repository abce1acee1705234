/*
 * Extends the base web-method result with one child element, EnrollmentDetails, placed after the
 * superclass's properties when SOAP is read or written. Reading sends each element name to
 * loadProperty, which keeps EnrollmentDetails and passes every other name to the superclass.
 * Writing uses getPropertyCount, getProperty and getPropertyInfo with the same shifted index.
 */
package com.obrinia.wcf;

public class EnrollmentResults extends com.obrinia.wcf.WebMethodResults
{
  public EnrollmentDetails EnrollmentDetails;

  public EnrollmentResults()
  {
  }

  public boolean loadProperty(soap.PropertyInfo element, soap.SoapRequest xmlobject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    Object obj = element.value;
    // A matching element returns true even when its value is null, so the field keeps its old
    // value and the superclass never sees that name.
    if(element.name.equals("EnrollmentDetails"))
    {
      if(obj != null)
      {
        EnrollmentDetails = (EnrollmentDetails)xenv.get(obj, com.obrinia.wcf.EnrollmentDetails.class, false);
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
    // With a base count of 3, EnrollmentDetails is index 3. An unset field is returned as
    // soap.NullValue.SKIP rather than null.
    if (idx==super.getPropertyCount()+0)
    {
        if(EnrollmentDetails == null) {
            return soap.NullValue.SKIP;
        }
      return EnrollmentDetails;
    }
    return super.getProperty(idx);
  }

  public int getPropertyCount()
  {
    return super.getPropertyCount() + 1;
  }

  public void getPropertyInfo(int idx, java.util.Hashtable ht, soap.PropertyInfo pi)
  {
    if (idx==super.getPropertyCount()+0)
    {
      pi.type = EnrollmentDetails.class;
      pi.name = "EnrollmentDetails";
      pi.namespace = "https://services.example/TC2/";
    }
    // Runs for every index, this class's own slot included, after the branch above has filled pi.
    super.getPropertyInfo(idx,ht,pi);
  }

  public void loadFromSoap(Object obj, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    if (obj == null) {
        return;
    }
    // An obj of any other type throws ClassCastException here, before the superclass loads
    // anything.
    final soap.ShimmerSetupCallback xmlobject = (soap.ShimmerSetupCallback)obj;
    super.loadFromSoap(obj,xenv);
  }

}
