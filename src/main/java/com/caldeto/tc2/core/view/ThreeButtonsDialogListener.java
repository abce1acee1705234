package com.caldeto.tc2.core.view;

/**
 * The owner of a ThreeButtonsDialogFragment; the dialog asks it to close the dialog before acting
 * on a button.
 */
public interface ThreeButtonsDialogListener {

    /** Closes the three-button dialog that this owner shows. */
    void dismissDialog();
}
