/*
 * Shows one camera settings screen, picked by an integer settings type, as a list backed by a view
 * model made by UnicornViewModelFactory. onAttach has to run first: it stores the host context,
 * the CameraControl callbacks and the lifecycle owner that onCreateView uses to build the view
 * model and register observers. onCreateView reads the camera, type and selection index from the
 * arguments, does per-type setup, then sets the title and the save button. onResume starts
 * per-type loads, and setting changes go to the host or, for a delete, through a confirmation
 * dialog. SignalR events are handled only when their entity id matches the camera's tcid; they
 * trigger snapshot refreshes, configuration fetches or a save error dialog.
 */
package com.caldeto.tc2.video.unicorn.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.setup.CameraSetupUtils
import app.camera.model.DetectionZone
import app.camera.model.ObjectClassification2
import app.cameracontrol.CameraControl
import app.camera3.CameraManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.utils.CoroutineScopeUtils
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.genericlist.TCRecyclerView
import com.caldeto.tc2.network.signalr.models.SignalREventResponse
import com.caldeto.tc2.video.model.camera.UnicornCamera
import app.camera.util.CameraUtils
import qos.QosRequestPayload
import app.request.models.DeviceOperationRequest
import app.devices2.SettingChangeListener
import app.devices2.SettingsListAdapter
import app.unicorn.ui.SettingsResultObserver
import app.unicorn.ui.UnicornSettingsAdapterSetup
import app.unicorn.ui.UnicornSettingsLoadAction
import unicorn.settings.BaseSettingsViewModel
import unicorn.settings.CameraInfoViewModel
import unicorn.settings.DetectionAreasViewModel
import unicorn.settings.DetectionAreaSettingsViewModel
import unicorn.settings.FieldOfViewViewModel
import unicorn.settings.QosDetailsRequest
import unicorn.settings.VideoOrientationViewModel
import app.viewmodel.UnicornViewModelFactory
import viewtasks.SwipeDragAnimatorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnicornSettingsCommonFragment : BaseFragment(), SettingChangeListener {

    companion object {
        /**
         * The arguments bundle comes from saveCamera and exists only when camera is non-null. With
         * a null camera the type and index are never stored, so onCreateView falls back to type 0
         * and index -1. A null selectionIndex is stored as -1.
         */
        @JvmStatic
        fun newInstance(
            camera: UnicornCamera?,
            settingsViewType: Int,
            selectionIndex: Int?
        ): UnicornSettingsCommonFragment {
            return UnicornSettingsCommonFragment().apply {
                arguments = (if (camera != null) CameraSetupUtils.saveCamera(camera, null) else null)?.apply {
                    putInt("key_unicorn_settings_type", settingsViewType)
                    putInt("key_unicorn_setting_selection_index", selectionIndex ?: -1)
                }
            }
        }

        /**
         * The simple class name, used as the log tag in this class.
         */
        @JvmField
        val TAG: String? = UnicornSettingsCommonFragment::class.simpleName

        @JvmField
        val NULL_INSTANCE: UnicornSettingsCommonFragment? = null
    }

    @JvmField var recyclerView: TCRecyclerView? = null

    @JvmField var camera: UnicornCamera? = null

    @JvmField var helper: SettingsListAdapter? = null

    @JvmField var viewModel: BaseSettingsViewModel? = null

    /**
     * Picks both the view model the factory builds and the branches taken here: 1023 detection
     * zone, 1004 detection areas, 1025 video orientation, 1020 camera info in onResume.
     */
    @JvmField var settingsType: Int = 0

    /**
     * Set in onAttach only when the host intent marks the screen as opened from settings. When
     * null, onSettingChanged drops every change except 1022.
     */
    @JvmField var callbacks: CameraControl? = null

    /**
     * -1 means no selection. For type 1023 it indexes the configuration's zones, and getOrNull
     * turns -1 or an out-of-range value into null instead of throwing.
     */
    var selectionIndex: Int = -1

    var attachedContext: Context? = null

    /**
     * The attached context cast to LifecycleOwner. The result observer is tied to it rather than
     * to the view, so it can outlive one view of this fragment.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * One dialog instance, created on first use and reused by later calls.
     */
    @JvmField var confirmationDialog: ConfirmationDialogFragment? = null

    @JvmField var saveButton: Button? = null

    /** The view model, host context and camera under the names the dialog actions use. */
    val mPresenter: BaseSettingsViewModel? get() = viewModel
    val mContext: Context? get() = attachedContext
    val mViewDataModel: UnicornCamera? get() = camera

    /** The host context the settings rows are built with, set in onAttach. */
    @JvmField var hostContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_unicorn_summary, container, false)
        saveButton = view.findViewById(R.id.settings_summary_button_save)
        recyclerView = view.findViewById(R.id.settings_summary_list)
        recyclerView?.setHasFixedSize(true)
        // Uses the context stored in onAttach, so the fragment must be attached before its view is
        // made.
        recyclerView?.layoutManager = LinearLayoutManager(attachedContext)
        camera = CameraSetupUtils.getCamera(arguments)
        val bundle = arguments
        // A missing bundle or key gives type 0 and index -1.
        settingsType = bundle?.getInt("key_unicorn_settings_type", 0) ?: 0
        selectionIndex = bundle?.getInt("key_unicorn_setting_selection_index", -1) ?: -1
        // The cast fails if the attached context is null or is not a ViewModelStoreOwner, so the
        // host must be one.
        viewModel =
            UnicornViewModelFactory.INSTANCE.createViewModel(settingsType, attachedContext as ViewModelStoreOwner, camera)
        // Reloads only when the view model reports changed settings.
        if (viewModel?.changed == true) {
            viewModel?.loadSettings()
        }
        camera?.let {
            when (settingsType) {
                // Detection zone: edit a copy of the selected zone from the current configuration
                1023 -> {
                    // Skipped when the factory built some other view model type for 1023.
                    val viewModel = viewModel as? DetectionAreaSettingsViewModel
                    if (viewModel != null) {
                        viewModel.selectedZoneIndex = selectionIndex
                        val deviceConfigZone =
                            CameraManager.configuration?.zones?.getOrNull(selectionIndex)
                        if (deviceConfigZone != null) {
                            // New ObjectClassification2 and DetectionZone objects are built from
                            // the configuration's field values, so the view model never holds the
                            // instances stored in CameraManager.configuration.
                            val objectClassification = ObjectClassification2(
                                deviceConfigZone.objectClassification.person,
                                deviceConfigZone.objectClassification.animal,
                                deviceConfigZone.objectClassification.vehicle,
                                deviceConfigZone.objectClassification.motion,
                                deviceConfigZone.objectClassification.`package`
                            )
                            viewModel.deviceConfigZone = DetectionZone(
                                deviceConfigZone.name,
                                deviceConfigZone.enabled,
                                deviceConfigZone.x,
                                deviceConfigZone.y,
                                deviceConfigZone.width,
                                deviceConfigZone.height,
                                deviceConfigZone.wscale,
                                deviceConfigZone.hscale,
                                objectClassification,
                                deviceConfigZone.threshold
                            )
                        }
                        // The zone name becomes the deviceId, which later sets the action bar
                        // title. If no zone matched the index, deviceConfigZone keeps whatever it
                        // held before.
                        viewModel.deviceId = viewModel.deviceConfigZone?.name
                        viewModel.loadSettings()
                    }
                }

                // Detection areas
                1004 -> {
                    saveButton?.text = getString(R.string.adjust_areas)
                    // Its snapshot row is as wide as the screen; onResume builds the list with it.
                    (viewModel as? DetectionAreasViewModel)?.deviceWidth = resources.displayMetrics.widthPixels
                }

                // Video orientation: its snapshot row as wide as the screen, the list built again
                1025 -> (viewModel as? VideoOrientationViewModel)?.apply {
                    deviceWidth = resources.displayMetrics.widthPixels
                    updateSettingsList()
                }
            }
        }
        // Snapshots the nullable fields into locals so the null checks below hold for the whole
        // block.
        val owner = lifecycleOwner
        val viewModel = viewModel
        if (owner != null && viewModel != null && attachedContext != null) {
            val liveData = viewModel.items
            if (liveData != null) {
                val adapterSetup = UnicornSettingsAdapterSetup(this)
                // Items follow the view's lifecycle, so the list stops updating when the view is
                // destroyed.
                liveData.observe(viewLifecycleOwner) { adapterSetup.invoke(it) }
            }
            // The result observer is tied to the longer-lived host owner. Clearing that owner's
            // observers first keeps a recreated view from adding a second observer that would
            // handle each result twice.
            viewModel.result?.removeObservers(owner)
            viewModel.result?.let {
                val resultObserver = SettingsResultObserver(this)
                it.observe(owner) { value -> resultObserver.invoke(value) }
            }
        } else {
            CameraUtils.log(TAG, "registerViewModelObserver lifecycle owner or context or viewmodel is null")
        }

        // A deviceId wins over titleRes. For example, a 1023 screen whose zone is named "Porch"
        // shows "Porch". Otherwise a non-zero titleRes is used, and 0 or null leaves the title
        // unchanged.
        if (viewModel?.deviceId != null) {
            (activity as? UnicornSettingsActivity)?.supportActionBar?.setTitle(viewModel?.deviceId)
        } else if (viewModel?.titleRes != null && viewModel?.titleRes != 0) {
            val titleRes = viewModel?.titleRes
            val toolbar = (activity as? UnicornSettingsActivity)?.supportActionBar
            if (titleRes != null) {
                toolbar?.setTitle(
                    getString(
                        titleRes
                    )
                )
            }
        }
        // Hidden for view models that report nothing to save.
        saveButton?.visibility = if (viewModel?.isSaveable() == true) View.VISIBLE else View.GONE
        saveButton?.setOnClickListener {
            // Detection areas: the relabelled button opens the camera's area editor.
            if (settingsType == 1004) {
                startActivity(Intent(attachedContext, UnicornMotionAdjustAreasActivity::class.java).putExtras(CameraSetupUtils.saveCamera(camera, null)))
                return@setOnClickListener
            }
            // Reads the field at click time, not the local snapshot taken above. Progress comes
            // first, so a save that ends at once (a view model with nothing to send) clears it.
            this@UnicornSettingsCommonFragment.viewModel?.showProgress()
            this@UnicornSettingsCommonFragment.viewModel?.saveSettings()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the area editor that the 1004 save button
        // opens.
        when (settingsType) {
            1004 -> {
                (viewModel as? DetectionAreasViewModel)?.loadSettings()
            }

            // Camera info: posts Loading, then runs a QoS request off the main thread.
            1020 -> {
                val cameraInfoViewModel = viewModel as? CameraInfoViewModel
                if (cameraInfoViewModel != null) {
                    val request = DeviceOperationRequest(-1, "home.do.qosrequest", QosRequestPayload())
                    // Posted before the request is launched, so observers of qosResult see Loading
                    // before any result the request produces.
                    cameraInfoViewModel.qosResult.postValue(Result.Loading)
                    @Suppress("UNCHECKED_CAST")
                    CoroutineScopeUtils.create(Dispatchers.IO).launch(
                        block = QosDetailsRequest(request, cameraInfoViewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        hostContext = context
        // A missing extra counts as true, while a missing activity or intent counts as false. The
        // host must therefore implement CameraControl unless the extra is explicitly false, or
        // attaching throws.
        val fromSettings = activity?.intent?.getBooleanExtra("key_is_from_settings", true) ?: false
        if (fromSettings) {
            if (context is CameraControl) {
                this@UnicornSettingsCommonFragment.callbacks = context
            } else {
                throw IllegalStateException("Activity must implement fragment's callbacks.")
            }
        }
        // Null when the host is not a LifecycleOwner; onCreateView then registers no observers and
        // logs instead.
        lifecycleOwner = attachedContext as? LifecycleOwner
    }

    /**
     * Restores the camera and type from saved state. onCreateView then reassigns both from the
     * arguments, so the arguments take precedence once the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            camera = CameraSetupUtils.getCamera(it)
            settingsType = it.getInt("key_unicorn_settings_type", 0)
        }
    }

    /**
     * Each call reloads the view model's settings, and it always reports not scrolling.
     */
    override fun isScrolling(): Boolean {
        viewModel?.loadSettings()
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posted so the listener runs after this method returns, once the view is attached.
        view.post(SwipeDragAnimatorListener(this, view, 4))
    }

    /**
     * Setting 1022 opens a delete confirmation whose OK runs UnicornSettingsLoadAction, while
     * cancel only dismisses. Every other id and value goes straight to the host's setMode.
     */
    override fun onSettingChanged(settingId: Int, value: Int) {
        when (settingId) {
            // Delete feedback item: ask for confirmation first
            1022 -> {
                val title = getString(R.string.delete_feedback_data)
                val description = getString(R.string.msg_feedback_delete_confirm)
                val cancelText = getString(R.string.cancel)
                showConfirmationDialog(
                    title,
                    description,
                    getString(R.string.delete),
                    cancelText,
                    UnicornSettingsLoadAction(true, this),
                    null
                )
            }

            else -> {
                callbacks?.setMode(settingId, value)
            }
        }
    }

    /**
     * An existing dialog is dismissed and given new arguments, so only this one instance is ever
     * shown. Each button runs its optional callback and then dismisses. Nothing is shown when the
     * fragment has no activity.
     */
    fun showConfirmationDialog(
        title: String?,
        description: String?,
        OK: String?, CANCEL: String?,
        okCallback: (() -> Unit)? = null,
        cancelCallback: (() -> Unit)? = null
    ) {
        if (confirmationDialog == null)
            confirmationDialog = ConfirmationDialogFragment()
        else
            confirmationDialog?.dismiss()
        confirmationDialog?.setDialogArguments(
            title,
            description,
            CANCEL,
            OK,
            object : ConfirmationDialogFragment.OkCancelListener {
                override fun describeContents(): Int {
                    return 0
                }

                override fun onPositive(dialog: DialogInterface?) {
                    okCallback?.invoke()
                    dialog?.dismiss()
                }

                override fun onNegative(dialog: DialogInterface?) {
                    cancelCallback?.invoke()
                    dialog?.dismiss()
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // Stateless listener; nothing to write.
                }
            })
        activity?.supportFragmentManager?.let {
            confirmationDialog?.show(
                it, "CONFIRMATION_DIALOG_TAG"
            )
        }
    }

    override fun onDataReceived(data: BaseResponseModel?) {
        val logTag = this.logTag
        CameraUtils.log(logTag, "onDataReceived in BaseFragment")
        CameraUtils.log(TAG, "onDataReceived $data")
        // Events of any other object type, or a null event, are only logged.
        when (data?.getObjectType()) {

            "SNAPSHOTREADY" ->
            {
                // Drops everything queued on the view model's handler, then refreshes the
                // snapshot. This happens only for a video orientation view model and only for this
                // camera's tcid.
                if(data is SignalREventResponse && data.entityInfo?.entityId == camera?.camera?.device?.tcid) {
                    CameraUtils.log(TAG, "Video orientation  signal R received: ${data.typeId}")
                    val viewModel = viewModel
                    (viewModel as? VideoOrientationViewModel)?.let {
                        CameraUtils.log(VideoOrientationViewModel.TAG, "snaps Shot Ready signal R received")
                        it.handler.removeCallbacksAndMessages(null)
                        it.refreshSnapshot()
                    }
                }
            }
            "CHANGEREQUESTSUCCESS",
            "CHANGEREQUESTFAILURE" -> {
                if (data is SignalREventResponse &&
                    data.entityInfo?.entityId == camera?.camera?.device?.tcid
                ) {
                    // Only the "home.do.video" action is handled, compared case-insensitively. On
                    // success the orientation model is told true and the field of view model
                    // clears its handler and fetches the configuration again. On failure the
                    // orientation model is told false, the field of view handler is cleared and
                    // the error dialog is shown.
                    if ("home.do.video".equals(data.action, true)
                        && "CHANGEREQUESTSUCCESS".equals(data.typeId, true)
                    ) {
                        CameraUtils.log(TAG, "Fov sucess signal R received")
                        val viewModel = viewModel
                        (viewModel as? VideoOrientationViewModel)?.let { it.onRequestStatusChanged(true) }
                        (viewModel as? FieldOfViewViewModel)?.let {
                            CameraUtils.log(FieldOfViewViewModel.TAG, "Fov success signal R received")
                            it.handler?.removeCallbacksAndMessages(null)
                            it.fetchConfiguration()
                        }
                    } else if ("home.do.video".equals(data.action, true)
                        && "CHANGEREQUESTFAILURE".equals(data.typeId, true)
                    ) {
                        CameraUtils.log(TAG, "Fov failure signal R received")
                        val viewModel = viewModel
                        (viewModel as? VideoOrientationViewModel)?.let { it.onRequestStatusChanged(false) }
                        (viewModel as? FieldOfViewViewModel)?.let {
                            CameraUtils.log(FieldOfViewViewModel.TAG, "Fov success signal R received")
                            it.handler?.removeCallbacksAndMessages(null)
                        }
                        showSaveErrorDialog()
                    }
                    else
                    {
                        CameraUtils.log(TAG, "fov signal R not received")
                    }
                }
            }
        }
    }

    /**
     * Clears the progress shown by the save click before showing the error. A field of view model
     * gets the failure title with a close button; every other model gets the not-saved title with
     * an OK button. The dialog is shown under the tag "SAVING_ERROR_DIALOG".
     */
    fun showSaveErrorDialog() {
        dismissProgress()

        val titleText: String
        val messageText: String
        val okButtonRes: Int

        if (viewModel is FieldOfViewViewModel) {
            titleText = getString(R.string.setting_failure)
            messageText = getString(R.string.msg_an_unexpected_error)
            okButtonRes = R.string.close
        } else {
            titleText = getString(R.string.changes_not_saved)
            messageText = getString(R.string.msg_settings_failed)
            okButtonRes = R.string.ok
        }

        showMessageDialog(
            "SAVING_ERROR_DIALOG",
            titleText,
            messageText,
            getString(okButtonRes),
            null,
            true
        )
    }
}
