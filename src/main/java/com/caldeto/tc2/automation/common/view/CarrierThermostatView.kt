/*
 * Renders one Carrier thermostat card whose zones appear as nested ThermostatRowView rows.
 * bindDevice picks the device, then calls refreshViews, then builds the zone rows. refreshViews
 * looks up the child views and chooses either the zones layout or the offline layout from the
 * device status. refreshViews must run before the zone loop because it is what assigns
 * zonesContainer. The zonesLoaded flag makes the zone rows get built once per view instance.
 */
package com.caldeto.tc2.automation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.automation3.AutomationManager
import app.camera.util.CameraUtils
import app.paging.LoadingView
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.automation.prisara.carrier.data.model.CarrierThermostat
import com.caldeto.tc2.customviews.TCTextView
import androidx.core.content.ContextCompat
import onboarding.StateHelper

class CarrierThermostatView : AutomationDeviceBaseView {

    private val logTag3 = "ThermostatRowView"

    private var zonesContainer: ViewGroup? = null
    /**
     * Set true after the first bind even when the device has no zones or is not a
     * CarrierThermostat, so later binds never rebuild or update the zone rows.
     */
    private var zonesLoaded = false
    /**
     * These lateinit views are only assigned in refreshViews; reading them before the first
     * refreshViews throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceOfflineRootLayout: LinearLayout
    private lateinit var deviceStateContainer: RelativeLayout
    private lateinit var deviceOfflineName: TCTextView
    private lateinit var handlerImg: ImageView
    private lateinit var nameLayout: RelativeLayout

    constructor(context: Context) : super(context)
    constructor(context: Context, attrib: AttributeSet) : super(context, attrib)
    constructor(context: Context, attrib: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrib,
        defStyleAttr
    )

    override fun getLayoutResourceId(): Int {
        return R.layout.thermostat_carrier_row_item
    }

    override fun setListeners() {
        // Nothing to do here
    }

    override fun bindDevice(
        device: AutomationDevice,
        parentView: LoadingView?,
        fromHome: Boolean
    ) {
        fromHomeCard = fromHome
        CameraUtils.logDebug(logTag3, "configure carrier thermostat view")
        // Prefers the copy held by AutomationManager under the same ID and falls back to the
        // passed device only when the lookup returns null.
        val dbAD = AutomationManager.getDeviceById(device.mAutomationDeviceID)
        if (dbAD != null)
            automationDevice = dbAD
        else
            automationDevice = device
        baseParentView = parentView

        mContext = this.context
        refreshViews()

        //Load thermostat
        if (!zonesLoaded) {
            // Removes any existing child views before rows are added, so the container holds only
            // this device's zones.
            zonesContainer?.removeAllViews()
            // add zone rows
            val t = automationDevice as? CarrierThermostat
            // A device that is not a CarrierThermostat gets no rows, and zonesLoaded is still set
            // below.
            if (t != null) {
                val zonesCount = t.zonesList.size
                // c counts the rows still to add. With 3 zones, c becomes 2, 1, then 0 after each
                // add, so the first two rows show a divider and the last does not.
                var c = zonesCount
                for (zone in t.zonesList) {
                    //Add zone rows
                    val row = ThermostatRowView(context)
                    // Each zone row gets the same parent view and home-card flag as this card.
                    row.bindDevice(zone, baseParentView, fromHomeCard)
                    val lL = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    zonesContainer?.addView(row, lL)
                    c--
                    if (c > 0) {
                        // This expects the ThermostatRowView layout to contain R.id.divider; the
                        // last row keeps whatever divider visibility its own layout sets.
                        row.findViewById<View>(R.id.divider).visibility =
                            View.VISIBLE
                    }
                }
            }
            zonesLoaded = true
        }
    }
    override fun refreshViews() {
        CameraUtils.logDebug(logTag3, "update carrier stat view")
        // The views are looked up again on every refresh, so refreshViews can be called on its own
        // after binding.
        zonesContainer = findViewById<ViewGroup>(R.id.container_zones)
        deviceName = findViewById<TCTextView>(R.id.carrier_device_name_text_view)
        deviceName.text = automationDevice?.mAutomationDeviceName
        deviceOfflineRootLayout = findViewById(R.id.automation_header)
        deviceStateContainer = findViewById(R.id.device_state_container)
        deviceOfflineName = findViewById(R.id.automation_device_name_text_view)
        handlerImg = findViewById(R.id.handlerImg)
        nameLayout = findViewById(R.id.device_name_layout)

        // The switch container is hidden whatever the status.
        mSwitchContainerLayout.visibility = View.GONE

        // A missing device is checked with status ID 1
        when (StateHelper.isZero(automationDevice?.mAutomationDeviceStatusID ?: 1)) {
            true -> {
                zonesContainer?.visibility = View.VISIBLE
                deviceOfflineRootLayout.visibility = View.GONE
                deviceName.visibility = View.VISIBLE
                deviceName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_87_opacity
                    )
                )
                mRootLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_white_enabled_automation_state
                )

                deviceOfflineRootLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_white_enabled_automation_state
                )
                // Clear the handler image constraint
                val layoutParams = handlerImg.layoutParams as ConstraintLayout.LayoutParams
                // Removing the bottom constraint undoes the link to mRootLayout that the offline
                // branch sets, so a device that comes back online does not keep the offline
                // alignment.
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                handlerImg.layoutParams = layoutParams
            }
            else -> {
                // Offline hides the zone rows but leaves them in the container, so they reappear
                // unchanged once the status check returns true.
                zonesContainer?.visibility = View.GONE
                deviceStateContainer.visibility = View.VISIBLE
                statusUnknownLayout.visibility = View.VISIBLE
                deviceOfflineRootLayout.visibility = View.VISIBLE

                nameLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.automation_offline_bg
                    )
                )
                nameLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.automation_unknown_state_disabled_with_rounded_corner
                )
                deviceName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inner_red
                    )
                )
                // The offline header has its own name view, separate from deviceName, so it is
                // filled here too.
                deviceOfflineName.text = automationDevice?.mAutomationDeviceName
                deviceOfflineName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inner_red
                    )
                )
                deviceOfflineRootLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.automation_unknown_state_disabled_with_rounded_corner
                )

                // The offline text and red styling apply to any status for which the check is
                // false, not only to one specific status value.
                statusUnknownOfflineText.text =
                    context.getString(R.string.device_offline)
                deviceStatusAlt.visibility = View.GONE

                // Constrain the handler image to the root layout
                val layoutParams = handlerImg.layoutParams as ConstraintLayout.LayoutParams
                // The handler image's bottom is pinned to the root layout's bottom while the
                // device is offline.
                layoutParams.bottomToBottom = mRootLayout.id
                handlerImg.layoutParams = layoutParams
            }
        }
    }
}
