/*
 * Shared click listener that dismisses the dialog whichever button was clicked. It keeps no state,
 * so the single INSTANCE can be reused for any dialog.
 */
package app.dialog2;

import android.content.DialogInterface;

import com.caldeto.tc2.home.card.camera.view.HomeCardCameraView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = HomeCardCameraView.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
