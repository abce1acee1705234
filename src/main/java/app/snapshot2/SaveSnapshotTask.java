/*
 * Writes a captured bitmap to a new snapshot location off the main thread, then asks the media
 * scanner to index it. doInBackground obtains the URI from SnapshotHelper and returns it on
 * success or null on any failure; onPostExecute receives that value on the main thread.
 */
package app.snapshot2;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import app.camera.util.CameraUtils;

import kotlin.jvm.internal.Intrinsics;


public final class SaveSnapshotTask extends AsyncTask
{
    public final Bitmap bitmap;
    public final SnapshotHelper owner;
    
    public SaveSnapshotTask(final SnapshotHelper owner, final Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
    
    @Override
    public Object doInBackground(final Object[] params) {
        // The cast requires a Void array; showFlash passes an empty one.
        Intrinsics.checkNotNullParameter((Void[])params, "params");
        OutputStream outputStream = null;
        try {
            final Uri snapshotUri = SnapshotHelper.createSnapshotUri(this.owner);
            final ContentResolver contentResolver = this.owner.context.getContentResolver();
            outputStream = contentResolver.openOutputStream(snapshotUri);
            // PNG is lossless, so the quality value 100 is ignored by the encoder.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            return snapshotUri;
        }
        catch (Exception ex) {
            CameraUtils.logError("a", "doInBackground: " + ex.getMessage());
            return null;
        }
        finally {
            // The stream is flushed and closed on both paths; a close failure is only logged and
            // does not change the returned value.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                }
                catch (IOException ex) {
                    CameraUtils.logError("a", "doInBackground: finally " + ex);
                }
            }
        }
    }
    
    @Override
    public void onPostExecute(final Object o) {
        final Uri uri = (Uri)o;
        // Null means the save failed, so no scan broadcast is sent.
        if (uri != null) {
            final SnapshotHelper owner = this.owner;
            Objects.requireNonNull(owner);
            final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            owner.context.sendBroadcast(intent);
        }
    }
}
