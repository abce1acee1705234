package com.caldeto.tc2.scenes.view

import android.app.Activity
import android.app.AlertDialog

/**
 * Shows simple message dialogs built from CustomDialogData.
 */
object CustomDialogUtility {
    /**
     * A title, a message and one button; tapping the button dismisses the dialog and then calls
     * onPositive.
     */
    @JvmStatic
    fun showMessageDialog(activity: Activity, data: CustomDialogData, onPositive: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(data.dialogTitle)
            .setMessage(data.dialogMessage)
            .setPositiveButton(data.positiveButtonTitle) { dialog, _ ->
                dialog.dismiss()
                onPositive()
            }
            .show()
    }
}
