/*
 * Shows a numeric keypad that collects a user code up to a fixed length, then either hands the
 * code back to the hosting activity as a result or sends it to the server as the master user code.
 * onCreate reads the intent extras, fixes codeLength (forced to 6 when isEmeaSyncRequired is true)
 * and sizes codeBuffer; onCreateView wires every key and picks the header text from that state.
 * Key taps edit codeBuffer under its own lock and mirror it into the password field. The done key
 * validates the length and routes to returnSecurityCode or saveMasterUserCode. Server callbacks
 * for api key 25 dismiss the progress dialog and finish the activity.
 */
package app.keypad

import app.analytics.AnalyticsTagger
import app.error.ApiException
import app.help.ExternalActivityLauncher
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.customviews.TCPasswordEditText
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.keypad.view.KeyPadActivity
import locationsync.LocationSyncHandler
import presenter.ScreenContract
import request.LocationRequest2
import session.SessionManager
import subscription.SubscriptionManager
import view.presenter.ViewBoundPresenter
import app.camera.util.CameraUtils

class UserCodeFragment : BaseFragment(), View.OnClickListener {

    private val TAG = UserCodeFragment::class.java.simpleName

    /**
     * Command passed in through the intent, or through the fragment arguments when the intent
     * carries 0. -111 selects the save path and any other value is echoed back with the result.
     */
    private var securityCommand: Int = 0
    /**
     * Holds the digits typed so far. It is created in onCreate, so key taps before that are
     * ignored through the safe calls.
     */
    private var codeBuffer: StringBuilder? = null
    private var codeEditText: TCPasswordEditText? = null
    private var appContext: Context? = null
    private var isInstallerCode: Boolean = false
    private var headerText: TCTextView? = null
    private var helpIcon: ImageView? = null
    private var isFromSecurity = false
    private var locationName: String? = null

    /**
     * Starts from the session value, but onCreate replaces it with 6 when isEmeaSyncRequired is
     * true, before the buffer and header use it.
     */
    private var codeLength = SessionManager.getUserCodeLength()
    private var presenter: ScreenContract? = null

    override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_keypad, container, false)
        headerText = view.findViewById(R.id.keypad_header_text)
        helpIcon = view.findViewById(R.id.user_code_help)
        helpIcon?.setOnClickListener(this)

        val key0 = view.findViewById<View>(R.id.key0)
        key0.setOnClickListener(this)
        val key1 = view.findViewById<View>(R.id.key1)
        key1.setOnClickListener(this)
        val key2 = view.findViewById<View>(R.id.key2)
        key2.setOnClickListener(this)
        val key3 = view.findViewById<View>(R.id.key3)
        key3.setOnClickListener(this)
        val key4 = view.findViewById<View>(R.id.key4)
        key4.setOnClickListener(this)
        val key5 = view.findViewById<View>(R.id.key5)
        key5.setOnClickListener(this)
        val key6 = view.findViewById<View>(R.id.key6)
        key6.setOnClickListener(this)
        val key7 = view.findViewById<View>(R.id.key7)
        key7.setOnClickListener(this)
        val key8 = view.findViewById<View>(R.id.key8)
        key8.setOnClickListener(this)
        val key9 = view.findViewById<View>(R.id.key9)
        key9.setOnClickListener(this)
        val btnDel = view.findViewById<View>(R.id.btnDel)
        btnDel.setOnClickListener(this)
        val cancelButton = view.findViewById<View>(R.id.cancelButton)
        cancelButton.setOnClickListener(this)
        val okButton = view.findViewById<View>(R.id.doneButton)
        okButton.setOnClickListener(this)
        // Runs before onCreate creates the buffer only if the fragment lifecycle is unusual, so
        // this may log null.
        CameraUtils.logDebug(TAG, "Code len>>>" + codeBuffer?.length)

        val arg = activity?.intent
        // Read again here because onCreate may have found no intent value. The fragment arguments
        // are only consulted as a fallback when the intent gives 0.
        securityCommand = arg?.getIntExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", 0) ?: 0
        if (securityCommand == 0) {
            val arg2 = arguments
            arg2?.let {
                securityCommand =
                        arg2.getInt("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", 0)
            }
        }
        appContext = context as Context?
        isInstallerCode =
                activity?.intent?.getBooleanExtra("com.tc.universal.INTENT_KEYPAD_INSTALLER_CODE", false)
                        ?: false

        codeEditText = view.findViewById(R.id.edit_txt_userCode)
        // Header priority: master user code change first, then installer code, which also hides
        // the help icon, then the regular prompt with codeLength filled in.
        if (SessionManager.isMasterUserCodeChange()) {
            headerText?.setValidText(resources.getString(R.string.msg_your_master_user))
            AnalyticsTagger.trackEvent(appContext, "Mater User Code Change")
        } else {
            if (isInstallerCode) {
                headerText?.setValidText(String.format(resources.getString(R.string.msg_please_enter_the), codeLength))
                helpIcon?.visibility = View.GONE
            } else {
                // isFromSecurity and locationName are set in onCreate. The location suffix appears only
                // if onCreate ran before this point.
                if (isFromSecurity && !TextUtils.isEmpty(locationName))
                    headerText?.setValidText(String.format(getString(R.string.msg_please_enter_your),
                            codeLength) + " for location " + locationName)
                else
                    headerText?.setValidText(String.format(getString(R.string.msg_please_enter_your), codeLength))
            }
        }

        // Widens the tap target of the help icon.
        expandTouchArea(view.findViewById(R.id.user_code_help))
        return view
    }

    override fun onFirstResume() {
        super.onFirstResume()
        AnalyticsTagger.trackEvent(appContext, "User Code Dialog - View")
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.btnDel -> {
                codeBuffer?.apply {
                    synchronized(this) {
                        // Deleting from an empty buffer does nothing, so repeated taps cannot
                        // underflow.
                        if (this.isNotEmpty()) {
                            this.deleteCharAt(this.length - 1)
                            codeEditText?.setText(this.toString())
                        }
                        CameraUtils.logDebug(TAG, "Security Code undo >>> " + codeBuffer?.length)
                    }
                }
            }

            R.id.cancelButton -> {
                (activity as KeyPadActivity).onBackHandled()
            }

            R.id.doneButton -> {
                var dialogMessage: Int? = null

                if (isEmeaSyncRequired()) {
                    // In this branch codeLength is 6, so a 4-digit code passes this check but is
                    // then rejected on the next test unless the command is -111. Example: "1234"
                    // with -111 is saved; "1234" with any other command shows the error dialog.
                    if (!(((codeBuffer != null && codeBuffer?.length == 4) || codeBuffer?.length == 6))) {
                        dialogMessage = R.string.msg_make_sure_your_user_emea
                    } else if (securityCommand != -111 && codeBuffer?.length != codeLength) {
                        dialogMessage = R.string.msg_make_sure_your_user_emea
                    }

                    if (dialogMessage == null) {
                        // Command -111 saves the entered code as the master user code
                        if (securityCommand == -111)
                            saveMasterUserCode(codeBuffer.toString())
                        else
                            returnSecurityCode(codeBuffer.toString())
                    }
                } else {
                    // Without the sync requirement, the code must be exactly codeLength digits for
                    // either path.
                    if (codeBuffer != null && codeBuffer?.length == codeLength) {
                        if (securityCommand == -111)
                            saveMasterUserCode(codeBuffer.toString())
                        else
                            returnSecurityCode(codeBuffer.toString())
                    } else {
                        dialogMessage = R.string.msg_make_sure_your_user
                    }
                }

                // The error dialog is shown only when one of the checks above set a message.
                dialogMessage?.apply {
                    showErrorDialogWithTitle(getString(this), getString(R.string.user_code_error));
                }
            }

            R.id.user_code_help -> {
                activity?.let { ExternalActivityLauncher.INSTANCE.launchExternalActivity(it, "34") }
            }

            else -> {
                // Every other clicked view is treated as a digit key, and its label is appended.
                // The view must be a TCTextView or the cast fails.
                val value = (v as TCTextView).text.toString()
                codeBuffer?.apply {
                    synchronized(this) {
                        // Digits beyond codeLength are dropped. With codeLength 4, a fifth tap
                        // after "1234" leaves the buffer unchanged.
                        if (this.length < codeLength) {
                            this.append(value)
                            codeEditText?.setText(codeBuffer.toString())
                            CameraUtils.logDebug(TAG, "Security Code >>>> " + codeBuffer?.length)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.apply {
            securityCommand = getIntExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", 0)
            isFromSecurity = getBooleanExtra("com.tc.universal.INTENT_EXTRA_KEYPAD_IS_FROM_SECURITY",false)
            locationName = getStringExtra("com.tc.universal.INTENT_EXTRA_KEYPAD_LOCATION_NAME");
        }
        // A retained instance keeps codeBuffer and the typed digits across configuration changes
        // while a command is active.
        if (securityCommand != 0) {
            setRetainInstance(true)
        }
        presenter = ViewBoundPresenter()
        // The presenter is bound before any request is made, because saveMasterUserCode passes
        // this fragment as the callback.
        presenter?.onDataReady(this)

        if (isEmeaSyncRequired()) {
            codeLength = 6
        }
        // The buffer is created after codeLength is final, so its capacity matches the maximum
        // number of digits accepted.
        codeBuffer = StringBuilder(codeLength)
    }

    override fun onApiFailure(apiKey: Int, ex: ApiException) {
        CameraUtils.logDebug(TAG, "onCompletedWithError subscriptionKey: $apiKey")
        dismissProgress()
        when (apiKey) {
            // A failed save also closes the screen, the same as a successful one.
            25 -> {
                CameraUtils.logDebug(TAG, "SAVE_MASTER_USER_CODE failed");
                activity?.finish()
            }
            else -> CameraUtils.logInfo(TAG, "No Action taken")
        }
    }

    override fun onCompleted(response: BaseResponseModel) {
        CameraUtils.logDebug(TAG, "onCompleted subscriptionKey: ${response.apiKey}")
        dismissProgress()

        when (response.apiKey) {
            25 -> {
                CameraUtils.logDebug(TAG, "SAVE_MASTER_USER_CODE Successful ${response.apiKey}");
                activity?.finish()
            }
            else -> CameraUtils.logInfo(TAG, "No Action taken")
        }
    }

    override fun onDeviceRemoved(apiKey: Int) {
        when (apiKey) {
            // The progress shown for key 25 is dismissed in onCompleted, onApiFailure or onPause.
            25 -> {
                // Shows the saving progress message while the master user code request for key 25
                // is in flight.
                showProgressWithoutTitle(resources.getString(R.string.msg_saving_master_user))
            }
            else -> CameraUtils.logInfo(TAG, "No Action taken")
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the progress dialog from outliving a paused screen.
        dismissProgress()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        codeBuffer?.let {
            // The buffer is locked so the saved string cannot change while a key tap edits it.
            synchronized(it) {
                outState.putString("user_code_extra", codeBuffer.toString())
            }
        }
    }

    override fun getPresenter(): ScreenContract? {
        return presenter
    }

    fun isEmeaSyncRequired(): Boolean {
        val moduleFlags = SessionManager.getSelectedLocation()?.locationModuleFlags
        // True only when the selected location exists, is flagged as an EMEA location, and has
        // masterUserCodeSyncRequired equal to 1. Without a selected location it is false.
        return (moduleFlags != null && moduleFlags.isEMEALocation && moduleFlags.masterUserCodeSyncRequired == 1)
    }

    private fun saveMasterUserCode(str_UserCode: String) {
        val securityLocation = SessionManager.getSelectedLocation()
        // When no location is selected, no request is sent and the screen stays open.
        securityLocation?.apply {
            LocationRequest2(securityDeviceID, str_UserCode).also {
                // The outcome arrives in onCompleted or onApiFailure with api key 25.
                SubscriptionManager.INSTANCE.request(it, LocationSyncHandler.getInstance(), this@UserCodeFragment)
            }
        }
    }

    private fun returnSecurityCode(code: String) {
        // Repeats the length check, so a code of the wrong length returns nothing and leaves the
        // screen open.
        if (code.length == codeLength) {
            Intent().apply {
                putExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE", code)
                putExtra("com.tc.universal.INTENT_KEYPAD_VIEW_ID", securityCommand)
                // The caller receives both the code and the command, so it can tell which request
                // the code answers.
                activity?.setResult(Activity.RESULT_OK, this)
            }
            activity?.finish()
        }
    }
}
