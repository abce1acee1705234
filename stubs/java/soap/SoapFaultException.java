// Stands in for ksoap2's SoapFault (org.ksoap2), which no registry serves.
package soap;

import java.io.IOException;

/**
 * A SOAP Fault read from a response body (SOAP 1.1 faultcode/faultstring, or the SOAP 1.2
 * Code/Reason pair).
 */
public class SoapFaultException extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;
    /** The text of the fault's detail element, if it had one. */
    public String detail;

    public SoapFaultException(String faultcode, String faultstring) {
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring
                + "' faultactor: '" + faultactor + "' detail: " + detail;
    }
}
