package com.caldeto.tc2.video.unicorn.view.uiflow

import androidx.lifecycle.lifecycleScope
import app.camera.model.QosDetails
import app.camera.util.CameraUtils
import app.events4.AppConfig
import app.network2.RetrofitProvider
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.network.camera.ICameraManager
import connection.ConnectionFailureData
import connection.ConnectionSuccessData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the network screens (connectivity, Wi-Fi and Ethernet information) need beside their rows.
 * In camera setup the camera answers over BLE; opened from a camera's settings (the connectivity
 * flow 1020 of VX3SettingsConnectivityActivity) the statuses come from the server instead.
 */
class UnicornNetworkViewModel(private val fragment: UnicornOutdoorBaseFragment) {

    companion object {
        /** The flow VX3SettingsConnectivityActivity runs; every other flow is camera setup. */
        const val SETTINGS_CONNECTIVITY_FLOW = 1020
    }

    fun isSetupFlow(): Boolean = AppConfig.getInstance().retryCount != SETTINGS_CONNECTIVITY_FLOW

    /** Leaves camera setup from a network screen. */
    fun exitFlow() {
        val activity = fragment.activity
        if (activity is DIYBaseActivity) {
            activity.finishFlow()
        } else {
            activity?.finish()
        }
    }

    /**
     * Asks the camera over BLE for its Ethernet settings, which arrive on the fragment's result
     * flow; false when the request could not be sent.
     */
    fun isEthernetConfigured(): Boolean = fragment.bleManager.requestEthernetSettings()

    /**
     * Starts the camera's Ethernet connection test over BLE, whose result arrives on the
     * fragment's result flow; false when the test could not be started.
     */
    fun isEthernetConnected(): Boolean = fragment.bleManager.testEthernetConnection()

    /**
     * Reads the camera's Wi-Fi and Ethernet status from the server (its QoS details) and hands
     * both to onResult on the main thread: null for a part the camera does not report, both null
     * when the details could not be read. Status is 1 connected, 2 connected without internet,
     * 0 not connected; the test results (statusCode, errorCode) are 1 only when connected.
     */
    fun fetchConnectionStatuses(
        deviceId: Int,
        mac: String,
        onResult: (ConnectionSuccessData?, ConnectionFailureData?) -> Unit
    ) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val details: QosDetails? = try {
                val response = RetrofitProvider.createSecureService(ICameraManager::class.java)
                    .getQosDetails(deviceId.toLong()).execute()
                if (response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                CameraUtils.logError(UnicornOutdoorBaseFragment.TAG, "fetchConnectionStatuses: " + e.message)
                null
            }
            val wifi = details?.let { toWifiStatus(it, mac) }
            val ethernet = details?.ethernet?.let { info ->
                ConnectionFailureData().apply {
                    status = statusOf(info.commState)
                    errorCode = if (status == 1) 1 else 0
                    ipAddress = info.ipV4Address
                    subnetMask = info.netmask
                    gateway = info.gatewayIpAddress
                    macId = info.mac ?: mac
                    dhcp = if (info.dhcp.equals("true", true) || info.dhcp == "1") 1 else 0
                }
            }
            withContext(Dispatchers.Main) { onResult(wifi, ethernet) }
        }
    }

    private fun toWifiStatus(details: QosDetails, mac: String): ConnectionSuccessData =
        ConnectionSuccessData().apply {
            status = statusOf(details.commState)
            statusCode = if (status == 1) 1 else 0
            signalStrength = details.rssi?.trim()?.toIntOrNull() ?: 0
            ssid = details.ssid
            ipAddress = details.ipAddress
            macId = mac
        }

    /** "connected" and "link" (connected without internet) as the BLE statuses 1 and 2. */
    private fun statusOf(commState: String?): Int = when {
        commState.equals("connected", true) -> 1
        commState.equals("link", true) -> 2
        else -> 0
    }
}
