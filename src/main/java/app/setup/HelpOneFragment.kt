/*
 * Help step of the DIY setup flow. It inflates a static layout, sets the activity title to the
 * setup string, and on finishing starts panel discovery with GripsPanelListFragment.
 */
package app.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diy.fragments.BaseDiyFragment
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.blackbolt.presentation.discovery.GripsPanelListFragment
import com.caldeto.tc2.diy.view.DIYBaseActivity

class HelpOneFragment : BaseDiyFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_help_one, container, false)
        activity?.setTitle(getString(R.string.setup))
        return view
    }

    /**
     * 0 is not a valid Android resource id, so no title resource is supplied here. The title is
     * set directly in onCreateView instead.
     */
    override fun getTitleRes(): Int = 0

    override fun getNextButtonTextRes(): Int = R.string.next

    override fun finishDiyFlow() {
        (activity as DIYBaseActivity).showFragment(GripsPanelListFragment())
    }
}
