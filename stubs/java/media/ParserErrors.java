// Stand-in for a failure type of the media library whose MP4 sniffer is merged into
// AnalyticsTagger: the sniffer declares it among the errors reading a file can raise.
package media;

import java.io.IOException;

public final class ParserErrors {
    private ParserErrors() {
    }

    public static class Failure extends IOException {
        public Failure(String message) {
            super(message);
        }
    }
}
