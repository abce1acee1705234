/*
 * Starts a security command for a camera-list row. When the session requires a keypad, it opens
 * KeyPadActivity for a result with request code 1, passing the stored position as the command
 * extra. Otherwise it skips the keypad and hands the fragment the position with the code string -1
 * directly.
 */
package app.camera.ui;

import android.content.Intent;
import android.view.MenuItem;

import com.caldeto.tc2.keypad.view.KeyPadActivity;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;

import java.util.Objects;

import app.camera.util.CameraUtils;
import session.SessionManager;

/**
 * Handles Menu item click events on CardView of Camera list page.
 *<p>
 */

public final class KeyPadMenuListener implements MenuItem.OnMenuItemClickListener {

    /**
     * The fragment is the adapter's listener and must be a CameraTabFragment.
     */
    public final CameraListAdapter adapter;
    public final int position;

    public KeyPadMenuListener(CameraListAdapter cameraListAdapter, int position) {
        this.adapter = cameraListAdapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        CameraListAdapter cameraListAdapter = this.adapter;
        int positionT = this.position;
        CameraTabFragment tabFragment = (CameraTabFragment) cameraListAdapter.listener;
        Objects.requireNonNull(tabFragment);
        // Both branches hand on the same stored position, and the click is consumed in either
        // case.
        if (SessionManager.isKeypadRequired()){
            CameraUtils.logDebug(CameraTabFragment.TAG, "displayKeyPadActivity ");
            Intent intent = new Intent(tabFragment.context, KeyPadActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", positionT);
            tabFragment.startActivityForResult(intent, 1);
        }
        else {
            tabFragment.onKeypadSecurityCode(positionT,"-1");
        }
        return true;
    }
}
