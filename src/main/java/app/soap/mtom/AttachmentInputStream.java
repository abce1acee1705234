package app.soap.mtom;

import java.io.InputStream;

/**
 * Wraps a plain InputStream as a multipart body source, handing the stream over as is.
 */
public class AttachmentInputStream extends hu.a_2 {
    public final InputStream stream;

    public AttachmentInputStream(InputStream in) {
        this.stream = in;
    }

    @Override
    public InputStream a() {
        return stream;
    }
}
