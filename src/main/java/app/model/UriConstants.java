/*
 * Holds a zero default constant and a listener that reports a counted number of rows on
 * completion.
 */
package app.model;

import android.net.Uri;

public class UriConstants {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public interface CompletionListener {
        void onComplete(long rowsCounted);
    }
}
