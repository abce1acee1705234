/*
 * Copies the device's logcat output into rotating text files under logDirectory. startLogcat picks
 * the target through getLogFile: the newest file, or a new one when the directory is empty or the
 * newest file has reached 1 MB. It then clears the logcat buffer, and startLoggingTo stops any
 * earlier process and observer before launching "logcat -f" into that file. The shared instance
 * from getInstance holds the running process, the current file and the observer. logDirectory and
 * fileObserver must be assigned before startLogcat runs.
 */
package com.caldeto.tc2.core.utils;

import android.os.FileObserver;

import app.camera.util.CameraUtils;

import java.io.File;
import java.io.IOException;

public class LogcatFileWriter {

    private static final String TAG = "p";

    public boolean debugEnabled = false;
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static LogcatFileWriter instance;
    /**
     * The running "logcat -f" child process; startLoggingTo destroys it before starting the next
     * one.
     */
    public Process logcatProcess;
    public File currentLogFile;
    public FileObserver fileObserver;
    public String logDirectory;

    public static LogcatFileWriter getInstance() {
        if (instance == null) {
            instance = new LogcatFileWriter();
        }
        return instance;
    }

    /**
     * Returns the file with the latest lastModified time; when listFiles returns null, the result
     * is null and startLogcat only clears the buffer.
     */
    public final File getLogFile(String logDirectory) {
        synchronized (this) {
            File lastModifiedFile = null;
            File dir = new File(logDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File[] files = dir.listFiles();
            if (files != null) {
                if (files.length == 0) {
                    lastModifiedFile = createLogFile(logDirectory);
                } else {
                    synchronized (this) {
                        lastModifiedFile = files[0];
                        for (int i = 1; i < files.length; i++) {
                            if (lastModifiedFile.lastModified() < files[i].lastModified()) {
                                lastModifiedFile = files[i];
                            }
                        }
                    }
                    // Integer division rounds down: 1,048,575 bytes gives 1023 KB and 0 MB, so the
                    // file is kept; 1,048,576 bytes gives 1 MB and starts a new file.
                    long fileSizeInKB = lastModifiedFile.length() / 1024;
                    long fileSizeInMB = fileSizeInKB / 1024;
                    if (fileSizeInMB >= 1) {
                        lastModifiedFile = createLogFile(logDirectory);
                        synchronized (this) {
                            File dir2 = new File(this.logDirectory);
                            File[] files1 = dir2.listFiles();
                            // The count comes from a fresh listing taken after the new file
                            // exists, but the oldest file is picked from the earlier listing.
                            if (files1 != null) {//Delete the oldest file once more than 10 exist
                                if (files1.length > 10) {
                                    deleteOldestFile(files);
                                }
                            }
                        }
                    }
                }
            }
            return lastModifiedFile;
        }
    }

    /**
     * The returned File carries the path even if createNewFile returned false or threw
     * IOException, so it may not exist on disk yet.
     */
    public final synchronized File createLogFile(String logDirectory) {
        File newFile = null;
        try {
            newFile = new File(logDirectory, "Log_" + DateUtils2.getCurrentIsoDateTime() + ".txt");
            boolean result = newFile.createNewFile();
            if (debugEnabled) {
                CameraUtils.logInfo(TAG, "New file created : " + newFile.getName() + ", result = " + result);
            }
        } catch (IOException e) {
            if (debugEnabled) {
                CameraUtils.logErrorWithThrowable(TAG, "New file creation failed ", e);
            }
        }
        return newFile;

    }

    public final synchronized void deleteOldestFile(File[] files) {
        // Needs a non-empty array; on equal times the earlier entry is kept.
        File oldestFile = files[0];
        for (int i = 0; i < files.length; i++) {
            if (oldestFile.lastModified() > files[i].lastModified()) {
                oldestFile = files[i];
            }
        }
        if (debugEnabled) {
            CameraUtils.logDebug(TAG, "Deleting file: " + oldestFile.getName());
        }
        boolean result = oldestFile.delete();
        if (debugEnabled) {
            CameraUtils.logDebug(TAG, "File deleted : " + result);
        }
    }

    /**
     * The buffer is cleared and that process waited for before the writer starts, so the new file
     * does not begin with lines already logged.
     */
    public final synchronized void startLogcat() {
        try {
            File outputFile = getLogFile(logDirectory);
            //clears logcat buffer
            Process clearProcess = Runtime.getRuntime().exec("logcat -c");
            try {
                clearProcess.waitFor();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for callers; logging still starts.
                Thread.currentThread().interrupt();
            } finally {
                clearProcess.destroy();
            }
            if (outputFile != null) {
                startLoggingTo(outputFile);
            }
        } catch (IOException e) {
            if (debugEnabled) {
                CameraUtils.logErrorWithThrowable(TAG, "IOException: ", e);
            }
        }
    }

    public final synchronized void startLoggingTo(File outputFile) throws IOException {
        // Destroying the previous process first keeps two logcat writers from running into
        // different files at once.
        if (logcatProcess != null) {
            logcatProcess.destroy();
        }
        if (fileObserver != null) {
            fileObserver.stopWatching();
        }
        // Command to write logcat to file.
        String cmd = "logcat -f " + outputFile.getAbsolutePath();
        if (debugEnabled) {
            CameraUtils.logInfo(TAG, "starting to log to file : " + outputFile.getName());
        }
        // fileObserver must be non-null here, because startWatching is called without a check.
        fileObserver.startWatching();
        // Assigned before exec, so if exec throws, currentLogFile names the new file while
        // logcatProcess still refers to the destroyed one.
        currentLogFile = outputFile;//Assigning new file for logging
        logcatProcess = Runtime.getRuntime().exec(cmd);
    }



}
