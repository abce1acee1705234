/*
 * Holds one outgoing binary part: its stream, its content type (octet-stream by default), a random
 * UUID content id and an inline flag.
 */
package app.soap.mtom;

import java.io.InputStream;
import java.io.Serializable;
import java.util.UUID;

public class Attachment implements Serializable {
    public boolean inline;
    public String contentId = UUID.randomUUID().toString();
    public String contentType = "application/octet-stream";
    public InputStream stream;

    public Attachment(InputStream stream) {
        this.stream = stream;
    }
}
