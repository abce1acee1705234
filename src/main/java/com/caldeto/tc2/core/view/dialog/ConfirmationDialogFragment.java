package com.caldeto.tc2.core.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;

import m4.b_2;

import app.camera.util.CameraUtils;

/**
 * A confirmation dialog built entirely from its arguments. The listener travels as a Parcelable
 * inside those arguments.
 */
public class ConfirmationDialogFragment extends DialogFragment {
    public OkCancelListener okCancelListener;

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // setDialogArguments stores no "tag", so dialogs set up that way read "".
        final String tag = requireArguments().getString("tag", "");
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        String leftText = getArguments().getString("left_btn_txt");
        String rightText = getArguments().getString("right_btn_txt");
        // The typed getParcelable overload exists only from Android 13.
        this.okCancelListener = AppHelper.isAndroid13OrNewer() ? (OkCancelListener) getArguments().getParcelable("OkCancelListener", OkCancelListener.class) : (OkCancelListener) getArguments().getParcelable("OkCancelListener");
        if (message == null) {
            message = requireActivity().getString(R.string.msg_looks_like_an);
            dismiss();
        }
        m4.g_2.a_2 builder = new m4.g_2.a_2(getActivity());
        builder.b(message);
        // A button is wired only when its text is given. A null text leaves that button out.
        if (rightText != null) {
            builder.m = rightText;
            builder.u = new m4.g_2.f() { // from class: com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment.1
                @Override
                public void a(m4.g_2 dialog, b_2 action) {
                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.this;
                    if (confirmationDialogFragment.okCancelListener != null) {
                        // Stamps the argument tag onto the dialog before the callback fires, so
                        // the callback can read it there.
                        dialog.k.setTag(tag);
                        ConfirmationDialogFragment.this.okCancelListener.onPositive(dialog);
                    } else {
                        confirmationDialogFragment.dismiss();
                    }
                    // Clearing the listener after a click stops a later onCancel from also calling
                    // onNegative.
                    ConfirmationDialogFragment.this.okCancelListener = null;
                }
            };
        }
        if (leftText != null) {
            builder.v = new m4.g_2.f() { // from class: com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment.2
                @Override
                public void a(m4.g_2 dialog, b_2 action) {
                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.this;
                    if (confirmationDialogFragment.okCancelListener != null) {
                        dialog.k.setTag(tag);
                        ConfirmationDialogFragment.this.okCancelListener.onNegative(dialog);
                    } else {
                        confirmationDialogFragment.dismiss();
                    }
                    ConfirmationDialogFragment.this.okCancelListener = null;
                }
            };
            builder.n = leftText;
        }
        if (title != null) {
            builder.b = title;
        }
        return new m4.g_2(builder);
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCancel(DialogInterface dialogInterface) {
        String tag = requireArguments().getString("tag", "");
        if (dialogInterface instanceof m4.g_2) {
            ((m4.g_2) dialogInterface).k.setTag(tag);
        }
        // onNegative fires at most once per listener, since any button click has already cleared
        // it.
        OkCancelListener okCancelListener = this.okCancelListener;
        if (okCancelListener != null) {
            okCancelListener.onNegative(dialogInterface);
        }
        this.okCancelListener = null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Any fragment under the same tag is removed in the same transaction, which keeps one
            // dialog per tag.
            Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
            if (existingFragment != null) {
                CameraUtils.logInfo("tag", "removing existing dialog fragment and adding");
                transaction.remove(existingFragment);
            }
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            CameraUtils.logDebug("ConfirmationDialogFragment", "IllegalStateException :" + e.toString());
        }
    }

    public void setDialogArguments(String title, String message, String leftText, String rightText, OkCancelListener okCancelListener) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("left_btn_txt", leftText);
        bundle.putString("right_btn_txt", rightText);
        // A null listener is left out of the bundle.
        if (okCancelListener != null) {
            bundle.putParcelable("OkCancelListener", okCancelListener);
        }
        // Existing arguments are cleared and refilled in place. Without the clear, a "tag" from an
        // earlier tagged call would survive into an untagged dialog.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
            getArguments().putAll(bundle);
            return;
        }
        setArguments(bundle);
    }

    /**
     * Parcelable so it can be stored in the argument Bundle and restored along with the fragment.
     */
    public interface OkCancelListener extends Parcelable {
        void onNegative(DialogInterface dialogInterface);

        void onPositive(DialogInterface dialogInterface);
    }

    public void setTaggedDialogArguments(String tag, String title, String message, String leftText, String rightText, OkCancelListener okCancelListener) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("left_btn_txt", leftText);
        bundle.putString("right_btn_txt", rightText);
        // Stored even when null, unlike in setDialogArguments.
        bundle.putParcelable("OkCancelListener", okCancelListener);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
            getArguments().putAll(bundle);
            return;
        }
        setArguments(bundle);
    }
}
