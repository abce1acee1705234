package app.password

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.caldeto.tc2.automation.common.view.SingleClickListener
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.customviews.TCPasswordEditText
import app.session.SessionChangeListener
import app.camera.util.CameraUtils

/**
 * Change Password - Old Password screen
 */
class OldPasswordFragment : BaseFragment(),
TextWatcher, View.OnFocusChangeListener {

    // Reference handle for the presenter
    @JvmField var presenter: SessionChangeListener? = null

    // password view
    @JvmField var oldPasswordEditText: TCPasswordEditText? = null

    // Holds a reference to the old password
    var oldPassword: String? = null

    // paste state of the password view, kept across instance state saves
    var pastedCount = 0

    /**
     * Reads the old password from the arguments and from the saved instance state
     * @param savedInstanceState the saved instance state, if any
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs the base setup before any field below is read from arguments or state.
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // retrieve the data passed from the previous screen
        if (getArguments() != null) {
            oldPassword = getArguments()!!.getString(
                OLD_PASSWORD, null
            )
        }
        // Read after the arguments, so a saved state wins over the value passed from the previous
        // screen.
        savedInstanceState?.let {
            pastedCount = it.getInt(PASTE_COUNT)
            oldPassword = it.getString(OLD_PASSWORD)
            CameraUtils.logDebug(TAG, "oldPassword OnCreate:- [hidden]")
        }
    }

    /**
     * hides the keyboard
     */
    override fun onPause() {
        super.onPause()
        // keep the typed text so that onResume shows it again
        oldPasswordEditText?.let { oldPassword = it.text.toString() }
        val imm = getActivity()!!
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // hide the keyboard
        imm.hideSoftInputFromWindow(
            oldPasswordEditText?.windowToken, 0
        )
    }

    /**
     * called by the system when the activity state is saved
     * the bundle will hold the instance data that needs to be stored
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The live text in the view is preferred. The stored field is only the fallback once the
        // view is gone.
        oldPasswordEditText?.let {
            outState.putString(
                OLD_PASSWORD,
                it.text.toString()
            )
            outState.putInt(PASTE_COUNT, it.pasteCount)

            CameraUtils.logDebug(TAG, "OnSaveInstance: mOldPasswordText != null")
        } ?: run {
            outState.putString(
                OLD_PASSWORD, oldPassword
            )
            outState.putInt(PASTE_COUNT, pastedCount)

            CameraUtils.logDebug(TAG, "OnSaveInstance: mOldPassword[hidden]")
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * called when the password text is changed
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // trim the old password

        var startTrim = 0
        // Reads the view's text instead of s. Both the trim and the button check below use this
        // text.
        val endString = oldPasswordEditText!!.text.toString()
        var endTrim = endString.length - 1
        var flag = false
        // Same rule as String.trim(): any char <= ' ' counts as whitespace. The loop first walks
        // forward from the start, then walks back from the end once a visible char is found.
        // Example: "  ab " gives startTrim 2 and endTrim 3, so the result is "ab".
        while (startTrim <= endTrim) {
            val c: Char = if (!flag) {
                endString[startTrim]
            } else {
                endString[endTrim]
            }
            val whitespace = c <= ' '
            if (!flag) {
                if (!whitespace) {
                    flag = true
                } else {
                    startTrim++
                }
            } else {
                if (!whitespace) break
                endTrim--
            }
        }
        // With empty text, endTrim starts at -1 and the loop never runs. With all-whitespace text,
        // startTrim reaches the length. Both cases give "" here.
        val endString1 = endString.subSequence(startTrim, endTrim + 1).toString()

        // if the password is blank, clear the stored old password
        if (endString1 == "") {
            // The field is only cleared here. Non-blank typing never copies the text into
            // oldPassword.
            oldPassword = ""
        }

        // enable the button accordingly
        view?.let {
            // Uses the untrimmed length, so whitespace-only input still enables the button.
            oldPasswordEditText!!.let { _oldPasswordTxt ->
                it.findViewById<View>(com.adssecurity.adsaniware.R.id.change_password)!!.isEnabled =
                    _oldPasswordTxt.text!!.length > 0
            }
        }
    }

    /**
     * executed to build the layout holding the view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(com.adssecurity.adsaniware.R.layout.fragment_password_edit_old, container, false)
        oldPasswordEditText = v.findViewById(com.adssecurity.adsaniware.R.id.old_password_edit_text)
        oldPasswordEditText?.addTextChangedListener(this)

        oldPasswordEditText?.onFocusChangeListener = this

        // display the password that was loaded from the last save state
        oldPassword?.let {
            oldPasswordEditText?.setValidText(it)
            CameraUtils.logDebug(TAG, "After SetText OnCreateView: [hidden]")
        }
        oldPasswordEditText?.setHasPasted(pastedCount)

        // set the input filter of the password text edit control
        oldPasswordEditText?.setFilters(
            arrayOf<InputFilter>(AsciiInputFilter.INSTANCE)
        )

        v.findViewById<View>(com.adssecurity.adsaniware.R.id.change_password)!!.setOnClickListener(
            SingleClickListener(this, 3)
        )
        v.findViewById<View>(com.adssecurity.adsaniware.R.id.forgot_password)!!.setOnClickListener {
            presenter?.onEvent(com.caldeto.tc2.core.changepassword.ChangePasswordActivity.Actions.FORGOT_PASSWORD_ACTION)
        }
        return v
    }

    /**
     * shows the stored old password again
     */
    override fun onResume() {
        super.onResume()
        // Requires the view to exist. It shows oldPassword, which may be "" after a blank edit.
        oldPasswordEditText!!.setValidText(oldPassword)
    }

    // only logged
    override fun afterTextChanged(s: Editable) {
        CameraUtils.logInfo(TAG, "afterTextChanged")
    }

    // only logged
    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int,
        after: Int
    ) {
        CameraUtils.logInfo(TAG, "beforeTextChanged")
    }

    // only logged
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        CameraUtils.logInfo(TAG, "onFocusChange")
    }
    companion object {
        @JvmField val TAG: String = OldPasswordFragment::class.java.simpleName
        private const val OLD_PASSWORD = "old_password"
        @JvmField val CANONICAL_NAME = OldPasswordFragment::class.java.canonicalName as String
        /**
         * Saving and restoring both use these keys. Both sides must change together.
         */
        private const val PASTE_COUNT = "hasPasted"
    }

}
