/*
 * Shows the step that asks whether to choose sensors. Tapping the yes text opens the sensor list
 * screen, while the next button, labelled with the finish-installation string, ends the flow.
 */
package com.caldeto.tc2.video.edimax.enrollment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.diy.view.DIYBaseActivity
import app.diy.fragments.BaseDiyFragment

class VavLandingFragment : BaseDiyFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.vav_landing_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity != null && activity is DIYBaseActivity) {
            (activity as DIYBaseActivity).setToolbarTitle(getString(R.string.setup))
        }
        view.findViewById<TCTextView>(R.id.yes_choose_sensor_text_view).setOnClickListener {
            showScreen("VAV_SENSOR_LIST_PAGE")
        }
        (activity as DIYBaseActivity).setBackgroundColor(R.color.white)
    }

    override fun getNextButtonTextRes(): Int {
        return R.string.no_finish_installation
    }

    /**
     * Same choice as the notification step without the VAV check: video on panel available gives
     * SELECT_PARTITION_SCREEN, otherwise SETUP_SUCCESS.
     */
    override fun finishDiyFlow() {
        val nextScreen: String =
            if (AppHelper.isVideoOnPanelAvailable()) "SELECT_PARTITION_SCREEN"
            else "SETUP_SUCCESS"

        showScreen(nextScreen)
    }

}
