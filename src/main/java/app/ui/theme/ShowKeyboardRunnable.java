/*
 * Meant to run after the dialog's input view exists, which is why it holds both the dialog and its
 * builder. The dialog supplies the view, and the builder supplies the context used to look up the
 * input method service.
 */
package app.ui.theme;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dialog.AlertDialog2;

/**
 * Focuses the dialog's input view and shows the soft keyboard for it.
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final AlertDialog2.AlertDialogBuilder hostHolder;
    public final AlertDialog2 host;

    public ShowKeyboardRunnable(AlertDialog2 host, AlertDialog2.AlertDialogBuilder hostHolder) {
        this.host = host;
        this.hostHolder = hostHolder;
    }

    @Override
    public void run() {
        // Focus comes first so the keyboard has a focused view to attach to.
        host.inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) hostHolder.context.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup can return null, and then the keyboard is simply not shown.
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without treating the request as an explicit user
            // action.
            imm.showSoftInput(host.inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
