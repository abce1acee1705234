/*
 * Extends the SOAP envelope so that binary values can leave as MTOM attachments and received
 * attachments can be tied back to the parsed message. mtomMode sets the policy. 0 leaves values to
 * the base envelope; 1 turns only explicit Attachment objects into attachments. 2 also turns byte
 * arrays of at least mtomMinimumSize bytes, and every InputStream, into attachments. Each
 * attachment is stored in the attachments table under its content id and referenced from the XML
 * as cid:<id>. MtomMessageUtils builds request parts from that table and fills it from a response,
 * and parse resolves its entries afterwards.
 */
package app.soap.mtom;

import androidx.appcompat.app.p_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import soap.MarshalBase64;
import soap.PropertyInfo;
import soap.SoapSerializationEnvelope;

public class MtomXmlSerializer extends SoapSerializationEnvelope {
    public static final int MTOM_None = 0;
    public static final int MTOM_Manual = 1;
    public static final int MTOM_Automatic = 2;
    private static final String XOPNS = "http://www.w3.org/2004/08/xop/include";
    public int mtomMode = 0;
    public int mtomMinimumSize = 0;
    /**
     * Keyed by content id. It holds Attachment objects while writing and AttachmentRef objects
     * after a multipart response has been read.
     */
    public Hashtable attachments = new Hashtable();
    /**
     * MtomMessageUtils buffers each received part through this object, keyed by content id.
     */
    public ShimmerSetupCallback destinationManager = new p_2(5, null);

    public MtomXmlSerializer(int version) {
        super(version);
        new MarshalBase64().register(this);
    }

    public MtomXmlSerializer(int version, ShimmerSetupCallback destinationManager) {
        super(version);
        new MarshalBase64().register(this);
        setAttachmentDestinationManager(destinationManager);
    }

    private void writeAttachment(XmlSerializer serializer, Attachment attachment) throws IOException {
        // The first attachment stored under an id wins; a later one with the same id leaves the
        // table unchanged.
        if (!this.attachments.containsKey(attachment.contentId)) {
            this.attachments.put(attachment.contentId, attachment);
        }
        // Inline attachments become the text cid:<id>, and all others become an xop:Include
        // element whose href is cid:<id>. Either way the id is the table key that becomes the
        // part's Content-Id in the request.
        if (attachment.inline) {
            serializer.text("cid:" + attachment.contentId);
            return;
        }
        serializer.startTag(XOPNS, "Include");
        serializer.attribute("", "href", "cid:" + attachment.contentId);
        serializer.endTag(XOPNS, "Include");
    }

    public void setAttachmentDestinationManager(ShimmerSetupCallback destinationManager) {
        this.destinationManager = destinationManager;
    }

    /**
     * Unlike the byte-array overload, a stream gets no size check and the method always reports
     * true.
     */
    public boolean writeBinary(XmlSerializer xw, InputStream data, PropertyInfo propertyInfo, Object ns, boolean mtomHint, String contentType) throws IOException {
        if (this.mtomMode != 0) {
            Attachment attachment = new Attachment(data);
            attachment.inline = mtomHint;
            attachment.contentType = contentType;
            writeAttachment(xw, attachment);
        }
        return true;
    }

    public boolean writeBinary(XmlSerializer xw, byte[] data, PropertyInfo propertyInfo, Object ns, boolean mtomHint, String contentType) throws IOException {
        // Arrays below the minimum are not attached. With a minimum of 1024, a 500-byte array
        // returns false and the caller falls back to the base envelope; the default minimum of 0
        // lets every array through.
        if (data.length < this.mtomMinimumSize || this.mtomMode == 0) {
            return false;
        }
        Attachment attachment = new Attachment(new ByteArrayInputStream(data));
        attachment.inline = mtomHint;
        attachment.contentType = contentType;
        writeAttachment(xw, attachment);
        return true;
    }

    @Override
    public void writeElement(XmlSerializer serializer, Object element, PropertyInfo propertyInfo, Object ns) throws IOException {
        if (element instanceof SerializableBase) {
            // nothing is written for SerializableBase values
        } else if (this.mtomMode != 0) {
            if (element instanceof Attachment) {
                writeAttachment(serializer, (Attachment) element);
                return;
            } else if ((element instanceof byte[]) && this.mtomMode == 2) {
                // A byte array under the minimum makes writeBinary return false and falls through
                // to the base writer below.
                if (writeBinary(serializer, (byte[]) element, propertyInfo, ns, false, null)) return;
            } else if ((element instanceof InputStream) && this.mtomMode == 2) {
                writeBinary(serializer, (InputStream) element, propertyInfo, ns, false, null);
                return;
            }
            super.writeElement(serializer, element, propertyInfo, ns);
        } else {
            super.writeElement(serializer, element, propertyInfo, ns);
        }
    }

    @Override
    public void writeProperty(XmlSerializer writer, Object obj, PropertyInfo info) throws IOException {
        if ((obj instanceof SerializableBase) && this.mtomMode == 0) {
            // SerializableBase properties are rejected while MTOM is off
            throw new NullPointerException();
        } else {
            super.writeProperty(writer, obj, info);
        }
    }

    /**
     * Hands each collected entry to the base resolveReference under its content id.
     */
    private void finishMTOMAttachments() {
        Enumeration keys = this.attachments.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            resolveReference(key, this.attachments.get(key));
        }
    }

    @Override
    public String getIdFromHref(String href) {
        String href2 = href.trim();
        // Values shorter than three characters after trimming go to the base class. "cid:abc"
        // yields "abc", with the colon skipped.
        if (href2.length() >= 3 && href2.substring(0, 3).equalsIgnoreCase("cid")) {
            return href2.substring(4);
        }
        return super.getIdFromHref(href2);
    }

    @Override
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Attachments are resolved only after the base parse returns, so the whole message has
        // been read first.
        super.parse(parser);
        finishMTOMAttachments();
    }
}
