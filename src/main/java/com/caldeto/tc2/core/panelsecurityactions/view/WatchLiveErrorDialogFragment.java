/*
 * Builds a dialog from its arguments bundle: a message, up to two buttons with their texts and
 * visibility flags, and a Parcelable OkCancelListener. Each button click calls the listener before
 * the dialog closes. Callers put the listener in the bundle under the key OkCancelListener, which
 * is why the interface extends Parcelable. show() replaces any fragment already under the same tag
 * and catches the IllegalStateException a commit can raise.
 */
package com.caldeto.tc2.core.panelsecurityactions.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.customviews.TCTextView;

import app.camera.util.CameraUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

public class WatchLiveErrorDialogFragment extends DialogFragment
{
    public TCTextView messageText;
    public Button primaryButton, secondaryButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // requireArguments throws IllegalStateException when no bundle is set, so the later
        // getArguments calls can rely on one existing.
        final String message = requireArguments().getString("message");
        final String primaryBtnTxt = getArguments().getString("primary_btn_txt");
        final String secondaryBtnTxt = getArguments().getString("secondary_btn_txt");
        // A missing flag reads as false, and that button then keeps the visibility the layout
        // gives it.
        final boolean isSecondaryBtnVisible = getArguments().getBoolean("secondary_btn_enabled");
        final boolean isPrimaryBtnVisible = getArguments().getBoolean("primary_btn_enabled");
        final OkCancelListener okCancelListener;
        // On Android 13 and newer the typed getParcelable overload is used; older versions need
        // the untyped one.
        if (AppHelper.isAndroid13OrNewer()) {
            okCancelListener = getArguments().getParcelable("OkCancelListener", OkCancelListener.class);
        } else {
            //noinspection deprecation
            okCancelListener = getArguments().getParcelable("OkCancelListener");
        }
        View layout = inflater.inflate(R.layout.dialog_with_button_black_background, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        messageText = layout.findViewById(R.id.dialog_with_button_text);
        primaryButton = layout.findViewById(R.id.dialog_button);
        secondaryButton = layout.findViewById(R.id.dialog_button_secondary);

        messageText.setText(message);
        if (isPrimaryBtnVisible) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(primaryBtnTxt);
        }
        if (isSecondaryBtnVisible) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(secondaryBtnTxt);
        }
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the click does nothing and the dialog stays open.
                if (okCancelListener != null) {
                    okCancelListener.onPrimaryButtonClick();
                    WatchLiveErrorDialogFragment.this.dismiss();
                }
            }
        });
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okCancelListener != null) {
                    okCancelListener.onSecondaryButtonClick();
                    WatchLiveErrorDialogFragment.this.dismiss();
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparent));
        return alertDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        try {
            FragmentTransaction ft = manager.beginTransaction();
            Fragment prev = manager.findFragmentByTag(tag);
            // Removing the old fragment in the same transaction means a second show with the same
            // tag replaces the first instead of stacking on it.
            if (prev != null) {
                ft.remove(prev);
            }
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            CameraUtils.logDebug("WatchLiveErrorDialogFragment", "IllegalStateException :" + e.toString());
        }
    }

    public interface OkCancelListener extends Parcelable {
        void onPrimaryButtonClick();
        void onSecondaryButtonClick();
    }
}
