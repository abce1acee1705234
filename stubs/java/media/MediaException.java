// Stand-in for a failure type of the media library merged into MediaDrmFactory: an I/O failure
// with a message built from its parts.
package media;

import java.io.IOException;

public class MediaException extends IOException {
    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MediaException create(String message, Throwable cause) {
        return new MediaException(message, cause);
    }
}
