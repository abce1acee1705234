/*
 * Shows the Bluetooth activation step of the DIY setup flow as a static layout with no view
 * bindings. When the flow finishes, it replaces itself with HelpOneFragment through the host
 * DIYBaseActivity.
 */
package app.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diy.fragments.BaseDiyFragment
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.diy.view.DIYBaseActivity

class ActivateBleFragment : BaseDiyFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_activate_ble, container, false)
        return v
    }

    /**
     * Expects the host to be a DIYBaseActivity; the cast throws for any other activity.
     */
    override fun finishDiyFlow() {
        (activity as DIYBaseActivity).showFragment(HelpOneFragment())
    }
}
