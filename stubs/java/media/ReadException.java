// Stand-in for a read failure of the media library whose MP4 sniffer is merged into
// AnalyticsTagger.
package media;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }
}
