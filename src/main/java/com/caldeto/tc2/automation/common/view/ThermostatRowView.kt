/*
 * Shows one thermostat as a list row with its name, mode, indoor temperature and set points, and
 * lets the user step the active set point up or down. bindDevice resolves which device object to
 * show, stores it with the context and calls refreshViews. refreshViews looks up every child view,
 * switches between the offline and online layouts, picks set points and limits by mode and device
 * type, and attaches listeners. It must run before any button press, because it fills the lateinit
 * views, the limits and thermostatTemperature that the adjust methods read. A plus or minus press
 * changes thermostatTemperature and the shown text at once, then scheduleUpdate posts a
 * ThermostatRunnable to the main thread 2000 ms later and cancels any run still pending.
 */
package com.caldeto.tc2.automation.common.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.analytics.AnalyticsTagger
import app.camera.util.CameraUtils
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.automation.common.data.model.ThermostatTemperature
import com.caldeto.tc2.automation.prisara.carrier.data.model.CarrierThermostat
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailsActivity
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat
import com.caldeto.tc2.customviews.TCTextView
import onboarding.StateHelper
import app.paging.LoadingView
import session.SessionManager
import text.TextBuilder
import app.thermostat.ThermostatRunnable
import thermostat.KeyUtils
import app.automation3.AutomationManager

/**
 * Thermostat row view
 */
class ThermostatRowView : AutomationDeviceBaseView {
    /**
     * Tag passed to CameraUtils.logDebug for every message this row logs.
     */
    val logTag6: String = "ThermostatRowView"

    /**
     * These lateinit views are only assigned in refreshViews, so reading any of them before the
     * first refreshViews call throws UninitializedPropertyAccessException.
     */
    lateinit var indoorTemp: TCTextView
    lateinit var thermostatNameLayout: ViewGroup
    lateinit var offlineThermostatName: TCTextView
    lateinit var thermostatStatus: TCTextView
    lateinit var handlerImg: ImageView
    lateinit var thermostatOpenDetailsHotspot: View

    lateinit var rowItemRootLayout: LinearLayout
    lateinit var deviceStateContainer: RelativeLayout
    lateinit var tempControlLayout: ConstraintLayout
    lateinit var thermostatOffLayout: ConstraintLayout
    /**
     * Spinner shown instead of the mode layouts while the device reports update status 1 or 4.
     */
    lateinit var pleaseWaitLayout: ProgressBar
    /**
     * Container of the online content; refreshViews hides it for offline rows and shows it for
     * online ones.
     */
    lateinit var thermoParentLayout: LinearLayout

    // device data variables
    @JvmField var thermostatTemperature: ThermostatTemperature? = null
    /**
     * Mode read in the last online refresh that was not waiting on an update; it is -1 until then.
     * The plus and minus handlers read it to choose between the heat and cool set point.
     */
    private var currentMode = -1

    /**
     * Temperature unit flag of the selected location, or 0 when no location is selected; every set
     * point string in this row is formatted with it.
     */
    private var mThermostatTempScaleFromLocationPanel = 0
    /**
     * Limits and deadband read by the adjust methods. They stay 0 until setSetPointLimits runs.
     * For device types other than 0, 1, 2, 3, 5 and 6, or when that type's data object is null,
     * they keep whatever an earlier refresh stored.
     */
    private var minHeatSetPoint = 0
    private var maxHeatSetPoint = 0
    private var minCoolSetPoint = 0
    private var maxCoolSetPoint = 0
    private var deadband = 0

    private lateinit var thermostatDeviceStateLayout: LinearLayout
    private lateinit var thermostatAutoLayout: RelativeLayout
    private lateinit var tempSetPoint: TCTextView
    private lateinit var autoHeatToText: TCTextView
    private lateinit var autoCoolToText: TCTextView
    lateinit var tempPlusBtn: ImageButton
    lateinit var tempMinusBtn: ImageButton
    lateinit var thermostatAutoLayoutHeatTo: TCTextView
    lateinit var thermostatAutoLayoutCoolTo: TCTextView

    /**
     * Logged when the current mode is neither a heat nor a cool mode; logMessage exposes the same
     * text.
     */
    private val neitherHeatNorCool = "SonarQube issue - Neither Heat nor Cool"

    /**
     * Bound to the main looper, so the posted ThermostatRunnable runs on the UI thread, where it
     * can touch these views.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Delay between a set point press and the refresh it schedules: 2 * 1000 = 2000 ms.
     */
    private val refreshDelayMillis = 2 * 1000L

    /**
     * param context
     */
    constructor(context: Context) : super(context)

    /**
     * param context
     */
    constructor(context: Context, attrib: AttributeSet) : super(context, attrib)

    /**
     * param context
     */
    constructor(context: Context, attrib: AttributeSet, i: Int) : super(context, attrib, i)

    /**
     * get layout res id.
     */
    override fun getLayoutResourceId(): Int =
        R.layout.automation_thermostat_row_item

    /**
     * Manages thermostat row ui
     */
    override fun bindDevice(
            device: AutomationDevice,
            baseParentView: LoadingView?,
            fromHomeCard: Boolean
    ) {
        this.fromHomeCard = fromHomeCard
        CameraUtils.logDebug(logTag6, "configure thermostat view")

        // A value of 0 or less means there is no parent, so the row looks up its own id instead.
        // Example: mParentDeviceId 0 and mAutomationDeviceID 57 look up device 57.
        var dId = device.mParentDeviceId
        if (dId <= 0) {
            dId = device.mAutomationDeviceID
        }
        val pDevice = AutomationManager.getDeviceById(dId)

        // An AutomationThermostat returned by the manager replaces the passed device. For a
        // CarrierThermostat, the child with the same id is used, and if none matches,
        // automationDevice keeps its previous value. refreshViews casts the result to
        // AutomationThermostat, so whatever ends up here must be one.
        if (pDevice is AutomationThermostat) {
            automationDevice = pDevice
        } else if (pDevice is CarrierThermostat) {
            val stat = pDevice.thermostats.find { it.mAutomationDeviceID == device.mAutomationDeviceID }

            if (stat != null) {
                automationDevice = stat
            }
        } else {
            // Reached whenever the lookup returns neither type, which includes a null result.
            automationDevice = device
        }

        this.baseParentView = baseParentView

        mContext = context

        // Rebuilds the whole row from automationDevice. It returns early, touching no views, if
        // mContext is null.
        refreshViews()
    }

    /**
     * Schedule refresh
     */
    fun scheduleUpdate(isFromPartner: Boolean) {
        // Clearing every pending callback first collapses quick repeated presses into a single
        // refresh, run 2000 ms after the last press.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(ThermostatRunnable(this, isFromPartner, 1), refreshDelayMillis)
    }

    /**
     * Show cool set point
     */
    fun showCoolSetPoint(coolsetPoint: Int) {
        // Passes 1 to KeyUtils.applyDeadband, where showHeatSetPoint passes 0, together with the
        // current ThermostatTemperature and deadband. The text shown comes from coolsetPoint
        // alone.
        val currentTemp = 1
        KeyUtils.applyDeadband(currentTemp, thermostatTemperature, deadband)
        val cooltemp: String = KeyUtils.getSetPointText(coolsetPoint, mThermostatTempScaleFromLocationPanel)
        tempSetPoint.text = cooltemp
    }

    /**
     * Show heat set point
     */
    fun showHeatSetPoint(heatsetpoint: Int) {
        // Heat counterpart of showCoolSetPoint, passing 0 to applyDeadband; the text comes from
        // heatsetpoint alone.
        val currentTemp = 0
        KeyUtils.applyDeadband(currentTemp, thermostatTemperature, deadband)
        val cooltemp: String = KeyUtils.getSetPointText(heatsetpoint, mThermostatTempScaleFromLocationPanel)
        tempSetPoint.text = cooltemp
    }

    /**
     * Set set point limits
     */
    fun setSetPointLimits(
        minHeatSetPoint: Int,
        maxHeatSetPoint: Int,
        minCoolSetPoint: Int,
        maxCoolSetPoint: Int,
        deadband: Int
    ) {
        // Only stores the values. Nothing is clamped or redrawn here; the adjust methods read them
        // on the next press.
        this.minHeatSetPoint = minHeatSetPoint
        this.maxHeatSetPoint = maxHeatSetPoint
        this.minCoolSetPoint = minCoolSetPoint
        this.maxCoolSetPoint = maxCoolSetPoint
        this.deadband = deadband
    }

    /**
     * Cool set point adjustment
     */
    fun adjustCoolSetPoint(coolSetPoint: Int, isIncrease: Boolean) {
        var setPoint = coolSetPoint

        // Analytics is tagged before the limit check, so a press at the limit is tagged even
        // though nothing changes.
        if (automationDevice is AutomationThermostat) {
            AnalyticsTagger.tagSetPointChange(mContext, KeyUtils.getDeviceTypeName((automationDevice as AutomationThermostat)
                        .mDeviceType), "Cool")
        }
        // Steps by exactly one and never leaves the range. Example with maxCoolSetPoint 99: 98
        // becomes 99 and is stored and shown; at 99 the method returns and the text stays as it
        // was.
        if (isIncrease) {
            if (setPoint >= maxCoolSetPoint) {
                return
            }

            // If thermostatTemperature is null, the step is not stored, but showCoolSetPoint below
            // still shows the new value.
            thermostatTemperature?.setCoolsetPoint(++setPoint)
        } else {
            if (setPoint <= minCoolSetPoint) {
                return
            }

            thermostatTemperature?.setCoolsetPoint(--setPoint)
        }

        showCoolSetPoint(setPoint)
    }

    /**
     * Heat set point adjustment
     */
    fun adjustHeatSetPoint(heatSetPoint: Int, isIncrease: Boolean) {
        var setPoint = heatSetPoint

        // Same flow as adjustCoolSetPoint, but checked against the heat limits. With the fixed
        // limits 40 to 90, pressing minus at 40 returns with no change, while 41 becomes 40.
        if (automationDevice is AutomationThermostat) {
            AnalyticsTagger.tagSetPointChange(mContext, KeyUtils.getDeviceTypeName((automationDevice as AutomationThermostat)
                        .mDeviceType), "Heat")
        }
        if (isIncrease) {
            if (setPoint >= maxHeatSetPoint) {
                return
            }

            thermostatTemperature?.setHeatsetPoint(++setPoint)
        } else {
            if (setPoint <= minHeatSetPoint) {
                return
            }

            thermostatTemperature?.setHeatsetPoint(--setPoint)
        }

        showHeatSetPoint(setPoint)
    }

    /**
     * View thermostat details.
     */
    fun openThermostatDetails() {
        // The resolved device is passed as an extra under this key. mContext?.startActivity does
        // nothing when mContext is null.
        val intent = Intent(mContext, ThermostatDetailsActivity::class.java)
        intent.putExtra("com.caldeto.tc2.INTENT_STAT_DETAILS", automationDevice)
        mContext?.startActivity(intent)
    }

    /**
     * Shows please wait screen with spinner
     */
    fun showPleaseWait(shouldShowPleaseWait: Boolean) {
        // While waiting, all three mode layouts are hidden. The false branch shows only
        // tempControlLayout, and refreshViews then decides by mode which layout stays visible.
        if (shouldShowPleaseWait) {
            pleaseWaitLayout.visibility = VISIBLE
            val setHiddenViews = arrayOf<View>(
                tempControlLayout, thermostatOffLayout, thermostatAutoLayout
            )
            setViewsVisibility(View.GONE, *setHiddenViews)
        } else {
            tempControlLayout.visibility = VISIBLE
            pleaseWaitLayout.visibility = GONE
        }
    }

    /**
     * Sets full width layout
     */
    override fun setFullWidthLayout() {
        // Replaces the root's layout params with new ones that fill the parent's width and wrap
        // the content height.
        mRootLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun refreshViews() {
        CameraUtils.logDebug(logTag6, "update thermostat view")
        // Child views are looked up again on every refresh, so each id used here must exist in
        // automation_thermostat_row_item.
        if (mContext == null) return
        deviceName = findViewById(R.id.thermostat_name_text_view)
        offlineThermostatName = findViewById(R.id.automation_device_name_text_view)
        indoorTemp = findViewById(R.id.thermostat_name_state_text_view)
        thermostatNameLayout = findViewById(R.id.thermostat_name_layout)
        thermostatStatus = findViewById(R.id.thermostat_state_text_view)
        handlerImg = findViewById(R.id.handlerImg)
        statusImage = findViewById(R.id.thermostat_status_image)
        thermostatOpenDetailsHotspot = findViewById(R.id.thermostat_open_details_hotspot)

        rowItemRootLayout = findViewById(R.id.automation_header)
        thermoParentLayout = findViewById(R.id.thermo_parent_layout)
        pleaseWaitLayout = findViewById(R.id.please_wait)
        thermostatDeviceStateLayout = findViewById(R.id.device_state_layout)
        thermostatOffLayout = findViewById(R.id.thermostat_off_view)
        thermostatAutoLayout = findViewById(R.id.thermostat_auto_view)
        thermostatAutoLayoutCoolTo = findViewById(R.id.thermo_auto_layout_cool_to)
        thermostatAutoLayoutHeatTo = findViewById(R.id.thermo_auto_layout_heat_to)
        // These lookups are scoped to their container layouts rather than to the whole row.
        autoCoolToText = thermostatAutoLayout.findViewById(R.id.thermo_coolto_temp)
        autoHeatToText = thermostatAutoLayout.findViewById(R.id.thermo_heatto_temp)
        tempControlLayout = findViewById(R.id.thermo_temp_control_view)
        tempSetPoint = tempControlLayout.findViewById(R.id.tv_temperature)
        tempMinusBtn = tempControlLayout.findViewById(R.id.btn_minus)
        tempPlusBtn = tempControlLayout.findViewById(R.id.btn_plus)
        deviceStateContainer = findViewById(R.id.device_state_container)

        val updateStatus: Int
        // Falls back to 0 when no location is selected.
        mThermostatTempScaleFromLocationPanel = if (SessionManager
                        .getSelectedLocation() != null
        ) SessionManager.getSelectedLocation().locationModuleFlags.temperatureUnits else 0
        // Throws ClassCastException unless bindDevice resolved an AutomationThermostat.
        val thermoStat = automationDevice as AutomationThermostat
        deviceStateImage.visibility = GONE
        deviceName.text = thermoStat.mAutomationDeviceName
        offlineThermostatName.text = thermoStat.mAutomationDeviceName
        thermostatAutoLayoutCoolTo.text = KeyUtils.capitalizeWords(context.getString(R.string.cool_to))
        thermostatAutoLayoutHeatTo.text = KeyUtils.capitalizeWords(context.getString(R.string.heat_to))
        // A status ID of zero counts as online; any other value shows the offline layout.
        val online = StateHelper.isZero(thermoStat.mAutomationDeviceStatusID)

        // lowBattery is only looked up again for online rows; offline rows keep its previous
        // value.
        if (online) {
            lowBattery = thermostatNameLayout.findViewById(R.id.automation_device_low_battery_image_view)
        }

        // Only device type 0 passes its own battery state; every other type passes 1.
        if (thermoStat.mDeviceType == 0) {
            updateLowBattery(thermoStat.mBatteryState, online)
        } else {
            updateLowBattery(1, online)
        }

        // Shadows the nullable mContext with the view's own non-null context for the resource
        // lookups below.
        val context: Context = this@ThermostatRowView.context
        thermostatDeviceStateLayout.visibility = GONE
        if (!online) {
            thermoParentLayout.visibility = GONE
            offlineThermostatName.setTextColor(ContextCompat.getColor(context, R.color.inner_red))
            deviceStateContainer.visibility = VISIBLE
            statusUnknownLayout.visibility = VISIBLE
            rowItemRootLayout.visibility = VISIBLE
            mRootLayout.background = ContextCompat.getDrawable(context, R.drawable.automation_unknown_state_disabled_with_rounded_corner)
            statusUnknownOfflineText.text = context.getString(R.string.device_offline)
            deviceStatusAlt.visibility = GONE
            thermostatStatus.visibility = GONE
            indoorTemp.visibility = GONE
            deviceName.visibility = GONE
            thermostatOpenDetailsHotspot.visibility = GONE
            // Offline rows constrain the handle image's bottom to the root. The online branch sets
            // bottomToBottom to -1, ConstraintLayout's UNSET, which removes that constraint.
            handlerImg.layoutParams =
                (handlerImg.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = mRootLayout.id
                }
        } else {
            thermoParentLayout.visibility = VISIBLE
            deviceStateContainer.visibility = GONE
            statusUnknownLayout.visibility = GONE
            deviceName.setTextColor(ContextCompat.getColor(context, R.color.black_87_opacity))
            rowItemRootLayout.visibility = GONE
            mRootLayout.background = ContextCompat.getDrawable(context, R.drawable.selector_white_enabled_automation_state)
            thermostatStatus.visibility = VISIBLE
            indoorTemp.visibility = VISIBLE
            deviceName.visibility = VISIBLE
            thermostatOpenDetailsHotspot.visibility = VISIBLE
            handlerImg.layoutParams =
                (handlerImg.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = -1
                }
        }
        // Both root layouts are disabled for offline rows and enabled for online ones.
        mRootLayout.isEnabled = online
        rowItemRootLayout.isEnabled = online
        updateStatus = thermoStat.mUpdateStatus
        var coolSetPoint = 0
        var heatSetPoint = 0
        val indoorTemperature =
            KeyUtils.getIndoorTemperatureText(context, mThermostatTempScaleFromLocationPanel, thermoStat)
        mSwitchContainerLayout.visibility = GONE
        customSwitch.visibility = GONE

        // Update statuses 1 and 4 show the spinner and skip everything below. Set points, limits,
        // currentMode and listeners then keep their values from an earlier refresh.
        if (updateStatus == 1 || updateStatus == 4) {
            // show Please wait
            showPleaseWait(true)

        } else {
            // Hide Please wait
            showPleaseWait(false)
            //show Indoor temp on top
            indoorTemp.text = indoorTemperature
            // Modes 1, 2, 3, 6 and 11 read the regular set points, modes 4 and 5 the energy-save
            // pair, and any other mode uses 0 for both. Example: mode 5 with
            // mEnergySaveCoolSetPoint 78 gives coolSetPoint 78.
            when (thermoStat.mThermostatMode) {
                1, 2, 3, 6, 11 -> {
                    heatSetPoint = thermoStat.mHeatSetPoint
                    coolSetPoint = thermoStat.mCoolSetPoint
                }
                5, 4 -> {
                    heatSetPoint = thermoStat.mEnergySaveHeatSetPoint
                    coolSetPoint = thermoStat.mEnergySaveCoolSetPoint
                }
                else -> {
                    heatSetPoint = 0
                    coolSetPoint = 0
                }
            }

            //set set point limits per device types
            if (thermoStat.mDeviceType == 0 || thermoStat.mDeviceType == 1) {
                if (thermoStat.mDeviceType == 1) {
                    CameraUtils.logDebug(
                        logTag6,
                        "Lyric round init in adapter"
                    )
                }
                setSetPointLimits(
                    40,
                    90,
                    50,
                    99,
                    3
                )

            } else if (thermoStat.mDeviceType == 3 || thermoStat.mDeviceType == 5) {
                // The deadband string is parsed only if it is non-empty and digits only. "3" gives
                // 3, while "2.5" or "-1" fails isDigitsOnly and leaves 0. The limits are applied
                // only when the data object exists.
                var deadband = 0
                if (thermoStat.mLyricthermostatdata != null && !TextUtils.isEmpty(thermoStat.mLyricthermostatdata.deadbandforF) && TextUtils.isDigitsOnly(
                        thermoStat.mLyricthermostatdata.deadbandforF
                    )
                ) {
                    deadband =
                        thermoStat.mLyricthermostatdata.deadbandforF.toInt()
                }
                if (thermoStat.mLyricthermostatdata != null) {
                    setSetPointLimits(
                        thermoStat.mLyricthermostatdata.minHeatSetPoint,
                        thermoStat.mLyricthermostatdata.maxHeatSetPoint,
                        thermoStat.mLyricthermostatdata.minCoolSetPoint,
                        thermoStat.mLyricthermostatdata.maxCoolSetPoint,
                        deadband
                    )
                }
            } else if (thermoStat.mDeviceType == 2 || thermoStat.mDeviceType == 6) {
                // Same parsing and null guard as above, read from mTCCThermostatData through its
                // getters.
                var deadband = 0
                if (thermoStat.mTCCThermostatData != null && !TextUtils.isEmpty(thermoStat.mTCCThermostatData.getmDeadbandforF())
                    && TextUtils.isDigitsOnly(thermoStat.mTCCThermostatData.getmDeadbandforF())
                ) {
                    deadband =
                        thermoStat.mTCCThermostatData.getmDeadbandforF().toInt()
                }
                if (thermoStat.mTCCThermostatData != null) {
                    setSetPointLimits(
                        thermoStat.mTCCThermostatData.getmMinHeatSetPoint(),
                        thermoStat.mTCCThermostatData.getmMaxHeatSetPoint(),
                        thermoStat.mTCCThermostatData.getmMinCoolSetPoint(),
                        thermoStat.mTCCThermostatData.getmMaxCoolSetPoint(),
                        deadband
                    )
                }
            }

            val mode = KeyUtils.getThermostatStateText(thermoStat.mThermostatMode,
                thermoStat.mCurrentTemperture, heatSetPoint, coolSetPoint, context)
            val thermStatStateString = TextBuilder()
            thermStatStateString.append(mode)
            thermostatStatus.text = thermStatStateString.toString()

            currentMode = thermoStat.mThermostatMode
            val currentTempInt = thermoStat.mCurrentTemperture

            // A new ThermostatTemperature on each refresh holds the pair of set points that the
            // plus and minus handlers step.
            thermostatTemperature = ThermostatTemperature(heatSetPoint, coolSetPoint)

            //heat setpoint
            val heatTempStr = KeyUtils.getSetPointText(heatSetPoint, mThermostatTempScaleFromLocationPanel)
            //cool setpoint
            val coolTempStr = KeyUtils.getSetPointText(coolSetPoint, mThermostatTempScaleFromLocationPanel)

            // Chooses one of three layouts: the off layout for modes 0 and 10, the auto layout
            // with both set points for 1 and 11, and the single set point control for 2, 3, 4, 5
            // and 6. Any other mode keeps tempControlLayout visible from showPleaseWait(false) and
            // leaves the off and auto layouts as they were.
            when (currentMode) {
                0,
                10 -> {
                    KeyUtils.setVisibility(GONE, tempControlLayout, thermostatAutoLayout)
                    KeyUtils.setVisibility(VISIBLE, thermostatOffLayout)
                }
                1,
                11 -> {
                    KeyUtils.setVisibility(GONE, thermostatOffLayout, tempControlLayout)
                    KeyUtils.setVisibility(VISIBLE, thermostatAutoLayout)
                }

                5 -> {
                    KeyUtils.setVisibility(GONE, thermostatAutoLayout, thermostatOffLayout)
                    KeyUtils.setVisibility(VISIBLE, tempControlLayout)
                }

                4 -> {
                    KeyUtils.setVisibility(GONE, thermostatAutoLayout, thermostatOffLayout)
                    KeyUtils.setVisibility(VISIBLE, tempControlLayout)
                }

                2, 3, 6 -> {
                    KeyUtils.setVisibility(GONE, thermostatAutoLayout, thermostatOffLayout)
                    KeyUtils.setVisibility(VISIBLE, tempControlLayout)
                    tempControlLayout.isEnabled = true
                }
            }

            // Heat modes show the heat string and cool modes the cool string; in any other mode
            // tempSetPoint keeps its earlier text.
            if (KeyUtils.isHeatMode(currentMode)
            ) {
                tempSetPoint.text = heatTempStr
            } else if (KeyUtils.isCoolMode(currentMode)
            ) {
                tempSetPoint.text = coolTempStr
            } else {
                // making sonar happy
                CameraUtils.logDebug(
                    logTag6,
                    neitherHeatNorCool
                )
            }

            // Copying mContext into a local lets the compiler smart-cast it to non-null, because
            // mContext is a mutable property.
            val statusContext = mContext
            if (statusContext != null) {
                when (currentMode) {
                    // Only modes 4 and 5 show a status icon, the energy heat and energy cool
                    // drawables; every other mode hides it.
                    4 -> {
                        statusImage.visibility = VISIBLE
                        statusImage.setImageDrawable(ContextCompat.getDrawable(statusContext, R.drawable.ic_energy_heat))
                    }
                    5 -> {
                        statusImage.visibility = VISIBLE
                        statusImage.setImageDrawable(ContextCompat.getDrawable(statusContext, R.drawable.ic_energy_cool))
                    }
                    else ->
                        statusImage.visibility = GONE
                }
            }
            val buttonContext = mContext
            if (buttonContext != null) {
                // A true result disables both buttons and swaps in the disabled icons; false
                // enables them with the normal icons.
                val isOn: Boolean = KeyUtils.isTempControlDisabled(currentMode)
                tempPlusBtn.isEnabled = !isOn
                tempMinusBtn.isEnabled = !isOn
                if (isOn) {
                    tempMinusBtn.setImageDrawable(
                        AppCompatResources.getDrawable(
                            buttonContext,
                            R.drawable.ic_temp_minus_disabled
                        )
                    )
                    tempPlusBtn.setImageDrawable(
                        AppCompatResources.getDrawable(
                            buttonContext,
                            R.drawable.ic_temp_plus_disabled
                        )
                    )
                } else {
                    tempMinusBtn.setImageDrawable(
                        AppCompatResources.getDrawable(
                            buttonContext,
                            R.drawable.ic_temp_minus
                        )
                    )
                    tempPlusBtn.setImageDrawable(
                        AppCompatResources.getDrawable(
                            buttonContext,
                            R.drawable.ic_temp_plus
                        )
                    )
                }
            }

            //auto heat var
            autoHeatToText.text = heatTempStr
            autoCoolToText.text = coolTempStr

            //current temp color
            val currentTemperatureColor =
                KeyUtils.getSetPointTextColor(
                    currentMode, heatSetPoint, coolSetPoint, currentTempInt
                )

            // set text colour based on color
            if (currentTemperatureColor != -1) {
                // getSetPointTextColor returns -1 when no colour applies, and the text then keeps
                // its previous colour.
                tempSetPoint.setTextColor(ContextCompat.getColor(context, currentTemperatureColor))
            }
            thermostatStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    KeyUtils.getStatusTextColor(currentMode)
                )
            )

            // Listeners are only attached on the path that is not waiting, and only when this view
            // is enabled.
            if (isEnabled) {
                setListeners()
            }
        }
    }

    /**
     * Set listeners
     */
    override fun setListeners() {
        // Offline rows get no listeners here, but listeners attached by an earlier online refresh
        // are not removed.
        val stat = automationDevice as AutomationThermostat
        if (StateHelper.isZero(stat.mAutomationDeviceStatusID)) {
            // The hotspot and all three mode layouts open the details screen.
            thermostatOpenDetailsHotspot.setOnClickListener {
                openThermostatDetails()
            }
            thermostatOffLayout.setOnClickListener {
                openThermostatDetails()
            }
            thermostatAutoLayout.setOnClickListener {
                openThermostatDetails()
            }
            tempControlLayout.setOnClickListener {
                openThermostatDetails()
            }

            // Each press steps from the device's stored set point, updates the shown text at once
            // and schedules a refresh in 2000 ms. In a mode that is neither heat nor cool, the
            // press does nothing.
            tempMinusBtn.setOnClickListener {
                if (KeyUtils.isHeatMode(currentMode)) {
                    adjustHeatSetPoint(stat.mHeatSetPoint, false)
                    scheduleUpdate(true)
                } else if (KeyUtils.isCoolMode(currentMode)) {
                    adjustCoolSetPoint(stat.mCoolSetPoint, false)
                    scheduleUpdate(true)
                }
            }
            // Mirror of the minus handler, with isIncrease true, so the set point steps up toward
            // the max limit.
            tempPlusBtn.setOnClickListener {
                if (KeyUtils.isHeatMode(currentMode)) {
                    adjustHeatSetPoint(stat.mHeatSetPoint, true)
                    scheduleUpdate(true)
                } else if (KeyUtils.isCoolMode(currentMode)) {
                    adjustCoolSetPoint(stat.mCoolSetPoint, true)
                    scheduleUpdate(true)
                }
            }
        }
    }

    /** The message logged when a press comes outside heat and cool modes. */
    @JvmField val logMessage: String = neitherHeatNorCool

    /** Same as adjustCoolSetPoint. */
    fun setCoolSetPoint(coolSetPoint: Int, isIncrease: Boolean) = adjustCoolSetPoint(coolSetPoint, isIncrease)

    /** Same as adjustHeatSetPoint. */
    fun setHeatSetPoint(heatSetPoint: Int, isIncrease: Boolean) = adjustHeatSetPoint(heatSetPoint, isIncrease)

    /**
     * A set point of the heat (true) or cool (false) side was stepped: the row refreshes after the
     * usual delay, as after any press on its buttons.
     */
    fun updateSelectedMode(isHeat: Boolean) = scheduleUpdate(true)

    /** A tap on the row opens the thermostat's details. */
    fun handleRowClick() = openThermostatDetails()

    companion object {
        const val NO_VALUE = 0
    }

}
