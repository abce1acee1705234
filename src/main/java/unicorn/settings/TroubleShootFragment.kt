/*
 * Shows the troubleshooting screen inside UnicornTroubleShootSettingsActivity, reusing the base
 * TroubleshootFragment view and supplying its list of status lights. The context kept in onAttach
 * is used to turn string resources into formatted text, which getTroubleshootItems packs into
 * StatusLightsModel rows split into an installation group and an in-use group. Both exit callbacks
 * close the hosting activity.
 */
package unicorn.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devices2.StatusLightsModel
import app.enrollment.screens.TroubleshootFragment
import app.util.HtmlUtils
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.video.unicorn.view.UnicornTroubleShootSettingsActivity

class TroubleShootFragment : TroubleshootFragment() {

    // Context received in onAttach.
    private var appContext: Context? = null

    /**
     * getTroubleshootItems reads the context from the field set here rather than from the fragment
     * itself.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context // Get and store the context when the fragment is attached.
    }

    /**
     * The activity cast requires the fragment to be hosted by UnicornTroubleShootSettingsActivity;
     * any other host, or no host, makes it throw before the base view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as UnicornTroubleShootSettingsActivity).supportActionBar?.title =
            getString(R.string.troubleshooting)
        // Only the title is set here; the view itself comes from the base class.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getTroubleshootItems(): ArrayList<StatusLightsModel> {
        // The return inside let leaves the method with the full list, so the fallthrough below is
        // reached only when appContext is null.
        appContext?.let { ctx ->
            // Get all strings upfront using the ctx variable.
            val duringInstallation = HtmlUtils.fromHtml(ctx, R.string.during_installation, 63)
            val whiteSlowPulse = HtmlUtils.fromHtml(ctx, R.string.msg_white_slow_pulse, 63)
            val blueSlowPulse = HtmlUtils.fromHtml(ctx, R.string.msg_blue_slow_pulse, 63)
            // Only this pattern is paired with msg_need_factory_reset further down; the two
            // no-light rows get msg_need_to_access and every other item row gets R.string.empty.
            val twoxRedRapid = HtmlUtils.fromHtml(ctx, R.string.msg_twox_red_rapid, 63)
            val greenRapidPulse = HtmlUtils.fromHtml(ctx, R.string.msg_green_rapid_pulse, 63)
            val noLightNo = HtmlUtils.fromHtml(ctx, R.string.msg_no_light_no, 63)
            val duringUse = HtmlUtils.fromHtml(ctx, R.string.during_use, 63)
            val whiteDimSolid = HtmlUtils.fromHtml(ctx, R.string.msg_white_dim_solid, 63)
            val whiteBrightInc = HtmlUtils.fromHtml(ctx, R.string.msg_white_bright_inc, 63)
            val whitePulse = HtmlUtils.fromHtml(ctx, R.string.msg_white_pulse, 63)
            val greenSolid = HtmlUtils.fromHtml(ctx, R.string.msg_green_solid, 63)
            val yellow5Second = HtmlUtils.fromHtml(ctx, R.string.msg_yellow_5_second, 63)
            val red5Second = HtmlUtils.fromHtml(ctx, R.string.msg_red_5_second, 63)
            // msg_no_light_no is formatted a second time because the same no-light case appears in
            // both groups, each time with the no-light icon and msg_need_to_access.
            val noLightNo2 = HtmlUtils.fromHtml(ctx, R.string.msg_no_light_no, 63)
            val whiteSolidSpotlight = HtmlUtils.fromHtml(ctx, R.string.msg_white_solid_spotlight, 63)
            val whitePulsingSpotlight = HtmlUtils.fromHtml(ctx, R.string.msg_white_pulsing_spotlight, 63)

            // Sixteen rows in the order the base class receives them: the during_installation row
            // is followed by five items and the during_use row by nine. The two group rows pass -1
            // for the drawable and string and 16 as the last argument, while the item rows pass an
            // outdoor light drawable, a secondary string and -1.
            return arrayListOf(
                StatusLightsModel(duringInstallation, -1, -1, 16),
                StatusLightsModel(
                    whiteSlowPulse,
                    R.drawable.ic_outdoor_white_light,
                    R.string.empty,
                    -1
                ),
                StatusLightsModel(blueSlowPulse, R.drawable.ic_outdoor_blue_light, R.string.empty, -1),
                StatusLightsModel(
                    twoxRedRapid,
                    R.drawable.ic_outdoor_red_light,
                    R.string.msg_need_factory_reset,
                    -1
                ),
                StatusLightsModel(
                    greenRapidPulse,
                    R.drawable.ic_outdoor_green_light,
                    R.string.empty,
                    -1
                ),
                StatusLightsModel(
                    noLightNo,
                    R.drawable.ic_outdoor_no_light,
                    R.string.msg_need_to_access,
                    -1
                ),
                StatusLightsModel(duringUse, -1, -1, 16),
                StatusLightsModel(
                    whiteDimSolid,
                    R.drawable.ic_outdoor_white_light,
                    R.string.empty,
                    -1
                ),
                StatusLightsModel(
                    whiteBrightInc,
                    R.drawable.ic_outdoor_white_light,
                    R.string.empty,
                    -1
                ),
                StatusLightsModel(whitePulse, R.drawable.ic_outdoor_white_light, R.string.empty, -1),
                StatusLightsModel(greenSolid, R.drawable.ic_outdoor_green_light, R.string.empty, -1),
                StatusLightsModel(
                    yellow5Second,
                    R.drawable.ic_outdoor_yellow_light,
                    R.string.empty,
                    -1
                ),
                StatusLightsModel(red5Second, R.drawable.ic_outdoor_red_light, R.string.empty, -1),
                StatusLightsModel(
                    noLightNo2,
                    R.drawable.ic_outdoor_no_light,
                    R.string.msg_need_to_access,
                    -1
                ),
                StatusLightsModel(
                    whiteSolidSpotlight,
                    R.drawable.ic_outdoor_white_spotlight,
                    R.string.empty,
                    -1
                ),
                StatusLightsModel(
                    whitePulsingSpotlight,
                    R.drawable.ic_outdoor_white_spotlight,
                    R.string.empty,
                    -1
                ),
            )
        }
        // Not attached yet: no items.
        return ArrayList()
    }

    /**
     * Returning to the root and finishing the flow both just close the hosting activity; with no
     * activity attached, nothing happens.
     */
    override fun navigateBackToRoot() {
        activity?.finish()
    }

    /**
     * Same effect as navigateBackToRoot.
     */
    override fun finishDiyFlow() {
        activity?.finish()
    }
}
