/*
 * Lets the user type a new password, checks it live against five rules and, after a confirmation
 * dialog, sends a change request that pairs it with the old password from the fragment arguments.
 * afterTextChanged trims banned characters, sets the done flags that the condition list shows, and
 * enables the change button only when all five rules pass. The button goes through submitFunction
 * to showUpdateDialog, whose positive action sends request 24 through SubscriptionManager. The
 * result comes back in onCompleted or onApiFailure. Dialog state, visibility state, error text,
 * paste count and typed text are saved in onSaveInstanceState and restored in onCreate, and
 * onResume reopens whichever dialog was showing.
 */
package com.caldeto.tc2.core.changepassword

import app.analytics.AnalyticsTagger
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.UserCredentials
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.utils.ConnectivityUtils
import com.caldeto.tc2.core.utils.KeystoreCrypto
import com.caldeto.tc2.core.utils.PreferencesUtils
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.customviews.TCPasswordEditText
import com.caldeto.tc2.genericlist.TCRecyclerView
import app.dispatch.ServiceRequestDispatcher
import app.error.ApiException
import app.camera.util.CameraUtils
import app.password.PasswordAsciiFilter
import app.password.PasswordCondition
import app.password.PasswordConditionAdapter
import app.password.PasswordEnterKeyListener
import app.request.DeviceRegistrationRequest
import app.session2.CommonCache
import subscription.SubscriptionManager
import java.util.regex.Pattern

/**
 * Serves as the text watcher for the password field and as the click listener for the show/hide
 * button.
 */
class PasswordNewFragment : BaseFragment(), TextWatcher, View.OnClickListener {
    private var passwordEditText: TCPasswordEditText? = null
    private var showPasswordButton: Button? = null
    private var conditionList: TCRecyclerView? = null
    private var conditionAdapter: PasswordConditionAdapter? = null
    private var updateDialog: ConfirmationDialogFragment? = null
    private var errorDialog: ConfirmationDialogFragment? = null

    private var errorMessage: String? = null

    /**
     * Holds STATE_UPDATE_DIALOG, STATE_ERROR_DIALOG or STATE_NONE; the starting 0 matches none of
     * them, so a fresh onResume opens no dialog.
     */
    private var dialogState = 0

    // to store show password button status i.e. Show/Hide
    private var visibilityState = 0

    /**
     * Filled from the "old_password" argument and sent as the old password in the change request.
     */
    @JvmField var oldPassword: String? = null
    private var newPassword: String? = null
    /**
     * Paste count reported by the edit text; it is saved across recreation and handed back through
     * setHasPasted.
     */
    private var textPasted = 0

    /**
     * Dialog states and password visibility states share the value 1 but are stored in separate
     * fields, so they never collide.
     */
    private val STATE_UPDATE_DIALOG = 1
    private val STATE_ERROR_DIALOG = 2
    private val STATE_NONE = -1
    private val STATE_PASSWORD_HIDDEN = 1
    private val STATE_PASSWORD_SHOWN = 2


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val bundle = arguments
        if (bundle != null) {
            oldPassword = bundle.getString("old_password", null)
        }
        // Restore state members from saved instance
        if (savedInstanceState != null) {
            // The argument value wins; the saved copy is used only when the argument was empty or
            // absent.
            if (oldPassword.isNullOrEmpty()) {
                oldPassword = savedInstanceState.getString("old_password")
            }
        }
        // Starts hidden on a fresh creation; a restored state overwrites this a few lines below.
        visibilityState = STATE_PASSWORD_HIDDEN
        if (savedInstanceState != null) {
            dialogState = savedInstanceState.getInt("DialogProgressBarStatus")
            errorMessage = savedInstanceState.getString("ErrorDialogMsg")
            visibilityState = savedInstanceState.getInt("show_password_button_status")
            textPasted = savedInstanceState.getInt("text_pasted")
            newPassword = savedInstanceState.getString("new_password")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_password_update, container, false)
        passwordEditText = root.findViewById<View>(R.id.new_password_edit_text) as TCPasswordEditText?
        passwordEditText?.clearComposingText()
        // Limits input to the ASCII filter and to the length given by the password_max_length
        // resource.
        passwordEditText?.filters = arrayOf<InputFilter>(PasswordAsciiFilter.INSTANCE,
            InputFilter.LengthFilter(resources.getInteger(R.integer.password_max_length))
        )
        passwordEditText?.addTextChangedListener(this)
        // This initial input type is only temporary, because onResume calls
        // updatePasswordVisibility, which sets the type from visibilityState.
        passwordEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Puts back the text restored in onCreate; newPassword is null on a first creation.
        passwordEditText?.setValidText(newPassword)
        passwordEditText?.requestFocus()
        passwordEditText?.isFocusable = true
        passwordEditText?.setHasPasted(textPasted)
        conditionList= root.findViewById<View>(R.id.pwd_condition_list) as TCRecyclerView?
        showPasswordButton = root.findViewById<View>(R.id.show_password) as Button?
        showPasswordButton?.setOnClickListener(this)

        val theContext: Context = context!!
        conditionAdapter = PasswordConditionAdapter(theContext)
        val llm = LinearLayoutManager(context)
        conditionList?.setLayoutManager(llm)
        conditionList?.setItemAnimator(DefaultItemAnimator())
        conditionList?.setAdapter(conditionAdapter)

        val btnUpd = root.findViewById<View>(R.id.change_password)
        // The click goes through submitFunction so that connectivity is checked before the
        // confirmation dialog opens.
        btnUpd!!.setOnClickListener { v: View? -> submitFunction() }
        return root
    }

    /**
     * Only request 24, the password update, shows the error dialog; other ids are just logged, and
     * in both cases progress is dismissed while the fragment is visible.
     */
    override fun onApiFailure(deviceId: Int, exception: ApiException) {
        if (getIsVisible()) {
            if (deviceId == 24) {
                if (exception.message != null && activity != null) {
                    showErrorDialog(exception.message)
                    CameraUtils.logError(TAG, getString(R.string.msg_update_failed_please))
                }
            } else {
                CameraUtils.logInfo(TAG, "No Action Taken")
            }
            dismissProgress()
        }
    }

    override fun onPause() {
        // Pausing hides the keyboard and closes both dialogs but leaves dialogState unchanged, so
        // onResume opens the same dialog again.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(passwordEditText?.windowToken, 0)
        dismissProgress()
        dismissDialogs(updateDialog, errorDialog)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("DialogProgressBarStatus", dialogState)
        outState.putString("ErrorDialogMsg", errorMessage)
        outState.putInt("show_password_button_status", visibilityState)
        outState.putString("old_password", oldPassword)
        // When the field has text, the live text and its paste count are saved; otherwise the
        // values restored in onCreate are saved again, so an empty field after a second rotation
        // still keeps the earlier text.
        var pastedState = textPasted
        passwordEditText?.also {
            if (it.text.toString().isNotEmpty()) {
                outState.putString("new_password", it.text.toString())
                pastedState = it.pasteCount
            } else {
                outState.putString("new_password", newPassword)
            }
        } ?: run {
            outState.putString("new_password", newPassword)
        }

        outState.putInt("text_pasted", pastedState)
        super.onSaveInstanceState(outState)
    }

    override fun afterTextChanged(password: Editable) {
        val password_str = password.toString()
        val cursorPosition = password_str.length
        // If any banned character appears anywhere, the last character is deleted, and that edit
        // fires afterTextChanged again until none is left; for example, typing "ab(" leaves "ab".
        if (cursorPosition > 0) {
            val banChar = charArrayOf(
                '(',
                ')',
                '<',
                '>',
                ';',
                ':',
                '"',
                '\'',
                '{',
                '}',
                '[',
                ']',
                '/',
                '|',
                ',',
                '~',
                '`',
                ' ',
                '\\'
            )
            var isBanChar = false
            for (c in password_str.toCharArray()) {
                for (ch in banChar) {
                    if (ch == c) {
                        isBanChar = true
                        break
                    }
                }
                if (isBanChar) {
                    break
                }
            }
            if (isBanChar) {
                password.delete(cursorPosition - 1, cursorPosition)
            }
        }

        // view stays null until onCreateView returns, so text set while the view is being built
        // skips the rule check.
        val rootView = view
        if (rootView != null) {
            val password_str1 = passwordEditText!!.text.toString()
            //PASSWORD CONDITION VERIFICATION
            val specialChar = PasswordCondition.SPECIAL_CHAR_1
            val num = PasswordCondition.NUMBER_MINI_1
            val cLower = PasswordCondition.CHAR_LOWERCASE_MINI_1
            val cUpper = PasswordCondition.CHAR_UPPERCASE_MINI_1
            val cNumberOfChar = PasswordCondition.CHAR_COUNT_MIN_8
            // Each rule is matched against the text trimmed of leading and trailing control
            // characters and spaces; "Abcdef1!" has 8 characters and passes all five.
            cNumberOfChar.done = Pattern.compile("^.{8,}$").matcher(password_str1.trim { it <= ' ' }).matches()
            cUpper.done = Pattern.compile("^(?=.*[A-Z]).+$").matcher(password_str1.trim { it <= ' ' }).matches()
            cLower.done = Pattern.compile("^(?=.*[a-z]).+$").matcher(password_str1.trim { it <= ' ' }).matches()
            num.done = Pattern.compile("^(?=.*\\d).+$").matcher(password_str1.trim { it <= ' ' }).matches()
            // Having at least one of these 13 symbols satisfies the special-character rule.
            val conFormat = charArrayOf('?', '!', '@', '#', '$', '%', '^', '*', '-', '_', '=', '+', '.')
            var isConFormat = false
            for (c in password_str1.toCharArray()) {
                for (ch in conFormat) {
                    if (ch == c) {
                        isConFormat = true
                        break
                    }
                }
                if (isConFormat) {
                    break
                }
            }
            specialChar.done = isConFormat
            // The done flags are stored on the PasswordCondition values themselves, so the adapter
            // is refreshed to redraw them.
            conditionAdapter!!.notifyDataSetChanged()
            val canIt = (cNumberOfChar.done && cUpper.done && cLower.done
                    && num.done && specialChar.done)
            val btnUpdate = rootView.findViewById<View>(R.id.change_password)!!
            if (canIt) {
                btnUpdate.isEnabled = true
                // The Enter key listener is set only when every rule passes, so Enter can submit
                // from the keyboard at that point.
                passwordEditText!!.setOnKeyListener(PasswordEnterKeyListener(this))
            } else {
                btnUpdate.isEnabled = false
            }
        }
    }

    /**
     * A success for request 24 may update the stored credentials and then leaves the screen; other
     * api keys are only logged.
     */
    override fun onCompleted(responseModel: BaseResponseModel) {
        if (getIsVisible()) {
            dismissProgress()
            if (responseModel.apiKey == 24) {
                AnalyticsTagger.tagLocalyticsEvent(context, "User Profile Update", "Details", "Password")
                val password = passwordEditText!!.text.toString()
                val mActivity: FragmentActivity? = activity
                CameraUtils.logDebug("x","Enter updateCredentialsToPreferences")
                mActivity?.let { act->
                    CameraUtils.logDebug("x","activity not null ")
                    if (AppHelper.isRememberMeEnabled(act)) {
                        KeystoreCrypto(act)
                        val creds: UserCredentials? = PreferencesUtils.getUserCredentials(act)
                        AppHelper.isBiometricEnabled(act)
                        // Stored credentials are replaced only under remember-me, when saved ones
                        // exist, and when the new password is non-empty and different from the
                        // stored one.
                        if (creds != null && !creds.password.equals(password) && !password.isEmpty()) {
                            PreferencesUtils.saveCredentials(act, UserCredentials(null, password), true)
                        }
                    }
                }
                CommonCache.getInstance().userInfo.setHasResetPassword(true)
                // Back is dispatched twice, which leaves this screen and the one before it.
                requireActivity().onBackPressedDispatcher.onBackPressed()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                CameraUtils.logInfo(TAG, "No Action Taken")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reopens the dialog that was showing before a pause or recreation, then applies the saved
        // show/hide state to the field.
        if (dialogState == STATE_UPDATE_DIALOG) {
            showUpdateDialog()
        } else if (dialogState == STATE_ERROR_DIALOG) {
            showErrorDialog(errorMessage)
        }
        updatePasswordVisibility()
    }

    override fun onOrientationChanged() {
        super.onOrientationChanged()
        // If request 24 already has subscribers, this instance subscribes too, so the result after
        // a rotation reaches the new fragment.
        if (SubscriptionManager.INSTANCE.hasSubscribers(24)) {
            SubscriptionManager.INSTANCE.subscribe(24, this, false)
        }
    }

    override fun onResumeFromBackground() {
        super.onResumeFromBackground()
        // Shows the progress indicator again if this fragment is still waiting on request 24.
        if (SubscriptionManager.INSTANCE.isSubscribed(24, this)) {
            showProgressWithoutTitle(resources.getString(R.string.updating_password))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        CameraUtils.logInfo(TAG, "beforeTextChanged")
    }

    /**
     * Called once the request for id 24 is subscribed; it shows the "updating password" progress
     * indicator.
     */
    override fun onSubscribed(deviceId: Int) {
        if (deviceId == 24) {
            showProgressWithoutTitle(resources.getString(R.string.updating_password))
        } else {
            CameraUtils.logInfo(TAG, "No Action taken")
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    fun showUpdateDialog() {
        // Prevents a second update dialog from being stacked over one that is already visible.
        if (updateDialog != null && updateDialog?.isVisible() == true) return
        updateDialog = ConfirmationDialogFragment()
        updateDialog?.setDialogArguments(getString(R.string.update_password),
            getString(R.string.msg_are_you_sure_update),
            getString(R.string.cancel_caps),
            getString(R.string.ok), object : ConfirmationDialogFragment.OkCancelListener {
                override fun onPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    dialogState = STATE_NONE
                    // Reads the old password and the field text at the moment OK is pressed.
                    val oldPassword = oldPassword
                    val newPassword = passwordEditText!!.text.toString()
                    // This fragment is passed as the listener, so the outcome arrives in
                    // onSubscribed, onCompleted or onApiFailure.
                    SubscriptionManager.INSTANCE.request(
                        DeviceRegistrationRequest(oldPassword, newPassword),
                        ServiceRequestDispatcher.getInstance(),
                        this@PasswordNewFragment)
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                    dialogState = STATE_NONE
                }

                // The listener's Parcelable methods write no fields; writeToParcel only logs.
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    CameraUtils.logInfo(TAG, "writeToParcel")
                }
            })
        activity?.apply {
            supportFragmentManager?.apply {
                updateDialog?.show(this,
                    "user_profile_update_dialog")
            }
        }
        // The state is recorded so that onResume and onSaveInstanceState can bring the dialog
        // back; it is set even when there is no activity to show it in.
        dialogState = STATE_UPDATE_DIALOG
    }

    fun showErrorDialog(message: String?) {
        // Same guard as the update dialog, so a second error dialog is never stacked.
        if (errorDialog != null && errorDialog?.isVisible() == true) return
        errorDialog = ConfirmationDialogFragment()
        errorDialog?.setDialogArguments(null,
            message,
            null,
            getString(R.string.ok), object : ConfirmationDialogFragment.OkCancelListener {
                override fun onPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    dialogState = STATE_NONE
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialogState = STATE_NONE
                    dialog.dismiss()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    CameraUtils.logInfo(TAG, "writeToParcel")
                }
            })
        activity?.apply {
            errorDialog?.show(supportFragmentManager, "error_dialog")
        }
        // The message is kept so the same error can be shown again after pause or recreation.
        errorMessage = message
        dialogState = STATE_ERROR_DIALOG
    }

    fun updatePasswordVisibility() {
        // Any other visibilityState leaves the input type unchanged, but the cursor is still moved
        // to the end of the text.
        if (visibilityState == STATE_PASSWORD_HIDDEN) {
            showPasswordButton!!.text = getString(R.string.show)
            passwordEditText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else if (visibilityState == STATE_PASSWORD_SHOWN) {
            showPasswordButton!!.text = getString(R.string.hide)
            passwordEditText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        passwordEditText!!.setSelection(passwordEditText!!.text!!.length)
    }

    override fun onClick(v: View) {
        // Toggles between hidden and shown, then applies the new state to the button label and the
        // field.
        if (v.id == showPasswordButton!!.id) {
            if (visibilityState == STATE_PASSWORD_HIDDEN) {
                visibilityState = STATE_PASSWORD_SHOWN
            } else if (visibilityState == STATE_PASSWORD_SHOWN) {
                visibilityState = STATE_PASSWORD_HIDDEN
            }
            updatePasswordVisibility()
        }
    }

    /**
     * Handle Submit
     */
    private fun submitFunction() {
        // Without internet capability the tap does nothing and shows no message.
        if (ConnectivityUtils.hasInternetCapability(context)) {
            showUpdateDialog()
        }
    }

    companion object {
        @JvmField val TAG = PasswordNewFragment::class.java.simpleName
        @JvmField val FULL_NAME = PasswordNewFragment::class.java.canonicalName
    }
}
