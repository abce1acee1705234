/*
 * Renders an automation dimmer as a ten-step seek bar and sends a new switch level when a drag
 * ends. refreshViews binds the child views and switches between the offline and the enabled look.
 * It picks bulb or shade images by device type, then either shows a spinner over the thumb while
 * mUpdateStatus is 1 or 4, or syncs the bar to the stored level and attaches the listener. Seek
 * bar steps 0 to 10 map to levels 0 to 100 by a factor of ten, with a stored 99 read as 100 and a
 * level of 100 sent as 99. The device is cast to AutomationSwitch throughout, so any other type
 * throws.
 */
package com.caldeto.tc2.automation.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.camera.util.CameraUtils
import app.codes.CodeMappings
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch
import com.caldeto.tc2.core.utils.HomeCardWidgets
import onboarding.StateHelper

class DimmerView : AutomationDeviceBaseView {

    val logTag4: String = "DimmerView"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrib: AttributeSet) : super(context, attrib)
    constructor(context: Context, attrib: AttributeSet, defStyle: Int) : super(
        context,
        attrib,
        defStyle
    )

    /**
     * Moves the bar to a step from 0 to 10 and syncs the off and on buttons with it. setThumbLabel
     * is called on every update, and the thumb is then hidden at either end, so a level of 0 or
     * 100 shows no thumb.
     */
    private fun setProgressData(progress: Int) {
        val dimmerSeekBarLocal = dimmerSeekBar
        dimmerSeekBarLocal.progress = progress
        updateButtonStates(progress)
        dimmerSeekBarLocal.setThumbLabel(
            "",
            R.drawable.ic_seekbar_thumb, R.color.automation_dimmer
        )
        if (progress == 0 || progress == 10) {
            hideSeekBarThumb()
        }
    }

    fun hideSeekBarThumb() {
        // mutate() gives this thumb its own drawable state, so the zero alpha does not carry over
        // to other drawables loaded from the same resource.
        dimmerSeekBar.thumb?.mutate()?.alpha = 0
    }

    /**
     * Remove progress bar from the seek bar layout if it is attached
     */
    fun removeProgressBar() {
        // Only an attached bar is removed; removeViewInLayout skips the layout request that
        // removeView would make.
        if (progressBar?.parent != null) {
            rootSeekBarLayout.removeViewInLayout(progressBar)
        }
    }

    /**
     * The level here is a seek bar step, not a percentage: the off button is disabled at step 0
     * and the on button at step 10, while step 4 leaves both enabled.
     */
    fun updateButtonStates(level: Int) {
        dimmerOffImageView.isEnabled = level != 0
        dimmerOnImageView.isEnabled = level != 10
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.automation_base_device_view
    }

    override fun setListeners() {
        // The listener is attached only when StateHelper.isZero accepts the status ID; a null ID
        // throws at the !! assertion.
        val automationDeviceStatusID = automationDevice?.mAutomationDeviceStatusID
        if (StateHelper.isZero(automationDeviceStatusID!!)) {
            val automationDevice = automationDevice as AutomationSwitch
            dimmerSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    Log.d("Progress", ">>> onProgressChanged dim = $progress")
                    // validate progress
                    if (progress < 0 || progress > dimmerSeekBar.max) {
                        return
                    }

                    // Each step is ten percent, so progress 6 gives level 60, which feeds the
                    // secondary progress and the status text while dragging; nothing is sent to
                    // the device here.
                    val level = (progress * 10)
                    setProgressData(progress)
                    seekBar.secondaryProgress = level
                    CodeMappings.validateConcat(">>>> Progress = ", progress, logTag4)
                    updateButtonStates(progress)
                    // Type 201 sets the flag passed to formatPercentState, the same test
                    // refreshViews uses.
                    val isDimmer = automationDevice.mAutomationDeviceType == 201
                    val formattedState = StateHelper.formatPercentState(level, context, isDimmer)
                    deviceStatusAlt.text = formattedState
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    CameraUtils.logInfo(logTag4, "onStartTrackingTouch")
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Compares the stored level with the released step times ten; for example,
                    // stored 50 and step 7 give 70, which differs and is sent.
                    val currentLevel = automationDevice.mSwitchLevel
                    val newLevel: Int = seekBar.progress * 10
                    // A stored 99 counts as 100, as full brightness is reported as 99 and stored
                    // as 100 after a command, so nothing is sent when the drag ends on it.
                    if ((if (99 == currentLevel) 100 else currentLevel) != newLevel) {
                        val progress = seekBar.progress
                        val automationSwitch = this@DimmerView.automationDevice as AutomationSwitch
                        CameraUtils.logDebug(
                            logTag4,
                            "onClick = ${automationSwitch.mDeviceID} : ${automationSwitch.mAutomationDeviceID} : ${automationSwitch.mAutomationDeviceName} : progress = $newLevel"
                        )
                        // The raw step is saved so a later refreshViews can place the thumb and
                        // spinner at the pending position while the update is being applied.
                        automationSwitch.dimmerSeekLevel = progress
                        // A level of 100 is sent as 99
                        val level = if (100 == newLevel) newLevel - 1 else newLevel
                        // Home card widgets receive the switch before the level command is issued.
                        if (fromHomeCard) {
                            HomeCardWidgets.updateAutomationSwitch(
                                this@DimmerView.automationDevice as AutomationSwitch
                            )
                        }
                        // Releasing at step 10 with a stored 50 sends 99, and releasing at step 3
                        // sends 30.
                        updateSwitchLevel(automationSwitch, level)
                    }
                }
            })
        }
    }

    override fun refreshViews() {
        // Without a context nothing is bound, and the view keeps its previous state.
        if (mContext == null) {
            return
        }

        // Child views are looked up again on every refresh.
        dimmerRootLayout = findViewById(R.id.dimmer_root_layout)
        rootSeekBarLayout = findViewById(R.id.automation_seekbar_layout)
        dimmerOffImageView = findViewById(R.id.dimmer_off_image_view)
        dimmerOnImageView = findViewById(R.id.dimmer_on_image_view)
        dimmerSeekBar = findViewById(R.id.dimmer_seekbar)
        // A single progress bar is created and then reused. It is detached right after, so the
        // later addView never receives a view that still has a parent, which would throw.
        if (progressBar == null) {
            progressBar = ProgressBar(context)
            progressBar!!.id = R.id.progress_bar_id
        }
        removeProgressBar()
        dimmerSeekBar.setThumbLabel(
            "",
            R.drawable.ic_seekbar_thumb,
            R.color.automation_dimmer
        )
        // Max 10 makes each step ten percent of the level.
        dimmerSeekBar.max = 10

        val automationSwitch = automationDevice as AutomationSwitch
        deviceName.text = automationSwitch.mAutomationDeviceName
        deviceStateImage.visibility = View.GONE
        //Set specific dimmer states/attributes
        val enabled: Boolean = StateHelper.isZero(automationSwitch.mAutomationDeviceStatusID)
        val context = context
        if (!enabled) {
            rootSeekBarLayout.visibility = View.GONE
            deviceStateLayout.visibility = View.GONE
            dimmerOffImageView.visibility = View.GONE
            dimmerOnImageView.visibility = View.GONE
            statusUnknownLayout.visibility = View.VISIBLE
            deviceStatusAlt.visibility = View.GONE
            dimmerRootLayout.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.automation_unknown_state_disabled_with_rounded_corner
                )
            mRootLayout.background = ContextCompat.getDrawable(
                context,
                R.drawable.automation_unknown_state_disabled_with_rounded_corner
            )
            //dimmer layout
            dimmerRootLayout.setPadding(0, 0, 0, 0)
            statusUnknownOfflineText.text = context.getString(R.string.device_offline)
            deviceName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.inner_red
                )
            )
        } else {
            rootSeekBarLayout.visibility = View.VISIBLE
            deviceStateLayout.visibility = View.VISIBLE
            dimmerOffImageView.visibility = View.VISIBLE
            dimmerOnImageView.visibility = View.VISIBLE
            deviceStatusAlt.visibility = View.VISIBLE
            statusUnknownLayout.visibility = View.GONE
            dimmerRootLayout.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_white_enabled_automation_state
                )
            mRootLayout.background = ContextCompat.getDrawable(
                context,
                R.drawable.selector_white_enabled_automation_state
            )
            deviceName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black_87_opacity
                )
            )
        }
        // The root layout's enabled state follows the same flag, which drives its enabled selector
        // background.
        dimmerRootLayout.isEnabled = enabled
        mSwitchContainerLayout.visibility = View.GONE
        customSwitch.visibility = View.GONE
        // Type 200 uses the bulb selectors and type 201 the shade selectors; any other type keeps
        // whatever images the views already hold.
        when (automationSwitch.mAutomationDeviceType) {
            200 -> {
                val dimmerBulbOnAssetResourceId = R.drawable.dimmer_bulb_on_image_selector
                val dimmerBulbOffAssetResourceId = R.drawable.dimmer_bulb_off_image_selector
                setDimmerImages(
                    dimmerBulbOnAssetResourceId, dimmerBulbOffAssetResourceId,
                    getContext()
                )
            }

            201 -> {
                val dimmerShadeOnAssetResourceId = R.drawable.dimmer_shade_on_image_selector
                val dimmerShadeOffAssetResourceId = R.drawable.dimmer_shade_off_image_selector
                setDimmerImages(
                    dimmerShadeOnAssetResourceId, dimmerShadeOffAssetResourceId,
                    getContext()
                )
            }
        }

        var level = automationSwitch.mSwitchLevel
        CodeMappings.validateConcat(
            "configureDimmerBulb --- automationDevice.mAutomationDeviceType = ",
            automationSwitch.mAutomationDeviceType,
            logTag4
        )

        // A stored 99 is shown as 100, matching the 99-for-100 rule in onStopTrackingTouch.
        if (level == 99) {
            level++
        }

        // Set state of the partial dimmer text
        val formattedState =
            StateHelper.formatPercentState(
                level,
                getContext(),
                automationSwitch.mAutomationDeviceType == 201
            )
        deviceStatusAlt.text = formattedState

        val status: Int = automationSwitch.mUpdateStatus
        // While mUpdateStatus is 1 or 4, the bar is locked, its thumb is hidden and a spinner is
        // laid over the thumb position, with the status text showing that changes are being
        // applied.
        if (1 == status || 4 == status) {
            dimmerSeekBar.isEnabled = false
            hideSeekBarThumb()
            removeProgressBar()
            val progressBarDimension =
                (getContext().resources.getDimension(R.dimen.seekbar_progressbar_width_height)
                    .toInt())
            val params =
                FrameLayout.LayoutParams(progressBarDimension, progressBarDimension)
            params.topMargin =
                getContext().resources.getDimension(R.dimen.seekbar_progressbar_top_margin).toInt()
            val dimmerLevel = automationSwitch.dimmerSeekLevel
            // The step saved by the last drag places the thumb, and the thumb's left bound minus a
            // correction becomes the spinner's left margin.
            dimmerSeekBar.progress = dimmerLevel
            val thumbBoundsLeft =
                dimmerSeekBar.thumb.bounds.left - getContext().resources.getDimension(
                    R.dimen.seekbar_progress_left_margin_correction
                ).toInt()
            params.leftMargin = thumbBoundsLeft
            rootSeekBarLayout.addView(progressBar, params)
            dimmerSeekBar.setInProgress(true)
            deviceStatusAlt.text = getContext().getString(R.string.applying_changes)
        } else {
            dimmerSeekBar.isEnabled = true
            dimmerSeekBar.setInProgress(false)
            removeProgressBar()
            // Integer division turns the level into a step, so 55 gives step 5 and 100 gives step
            // 10.
            setProgressData(level / 10)
            if (enabled) {
                // The listener is attached only for an enabled dimmer that is not mid-update.
                setListeners()
            }
        }
    }

    /**
     * selectorOn is set on the on image view and selectorOff on the off image view.
     */
    fun setDimmerImages(selectorOn: Int, selectorOff: Int, context: Context) {
        dimmerOnImageView.setImageDrawable(ContextCompat.getDrawable(context, selectorOn))
        dimmerOffImageView.setImageDrawable(ContextCompat.getDrawable(context, selectorOff))
    }
}
