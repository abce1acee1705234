/*
 * Collects the Wi-Fi password for the network chosen in SydaLinManager, asks the manager to join
 * it, and then reacts to the manager's state reports. onCreateView reads the selected network for
 * the title, shows the keyboard and registers the fragment as the manager's listener. The done
 * action, finishDiyFlow and a timeout retry all go through startConnectingWifi. That method stores
 * the password, shows progress, disconnects and calls configureWifi. onModeStatus and onError turn
 * reports into empty messages 111, 112 or 114 posted to a Handler backed by WifiResultHandler;
 * most other listener methods are left empty.
 */
package app.ui.setup

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.sydalin.SydaLinListener
import app.sydalin.SydaLinManager
import app.camera.util.CameraUtils
import app.diy.fragments.BaseDiyFragment
import ble.setup.BleErrorCode
import ble.setup.BleMode
import ble.setup.ConnectionState
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.ble.BleDevice
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork
import com.caldeto.tc2.diy.view.DIYBaseActivity
import java.util.UUID

class WifiPasswordFragment: BaseDiyFragment(), SydaLinListener {

    private var passwordField: EditText? = null
    private var selectedNetwork: RawWiFiNetwork? = null
    /**
     * Built with a Handler.Callback and no Looper, so it binds to the looper of the thread that
     * creates the fragment; messages are delivered to WifiResultHandler there.
     */
    private val handler = Handler(WifiResultHandler(this))

    companion object {
        val TAG = WifiPasswordFragment::class.java.simpleName
    }

    override fun getTitleRes(): Int = 0

    override fun onCharacteristicData(
        characteristic: UUID?,
        data: ByteArray?,
        mSwitchValue: Int
    ) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_wifi_password, container, false)
        // Read once for the title; startConnectingWifi reads the manager's current selection again
        // instead of using this field.
        selectedNetwork = SydaLinManager.getInstance()!!.selectedNetwork

        val ssid = rootView.findViewById<TextView>(R.id.network_name)
        ssid.text = getString(R.string.wifi_network, selectedNetwork?.ssid)
        passwordField = rootView.findViewById(R.id.password_et)
        passwordField?.setOnEditorActionListener(LoginEditorActionHandler(this, 0))
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(passwordField, InputMethodManager.SHOW_IMPLICIT)
        // Registration is what routes onModeStatus and onError here; the WifiConnected branch clears
        // it again.
        SydaLinManager.getInstance()!!.setListener(this)
        return rootView

    }

    override fun onServicesDiscovered() {
    }

    override fun onDevicesDiscovered(bleDeviceList: List<BleDevice>) {

    }

    override fun onWifiNetworksFound(rawWifiNetworkList: List<RawWiFiNetwork>) {

    }

    override fun onModeStatus(bleMode: BleMode, connectionState: ConnectionState?) {
        CameraUtils.logDebug(
            TAG,
            "GRIPS : BLE : onBleDeviceConnected : Mode -> $bleMode Status -> $connectionState"
        )
        // Only these four states are acted on; any other state, and a null one, is logged above
        // and ignored.
        when (connectionState) {
            ConnectionState.WifiConnectionError -> {
                // Unlike the invalid-password and connected branches, this one leaves the progress
                // shown.
                handler.sendEmptyMessage(114)
            }
            ConnectionState.NetworkConnectPasswordInvalid -> {
                dismissProgress()
                handler.sendEmptyMessage(112)
            }
            ConnectionState.WifiConnected -> {
                dismissProgress()
                CameraUtils.logDebug(TAG, "WifiConnected")
                handler.sendEmptyMessage(111)
                // Cleared after WifiConnected, so no later state change reaches this fragment.
                SydaLinManager.getInstance()!!.listener = null
            }
            ConnectionState.DisConnected -> {
                // A disconnect report while the manager still says BLE is connected is treated
                // like NetworkConnectPasswordInvalid; otherwise like WifiConnectionError.
                if (SydaLinManager.getInstance()!!.isBleConnected) {
                    handler.sendEmptyMessage(112)
                } else {
                    handler.sendEmptyMessage(114)
                }

            }
            else -> {

            }
        }

    }

    private fun startConnectingWifi() {
        // Requires onCreateView to have run, since passwordField is only set there.
        val password = passwordField!!.text.toString()
        if (SydaLinManager.getInstance()!!.selectedNetwork != null) {
            // An empty field keeps whatever password the selected network already carries.
            if (password.isNotEmpty()) {
                SydaLinManager.getInstance()!!.selectedNetwork!!.password = password
            }
        }

        // This progress is dismissed in onModeStatus on NetworkConnectPasswordInvalid or WifiConnected.
        showProgressWithoutTitle(getString(R.string.connecting))
        CameraUtils.logDebug(TAG, "startConnectingWifi")
        // disconnect is called before configureWifi, and the selection is read again afterwards;
        // if it is null, no configuration is requested and the progress stays up.
        SydaLinManager.getInstance()!!.disconnect()
        val selectedNetwork = SydaLinManager.getInstance()!!.selectedNetwork
        if (selectedNetwork != null) {
            SydaLinManager.getInstance()!!.configureWifi(selectedNetwork)
        }

        hideKeyboard(getActivity())


    }

    /**
     * Same sequence as onImeActionDone, using this fragment's own activity for hideKeyboard.
     */
    override fun finishDiyFlow() {
        hideKeyboard(getActivity())
        startConnectingWifi()
    }

    /** The keyboard's done action on the password field connects as the next button does. */
    fun onImeActionDone(activity: FragmentActivity?) {
        hideKeyboard(activity)
        startConnectingWifi()
    }

    /**
     * Back navigation reuses isScrolling and ignores its result.
     */
    override fun navigateBackToRoot() {
        isScrolling()
    }

    override fun isScrolling(): Boolean {
        // WifiListFragment is shown unless a progressDialog exists and its isVisible() is true; the
        // method returns true either way.
        if (progressDialog == null || !progressDialog!!.isVisible()) {
            // The cast assumes the host activity is a DIYBaseActivity.
            val wifiActivity = getActivity() as DIYBaseActivity
            wifiActivity.showFragment(WifiListFragment())
        }
        return true
    }

    override fun dismissDialog(dialog: DialogInterface, tag: String) {
        dialog.dismiss()
        // Only the BleDisconnectedAlertTag dialog leads back to WifiListFragment; a dialog with
        // any other tag is just dismissed.
        when (tag) {
            "BleDisconnectedAlertTag" -> {
                isScrolling()
            }
        }
    }

    override fun onSocketErrorDialogDismissed(dialog: DialogInterface, tag: String) {
        dialog.dismiss()
        // A TimeoutAlertTag dismissal retries with the password currently in the field.
        when (tag) {
            "TimeoutAlertTag" -> {
                startConnectingWifi()
            }
        }
    }

    override fun onError(bleErrorCode: BleErrorCode?) {
        CameraUtils.logDebug(TAG, "Ble Error : $bleErrorCode")
        // Errors reported while BLE is not connected post no message, so they produce no result on
        // screen.
        if (SydaLinManager.getInstance()!!.isBleConnected) {
            handler.sendEmptyMessage(112)
        }
    }

    override fun onWriteCompleted(uuid: UUID?, blemode: BleMode?) {
    }

    override fun onReadyChanged(isReady: Boolean) {

    }

}
