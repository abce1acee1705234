/*
 * Watches a directory and restarts the owner's logging through owner.startLogcat() once the
 * current log file is modified and has grown to 1024 KB or more.
 */
package com.caldeto.tc2.core.utils;

import android.os.FileObserver;
import app.camera.util.CameraUtils;


public class FileSizeObserver extends FileObserver {

  public final LogcatFileWriter owner;

  public FileSizeObserver(LogcatFileWriter ownerIn, String path, int mask) {
    super(path, mask);
    owner = ownerIn;
  }

  @Override
  public void onEvent(int event, String file) {
    // Changes to other files in the watched path, and any event other than MODIFY, are ignored.
    if (file != null && file.equals(owner.currentLogFile.getName()) && event ==FileObserver.MODIFY) {
      // Restart logging once the current log file reaches 1024 KB
      if( owner.currentLogFile.length() / 1024 >= 1024 ) {
        if (owner.debugEnabled) {
          CameraUtils.logError("p", "onEvent: file = " + file + ", size = " + (owner.currentLogFile.length() / 1024) + ": file size exceeded");
        }
        owner.startLogcat();
      }
    }
  }
}
