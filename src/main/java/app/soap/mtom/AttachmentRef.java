/*
 * Record for a received part that carries only a content id, initially a random UUID.
 */
package app.soap.mtom;

import java.io.Serializable;
import java.util.UUID;

public class AttachmentRef implements Serializable {
    public String contentId = UUID.randomUUID().toString();

    public AttachmentRef(ShimmerSetupCallback obj) {

    }
}
