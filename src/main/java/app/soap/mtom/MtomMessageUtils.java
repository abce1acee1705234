/*
 * Moves SOAP messages between an envelope and an HTTP connection, using MTOM multipart bodies when
 * the envelope is an MtomXmlSerializer with MTOM turned on. On the way out, writeMultipartRequest
 * puts the XML in a root part. Each entry of the serializer's attachments table follows in its own
 * part, under a Content-Id that matches the cid reference written into the XML. On the way in,
 * extractMultipartStream splits a multipart/related response and buffers each part in memory under
 * its content id through the serializer's destination manager. It registers an AttachmentRef per
 * part and returns the root part's bytes for parsing.
 */
package app.soap.mtom;

import androidx.appcompat.app.p_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

import ju.m;
import ju.n_2;

import nu.h_2;

import ou.l_2;
import ou.o_2;

public class MtomMessageUtils {

    /**
     * Only an MtomXmlSerializer whose mtomMode is not MTOM_None takes the multipart path. Any
     * other envelope, and an MTOM serializer with MTOM off and an empty table, gets the XML as the
     * whole body. Every exception leaves through sneakyThrow unchanged, so an IOException can
     * escape although none is declared.
     */
    public static void writeMultipartRequest(byte[] xmlBytes, pv.c_2 connection, soap.SoapSerializationEnvelope messageSerializer) {
        OutputStream request;

        try {
            String rootCid;
            if (messageSerializer instanceof MtomXmlSerializer) {
                MtomXmlSerializer ms = (MtomXmlSerializer) messageSerializer;

                // Attachments can travel only as parts of a multipart body, so a non-empty table
                // with MTOM off is refused before anything is sent.
                if (ms.mtomMode == MtomXmlSerializer.MTOM_None && ms.attachments.size() > 0) {
                    throw new IllegalArgumentException("To use attachments, you must turn on MTOM transfer by setting mtomMode to Manual or Automatic mode");
                }

                if (ms.mtomMode != MtomXmlSerializer.MTOM_None) {

                    connection.i();

                    // Version 120 asks only for application/soap+xml; any other version also
                    // accepts multipart/related and application/xop+xml.
                    connection.h("Accept", messageSerializer.version == 120 ? "application/soap+xml;charset=utf-8" : "text/xml;charset=utf-8, multipart/related,application/xop+xml");
                    connection.h("MIME-Version", "1.0");

                    // The boundary and the root Content-Id are fresh random UUIDs, so no two
                    // requests share them.
                    String multipartBoundary = "uuid:" + UUID.randomUUID().toString();
                    rootCid = "<rootpart*" + UUID.randomUUID().toString() + "@obrinia.com>";

                    // The start parameter repeats rootCid with its angle brackets, and the root
                    // part below gets the same Content-Id. That match is how the receiver tells
                    // the XML part from the attachments.
                    String multipartContentType = "multipart/related; " +
                            "start=\"" + rootCid + "\"; " +
                            "type=\"application/xop+xml\"; " +
                            "start-info=\"text/xml\"; " +
                            "boundary=\"" + multipartBoundary + "\"";

                    connection.h("Content-Type", multipartContentType);
                    // The whole multipart body goes to this stream, which the finally block closes
                    // whether or not writing succeeds.
                    request = connection.l();


                    try {
                        new nu.c_2();

                        //Create message part
                        h_2 mm = new h_2("alternative");

                        hu.e_2.a_2 rootPartBuilder = new hu.e_2.a_2();
                        rootPartBuilder.f(rootCid);

                        nu.b_2 contentTypeHeader = new nu.f();

                        // The body's top-level Content-Type is built from the same string sent
                        // with the connection, so its boundary and start agree with it.
                        String mpct = "Content-Type: " + multipartContentType;

                        hu.d_2<iu.d_2> codec = m.c;
                        gu.c_2 cs = gu.c_2.b;
                        pu.b_2 chars = c.b_2.l(mpct);

                        o_2 h = ou.p_2.d.b(chars);
                        contentTypeHeader.b(((n_2) codec).a(h, cs));

                        rootPartBuilder.e(mm);
                        ((nu.a_2) rootPartBuilder.d()).a = contentTypeHeader;

                        //Add root message part
                        nu.e_2 rootPart = new nu.e_2();

                        // The XML bytes are added first, so the root part comes before every
                        // attachment.
                        rootPart.e(new nu.c_2.a_2(xmlBytes));

                        rootPart.f("binary");

                        // The type=text/xml parameter matches the start-info value in the
                        // top-level Content-Type.
                        rootPart.c(ju.o_2.a("application/xop+xml", new ou.m("charset", "utf-8"),
                                new ou.m("type", "text/xml")));
                        rootPart.a(new o_2(null, -1, "Content-Id", rootCid));
                        nu.a_2 rootBodyPart = rootPart.d();
                        mm.a.add(rootBodyPart);
                        rootBodyPart.b(mm.b);

                        //Add attachments
                        Enumeration keys = ms.attachments.keys();
                        Enumeration values = ms.attachments.elements();
                        while (keys.hasMoreElements()) {
                            String key = (String) keys.nextElement();
                            Attachment attachment = (Attachment) values.nextElement();

                            nu.e_2 mBodyPart = new nu.e_2();

                            InputStream stream = attachment.stream;

                            AttachmentInputStream str = new AttachmentInputStream(stream);

                            mBodyPart.e(str);
                            mBodyPart.f("binary");

                            // Attachments made in Automatic mode by MtomXmlSerializer carry a null
                            // content type and end up with this default.
                            String contentType = attachment.contentType;
                            if(contentType == null){
                                contentType = "application/octet-stream";
                            }
                            mBodyPart.c(ju.o_2.a(contentType));

                            // The key is the contentId that MtomXmlSerializer.writeAttachment
                            // wrote into the XML as cid:<id>. Wrapping it in angle brackets makes
                            // this part answer that reference.
                            mBodyPart.a(new o_2(null, -1, "Content-Id", "<" + key + ">"));
                            nu.a_2 bodyPart = mBodyPart.d();
                            mm.a.add(bodyPart);
                            bodyPart.b(mm.b);
                        }
                        new c.b_2().Z(mm, request);
                        request.flush();
                    } catch (fu.a_2 e) {
                        e.printStackTrace();
                        throw new IOException(e.getMessage(), e);
                    } finally {
                        request.close();
                    }

                    // Returning here keeps the plain single-body write below for cases where the
                    // multipart path was not taken.
                    return;
                }
            }

            // On the plain path the body is exactly the XML bytes, and the length passed is their
            // count, e.g. 512 for a 512-byte envelope.
            connection.h("Content-Length", "" + xmlBytes.length);
            connection.f(xmlBytes.length);

            request = connection.l();
            request.write(xmlBytes, 0, xmlBytes.length);

            request.flush();
            request.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Returns the given stream untouched when no Content-Type header mentions multipart/related.
     * Otherwise the serializer must be an MtomXmlSerializer, and the root part is returned as a
     * new in-memory stream. When no root part is found, the given stream is returned.
     */
    public static InputStream extractMultipartStream(soap.SoapSerializationEnvelope serializer, InputStream inputStream, List headers) throws IOException {
        String multipartHeader = null;
        // There is no break, so when several headers match, the last one wins. Keys compare
        // without case, and entries with a null key are skipped.
        for (int headerIndex = 0; headerIndex < headers.size(); ++headerIndex) {
            http.HeaderProperty header = (http.HeaderProperty) headers.get(headerIndex);
            if (header.key != null && header.key.equalsIgnoreCase("Content-Type") && header.value.contains("multipart/related")) {
                multipartHeader = header.value;
            }
        }
        if (multipartHeader != null) {

            MtomXmlSerializer ser = (MtomXmlSerializer) serializer;

            // The value is split on both ; and = and read back in pairs. For example, '
            // type="application/xop+xml"; start="<root@x>"' gives type and start, with start
            // mapped to <root@x> once the quotes are removed. Keys are trimmed but values are not,
            // and an odd trailing piece is dropped.
            String[] header = multipartHeader.replace("multipart/related;", "").split(";|=");
            Hashtable params = new Hashtable();
            for (int i = 0; i < header.length - 1; i += 2) {
                params.put(header[i].trim(), header[i + 1].replace("\"", ""));
            }

            String rootCid = null;

            if (params.containsKey("start")) {
                rootCid = (String) params.get("start");
            }

            // isRootRead becomes true once the first part body has been read. It matters only when
            // the header has no start parameter.
            boolean isRootRead = false;
            AttachmentRef rootPartAttachment = null;
            AttachmentRef attachment = null;
            Hashtable attachments = new Hashtable();
            try {
                l_2 parser = new l_2();
                parser.b(inputStream, multipartHeader);

                int state = parser.f;
                // Loops over the parser's state values until one equals 14, maps each through
                // q.g_2.e and acts only on 10, 4 and 12. Any other value simply advances.
                while (state != 14) {
                    int evt = q.g_2.e(state);

                    switch (evt) {
                        case 10:
                            // Event 10 opens a new AttachmentRef that the following events fill
                            // in. Its random contentId stays unless a Content-Id header replaces
                            // it.
                            attachment = new AttachmentRef(ser.destinationManager);
                            break;
                        case 4:
                            ou.g_2 header1 = parser.g.b();
                            // Only Content-Id headers count, and only while an AttachmentRef is
                            // open.
                            if ((attachment != null) && header1.getName().equalsIgnoreCase("Content-Id")) {

                                ou.p_2 pp = new ou.p_2();
                                String cid = (String) pp.c((o_2) header1).l;
                                // A part becomes the root in three cases. Its id equals start,
                                // brackets included (e.g. both <root@x>). Or there is no start and
                                // no body has been read yet. Or it has no id and no root has been
                                // picked.
                                if ((cid == null && rootPartAttachment == null) || (cid != null && cid.equals(rootCid)) || (rootCid == null && isRootRead == false)) {
                                    rootPartAttachment = attachment;
                                } else {

                                    if (attachment.contentId != null) {
                                        attachments.put(attachment.contentId, attachment);
                                    }
                                }
                                // The stored id drops the angle brackets, so <part1@x> is kept as
                                // part1@x, the same form getIdFromHref takes from cid:part1@x.
                                attachment.contentId = cid == null ? attachment.contentId : cid.replace("<", "").replace(">", "");
                            }
                            break;
                        case 12:

                            ou.a_2 disp = (ou.a_2) parser.g.c();
                            String filename = disp.a;
                            // The AttachmentRef enters the serializer's table under its final id,
                            // and finishMTOMAttachments later passes that id to resolveReference.
                            ser.attachments.put(attachment.contentId, attachment);

                            ShimmerSetupCallback destinationManager = ser.destinationManager;
                            String cid = attachment.contentId;

                            p_2 pp = (p_2) destinationManager;

                            // The whole part is buffered in memory through 1024-byte reads and
                            // stored under the same id. The root lookup after the loop reads it
                            // back from there.
                            ByteArrayOutputStream os = new ByteArrayOutputStream();

                            ((Hashtable) pp.k).put(cid, os);

                            InputStream stream = parser.g.d();

                            byte[] dataIn = new byte[1024];
                            int readed = 0;
                            while ((readed = stream.read(dataIn)) != -1) {
                                os.write(dataIn, 0, readed);
                            }

                            // With no start parameter, the first part whose body is read becomes
                            // the root. Clearing attachment makes a later event 4 with no new
                            // event 10 a no-op.
                            if (rootCid == null && isRootRead == false) rootPartAttachment = attachment;
                            isRootRead = true;
                            attachment = null;
                            break;
                    }

                    state = parser.a();
                }

            } catch (fu.a_2 e) {
                e.printStackTrace();
                // The parser exception fu.a_2 becomes an IOException that keeps only its message.
                throw new IOException(e.getMessage());
            }

            // The root part's buffered bytes stand in for the response stream, so the envelope
            // parses only the XML part.
            if (rootPartAttachment != null) {
                ByteArrayOutputStream soapos = (ByteArrayOutputStream) ((Hashtable) ((p_2) ser.destinationManager).k).get(rootPartAttachment.contentId);
                return new ByteArrayInputStream(soapos.toByteArray());
            }


        }
        return inputStream;
    }
}
