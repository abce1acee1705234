/*
 * Closes the MFA confirmation dialog on OK and, when finishOnOk is set, finishes the fragment's
 * host activity (cast to MfaActivity). Cancel does nothing and parcelling writes no state.
 */
package com.caldeto.tc2.mfa.view

import android.content.DialogInterface
import android.os.Parcel

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment

import app.mfa.EnableMfaFragment

class EnableMfaConfirmationListener(private val finishOnOk: Boolean, private val fragment: EnableMfaFragment):
    ConfirmationDialogFragment.OkCancelListener {

    override fun onPositive(dialogInterface: DialogInterface?) {
        dialogInterface?.dismiss()
        if (finishOnOk) (fragment.activity as MfaActivity).finish()
    }

    override fun onNegative(dialogInterface: DialogInterface?) = Unit

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}
