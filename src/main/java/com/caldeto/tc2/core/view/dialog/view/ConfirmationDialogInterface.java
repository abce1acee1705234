package com.caldeto.tc2.core.view.dialog.view;

import android.content.DialogInterface;

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

/**
 * A dialog listener told of the right (positive) button and of a choice in a radio list. Leaving
 * the dialog any other way is not reported.
 */
public interface ConfirmationDialogInterface extends ConfirmationDialogFragment.OkCancelListener {
    void onPositiveButtonClick();

    void onRadioItemSelected(int selectedRadioItem);

    @Override
    default void onPositive(DialogInterface dialogInterface) {
        onPositiveButtonClick();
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
