/*
 * Drives the enrollment screen that shows a first camera snapshot and then finishes setup. Binding
 * the views fills in the texts, marks the enrollment activity's result as successful, starts a
 * configuration fetch and asks for a snapshot token; that first request falls back to
 * refreshSnapshot on failure, which asks the view model for a new snapshot. When that request
 * succeeds, a 30-second timer waits for a SNAPSHOTREADY event for this device: the event cancels
 * the timer and downloads the image, while expiry requests again. Finishing the flow either asks
 * about push notifications or refetches the camera list, then device configuration and locks.
 */
package app.enrollment.screens

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.utils.AppSession
import com.caldeto.tc2.core.utils.EventsBroadcaster
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.events.adapter.TmsTokenManager
import com.caldeto.tc2.network.signalr.models.EntityInfo
import com.caldeto.tc2.network.signalr.models.SignalREventResponse
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity
import com.caldeto.tc2.video.edimax.enrollment.view.CameraPreviewFragment
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment
import com.caldeto.tc2.video.unicorn.view.uiflow.PushNotificationDialogListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.Analytics
import app.error.ApiException
import app.session2.CommonCache
import app.camera3.CameraManager
import app.events4.AppConfig
import app.automation3.AutomationManager
import app.camera.util.CameraUtils
import responses.CodeResponseModel
import app.camera.model.CameraSettings
import unicorn.settings.RequestViewModel

open class SnapshotSetupFragment(
    val imageRes: Int,
    secondaryRes: Int,
    var subTitleRes: Int,
    private val nextButtonTextRes: Int,
    var descriptionRes: Int
) : UnicornBaseEnrollmentFragment() {
    companion object {
        @JvmStatic
        fun showSnapshot(fragment: SnapshotSetupFragment, bitmap: Bitmap?) {
            Analytics.logEvent("REQUEST_SNAPSHOT", AppConfig.getInstance().deviceSerial ?: "")
            if (bitmap != null) {
                fragment.snapshotImageView?.setImageBitmap(bitmap)
                fragment.thumbnailProgressBar?.visibility = View.GONE
                fragment.statusImageView?.visibility = View.GONE
                return
            }
            fragment.thumbnailProgressBar?.visibility = View.GONE
            fragment.statusImageView?.visibility = View.VISIBLE
        }

        val INITIAL_STATE: Int = 0
    }

    @JvmField var titleView: TextView? = null
    var subTitleView: TextView? = null
    var descriptionView: TextView? = null
    @JvmField var descriptionNetworkView: TextView? = null
    var headerImageView: ImageView? = null
    var nextButtonText: Int? = null
    var thumbnailProgressBar: ProgressBar? = null
    @JvmField var snapshotImageView: ImageView? = null
    var statusImageView: ImageView? = null
    /**
     * Set in onAttach only when the host context is a LifecycleOwner; while it is null,
     * observeSnapshotResult registers nothing.
     */
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    /**
     * Obtained from the activity's ViewModelStore in bindViews, so it is scoped to the activity;
     * refreshSnapshot and observeSnapshotResult do nothing until it is set.
     */
    @JvmField var viewModel: RequestViewModel? = null
    /**
     * Assigned in onCreateView before bindViews runs, which reads its context for the subtitle and
     * description strings.
     */
    lateinit var mRootView: View
    val logTag: String = SnapshotSetupFragment::class.java.simpleName
    // BaseFragment's own tag, which logTag above hides
    val baseTag: String get() = super.logTag
    /**
     * Bound to the main looper, so the timeout runnable calls refreshSnapshot on the UI thread.
     * onDataReceived removes the pending runnable for a matching event, and onDestroyView removes
     * it as well.
     */
    val snapshotTimeoutHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * 30 000 ms is how long a successful snapshot request waits for SNAPSHOTREADY before the
     * runnable asks again.
     */
    val snapshotTimeoutMs: Long = 30000L
    val timeoutMillis: Long get() = snapshotTimeoutMs

    // Fetches the snapshot directly when no SNAPSHOTREADY event arrives in time
    val snapshotTimeoutRunnable: Runnable = Runnable { refreshSnapshot() }

    /**
     * Code 1012 is the response the logs call UPDATE_PUSH_SUBSCRIPTION. On that error while the
     * screen is visible, it dismisses progress, shows a toast and still moves on to the camera
     * list. After the base handler runs it returns true for every error.
     */
    override fun handleError(i: Int, exc: Exception?): Boolean {
        super.handleError(i, exc)
        val tag = CameraPreviewFragment.TAG
        CameraUtils.log(tag, "onError: ")
        if (isVisibleAndActive() && i == 1012) {
            CameraUtils.log(tag, "UPDATE_PUSH_SUBSCRIPTION")
            dismissProgress()
            Toast.makeText(getContext(), getString(R.string.msg_couldnt_turn_on), Toast.LENGTH_LONG).show()
            waitForCameraList()
        }
        return true
    }

    /**
     * Handles code 1012 as handleError does, without calling the base class; other codes are only
     * logged.
     */
    override fun onApiFailure(i: Int, exception: ApiException?) {
        val tag = CameraPreviewFragment.TAG
        CameraUtils.log(tag, "onCompletedWithError: $i")
        if (isVisibleAndActive() && i == 1012) {
            CameraUtils.log(tag, "onCompletedWithError:UPDATE_PUSH_SUBSCRIPTION")
            Toast.makeText(getContext(), getString(R.string.msg_couldnt_turn_on), Toast.LENGTH_LONG).show()
            dismissProgress()
            waitForCameraList()
        }
    }

    override fun isNotWifiSetupFlow(): Boolean {
        return false
    }

    /**
     * Falls back to the generic Next label until bindViews copies nextButtonTextRes into
     * nextButtonText.
     */
    override fun getNextButtonTextRes(): Int {
        return this.nextButtonText ?: R.string.next
    }

    /**
     * Overridden empty, so calls to it leave this screen in place.
     */
    override fun navigateBackToRoot() {
    }

    /**
     * A null model throws at the first log because of the !!. For code 1012 while the screen is
     * visible, it dismisses progress, and the cast requires a CodeResponseModel. Only a handled
     * response with cached user info records push status 2 and moves on to the camera list. That
     * is the status finishDiyFlow checks to skip its dialog, and any other response leaves the
     * screen where it is.
     */
    override fun onCompleted(model: BaseResponseModel?) {
        val tag = CameraPreviewFragment.TAG
        CameraUtils.log(tag, "onCompleted with response value == " + model!!.apiKey)
        if (isVisibleAndActive() && model.apiKey == 1012) {
            CameraUtils.log(tag, "onCompleted: UPDATE_PUSH_SUBSCRIPTION")
            dismissProgress()
            if ((model as CodeResponseModel).handled && CommonCache.getInstance().userInfo != null) {
                CommonCache.getInstance().userInfo.setPushNotificationStatus(2, getContext())
                CameraUtils.log(tag, "notification value:" + CommonCache.getInstance().userInfo.pushNotificationStatus)
                waitForCameraList()
            }
        }
    }

    /**
     * Marks the cached settings' status code and update time as -1 and shows progress, then
     * observes the camera list with this fragment as owner before starting the fetch. The observer
     * ignores null, the value before a real response. On the first non-null list it dismisses
     * progress and fetches configuration with a callback that dismisses progress again. It also
     * launches a lock fetch on a new IO scope.
     */
    fun waitForCameraList() {
        val cameraManager = CameraManager
        val settings: CameraSettings? = CameraManager.cameraSettings
        if (settings != null) {
            settings.statusCode = -1
        }
        if (settings != null) {
            settings.lastUpdatedTime = -1L
        }
        showLoadingProgress()
        val data = cameraManager.getCameraList()
        data.observe(this) { cameras ->
            if (cameras == null) {
                CameraUtils.log(logTag, "camera's list: null and waiting for actual response")
            } else {
                dismissProgress()
                CameraUtils.log(logTag, "Make fetchConfiguration call")
                fetchDeviceConfiguration { dismissProgress() }
                CameraUtils.log(logTag, "Make fetch locks call")
                AppSession.createScope(Dispatchers.IO).launch { AutomationManager.fetchLocks() }
                // Removes every observer this fragment holds on the camera list, so the block
                // above runs once per call.
                CameraManager.getCameraList().removeObservers(this)
            }
        }
        cameraManager.fetchCameraList()
    }

    /**
     * Only SNAPSHOTREADY events, compared case-insensitively, are acted on; other types are
     * dropped without the ignore log. For such an event, a model that is not a
     * SignalREventResponse, or has a missing or mismatched id, falls through to the ignore log.
     */
    override fun onDataReceived(model: BaseResponseModel?) {
        var matchesDevice = true
        CameraUtils.log(baseTag, "onDataReceived in BaseFragment")
        CameraUtils.log(this.logTag, "onDataReceived $model")
        val objectType = model?.objectType
        val isSnapshotReady = objectType != null && objectType.equals("SNAPSHOTREADY", ignoreCase = true)
        if (isSnapshotReady) {
            // Only a SNAPSHOTREADY event for the device being enrolled triggers the download
            if (model is SignalREventResponse) {
                val entityInfo: EntityInfo? = model.entityInfo
                val entityTypeId = entityInfo?.entityTypeId
                // entityTypeId is widened to Long before comparing, so an id of 42 matches
                // deviceId 42L, while deviceId 43L sets matchesDevice false.
                if (entityTypeId == null || entityTypeId.toLong() != AppConfig.getInstance().deviceId) {
                    matchesDevice = false
                }
                if (matchesDevice) {
                    snapshotTimeoutHandler.removeCallbacks(snapshotTimeoutRunnable)
                    requestSnapshot(false)
                    return
                }
            }
            CameraUtils.log(this.logTag, "ignore SignalR event")
        }
    }

    /**
     * Shows the spinner, then removes the cached token entry under the key SnapShot, logging what
     * was removed, before calling fetchToken. The serial is read now, or an empty string if none
     * is set, and travels with the callback through to the download.
     */
    open fun requestSnapshot(retryOnFailure: Boolean) {
        resetSnapshotLoading()
        val str = AppConfig.getInstance().deviceSerial ?: ""
        val tokenTag = TmsTokenManager.TAG
        CameraUtils.log(tokenTag, "remove from key: SnapShot")
        CameraUtils.log(tokenTag, "Token removed from hashmap: " + TmsTokenManager.cameraTokenCache.remove("SnapShot"))
        TmsTokenManager.INSTANCE.fetchToken(
            "SnapShot",
            1,
            SnapshotRequestCallback(str, this, retryOnFailure)
        )
    }

    /**
     * The host context must be a LifecycleOwner, since the casts throw otherwise. Old observers
     * are removed first, so only one FetchConfigurationCallback, carrying the latest onFetched,
     * reacts. The observation follows the activity's lifecycle rather than this fragment's, and
     * only the success path removes it. Passing null shows no progress while loading, and the
     * observer is attached before the fetch for the configured deviceId starts.
     */
    fun fetchDeviceConfiguration(onFetched: (() -> Unit)?) {
        CameraUtils.log(this.logTag, "fetchDeviceConfiguration")
        val cameraManager = CameraManager
        val configuration = CameraManager.configurationResult
        configuration.removeObservers(getContext() as LifecycleOwner)
        val owner = getContext() as LifecycleOwner
        configuration.observe(owner, FetchConfigurationCallback(onFetched, this))
        cameraManager.fetchDeviceConfiguration(AppConfig.getInstance().deviceId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves lifecycleOwner null for a host that is not a LifecycleOwner, rather than
        // throwing.
        this.lifecycleOwner = context as? LifecycleOwner
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registers this fragment for SNAPSHOTREADY events in onCreate, before any view exists;
        // onDataReceived filters what arrives.
        EventsBroadcaster.startCollecting("SNAPSHOTREADY", 3, this)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment returns the view and the container
        // attaches it.
        val inflate = layoutInflater.inflate(R.layout.fragment_ui_enrollment_setup, viewGroup, false)
        mRootView = inflate
        bindViews(inflate)
        return mRootView
    }

    override fun onDestroyView() {
        // Cancels a pending timeout so refreshSnapshot cannot run after this fragment's views are
        // gone.
        snapshotTimeoutHandler.removeCallbacks(snapshotTimeoutRunnable)
        super.onDestroyView()
    }

    /**
     * Besides binding views, this starts the screen's work, so subclasses that override it take
     * over that start. Each findViewById result may be null when the layout lacks the id, hence
     * the null checks. The title falls back to the generic doorbell name, and the network text to
     * an empty network name.
     */
    open fun bindViews(inflate: View) {
        titleView = inflate.findViewById(R.id.title)
        subTitleView = inflate.findViewById(R.id.sub_title)
        headerImageView = inflate.findViewById(R.id.image_view_id)
        descriptionView = inflate.findViewById(R.id.description)
        descriptionNetworkView = inflate.findViewById(R.id.description_network)
        thumbnailProgressBar = inflate.findViewById(R.id.camera_thumbnail_progress_bar)
        snapshotImageView = inflate.findViewById(R.id.snapshot_image)
        statusImageView = inflate.findViewById(R.id.status_image)
        val textView = titleView
        if (textView != null) {
            textView.text = AppConfig.getInstance().deviceName ?: getString(R.string.video_doorbell)
        }
        nextButtonText = nextButtonTextRes
        val textView2 = subTitleView
        if (textView2 != null) {
            textView2.text = mRootView.context.resources.getString(subTitleRes)
        }
        val textView3 = descriptionView
        if (textView3 != null) {
            textView3.text = mRootView.context.resources.getString(descriptionRes)
        }
        val textView4 = descriptionNetworkView
        if (textView4 != null) {
            textView4.text = getString(R.string.msg_you_are_now_connected, AppConfig.getInstance().networkName ?: "")
        }
        descriptionView?.setVisibility(descriptionVisibility)
        descriptionNetworkView?.setVisibility(descriptionNetworkVisibility)
        val imageView = headerImageView
        if (imageView != null) {
            imageView.setImageResource(imageRes)
        }
        (activity as? CameraEnrollmentActivity)?.let {
            it.setToolbarTitle(getString(R.string.setup))
            it.enrollmentCompleted = true
            val intent = it.intent
            intent.putExtra("enrollement_sucess", true)
            it.updateResultIntent(intent)
        }

        // The cast throws unless the activity is a ViewModelStoreOwner. The result observer is
        // registered before requestSnapshot(true), so the outcome of any later refresh is seen.
        // Configuration is fetched with null, so its loading state shows no progress.
        val owner = activity as ViewModelStoreOwner
        viewModel = ViewModelProvider(owner).get(RequestViewModel::class.java)
        observeSnapshotResult()
        fetchDeviceConfiguration(null)
        requestSnapshot(true)
    }

    /**
     * Registers on viewLifecycleOwner, so it must run from onCreateView onward, as bindViews does.
     * Loading results, and results that arrive while the fragment has no context, are ignored.
     */
    open fun observeSnapshotResult() {
        if (lifecycleOwner == null || viewModel == null || getContext() == null) {
            val simpleName = logTag
            CameraUtils.log(
                simpleName,
                "registerViewModelObserver lifecycleOwner or context or viewmodel is null"
            )
            return
        }
        val snapshotViewModel = viewModel
        if (snapshotViewModel != null) {
            val liveData = snapshotViewModel.snapshotResult
            if (liveData != null) {
                liveData.observe(viewLifecycleOwner) { result ->
                    if (context != null && result !is Result.Loading) {
                        if (result is Result.Success) {
                            CameraUtils.log(logTag, "waiting for SignalR event ")
                            CameraUtils.log(logTag, "SignalR Timer started")
                            // On expiry after 30 000 ms the runnable calls refreshSnapshot, which
                            // repeats the request; a matching SNAPSHOTREADY event removes it
                            // first.
                            snapshotTimeoutHandler.postDelayed(snapshotTimeoutRunnable, snapshotTimeoutMs)
                        } else if (result is Result.Error) {
                            Analytics.logEventError(
                                "REQUEST_SNAPSHOT",
                                AppConfig.getInstance().deviceSerial ?: "",
                                "FAILED_NETWORK_ERROR"
                            )
                            showSnapshot(this, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until bindViews has set viewModel. The request runs on a new IO scope, and its
     * outcome arrives through snapshotResult, which observeSnapshotResult handles.
     */
    open fun refreshSnapshot() {
        val snapshotViewModel = viewModel
        if (snapshotViewModel != null) {
            val deviceId = AppConfig.getInstance().deviceId
            CameraUtils.log(snapshotViewModel.logTag, "getSnapshot deviceId=$deviceId")
            AppSession.createScope(Dispatchers.IO).launch {
                snapshotViewModel.requestSnapshot(deviceId)
            }
        }
    }

    /** Shows the loading state of the snapshot while a new one is fetched. */
    fun showSnapshotLoading() = resetSnapshotLoading()

    /**
     * Puts the thumbnail back into its loading state, with the spinner shown and the status image
     * hidden: the reverse of showSnapshot with a null bitmap.
     */
    open fun resetSnapshotLoading() {
        val progressBar = thumbnailProgressBar
        if (progressBar != null) {
            progressBar.visibility = View.VISIBLE
        }
        val imageView = statusImageView
        if (imageView != null) {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Both visibilities default to 0, View.VISIBLE, so subclasses override them to hide either
     * description text.
     */
    open val descriptionVisibility: Int
        get() = 0

    open val descriptionNetworkVisibility: Int
        get() = 0

    /**
     * Open hook that switches to the ENABLE_WIRED_CHIME screen through the base class's
     * showScreen.
     */
    open fun enableWiredChime() {
        showScreen("ENABLE_WIRED_CHIME")
    }

    /**
     * With no cached user info, or with push status already 2, it goes straight to the camera
     * list. Otherwise it shows a confirmation dialog whose message uses the device name, or the
     * generic doorbell name when none is set. The dialog's PushNotificationDialogListener receives
     * this fragment.
     */
    override fun finishDiyFlow() {
        if (CommonCache.getInstance().userInfo == null || CommonCache.getInstance().userInfo.pushNotificationStatus == 2) {
            waitForCameraList()
        } else {
            val confirmationDialogFragment = ConfirmationDialogFragment()
            val string = getString(R.string.push_notifications)
            val string2 = getString(R.string.msg_to_receive_unicron)
            var deviceName = AppConfig.getInstance().deviceName
            if (deviceName == null) {
                deviceName = getString(R.string.video_doorbell)
            }
            val format = String.format(string2, deviceName)
            val string3 = getString(R.string.cancel)
            val string4 = getString(R.string.turn_on_camel)
            val listener = PushNotificationDialogListener(this)
            confirmationDialogFragment.setDialogArguments(string, format, string3, string4, listener)
            confirmationDialogFragment.show(requireActivity().supportFragmentManager, "skybell_pushnotification_dialog")
        }
    }
}
