/*
 * Forwards every key event from the dialog to the message fragment's target fragment as an
 * activity result with request code 456, result code -1 and the key code in the "keycode" extra.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final MessageDialogFragment fragment;

    public DialogBackKeyListener(MessageDialogFragment messageDialogFragment) {
        this.fragment = messageDialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Intent intent = new Intent();
        intent.putExtra("keycode", keyCode);
        Fragment targetFragment = this.fragment.getTargetFragment();
        // With no target fragment this throws NullPointerException.
        Objects.requireNonNull(targetFragment);
        targetFragment.onActivityResult(456, -1, intent);
        // Returning false leaves the event unconsumed, so the dialog still handles it.
        return false;
    }
}
