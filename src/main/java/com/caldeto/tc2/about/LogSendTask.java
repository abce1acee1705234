/*
 * A Callable that does one of two jobs picked by type. Type 0 zips the files in the app's TC_LOGS
 * folder and opens a chooser of e-mail apps with the archive attached. Any other type appends a
 * string to the private file tempLog. AboutFragment runs type 0 through RxJava on an IO thread.
 * That job returns an empty String when the chooser was started and a message string otherwise.
 */
package com.caldeto.tc2.about;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.LogcatFileWriter;
import com.caldeto.tc2.core.utils.RemoteLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import constants.AppConstants;

import app.camera.util.CameraUtils;

public final class LogSendTask implements Callable {

    /**
     * Task runner type
     */
    public final int type;
    /**
     * Task runner payload
     */
    public final Object payload;

    public LogSendTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return zipAndSendLogs((AboutFragment) payload);

            default:
                return writeTempLog((String) payload);
        }
    }

    /**
     * Zips the log files and offers them for sending by e-mail
     */
    private String zipAndSendLogs(AboutFragment fragment) {
        LogcatFileWriter.getInstance();
        // The fragment must still be attached, because its activity supplies the files directory
        // and starts the chooser.
        Context applicationContext = fragment.getActivity();
        ArrayList<Uri> attachments = new ArrayList<>();
        String logDirPath = applicationContext.getFilesDir() + File.separator + "TC_LOGS";
        // The archive is written to Logs.zip in the files directory, and FileOutputStream
        // overwrites any earlier archive.
        File zipFile = new File(applicationContext.getFilesDir(), "Logs.zip");
        String zipPath = zipFile.getPath();
        // listFiles returns null when the folder is missing, so a missing folder and an empty one
        // both lead to the no-log-files message.
        File[] logFiles = new File(logDirPath).listFiles();
        if (logFiles != null && logFiles.length > 0) {
            try {
                byte[] buffer = new byte[1024];
                FileOutputStream fileOutputStream = new FileOutputStream(zipPath);
                ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
                for (File logFile : logFiles) {
                    // stop adding files once the archive has reached 25 MB
                    if (zipFile.length() / 1048576L >= 25L) {
                        break;
                    }
                    FileInputStream inputStream = new FileInputStream(logFile);
                    zipOutputStream.putNextEntry(new ZipEntry(logFile.getName()));
                    // Copies the file in chunks of up to 1024 bytes until read returns -1 at the
                    // end of the file.
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        zipOutputStream.write(buffer, 0, read);
                    }
                    zipOutputStream.closeEntry();
                    inputStream.close();
                }
                zipOutputStream.close();
            } catch (IOException e) {
                CameraUtils.logError("p", e.getMessage());
            }
            // The archive is attached whenever log files exist, even if an IOException was logged
            // above. It is shared as a FileProvider content URI, not as a file path.
            attachments.add(FileProvider.getUriForFile(applicationContext, "com.adssecurity.adsaniware.provider", zipFile));
        }
        if (!attachments.isEmpty()) {
            // ACTION_SENDTO with a bare mailto: URI is used only to find apps that handle e-mail;
            // the intents actually sent are built for each app below.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            // Getting the list of all the apps which can handle our intent
            List<ResolveInfo> resInfoList;
            // Android 13 and newer use the ResolveInfoFlags overload; both branches query with no
            // flags.
            if (AppHelper.isAndroid13OrNewer()) {
                resInfoList = fragment.context.getPackageManager().queryIntentActivities(emailIntent, PackageManager.ResolveInfoFlags.of(0L));
            } else {
                resInfoList = fragment.context.getPackageManager().queryIntentActivities(emailIntent, 0);
            }
            if (!resInfoList.isEmpty()) {
                ArrayList<String> bodyText = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                // The body reads "Issue logged from device : " followed by the manufacturer and
                // model with no space between them, then the Android release and the app version.
                sb.append("Issue logged from device : ").append(Build.MANUFACTURER).append(Build.MODEL).
                        append(", Android version : ").append(Build.VERSION.RELEASE).append(", App Version : ");
                Context appContext = AppContextHolder.instance.getContext();
                String appVersion = null;
                // If the package lookup throws, appVersion stays null and StringBuilder appends
                // the text "null".
                try {
                    appVersion = (AppHelper.isAndroid13OrNewer()
                            ? appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
                            PackageManager.PackageInfoFlags.of(0L))
                            : appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0)).versionName;
                    CameraUtils.logDebug("e0", "App version " + appVersion);
                } catch (Exception e) {
                    CameraUtils.logError("e0", "Non-Fatal Exception while getting app version: " + e);
                }
                sb.append(appVersion);
                // EXTRA_TEXT is passed as a one-element list, not as a plain string.
                bodyText.add(sb.toString());

                List<Intent> targetedShareIntents = new ArrayList<>();
                // Builds one ACTION_SEND_MULTIPLE intent per e-mail app, pinned to that app's
                // component, with the same recipients, subject, body and archive. Each is wrapped
                // in a LabeledIntent with the app's label and icon.
                for (ResolveInfo resInfo : resInfoList) {
                    Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    intent.setComponent(new ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name));
                    intent.putExtra(Intent.EXTRA_EMAIL, AppConstants.SUPPORT_EMAILS);
                    AppContextHolder contextHolder = AppContextHolder.instance;
                    intent.putExtra(Intent.EXTRA_SUBJECT, contextHolder.getContext().getString(R.string.msg_resideo_totalconnect_app));
                    intent.putExtra(Intent.EXTRA_TEXT, bodyText);
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
                    targetedShareIntents.add(new LabeledIntent(intent, resInfo.activityInfo.packageName, resInfo.loadLabel(contextHolder.getContext().getPackageManager()), resInfo.icon));
                }

                // The last app's intent becomes the chooser's main target and the rest are passed
                // as initial intents; with three apps, the third is the target and two are extras.
                // The list is non-empty here because resInfoList was checked.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size() - 1), null);
                LabeledIntent[] extraIntents = targetedShareIntents.toArray(new LabeledIntent[targetedShareIntents.size()]);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
                // The empty return tells the caller that the chooser was started.
                fragment.startActivity(chooserIntent);
                return "";
            } else {
                return AppContextHolder.instance.getContext().getString(R.string.msg_no_apps_can);
            }
        } else {
            return AppContextHolder.instance.getContext().getString(R.string.msg_log_files_not);
        }

    }

    /**
     * Appends the message's bytes, in the platform default charset, to tempLog in the app's
     * private files; openFileOutput creates the file if it does not exist. Any exception is only
     * logged, and the method returns false either way.
     */
    private boolean writeTempLog(String message) {
        try {
            CameraUtils.logInfo("u", "writing in File API Log " + message);
            Context context = AppContextHolder.instance.getContext();
            FileOutputStream outputStream;
            outputStream = context.openFileOutput("tempLog", Context.MODE_APPEND);
            try {
                outputStream.write(message.getBytes());
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            CameraUtils.logError("u", "Exception " + e);
        }

        return false;
    }
}
