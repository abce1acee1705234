/*
 * Shows one automation device as a row with its name, its status text and a switch themed by
 * device type, or an offline or remote-error state instead, and it sends the toggle, lock or level
 * commands that the row triggers. bindDevice stores the device and its parent, picks the switch
 * drawables and calls refreshViews, which chooses a layout from the device status, the switch
 * state and the update status. onAttachedToWindow gets an AutomationViewModel keyed by device ID
 * and by whether the row is on the home card, seeds its deviceResult from the cached device list
 * and observes it through an ObserverDispatcher. A tap runs through setListeners, a delayed
 * DispatchRunnable and toggleDevice, which publishes a Loading entry to
 * AutomationManager.commandLiveData, enqueues a network call and then, through
 * observeCommandResult, turns the view model's commandResponse into a toast. Subclasses can
 * replace the layout, the full-width params, the refresh logic and the listeners.
 */
package com.caldeto.tc2.automation.common.view

import app.analytics.AnalyticsTagger
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.LongSparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.activity.DispatchRunnable
import app.automation3.AutomationManager
import app.automation3.DeviceControlCallback
import app.automation3.DimmerControlCallback
import app.automation3.GatewayDeviceCallback
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationLockRequest
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationSwitchRequest
import com.caldeto.tc2.automation.common.data.model.request.ControlDeviceLockRequest
import com.caldeto.tc2.automation.common.data.model.request.ControlDeviceRequest
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch
import com.caldeto.tc2.core.data.model.response.automation.ControlSwitchResponse
import com.caldeto.tc2.core.utils.HomeCardWidgets
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.customviews.MaterialSeekBar.MaterialSeekBar
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.network.automation.AutomationService
import app.error.ApiException as APIFailedException
import app.gateway.GatewayDevice
import app.gateway.GatewayDeviceParameter
import app.request2.DeviceActionRequest
import automation.AutomationItemView
import app.paging.LoadingView
import app.camera.util.CameraUtils
import app.partition.model.ApiResult
import presenter.ScreenContract
import retrofit2.Call
import session.SessionManager
import onboarding.StateHelper
import app.automation.AutomationViewModel
import viewpresenter.AutomationViewPresenter

/**
 * Implements LoadingView mostly by forwarding to the parent LoadingView given in bindDevice, so
 * the row can reach the hosting fragment, activity and presenter.
 */
open class AutomationDeviceBaseView : LinearLayout, AutomationItemView, LoadingView {

    @JvmField val logTag = "AutomationDeviceBaseView"
    /**
     * Set by bindDevice; the refreshViews shown here casts it to AutomationSwitch, and
     * toggleDevice branches on whether it is a switch or a lock.
     */
    var automationDevice: AutomationDevice? = null
    /**
     * Assigned only in onAttachedToWindow, yet toggleDevice, sendSwitchCommand,
     * onDetachedFromWindow and finalize all read it, so they must not run before the first attach
     * or the lateinit access throws.
     */
    lateinit var viewModel: AutomationViewModel
    /**
     * Built and initialized in initView before the layout is inflated; finalize detaches it.
     */
    lateinit var viewPresenter: AutomationViewPresenter
    /**
     * Delay between the row tap that flips the switch and the posted DispatchRunnable.
     */
    @JvmField val animationDurationMs = 300L

    /**
     * Taken from mContext in onAttachedToWindow; observeCommandResult registers nothing while it
     * is null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set in initView and again in bindDevice; refreshViews does nothing while it is null, and
     * most other methods dereference it with !!.
     */
    var mContext: Context? = null
    /**
     * Holds the view model's commandResponse that was last handed to observeCommandResult by a
     * lock or switch command.
     */
    var controlCommandResponseObserver: MutableLiveData<AutomationCommandResponse>? = null
    /**
     * Three states: null until the first observeCommandResult, true while a result is awaited, and
     * false after a success toast or handleControlCommandFailure, so that later emissions stay
     * silent.
     */
    private var commandWasSent: Boolean? = null
    /**
     * Kept so that the next observeCommandResult can compare by identity and remove the old
     * observer before it adds a new one.
     */
    private var observedCommandResult: LiveData<AutomationCommandResponse>? = null
    private var commandResultObserver: Observer<AutomationCommandResponse?>? = null
    /**
     * Registered on viewModel.deviceResult in onAttachedToWindow and removed in
     * onDetachedFromWindow, so each attach cycle owns exactly one of these.
     */
    private var deviceObserver: ObserverDispatcher? = null
    /**
     * Chooses the HOME or DEVICE key prefix for the view model, and makes toggleDevice update
     * HomeCardWidgets first.
     */
    var fromHomeCard = false
    var baseParentView: LoadingView? = null
    /**
     * Bound to the main looper, so the delayed toggle from setListeners runs on the UI thread.
     */
    @JvmField var animationHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Created lazily by showProgressBar and reused after that; hideProgressBar only detaches it
     * from the switch container.
     */
    var progressBar: ProgressBar? = null
    /**
     * The background from the inflated layout, captured before any state change; refreshViews
     * restores it because the offline and remote-error layouts replace it.
     */
    private var defaultRootBackground: Drawable? = null

    //__Views needed__
    lateinit var mRootLayout: ViewGroup
    lateinit var deviceStateLayout: LinearLayout
    lateinit var statusUnknownLayout: LinearLayout
    lateinit var deviceName: TCTextView
    lateinit var deviceStatusAlt: TCTextView
    lateinit var statusUnknownOfflineText: TCTextView
    lateinit var deviceStatus: TCTextView
    lateinit var deviceStateImage: ImageView
    /**
     * Nullable, unlike the other views, but updateLowBattery dereferences it with !!, so a layout
     * used with that method must contain the view.
     */
    var lowBattery: ImageView? = null
    lateinit var remoteCloseImage: ImageView
    lateinit var statusImage: ImageView
    lateinit var customSwitch: SwitchCompat
    lateinit var mSwitchContainerLayout: FrameLayout

    lateinit var dimmerRootLayout: LinearLayout
    lateinit var dimmerOnImageView: ImageView
    lateinit var dimmerOffImageView: ImageView
    lateinit var dimmerSeekBar: MaterialSeekBar
    lateinit var rootSeekBarLayout: FrameLayout

    /**
     * Each constructor finishes by calling initView, so every lateinit view field is bound as soon
     * as construction returns.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrib: AttributeSet) : super(context, attrib) {
        initView(context)
    }

    constructor(context: Context, attrib: AttributeSet, defStyle: Int) : super(context, attrib, defStyle) {
        initView(context)
    }


    /**
     * refreshViews writes the device name through this accessor rather than through the field
     * directly.
     */
    override fun getDeviceNameView(): TextView {
        return deviceName
    }

    override fun getDeviceStatusAltView(): TextView {
        return deviceStatusAlt
    }

    /**
     * Runs inside the base constructor, so an override of getLayoutResourceId is called before the
     * subclass's own fields are initialized and must not depend on them.
     */
    fun initView(context: Context) {
        mContext = context
        viewPresenter = AutomationViewPresenter(this)
        viewPresenter.initialize()
        // Inflates into this LinearLayout; every findViewById below needs these IDs in the chosen
        // layout, or the lateinit fields get null and fail on first use.
        View.inflate(context, getLayoutResourceId(), this)
        mRootLayout = findViewById(R.id.root_layout)
        // Captured right after inflation, before setOfflineLayout or setRemoteErrorLayout can swap
        // the background.
        defaultRootBackground = mRootLayout.background
        deviceStateLayout = findViewById(R.id.device_state_layout)
        statusUnknownLayout = findViewById(R.id.status_unknown_offline_layout)
        deviceName = findViewById(R.id.automation_device_name_text_view)
        deviceStatusAlt = findViewById(R.id.automation_device_state_second)
        deviceStatus = findViewById(R.id.automation_device_state_text_view)
        statusImage = findViewById(R.id.secound_status_image)

        statusUnknownOfflineText = findViewById(R.id.status_unknown_offline_text)
        deviceStateImage = findViewById(R.id.automation_device_state_image_view)
        lowBattery = findViewById(R.id.automation_device_low_battery_image_view)
        remoteCloseImage = findViewById(R.id.remote_error_image_view)
        customSwitch = findViewById(R.id.custom_switch)
        mSwitchContainerLayout = findViewById(R.id.switch_container)
        setFullWidthLayout()
        // Queued with post, so the same params are applied once more after the view has been
        // attached and the message loop reaches it.
        mRootLayout.post { setFullWidthLayout() }
    }

    open fun getLayoutResourceId(): Int {
        return R.layout.automation_header_row_item
    }

    /**
     * Replaces the root's params with LinearLayout params of MATCH_PARENT width and WRAP_CONTENT
     * height, dropping any margins or weight that were set before.
     */
    open fun setFullWidthLayout() {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mRootLayout.layoutParams = params
    }

    /**
     * Rebuilds the whole row from automationDevice in a fixed order: it resets the shared views,
     * then checks the device status, then the switch state, then the update status. With type 101,
     * switch state 0 and update status 1, it reaches the pending branch, puts the progress bar up
     * and sets the label to turning_on.
     */
    open fun refreshViews() {
        if (mContext == null) {
            return
        }
        getDeviceNameView().text = automationDevice?.mAutomationDeviceName
        getDeviceStatusAltView().setTextColor(ContextCompat.getColor(mContext!!,
            R.color.black_54_opacity))
        // These resets undo what setOfflineLayout and setRemoteErrorLayout change, because the
        // same row can be rebound to a device in another state.
        deviceName.alpha = 1.0f
        deviceStatusAlt.visibility = View.VISIBLE
        mRootLayout.background = defaultRootBackground

        // This refresh requires the bound device to be an AutomationSwitch; the cast fails for any
        // other type and for null.
        val switch: AutomationSwitch = automationDevice as AutomationSwitch
        // When StateHelper.isZero rejects the status ID, the row shows the offline text before the
        // switch state is read at all.
        if (!StateHelper.isZero(automationDevice?.mAutomationDeviceStatusID!!)) {
            setOfflineLayout(mContext!!, mContext!!.getString(R.string.device_offline))
            return
        }
        when (switch.mSwitchState) {
            255 -> {
                setOfflineLayout(mContext!!, mContext!!.getString(R.string.status_unknown))
                return
            }
            4 -> {
                setRemoteErrorLayout(mContext!!)
                return
            }
            // These states show their status and checked state but always end with the switch
            // disabled. That call has to come after showUpdateState, whose no-update branch calls
            // hideProgressBar, which enables the switch again.
            201, 200, 407 -> {
                updateStatusText(switch)
                setDeviceStateImage(automationDevice?.mAutomationDeviceType, switch.mSwitchState)
                showUpdateState(
                    automationDevice?.mUpdateStatus,
                    customSwitch.isSelected,
                    mContext!!,
                    true
                )
                setSwitchEnabled(false)
                return
            }
            else -> {
                val updateStatus = automationDevice?.mUpdateStatus
                // Any update status other than 1 or 4 counts as no pending update, and the current
                // state is shown directly.
                if (updateStatus != 1 && updateStatus != 4) {
                    updateStatusText(switch)
                    setDeviceStateImage(automationDevice?.mAutomationDeviceType, switch.mSwitchState)
                    showUpdateState(
                        automationDevice?.mUpdateStatus,
                        customSwitch.isSelected,
                        mContext!!,
                        true
                    )
                    // Only states 0 and 1 get tap and checked-change listeners; every other state
                    // is shown but gets no new handlers here.
                    if (switch.mSwitchState == 0 || switch.mSwitchState == 1) {
                        setListeners()
                    }
                    return
                }

                // an update is pending or timed out: show the requested state
                val state = StateHelper.toggleBinary(switch.mSwitchState)

                // From here the row shows the toggled state; state == 1 also tells showUpdateState
                // to shift the progress bar by half the switch width.
                setDeviceStateImage(automationDevice?.mAutomationDeviceType, state)
                showUpdateState(
                    automationDevice?.mUpdateStatus,
                    state == 1,
                    mContext!!,
                    true
                )
                // Picks a transitional label by device type. For the door-like types, a stored
                // state of 0 is passed on as 101 and any other state as 100.
                val type = switch.mAutomationDeviceType
                when (type) {
                    2, 6, 7, 102 -> {
                        deviceStatusAlt.text = mContext!!.getString(
                            StateHelper.getDoorStatusRes(
                                if (switch.mSwitchState != 0) 100 else 101
                            ))
                        return
                    }
                    5 -> {
                        deviceStatusAlt.text = mContext!!.getString(StateHelper.getStatusLabelRes(3))
                        return
                    }
                    105 -> {
                        deviceStatusAlt.text = mContext!!.getString(
                            StateHelper.getAlarmStatusRes(
                                if (switch.mSwitchState != 0) 100 else 101
                            ))
                        return
                    }

                    // For these types a stored 0 reads turning_on, a 1 reads turning_off, and any
                    // other state clears the label by setting it to null.
                    100, 101, 103, 104, 106, 107 -> deviceStatusAlt.text =
                        when (switch.mSwitchState) {
                            0 -> mContext!!.getString(R.string.turning_on)
                            1 -> mContext!!.getString(R.string.turning_off)
                            else -> null
                        }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Disables both the switch and the root, hides the state block and shows the message in red.
     * Only showUpdateState's no-update branch sets the name colour back.
     */
    fun setOfflineLayout(context: Context, text: String) {
        setSwitchEnabled(false)
        statusUnknownLayout.visibility = View.VISIBLE
        statusUnknownOfflineText.text = text
        deviceStatusAlt.visibility = View.GONE
        mRootLayout.background = ContextCompat.getDrawable(context, R.drawable.automation_unknown_state_disabled_with_rounded_corner)
        mRootLayout.isEnabled = false
        deviceStateLayout.visibility = View.GONE
        deviceName.setTextColor(ContextCompat.getColor(context, R.color.inner_red))
    }

    /**
     * Leaves the root enabled with a selector background while it dims the name to half alpha and
     * shows the inaccessible text in red. refreshViews resets that alpha and colour, and
     * showUpdateState hides remoteCloseImage again.
     */
    private fun setRemoteErrorLayout(context: Context) {
        setSwitchEnabled(false)
        deviceName.alpha = 0.5f
        statusUnknownLayout.visibility = View.GONE
        deviceStateLayout.visibility = View.GONE
        remoteCloseImage.visibility = View.VISIBLE
        mRootLayout.isEnabled = true
        mRootLayout.background =
            ContextCompat.getDrawable(context, R.drawable.selector_white_enabled_automation_state)
        deviceStatusAlt.visibility = View.VISIBLE
        deviceStatusAlt.setTextColor(ContextCompat.getColor(context, R.color.inner_red))
        deviceStatusAlt.setValidText(context.getString(R.string.device_inaccessible_remotely))
    }

    /**
     * Always hides deviceStateImage. With no update pending it restores the live layout, applies
     * isEnable to the root and detaches the progress bar, which enables the switch. With an update
     * pending it shows the progress bar, which disables the switch, and it leaves the root's
     * enabled flag as it was.
     */
    fun showUpdateState(updateStatus: Int?, setToVisibile: Boolean, context: Context, isEnable: Boolean) {
        deviceStateImage.visibility = View.GONE
        if (updateStatus != 1 && updateStatus != 4) {
            remoteCloseImage.visibility = View.GONE
            statusUnknownLayout.visibility = View.GONE
            deviceStateLayout.visibility = View.VISIBLE
            mRootLayout.isEnabled = isEnable
            deviceName.setTextColor(ContextCompat.getColor(context, R.color.black_87_opacity))
            hideProgressBar()
        } else {
            // update in progress: show the progress bar over the switch
            deviceStateLayout.visibility = View.VISIBLE
            remoteCloseImage.visibility = View.GONE
            showProgressBar(context, setToVisibile)
        }
    }

    /**
     * Keeps the switch visible but faded to 0.2 alpha when disabled, so a blocked state stays
     * readable.
     */
    fun setSwitchEnabled(enable: Boolean) {
        customSwitch.isEnabled = enable
        customSwitch.isClickable = enable
        customSwitch.alpha = if (enable) 1.0f else 0.2f
    }

    /**
     * mContext is taken from the view's own context, not from the parent. The drawables are picked
     * before refreshViews so that the switch is themed before its checked state is set.
     */
    override fun bindDevice(
        device: AutomationDevice,
        parentView: LoadingView?,
        isFromHomeCard: Boolean
    ) {
        this.fromHomeCard = isFromHomeCard
        automationDevice = device
        baseParentView = parentView
        mContext = context
        customSwitch.thumbDrawable = ContextCompat.getDrawable(mContext!!, getThumbDrawable())
        customSwitch.trackDrawable = ContextCompat.getDrawable(mContext!!, getTrackerDrawable())
        refreshViews()
    }

    /**
     * Uses the same type groups as getTrackerDrawable so that thumb and track always match;
     * unlisted types and a null device fall back to the normal selectors.
     */
    fun getThumbDrawable(): Int {
        return when (automationDevice?.mAutomationDeviceType) {
            105 -> R.drawable.watervalve_switch_thumb_drawable_selector
            2, 5, 102, 6, 7 -> R.drawable.garage_switch_thumb_drawable_selector
            200, 101 -> R.drawable.bulb_switch_thumb_drawable_selector
            255, 100 -> R.drawable.binary_switch_thumb_drawable_selector
            103 -> R.drawable.sprinkler_switch_thumb_drawable_selector
            104 -> R.drawable.pool_switch_thumb_drawable_selector
            106 -> R.drawable.emergency_switch_thumb_drawable_selector
            107 -> R.drawable.fan_switch_thumb_drawable_selector
            else -> R.drawable.normal_switch_thumb_drawable_selector
        }
    }

    fun getTrackerDrawable(): Int {
        return when (automationDevice?.mAutomationDeviceType) {
            105 -> R.drawable.watervalve_switch_tracker_drawable_selector
            2, 5, 102, 6, 7 -> R.drawable.garage_switch_tracker_drawable_selector
            200, 101 -> R.drawable.bulb_switch_tracker_drawable_selector
            255, 100 -> R.drawable.binary_switch_tracker_drawable_selector
            103 -> R.drawable.sprinkler_switch_tracker_drawable_selector
            104 -> R.drawable.pool_switch_tracker_drawable_selector
            106 -> R.drawable.emergency_switch_tracker_drawable_selector
            107 -> R.drawable.fan_switch_tracker_drawable_selector
            else -> R.drawable.normal_switch_tracker_drawable_selector
        }
    }

    /**
     * This lookup and the two below return null when no parent LoadingView was bound.
     */
    override fun getFragmentActivity(): FragmentActivity? {
        return baseParentView?.getFragmentActivity()
    }

    override fun getFragment(): Fragment? {
        return baseParentView?.getFragment()
    }

    override fun getPresenter(): ScreenContract? {
        return baseParentView?.getPresenter()
    }

    /**
     * Only a BaseFragment parent can report real visibility; without one the row reports itself as
     * visible.
     */
    override fun getIsVisible(): Boolean {
        if (baseParentView != null && baseParentView is BaseFragment) {
            return (baseParentView as BaseFragment).getIsVisible()
        }
        CameraUtils.logDebug(logTag, "parent view is not of type base fragment so returning true")
        return true
    }

    /**
     * Returning false tells the caller that the row did not handle the error.
     */
    override fun handleError(requestCode: Int, exception: Exception?): Boolean {
        return false
    }

    override fun isPending(): Boolean {
        return false
    }

    /**
     * Runs when the garbage collector finalizes the view. It relies on viewModel having been set
     * by onAttachedToWindow, and it removes the view model's own observers from their sources.
     */
    protected fun finalize() {
        viewPresenter.detachView()
        CameraUtils.logDebug(logTag, "Remove view observers")
        viewModel.deviceResponseSource.removeObserver(viewModel.deviceResponseObserver)
        AutomationManager.commandLiveData.removeObserver(viewModel.commandObserver)
    }

    /**
     * Detaches the bar only while it has a parent, but it enables the switch in every case, even
     * when no bar was ever created.
     */
    fun hideProgressBar() {
        progressBar?.let {
            if (it.parent != null) {
                mSwitchContainerLayout.removeView(progressBar)
            }
        }
        setSwitchEnabled(true)
    }

    /**
     * The context must be a LifecycleOwner and a ViewModelStoreOwner; otherwise this throws. For
     * device ID 42 the key is HOME42 on the home card and DEVICE42 elsewhere, so the two kinds of
     * row for one device get separate view models, while rows of the same kind share one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mContext != null) {
            lifecycleOwner = mContext as? LifecycleOwner
                ?: throw IllegalArgumentException("Lifecycle owner not found")
            val key = String.format(if (fromHomeCard) "HOME%d" else "DEVICE%d", automationDevice?.mAutomationDeviceID)
            viewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(key, AutomationViewModel::class.java)
            if (lifecycleOwner == null) {
                CameraUtils.logDebug(logTag, "life cycle owner is null")
            } else {
                // remove Observer if exists
                viewModel.deviceResult.removeObservers(lifecycleOwner!!)

                // Add observers if needed
                if (automationDevice != null) {
                    // The cached list is used to seed deviceResult only when the device is not
                    // null; the ID is then stored on the view model.
                    val id: Long = automationDevice?.mAutomationDeviceID!!
                    CameraUtils.logDebug("c", "observing automation device with $id")
                    viewModel.deviceId = id
                    // A cached Success list yields a copy of the matching device, which is set
                    // synchronously, and nothing is set when the copy is null. A Loading list
                    // posts Loading, which is delivered later on the main thread.
                    if (viewModel.deviceListResult.value is Result.Success) {
                        val result = viewModel.deviceListResult.value as Result.Success<LongSparseArray<AutomationDevice>>
                        val device = viewModel.copyDevice(viewModel.findDevice(result.data, id))
                        device?.also {
                            viewModel.deviceResult.setValue(Result.Success(it))
                        }
                    } else if (viewModel.deviceListResult.value is Result.Loading) {
                        viewModel.deviceResult.postValue(Result.Loading)
                    }
                    // The removeObservers call above clears every observer that this lifecycle
                    // owner holds on deviceResult, including those of other rows sharing this view
                    // model, before this row's own observer is added.
                    deviceObserver = ObserverDispatcher(AutomationDeviceViewUpdater(this), 0)
                    viewModel.deviceResult.observe(
                        lifecycleOwner!!,
                        deviceObserver!!
                    )
                }
            }
        } else {
            CameraUtils.logDebug(logTag, "context is null, view model not attached to view")
        }
    }

    /**
     * Only the device observer is dropped here; the command-result observer from
     * observeCommandResult stays registered against lifecycleOwner.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only this view's observer goes; another row for the same device may already observe.
        deviceObserver?.let { viewModel.deviceResult.removeObserver(it) }
    }

    /**
     * Fills the not-responding message with the device name; it needs mContext to be set.
     */
    fun showDeviceNotRespondingToast() {
        val context = mContext!!
        val msg = String.format(
            context.getString(R.string.msg_device_not_responding_please),
            automationDevice?.mAutomationDeviceName)
        Toast.makeText(
            context,
            msg,
            Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the progress bar UI
     */
    fun showProgressBar(context: Context, setToVisibile: Boolean) {

        // The bar is square, with its side taken from a dimension resource, and it is vertically
        // centred in the switch container.
        val rotateBarSize = context.resources.getDimension(R.dimen.automation_row_item_progress_bar_width_height).toInt()
        val frameParams = FrameLayout.LayoutParams(rotateBarSize, rotateBarSize, Gravity.CENTER_VERTICAL)
        // The bar is created once. Later calls first detach the existing bar, which enables the
        // switch for a moment, until the last line disables it again.
        if (progressBar == null) {
            val progressBar = ProgressBar(context)
            this.progressBar = progressBar
        } else {
            hideProgressBar()
        }
        val leftMargin = context.resources.getDimension(R.dimen.automation_row_item_progress_bar_left_margin).toInt()
        // With a left margin of 8 px and a switch 40 px wide, a checked target places the bar at
        // 28 px and an unchecked one at 8 px. Before the switch has been laid out its width is 0,
        // so both cases give the same margin.
        frameParams.leftMargin = if (setToVisibile) leftMargin + customSwitch.width / 2 else leftMargin
        progressBar!!.background = ContextCompat.getDrawable(context,
            R.drawable.ic_automation_progress_bar_bg)
        mSwitchContainerLayout.addView(progressBar, frameParams)
        setSwitchEnabled(false)
    }

    /**
     * Shows the state text of the given switch
     */
    fun updateStatusText(automationSwitch: AutomationSwitch) {
        // Types 2, 102 and 105 use alarm labels, type 5 uses status labels, and types 6 and 7 use
        // door labels, all with the raw state. Every other type reads 0 as off, 1 as on and
        // anything else as status unknown.
        val stringRes = when (automationSwitch.mAutomationDeviceType) {
            2, 102, 105 -> StateHelper.getAlarmStatusRes(automationSwitch.mSwitchState)
            5 -> StateHelper.getStatusLabelRes(automationSwitch.mSwitchState)
            6, 7 -> StateHelper.getDoorStatusRes(automationSwitch.mSwitchState)
            else -> when (automationSwitch.mSwitchState) {
                0 -> R.string.off
                1 -> R.string.on
                else -> R.string.status_unknown
            }
        }
        deviceStatusAlt.text = mContext!!.getString(stringRes)
    }

    /**
     * Each call replaces both listeners. A row tap flips the switch at once and posts
     * DispatchRunnable with code 12 after animationDurationMs, while the switch's own changes go
     * to CheckedChangeDispatcher with code 0.
     */
    open fun setListeners() {
        deviceStateLayout.setOnClickListener { customSwitch.toggle(); animationHandler.postDelayed(DispatchRunnable(this, 12), animationDurationMs) }

        customSwitch.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))
    }

    /**
     * Most listed types are checked only at state 1, types 6 and 7 also at 200, and 106 at any
     * non-zero state. Unlisted types return early, after the switch has already been made visible.
     * Setting isChecked notifies any listener already installed by setListeners when the value
     * changes.
     */
    fun setDeviceStateImage(type: Int?, state: Int) {
        deviceStateImage.visibility = View.GONE
        mSwitchContainerLayout.visibility = View.VISIBLE
        customSwitch.visibility = View.VISIBLE
        customSwitch.isChecked = when (type) {
            200, 101, 100, 102, 2, 5, 103, 104, 107, 105, 255 -> state == 1
            6, 7 -> state == 1 || state == 200
            106 -> state != 0
            else -> return
        }
    }

    /**
     * Null entries are skipped, so optional views can be passed in directly.
     */
    fun setViewsVisibility(visibility: Int, vararg views: View?) {
        for (view in views) {
            if (view != null) {
                view.visibility = visibility
            }
        }
    }

    /**
     * A battery state of 0 shows the low-battery icon, in the online or offline variant; any other
     * value hides it.
     */
    fun updateLowBattery(batteryState: Int, isOnline: Boolean) {
        if (batteryState == 0) {
            lowBattery!!.setImageResource(
                if (isOnline) R.drawable.ic_low_battery else R.drawable.ic_low_battery_offline
            )
            setViewsVisibility(View.VISIBLE, lowBattery as ImageView)
        } else {
            setViewsVisibility(View.GONE, lowBattery as ImageView)
        }
    }

    /**
     * Sends the command for the bound device. Switches whose mSwitchType is not 6 or 7 go through
     * sendSwitchCommand with the toggled state. Types 6 and 7 go through a gateway door request,
     * and locks through controlLock. Any other device only logs a line.
     */
    open fun toggleDevice() {

        if (fromHomeCard)
            automationDevice?.let {
                HomeCardWidgets.updateDevice(it)
            }

        // Stays "Lock" unless the type-3 branch below finds a state other than 1.
        var action = "Lock"

        val device = automationDevice
        if (device is AutomationSwitch) {
            val switchtemp = device
            val switchType = switchtemp.mSwitchType
            if (switchType != 6 && switchType != 7) {
                CameraUtils.logDebug(logTag, "old state = ${switchtemp.mSwitchState} new : ${StateHelper.toggleBinary(switchtemp.mSwitchState)}")
                sendSwitchCommand(switchtemp, StateHelper.toggleBinary(switchtemp.mSwitchState))
            } else {

                // The request is keyed by mSwitchType, while the analytics below are keyed by
                // mAutomationDeviceType. State 0 sends "open", 1 sends "close", and any other
                // state sends a null status.
                val param = GatewayDeviceParameter()
                param.setDeviceType(
                    if (6 == switchType) "home.dt.genieGarage" else "home.dt.overheadgarage"
                )
                param.setGarageId(switchtemp.mSwitchID.toInt())
                param.setStatus(when (switchtemp.mSwitchState) {
                    0 -> "open"
                    1 -> "close"
                    else -> null
                })

                val switchState = switchtemp.mSwitchState
                when (automationDevice?.mAutomationDeviceType) {
                    2, 100, 101, 102, 103, 104, 105, 106, 107, 255 -> AnalyticsTagger.tagEvent(context, "Switch")
                    5 -> {
                        AnalyticsTagger.tagEvent(context, "Switch")
                        // A non-zero state is tagged as a closed door and 0 as an open one; the
                        // same rule holds in branches 6 and 7.
                        val value = if (switchState != 0) "Garage Door Closed" else "Garage Door Open"
                        CameraUtils.logDebug("a", "tagLocalyticsChamberlainAction value: $value")
                        AnalyticsTagger.tagLocalyticsEvent(context, "Chamberlain Garage Door Action",
                            "Chamberlain Garage Door", value)
                    }
                    6 -> {
                        AnalyticsTagger.tagEvent(context, "Switch")
                        val value = if (switchState != 0) "Garage Door Closed" else "Garage Door Open"
                        CameraUtils.logDebug("a", "tagLocalyticsGenieAction value: $value")
                        AnalyticsTagger.tagLocalyticsEvent(context, "Genie Garage Door Action",
                            "Genie Garage Door", value)
                    }
                    7 -> {
                        AnalyticsTagger.tagEvent(context, "Switch")
                        val value = if (switchState != 0) "Garage Door Closed" else "Garage Door Open"
                        CameraUtils.logDebug("a", "tagLocalyticsOverheadAction value: $value")
                        AnalyticsTagger.tagLocalyticsEvent(context, "Overhead Garage Door Action",
                            "Overhead Garage Door", value)
                    }
                    3 -> {
                        if (switchState != 1) {
                            action = "Unlock"
                        }
                        CameraUtils.logDebug("a", "tagLocalyticsAugustLockAction action: $action")
                        AnalyticsTagger.tagLocalyticsEvent(mContext,
                            "August Smart Lock Action",
                            "August Smart Lock",
                            action)
                    }
                    else -> CameraUtils.logDebug(logTag,
                        "No Action Taken")
                }

                val viewModel = viewModel
                // Loading is published under the garage ID before the call is enqueued, so
                // observers see the pending state before any response. The !! relies on
                // setGarageId above.
                AutomationManager.commandLiveData.setValue(
                    AutomationCommandResponse(
                        param.garageId!!.toLong(),
                        Result.Loading
                    ))
                val request = GatewayDevice("home.do.changeDoorStatus", param)
                val deviceRequest = DeviceActionRequest(request)
                val controlGatewayDevice: Call<ApiResult>? = AutomationService.instance.controlGatewayDevice(SessionManager.getAutomationDeviceId(), deviceRequest)
                // The callback gets the parameter and the request's retry count.
                controlGatewayDevice?.enqueue(GatewayDeviceCallback(param, deviceRequest.getmNumberOfRetries()))
                observeCommandResult(viewModel.commandResponse)
            }
        } else if (device is AutomationLock) {
            val lock = device
            AnalyticsTagger.tagEvent(context, "Lock")
            CameraUtils.logDebug(logTag, "old state = ${lock.mLockState} new : ${StateHelper.toggleBinary(lock.mLockState)}")
            val viewModel = viewModel
            val deviceId: Long = lock.mAutomationDeviceID
            val lockState = StateHelper.flipState(lock.mLockState)
            CameraUtils.logDebug("b", "controlALock")
            // The new lock state fills both state fields of the request, and the request targets
            // only this device's ID.
            val lockRequest = ControlDeviceLockRequest(lockState, listOf(deviceId.toInt()), lockState, "0000")
            val controlCall: Call<ControlSwitchResponse>? = AutomationService.instance.controlLock(
                ControlAutomationLockRequest(
                    1015,
                    SessionManager.getSessionId().toString(),
                    SessionManager.getAutomationDeviceId(),
                    lockRequest
                )
            )
            // Loading is published under the device ID before enqueueing, the same order as in the
            // gateway path.
            AutomationManager.commandLiveData.value = AutomationCommandResponse(
                deviceId, Result.Loading
            )
            controlCall?.enqueue(DeviceControlCallback(deviceId))
            // observe command to catch response if registered
            controlCommandResponseObserver = viewModel.commandResponse
            observeCommandResult(controlCommandResponseObserver!!)
        } else {
            CameraUtils.logDebug(
                logTag,
                "Avoiding the sonarqube issue"
            )
        }
    }

    /**
     * The value defaults to 0 for plain on and off toggles. The cached switch's dimmerSeekLevel
     * becomes (state + 1) / 10 in integer division, so a state of 0 or 1 gives 0, 49 gives 5 and
     * 99 gives 10.
     */
    fun sendSwitchCommand(switch: AutomationSwitch, state: Int, value: Int = 0) {
        CameraUtils.logDebug(logTag, "control switch command " + switch.mAutomationDeviceID + " state : " + state + ", level : " + value)
        val viewModel = viewModel
        val deviceId: Long = switch.mAutomationDeviceID
        CameraUtils.logDebug("b", "controlASwitch")
        val controlCall: Call<ControlSwitchResponse>? = AutomationService.instance.controlSwitch(
            ControlAutomationSwitchRequest(
                1014,
                SessionManager.getSessionId().toString(),
                SessionManager.getAutomationDeviceId(),
                ControlDeviceRequest(state, listOf(deviceId.toInt()), value)
            )
        )
        (AutomationManager.getDeviceById(deviceId) as? AutomationSwitch)?.let {
            it.dimmerSeekLevel = (state + 1) / 10
        }
        AutomationManager.commandLiveData.value = AutomationCommandResponse(deviceId, Result.Loading)
        // Loading is published before the call is enqueued, and then the view model's
        // commandResponse is observed for the outcome.
        controlCall?.enqueue(DimmerControlCallback(deviceId, state))
        // observe command to catch response if registered
        controlCommandResponseObserver = viewModel.commandResponse
        observeCommandResult(controlCommandResponseObserver!!)
    }

    /**
     * Registers at most one observer per view. Once commandWasSent is non-null, later calls with
     * the same data only set it back to true so the existing observer handles the next result;
     * another view model's data (the view re-attached with another key) takes the observer over.
     * A call must come after onAttachedToWindow has set lifecycleOwner; otherwise it registers
     * no observer.
     */
    fun observeCommandResult(observableResult: LiveData<AutomationCommandResponse>) {
        // Compares by identity, so a LiveData from another view model counts as new even when it
        // carries the same device.
        if (commandWasSent != null && observedCommandResult === observableResult) {
            CameraUtils.logDebug(
                logTag,
                "already observing for " + observableResult.value?.automationDeviceId.toString() + ", return"
            )
            commandWasSent = true
            return
        }
        commandWasSent = true
        CameraUtils.logDebug(
            logTag,
            "control command result received for " + observableResult.value?.automationDeviceId + ", result = " + observableResult.value?.result + " "
        )
        if (lifecycleOwner != null) {
            // Removes the previous observer from the previously observed LiveData before a new one
            // is built.
            commandResultObserver?.let { observedCommandResult?.removeObserver(it) }
            commandResultObserver = Observer<AutomationCommandResponse?> { commandResponse ->
                CameraUtils.logDebug(
                    logTag,
                    "control command result changed for " + commandResponse?.automationDeviceId + ", result = " + commandResponse?.result + ", commandWasSent=" + commandWasSent
                )
                // Only a Success or an Error is acted on, and only while commandWasSent is true.
                // Success resets the flag and shows the sent toast. An API failure goes to
                // handleControlCommandFailure. Any other error shows the not-responding toast but
                // leaves the flag true.
                if (true == commandWasSent) {
                    val result = commandResponse?.result
                    if (result is Result.Success<*>) {
                        // notify the user through toast
                        commandWasSent = false
                        Toast.makeText(
                            mContext,
                            if (mContext != null) mContext!!.getString(R.string.msg_command_sent_this) else null,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (result is Result.Error) {
                        if (result.exception is APIFailedException) {
                            handleControlCommandFailure(result.exception as APIFailedException)
                        } else {
                            showDeviceNotRespondingToast()
                        }
                    }
                }
            }
            // Stored for the identity check on the next call.
            observedCommandResult = observableResult
            observableResult.observe(lifecycleOwner!!, commandResultObserver!!)
        }
    }

    /**
     * Handles different exception responses for the control commands
     *
     * @param exception the API failure returned for the control command
     */
    private fun handleControlCommandFailure(exception: APIFailedException) {
        // Reset first, so that a repeat emission of the same failure is ignored by the observer.
        commandWasSent = false
        if (mContext != null) {
            CameraUtils.logDebug(
                logTag,
                "handleControlCommandFailure with result code  == " + exception.errorCode
            )

            val device = automationDevice
            // For type 5, error code -18005 gets the long cannot-be toast naming the device, and
            // any other code gets the not-responding toast.
            if (device != null && device.mAutomationDeviceType == 5) {
                if (exception.errorCode != -18005) {
                    val context = mContext!!
                    Toast.makeText(
                        context, String.format(
                            context.getString(
                                R.string.msg_device_not_responding_please
                            ), device.mAutomationDeviceName
                        ), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val context = mContext!!
                    Toast.makeText(
                        context, String.format(
                            context.getString(R.string.msg_device_cannot_be),
                            device.mAutomationDeviceName
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else if ((device == null || 6 != device.mAutomationDeviceType) && (device == null || 7 != device.mAutomationDeviceType) || 17025 != exception.errorCode) {
                showDeviceNotRespondingToast()
            } else {
                val context = mContext!!
                Toast.makeText(
                    context, context.getString(
                        R.string.device_is_in
                    ), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Sends a dimmer's new level (0 to 99); the level also travels as the command's state, which
     * DimmerControlCallback stores as the switch level.
     */
    fun updateSwitchLevel(switch: AutomationSwitch, level: Int) {
        // The level is passed as both state and value. A level of 50 sends state 50 and value 50
        // and sets dimmerSeekLevel to 51 / 10 = 5.
        sendSwitchCommand(switch, level, level)
    }

    companion object {
        /**
         * Default switch level
         */
        const val defaultLevel = 0

        /** Sends the command for a toggle the user made, once the switch animation has run. */
        @JvmStatic
        fun onClickToggle(view: AutomationDeviceBaseView) {
            // @JvmStatic exposes this as a static method for Java callers holding only the view.
            view.toggleDevice()
        }
    }
}
