package media;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Makes a downloaded file show in the gallery by handing it to the media scanner.
 */
public final class MediaScannerHelper {
    public static final MediaScannerHelper INSTANCE = new MediaScannerHelper();

    private MediaScannerHelper() {
    }

    public void scanFile(String path, Context context) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
