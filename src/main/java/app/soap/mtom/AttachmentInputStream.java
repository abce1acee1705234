/*
 * Presents a stream as a binary body and returns that same stream each time it is asked.
 */
package app.soap.mtom;

import java.io.InputStream;

public class AttachmentInputStream extends org.apache.james.mime4j.dom.BinaryBody {
    public final InputStream stream;

    public AttachmentInputStream(InputStream in) {
        this.stream = in;
    }

    @Override
    public InputStream getInputStream() {
        return stream;
    }
}
