/*
 * Click listener for the SOS flow, where type selects the action. Type 0 builds and shows the SOS
 * confirmation dialog on the home fragment, and any other type dismisses that dialog. Building the
 * dialog also stores its message, progress and response views on the fragment so that other
 * listeners can change them. It also wires the dialog's four buttons, with the OK button using
 * this class with type 1.
 */
package com.caldeto.tc2.home.view;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adssecurity.adsaniware.R;

import session.SessionManager;

public final class SosDialogClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public SosDialogClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Build and show the SOS confirmation dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                View dialogView = fragment.getActivity().getLayoutInflater().inflate(R.layout.sos_dialog_layout, null);
                Button confirmButton = dialogView.findViewById(R.id.sos_btn_confirm);
                Button cancelButton = dialogView.findViewById(R.id.sos_btn_cancel);
                Button dismissButton = dialogView.findViewById(R.id.sos_btn_dismiss);
                Button okButton = dialogView.findViewById(R.id.sos_btn_ok);
                TextView messageView = dialogView.findViewById(R.id.sos_dialog_msg);
                // These fragment fields are replaced on every type 0 click, so they point at the
                // views of the newest dialog.
                fragment.dialogMessage = dialogView.findViewById(R.id.sos_dialog_alarm_response_text);
                ConstraintLayout confirmLayout = dialogView.findViewById(R.id.sos_dialog_confirm_layout);
                // progressView and dialogContentLayout both receive the same progress layout view.
                fragment.progressView = fragment.dialogContentLayout = dialogView.findViewById(R.id.sos_dialog_progress_layout);
                fragment.dialogMessageLayout = dialogView.findViewById(R.id.sos_dialog_response_layout);
                if (SessionManager.getCurrentLocation() != null) {
                    // The location name is appended after a space; without a current location, the
                    // message stays as the layout sets it.
                    messageView.append(" " + SessionManager.getCurrentLocation().getLocationName());
                }
                builder.setView(dialogView);
                fragment.dialog = builder.create();
                cancelButton.setOnClickListener(new HomeMenuClickListener(fragment, 2));
                dismissButton.setOnClickListener(new HomeCardClickListener(fragment, 1));
                okButton.setOnClickListener(new SosDialogClickListener(fragment, 1));
                confirmButton.setOnClickListener(
                        new com.caldeto.tc2.events.adapter.AlertClickListener(fragment, confirmLayout, 1));
                // A color of 0 is fully transparent, so only the dialog layout's own background
                // shows. This step comes after create so that the window exists.
                fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                fragment.dialog.show();
                break;
            }
            default:
                // This branch needs a dialog already built by a type 0 click, since this listener
                // assigns fragment.dialog only there.
                fragment.dialog.dismiss();
                break;
        }
    }
}
