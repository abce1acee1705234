// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: stream, file and intent helpers. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Closing, flushing, files, payload conversion and opening the links of tapped notifications.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream; a failure is logged. */
    public static void close(Closeable closeable, LiveLogger logger) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            logger.log(6, "Failed to close stream", e);
        }
    }

    public static void flush(Flushable flushable, LiveLogger logger) {
        if (flushable == null) {
            return;
        }
        try {
            flushable.flush();
        } catch (IOException e) {
            logger.log(6, "Failed to flush stream", e);
        }
    }

    /** Deletes the directory and everything in it. */
    public static boolean deleteDirectory(File directory, LiveLogger logger) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child, logger);
                } else if (!child.delete()) {
                    logger.log(5, "Failed to delete " + child, null);
                }
            }
        }
        return directory.delete();
    }

    /** Unzips directory/fileName into destination; entries leaving it are skipped. */
    public static boolean unzip(String directory, String destination, String fileName, LiveLogger logger) {
        if (destination == null) {
            return false;
        }
        File target = new File(destination);
        try (ZipFile zip = new ZipFile(new File(directory, fileName))) {
            for (java.util.Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(target.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            logger.log(6, "Failed to unzip " + fileName, e);
            return false;
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static Bundle toBundle(Map<String, String> message) {
        Bundle bundle = new Bundle();
        if (message != null) {
            for (Map.Entry<String, String> entry : message.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    /** Opens the link in a new task; false when there is no link or nothing handles it. */
    public static boolean openDeepLink(Context context, String url, int flags, NotificationCampaign campaign, Bundle extras,
            LiveLogger logger) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(flags);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            logger.log(4, "No activity handles the deep link " + url, null);
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    /** Opens the in-app link, falling back to the deep link and then to the app. */
    public static void openMiDeepLink(ProviderContext context, String miDeepLinkUrl, String deepLinkUrl, Intent intent, int flags,
            NotificationCampaign campaign, Bundle extras, LiveLogger logger) {
        Context appContext = ((Analytics) context).appContext;
        if (!openDeepLink(appContext, miDeepLinkUrl, flags, campaign, extras, logger)
                && !openDeepLink(appContext, deepLinkUrl, flags, campaign, extras, logger)) {
            openFallbackIntent(context, intent, campaign, logger);
        }
    }

    /** Opens the app's launch activity with the notification's extras. */
    public static void openFallbackIntent(ProviderContext context, Intent intent, NotificationCampaign campaign, LiveLogger logger) {
        Context appContext = ((Analytics) context).appContext;
        Intent launch = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (launch == null) {
            logger.log(4, "The app has no launch activity to open", null);
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.getExtras() != null) {
            launch.putExtras(intent.getExtras());
        }
        appContext.startActivity(launch);
    }
}
