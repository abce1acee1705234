// Stands in for ksoap2's MarshalBase64 (org.ksoap2.serialization), which no registry serves.
package soap;

/**
 * Maps xsd:base64Binary to byte[] on an envelope, so such elements are read as bytes.
 */
public class MarshalBase64 {
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(SoapSerializationEnvelope.XSD, "base64Binary", byte[].class);
    }
}
