/*
 * Lets the user rename a camera: it shows the current name in a length-limited field, deletes
 * just-typed characters that make the name invalid, and enables the save button only while the
 * name passes both the length and the character checks. Saving sends a DeviceCreateRequest through
 * SubscriptionManager and then, without waiting for the reply, updates the camera object and
 * CameraManager configuration, reloads settings through a view model, and hands the new name to
 * the host's CameraControl listener. The host context must implement CameraControl, which is
 * enforced in onAttach. onCompleted repeats those local updates when the response api key is 1048,
 * and onApiFailure shows an error dialog; both act only while the fragment is visible.
 */
package app.unicorn.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelStoreOwner
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.video.model.camera.UnicornCamera
import com.google.android.material.textfield.TextInputLayout
import app.cameracontrol.CameraControl
import app.error.ApiException
import app.viewmodel.UnicornViewModelFactory
import app.camera3.CameraManager
import onboarding.StateHelper
import unicorn.settings.BaseSettingsViewModel
import app.camera.setup.CameraSetupUtils
import app.camera.util.CameraUtils
import app.camera.request2.CameraRequestHandler
import app.request.models.DeviceCreateRequest
import subscription.SubscriptionManager
import java.util.HashMap

class DeviceNameFragment : BaseFragment(), TextWatcher {
    private var deviceNameEditText: EditText? = null
    private var saveButton: Button? = null
    private var listener: CameraControl? = null
    private var camera: UnicornCamera? = null
    /**
     * Position and length of the most recently inserted text, recorded in onTextChanged so
     * afterTextChanged can delete exactly that insertion.
     */
    private var changeStart = 0
    private var changeCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_device_name, container, false)
        // This runs after onCreate, so it replaces any camera restored there from saved state with
        // the one read from the arguments.
        camera = CameraSetupUtils.getCamera(arguments)
        deviceNameEditText = view.findViewById<EditText>(R.id.device_name_text)
        (view.findViewById<View?>(R.id.text_input_layout) as TextInputLayout).hint =
            getString(R.string.camera_name)
        val descriptionText = view.findViewById<TCTextView?>(R.id.description_text)
        descriptionText?.text = getString(R.string.msg_your_cameras_name)

        if (camera != null) {
            // The name is set before this fragment is added as a text watcher, so the prefilled
            // name is not filtered by afterTextChanged.
            deviceNameEditText?.setText(camera!!.deviceName)
            val len: Int = camera!!.deviceName.length
            // The limit is the larger of the resource maximum and the current name length, so an
            // existing over-long name is not cut off; with a maximum of 20 and a 25-character name
            // the filter allows 25.
            deviceNameEditText?.setFilters(
                arrayOf<InputFilter>(
                    android.text.InputFilter.LengthFilter(
                        if ((resources.getInteger(R.integer.camera_name_max_chars) >= len)
                        ) resources.getInteger(R.integer.camera_name_max_chars)
                        else len
                    )
                )
            )
            // saveButton is not assigned yet, so the button is looked up by id to set its initial
            // enabled state from the existing name.
            view.findViewById<Button>(R.id.skybell_save)?.isEnabled =
                StateHelper.isLengthValid(camera!!.deviceName) && AppHelper.isValidName(
                    camera!!.deviceName
                )
        }
        deviceNameEditText?.addTextChangedListener(this)


        saveButton = view.findViewById<Button>(R.id.skybell_save)
        // The button is disabled after saving; afterTextChanged enables it again on the next edit
        // that yields a valid name.
        saveButton?.setOnClickListener() {
            setCameraName(camera, deviceNameEditText?.text.toString())
            saveButton?.setEnabled(false)
        }
        // resize the layout while the keyboard is shown
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return view
    }

    /**
     * Sends the rename request, then applies the name locally at once, in this order: device
     * object, configuration, settings reload, listener update, then listener release.
     */
    private fun setCameraName(mCamera: UnicornCamera?, name: String) {
        CameraUtils.logDebug(TAG, "setCameraName")
        // With a null camera the id argument becomes the string "null", since Kotlin's toString on
        // a null receiver returns that text.
        SubscriptionManager.INSTANCE.request(
            DeviceCreateRequest(mCamera?.deviceId.toString(), name, null, null, 12),
            CameraRequestHandler.getInstance(), this
        )
        mCamera?.camera?.device?.name = name
        CameraManager.configuration?.setName(name)
        // requireContext throws if the fragment is detached, and the cast fails unless the host
        // context is a ViewModelStoreOwner.
        val mPresenter: BaseSettingsViewModel? =
            UnicornViewModelFactory.INSTANCE.createViewModel(1003, requireContext() as ViewModelStoreOwner, mCamera)
        mPresenter?.loadSettings()
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map.put("key_unicorn_camera_changed_name", name)
        listener?.onParamsUpdated(map)
        listener?.release()
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // In the new text, start is where the change begins and count is how many characters were
        // inserted there.
        changeStart = start
        changeCount = count
    }

    override fun afterTextChanged(editable: Editable) {
        val nameText: String = editable.toString()
        val length: Int = nameText.length
        // An empty field skips the validity check, so the user can clear it. Typing "!" after
        // "Cam" gives start 3 and count 1, so delete(3, min(4, 4)) removes it; the min keeps the
        // end inside the text. Editing the Editable here runs the watcher again on the shortened
        // text.
        if (!TextUtils.isEmpty(nameText) && !AppHelper.isValidName(nameText)) {
            // An invalid name loses the characters just typed or pasted.
            editable.delete(changeStart, Math.min(changeStart + changeCount, length))
        }
        // Reads the text again so the enabled state reflects any characters just deleted.
        saveButton?.setEnabled(
            StateHelper.isLengthValid(editable.toString()) && AppHelper.isValidName(
                editable.toString()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            camera = CameraSetupUtils.getCamera(savedInstanceState)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement CameraControl makes attach fail with an
        // IllegalStateException.
        if (context is CameraControl) {
            listener = context
        } else {
            throw IllegalStateException("Activity must implement fragment's callbacks.")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val savedCamera = camera
        // saveCamera's returned bundle is what reaches super; with no camera, outState is passed
        // through unchanged.
        super.onSaveInstanceState(if (savedCamera != null) CameraSetupUtils.saveCamera(savedCamera, outState) else outState)
    }

    override fun onCompleted(response: BaseResponseModel?) {
        CameraUtils.logDebug(
            TAG,
            "onCompleted - " + if (response == null) null else response.getApiKey()
        )
        if (getIsVisible()) {
            dismissProgress()
            if (response?.apiKey != null) {
                // Only api key 1048 applies the name locally; any other key only dismisses
                // progress. The name is taken from the field at the time of the response.
                if (1048 == response.apiKey) {
                    saveButton?.isEnabled = false
                    camera?.camera?.device?.name = deviceNameEditText?.text.toString()
                    CameraManager.configuration?.setName(deviceNameEditText?.text.toString())
                    val mPresenter: BaseSettingsViewModel? =
                        UnicornViewModelFactory.INSTANCE.createViewModel(1003, context as ViewModelStoreOwner, camera)
                    mPresenter?.loadSettings()
                    val map: HashMap<String, Any> = HashMap<String, Any>()
                    map.put(
                        "key_unicorn_camera_changed_name",
                        deviceNameEditText?.text.toString()
                    )
                    listener?.onParamsUpdated(map)
                    listener?.release()
                }
            }
        }
    }

    /**
     * Errors are always logged; the dialog appears only when the fragment is visible.
     */
    override fun onApiFailure(errorCode: Int, errorObj: ApiException?) {
        CameraUtils.logDebug(TAG, "onCompletedWithError - $errorCode")
        CameraUtils.logError(TAG, "Error response", errorObj)
        if (getIsVisible()) {
            dismissProgress()
            showErrorDialog(
                getString(R.string.error),
                getString(R.string.msg_please_provide_a_valid),
                true
            )
        }
    }

    companion object {
        /**
         * Falls back to the simple name when the class has no canonical name.
         */
        val TAG: String =
            (DeviceNameFragment::class.java.canonicalName ?: DeviceNameFragment::class.java.simpleName)
    }
}
