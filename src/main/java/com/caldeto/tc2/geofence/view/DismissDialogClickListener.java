/*
 * Stateless dialog button handler that only dismisses the dialog. It ignores which button was
 * pressed, so the single INSTANCE can be shared by any button.
 */
package com.caldeto.tc2.geofence.view;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
