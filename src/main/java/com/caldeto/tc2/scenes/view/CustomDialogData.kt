package com.caldeto.tc2.scenes.view

/**
 * Texts of a one-button message dialog shown by CustomDialogUtility.
 */
class CustomDialogData {
    var dialogTitle: String? = null
    var dialogMessage: String? = null
    var positiveButtonTitle: String? = null
}
