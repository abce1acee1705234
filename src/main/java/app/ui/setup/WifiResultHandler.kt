package app.ui.setup

import android.os.Handler
import android.os.Message
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.diy.view.DIYBaseActivity

/**
 * Acts on the outcome codes WifiPasswordFragment posts: 111 the device joined the network and the
 * success page follows, 112 no answer in time (retry offered under "TimeoutAlertTag"), 114 the
 * Bluetooth link failed ("BleDisconnectedAlertTag", which leads back to the network list). A hidden
 * fragment consumes the message unchanged.
 */
class WifiResultHandler(private val fragment: WifiPasswordFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (!fragment.getIsVisible()) return true
        fragment.dismissProgress()
        when (msg.what) {
            111 -> (fragment.activity as DIYBaseActivity).showFragment(WifiSuccessFragment())
            112 -> fragment.showConfirmationDialog(
                "TimeoutAlertTag",
                fragment.getString(R.string.timeout),
                fragment.getString(R.string.timeout_error),
                fragment.getString(R.string.cancel),
                fragment.getString(R.string.retry),
                false
            )
            114 -> fragment.showConfirmationDialog(
                "BleDisconnectedAlertTag",
                fragment.getString(R.string.bluetooth),
                fragment.getString(R.string.bluetooth_conn_error),
                fragment.getString(R.string.ok),
                null,
                false
            )
        }
        return true
    }
}
