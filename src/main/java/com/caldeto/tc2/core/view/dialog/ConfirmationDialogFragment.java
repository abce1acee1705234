/*
 * Shows an AlertDialog built from strings and a Parcelable OkCancelListener stored in the
 * fragment's arguments. Callers fill the arguments with setDialogArguments,
 * setTaggedDialogArguments or their aliases, then call show, which first removes any fragment
 * under the same tag. Right and left buttons call onPositive and onNegative, and a cancel calls
 * onNegative. Before a button is reported, the dialog's decor view is tagged with the "tag"
 * argument. The listener is cleared after a button press or cancel. The nested adapter interfaces
 * turn onPositive/onNegative into simpler callbacks and write nothing when parcelled.
 */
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

import androidx.appcompat.app.AlertDialog;

import app.camera.util.CameraUtils;

public class ConfirmationDialogFragment extends DialogFragment {
    /**
     * Read from the arguments in onCreateDialog and set to null after a button press or cancel, so
     * later events on the same dialog skip it.
     */
    public OkCancelListener okCancelListener;

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // setDialogArguments puts no "tag", so dialogs set up that way use the default here.
        final String tag = requireArguments().getString("tag", "");
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        String leftText = getArguments().getString("left_btn_txt");
        String rightText = getArguments().getString("right_btn_txt");
        // From Android 13 the typed getParcelable is used, otherwise the older untyped one. The
        // listener is null when none was stored.
        this.okCancelListener = AppHelper.isAndroid13OrNewer() ? (OkCancelListener) getArguments().getParcelable("OkCancelListener", OkCancelListener.class) : (OkCancelListener) getArguments().getParcelable("OkCancelListener");
        // With no message, a fallback text is shown and a dismiss is requested. A dialog is still
        // built and returned below.
        if (message == null) {
            message = requireActivity().getString(R.string.msg_looks_like_an);
            dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(message);
        // Each button is added only if its text was given; the right text becomes the positive
        // button.
        if (rightText != null) {
            builder.setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.this;
                    if (confirmationDialogFragment.okCancelListener != null) {
                        ((AlertDialog) dialog).getWindow().getDecorView().setTag(tag);
                        ConfirmationDialogFragment.this.okCancelListener.onPositive(dialog);
                    } else {
                        confirmationDialogFragment.dismiss();
                    }
                    // Cleared on both paths so a later cancel does not report again.
                    ConfirmationDialogFragment.this.okCancelListener = null;
                }
            });
        }
        if (leftText != null) {
            builder.setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.this;
                    if (confirmationDialogFragment.okCancelListener != null) {
                        ((AlertDialog) dialog).getWindow().getDecorView().setTag(tag);
                        ConfirmationDialogFragment.this.okCancelListener.onNegative(dialog);
                    } else {
                        confirmationDialogFragment.dismiss();
                    }
                    ConfirmationDialogFragment.this.okCancelListener = null;
                }
            });
        }
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCancel(DialogInterface dialogInterface) {
        // A cancel (for example back or a touch outside) is reported as negative, with the decor
        // view tagged the same way as for the buttons.
        String tag = requireArguments().getString("tag", "");
        if (dialogInterface instanceof AlertDialog) {
            ((AlertDialog) dialogInterface).getWindow().getDecorView().setTag(tag);
        }
        OkCancelListener okCancelListener = this.okCancelListener;
        if (okCancelListener != null) {
            okCancelListener.onNegative(dialogInterface);
        }
        this.okCancelListener = null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Any fragment already under the tag is removed in the same transaction as the add, so
            // one dialog at most is left under it.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
            if (existingFragment != null) {
                CameraUtils.logInfo("tag", "removing existing dialog fragment and adding");
                transaction.remove(existingFragment);
            }
            transaction.add(this, tag);
            // Allowing state loss lets the dialog be added even after the host saved its state. An
            // IllegalStateException is only logged, so show can return without showing anything.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            CameraUtils.logDebug("ConfirmationDialogFragment", "IllegalStateException :" + e.toString());
        }
    }

    /**
     * The listener is stored only when non-null. No "tag" is put, so a tag from an earlier
     * setTaggedDialogArguments call is lost.
     */
    public void setDialogArguments(String title, String message, String leftText, String rightText, OkCancelListener okCancelListener) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("left_btn_txt", leftText);
        bundle.putString("right_btn_txt", rightText);
        if (okCancelListener != null) {
            bundle.putParcelable("OkCancelListener", okCancelListener);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The existing Bundle is cleared and refilled in place, so no key from an earlier call
            // survives.
            arguments.clear();
            getArguments().putAll(bundle);
            return;
        }
        setArguments(bundle);
    }

    /** The same, for a listener that only needs to know which button was pressed. */
    public void setDialogArguments(String title, String message, String leftText, String rightText, IDialogResultListener resultListener) {
        // The cast selects the OkCancelListener overload; without it this call would resolve to
        // this same method and recurse.
        setDialogArguments(title, message, leftText, rightText, (OkCancelListener) resultListener);
    }

    /**
     * Extends Parcelable so an implementation can be put into the argument Bundle.
     */
    public interface OkCancelListener extends Parcelable {
        void onNegative(DialogInterface dialogInterface);

        void onPositive(DialogInterface dialogInterface);
    }

    /**
     * A listener told only which button was pressed, numbered as dialog actions are: 0 the right
     * (positive) one, 2 the left (negative) one.
     */
    public interface IDialogResultListener extends OkCancelListener {
        void onDialogButtonClick(int which);

        @Override
        default void onPositive(DialogInterface dialogInterface) {
            onDialogButtonClick(0);
        }

        @Override
        default void onNegative(DialogInterface dialogInterface) {
            onDialogButtonClick(2);
        }

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(android.os.Parcel dest, int flags) {
        }
    }

    /** A listener told of the right (positive) button, or of the dialog being left any other way. */
    public interface ConfirmationDialogFragmentListener extends OkCancelListener {
        void onPositiveBtnClick();

        void onDialogCancelled();

        @Override
        default void onPositive(DialogInterface dialogInterface) {
            onPositiveBtnClick();
        }

        @Override
        default void onNegative(DialogInterface dialogInterface) {
            onDialogCancelled();
        }

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(android.os.Parcel dest, int flags) {
        }
    }

    /** A listener told whether the dialog was confirmed (right button) or left any other way. */
    public interface DialogActionHandler extends OkCancelListener {
        void onConfirmed(boolean success);

        @Override
        default void onPositive(DialogInterface dialogInterface) {
            onConfirmed(true);
        }

        @Override
        default void onNegative(DialogInterface dialogInterface) {
            onConfirmed(false);
        }

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(android.os.Parcel dest, int flags) {
        }
    }

    /**
     * Like setDialogArguments, but it also stores the tag put on the decor view, and puts the
     * listener even when it is null.
     */
    public void setTaggedDialogArguments(String tag, String title, String message, String leftText, String rightText, OkCancelListener okCancelListener) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("left_btn_txt", leftText);
        bundle.putString("right_btn_txt", rightText);
        bundle.putParcelable("OkCancelListener", okCancelListener);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
            getArguments().putAll(bundle);
            return;
        }
        setArguments(bundle);
    }

    /**
     * A listener that only acts on the right (positive) button; leaving the dialog any other way
     * does nothing. The button is reported by number, 0 for the right one, as dialog actions are.
     */
    public interface DialogOptionListenerAdapter extends OkCancelListener {
        void onPositiveButtonClicked(int which);

        @Override
        default void onPositive(DialogInterface dialogInterface) {
            onPositiveButtonClicked(0);
        }

        @Override
        default void onNegative(DialogInterface dialogInterface) {
        }

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(android.os.Parcel dest, int flags) {
        }
    }

    /** The same as setDialogArguments. */
    public void initDialog(String title, String message, String leftText, String rightText, OkCancelListener okCancelListener) {
        // Kept as a second name with the same parameter order.
        setDialogArguments(title, message, leftText, rightText, okCancelListener);
    }

    /** setDialogArguments with the message given before the title. */
    public void setDialogContent(String message, String title, String leftText, String rightText, OkCancelListener okCancelListener) {
        setDialogArguments(title, message, leftText, rightText, okCancelListener);
    }

    /** The same as show. */
    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }
}
