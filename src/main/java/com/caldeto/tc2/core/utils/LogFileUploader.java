/*
 * Reads the private "tempLog" file line by line in sendLogTask, sends the text through EventLogger
 * as a LoggerRequest, then empties the file. The task is meant to run on handlerThread, which the
 * finally block quits after each run.
 */
package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.os.HandlerThread;

import com.caldeto.tc2.core.data.model.request.logger.LoggerRequest;

import logging.event.EventLogger;
import app.camera.util.CameraUtils;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/* This class sends the contents of the temporary log file to the server
 * and then clears the file.*/
public class LogFileUploader
{
    public String tag = LogFileUploader.class.getSimpleName();

    public static final LogFileUploader instance = new LogFileUploader();

    /**
     * Static and shared across runs: the first run creates it, and later runs only replace its
     * message.
     */
    public static LoggerRequest pendingLog = null;

    public StringBuffer logBuffer;

    // Reference of HandlerThread
    public HandlerThread handlerThread;

    public final Runnable sendLogTask = () ->
    {
        try (BufferedReader reader = new BufferedReader
                (new InputStreamReader(AppContextHolder.instance.getContext().openFileInput("tempLog"))))
        {
            logBuffer = new StringBuffer();

            String data;
            while ((data = reader.readLine()) != null)
            {
                // readLine strips line endings, so "\n" restores one per line. An empty file gives
                // an empty string, which is still sent.
                logBuffer.append(data + "\n");
            }

            String logList = logBuffer.toString();

            CameraUtils.logInfo(tag, "The Log list is " + logList);

            if (pendingLog == null)
            {
                pendingLog = new LoggerRequest(logList);
            }
            else
            {
                pendingLog.setMessage(logList);
            }

            EventLogger.getInstance().sendLog(pendingLog);

            CameraUtils.logDebug(tag, "File Cleared after sending to server");
            // MODE_PRIVATE without append truncates the file. This runs only if sendLog returned
            // without throwing, so a failed send leaves the log in place.
            try (FileOutputStream fileOutputStream = AppContextHolder.instance.getContext().openFileOutput("tempLog", Context.MODE_PRIVATE))
            {
                fileOutputStream.write("".getBytes());
            }
        }
        catch (IOException ioException)
        {
            CameraUtils.logError(tag, "IO Exception " + ioException);
        }
        catch (Exception e)
        {
            CameraUtils.logError(tag, "Exception " + e);
        }
        //Stopping HandlerThread.
        finally
        {
            // Runs whether reading or sending failed, and is skipped when no thread has been
            // assigned.
            if (handlerThread != null)
            {
                handlerThread.quit();
            }
        }
    };
}
