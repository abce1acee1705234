/*
 * Closes a dialog when the Back key reaches it and returns true so the key counts as handled. Any
 * other key returns false and the dialog handles it as usual. One shared instance is kept in a
 * static field.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {
    public static final DismissOnBackKeyListener instance = new DismissOnBackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        String tag = EdimaxCameraSetupFragment.TAG;
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
