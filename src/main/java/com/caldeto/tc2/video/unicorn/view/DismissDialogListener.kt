/*
 * Closes the dialog on either button and runs nothing else. It holds no state, so describeContents
 * returns 0 and writeToParcel writes nothing.
 */
package com.caldeto.tc2.video.unicorn.view

import android.content.DialogInterface
import android.os.Parcel

import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment

class DismissDialogListener : ConfirmationDialogFragment.OkCancelListener {
    override fun describeContents(): Int {
        return 0
    }

    override fun onPositive(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    override fun onNegative(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stateless listener; nothing to write.
    }
}
