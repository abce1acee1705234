/*
 * Coordinates taking a snapshot and the storage permission it needs. showFlash starts a 300 ms
 * fade of the flash view, whose listener shows the view and plays the shutter sound, and at the
 * same time starts SaveSnapshotTask on the thread pool, which writes the bitmap to the URI built
 * by createSnapshotUri. requestStoragePermission and onPermissionResult decide when the
 * SnapshotCallback hears that storage is granted or denied.
 */
package app.snapshot2;

import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.m;
import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import app.camera.util.CameraUtils;
import kotlin.jvm.internal.Intrinsics;


public final class SnapshotHelper
{
    /**
     * Only the helper's context is used. From API 29 a MediaStore image row is inserted; below
     * that a file in the public Pictures directory is created. Returns null if file creation
     * throws, and the MediaStore insert can itself return null.
     */
    public static final Uri createSnapshotUri(final SnapshotHelper snapshotHelper) {
        Objects.requireNonNull(snapshotHelper);
        // A fresh random UUID is drawn on every call, keeping snapshot names distinct.
        final String fileName = m.g(UUID.randomUUID().toString(), ".png");
        Uri uri;
        if ((Build.VERSION.SDK_INT >= 29)) {
            CameraUtils.logDebug("a", "create snapshot file with scoped storage without permission");
            final ContentResolver contentResolver = snapshotHelper.context.getContentResolver();
            final Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            final ContentValues values = new ContentValues();
            // Only the display name is set and MediaStore fills the other columns; from API 29 an
            // app may insert its own images this way without storage permission.
            values.put("_display_name", fileName);
            uri = contentResolver.insert(contentUri, values);
        }
        else {
            CameraUtils.logDebug("a", "created snapshot file with storage permissions");
            try {
                final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
                // The result of createNewFile is only logged; an existing file of the same name is
                // reused as is.
                if (!file.exists()) {
                    CameraUtils.logError("a", "File created " + file.createNewFile());
                }
                uri = Uri.fromFile(file);
            }
            catch (Exception ex) {
                m.j("get file uri: ", ex.getMessage(), "a");
                uri = null;
            }
        }
        return uri;
    }
    
    public static final int defaultValue = 0;
    public final Context context;
    public final SnapshotHelper.SnapshotCallback callback;
    
    public SnapshotHelper(final Context mContext, final SnapshotHelper.SnapshotCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.callback = callback;
    }
    
    public final void onPermissionResult(final String[] permissions, final int[] grantResults, final FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Trace for a refused request: the first time the activity check is false, the flag is
        // stored and nothing is called back; the next such refusal finds the flag set and calls
        // onStorageDenied. When the check is true, a toast is shown instead and no callback runs.
        if (!PermissionUtils.allGranted(grantResults)) {
            final boolean permissionsGranted = PermissionUtils.areActivityPermissionsGranted(fragmentActivity, permissions);
            final boolean alreadyDeclined = PreferencesUtils.getBooleanPreference("pref_storage_permission", this.context);
            if (!permissionsGranted) {
                if (!alreadyDeclined) {
                    PreferencesUtils.putBooleanPreference("pref_storage_permission", true, this.context);
                    return;
                }
                this.callback.onStorageDenied();
            }
            else {
                final String string = this.context.getString(R.string.msg_you_can_not);
                Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.msg_you_can_not)");
                Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
            }
        }
        else {
            this.callback.onStorageGranted();
        }
    }
    
    public final void requestStoragePermission(final BaseFragment fragment) {
        final String[] array = { "android.permission.WRITE_EXTERNAL_STORAGE" };
        // From API 29 no request is made and access is reported as granted, matching the
        // MediaStore path in createSnapshotUri; below it, request code 111 is used when the
        // permission is missing.
        if (Build.VERSION.SDK_INT < 29 && !PermissionUtils.hasAllPermissionsOrSkipped(this.context, array)) {
            PermissionUtils.requestPermissionsDirectly(fragment, array, 111);
        }
        else {
            this.callback.onStorageGranted();
        }
    }
    
    public final void showFlash(final Bitmap bitmap, final View view) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(view, "mViewFlash");
        try {
            // Fades alpha from 1 to 0 over 300 ms; the listener makes the view visible at the
            // start and invisible at the end.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0f, 0.0f });
            animator.setDuration(300L);
            animator.addListener(new FlashAnimatorListener(view, this));
            animator.start();
            // The save runs in parallel with the animation, not after it.
            new SaveSnapshotTask(this, bitmap).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[])new Void[0]);
        }
        catch (OutOfMemoryError error) {
            // Only OutOfMemoryError is caught here, raised while building the animator or the
            // task, and it is reported to the user with a short toast.
            final String string = this.context.getString(R.string.msg_memory_low_can);
            Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.msg_memory_low_can)");
            Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
        }
    }
    
    public interface SnapshotCallback
    {
        void onStorageDenied();
        
        void onStorageGranted();
    }
}
