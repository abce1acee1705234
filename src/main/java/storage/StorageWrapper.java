// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the SDK's file locations. Analytics are recorded in memory and dropped; nothing is sent.
package storage;

import com.localytics.androidx.Analytics;
import com.localytics.androidx.ProviderContext;

import java.io.File;

/**
 * Where the SDK keeps its files: the app's files (or no-backup files) directory, under
 * ".localytics".
 */
public final class StorageWrapper {
    private StorageWrapper() {
    }

    public static String getBaseDirectory(ProviderContext context) {
        Analytics analytics = (Analytics) context;
        File root = analytics.useNoBackupStorage ? analytics.appContext.getNoBackupFilesDir()
                : analytics.appContext.getFilesDir();
        return root.getAbsolutePath() + File.separator + ".localytics";
    }

    public static String getStylesheetDirectoryPath(ProviderContext context) {
        return getBaseDirectory(context) + File.separator + "stylesheets";
    }

    /** True when the directory exists afterwards. */
    public static boolean createDirectory(String path) {
        File directory = new File(path);
        return directory.mkdirs() || directory.isDirectory();
    }
}
