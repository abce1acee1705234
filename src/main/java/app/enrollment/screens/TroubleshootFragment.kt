/*
 * Shows a troubleshooting list of light states in the status-light layout, with the title
 * replaced, and turns link clicks on its rows into screen changes. The rows come from the open
 * getTroubleshootItems, so a subclass can supply its own list while keeping the layout, button
 * setup and link handling. Back press is refused, and both back-to-root and finish lead to
 * PAIR_BLUETOOTH.
 */
package app.enrollment.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.devices2.StatusLightsAdapter
import app.devices2.StatusLightsModel
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.genericlist.TCRecyclerView
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment
import androidx.core.text.HtmlCompat

open class TroubleshootFragment : UnicornBaseEnrollmentFragment(),
    StatusLightsAdapter.LinkClickListener {
    private var lightsRecycler: TCRecyclerView? = null
    private var context: Context? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the layout that StatusLightFragment inflates. tvTitle is read with a safe call,
        // so a layout without that view leaves the title unset instead of failing.
        val view = inflater.inflate(R.layout.fragment_status_light, container, false)
        val tvTitle = view.findViewById<TCTextView>(R.id.tvTitle)
        tvTitle?.text = resources.getString(R.string.msg_light_and_troubleshooting)

        lightsRecycler = view.findViewById(R.id.rcvLights)
        lightsRecycler?.layoutManager = LinearLayoutManager(context)
        // getTroubleshootItems reads the context saved in onAttach, so it yields rows only once
        // the fragment is attached.
        val adapter = StatusLightsAdapter(getTroubleshootItems(), this)
        lightsRecycler?.adapter = adapter
        (activity as DIYBaseActivity).applyButtonTheme(true)
        context?.let {
            (activity as DIYBaseActivity).setNextButtonText(it.resources.getString(R.string.close))
        }
        arguments?.let {
            it.getString("NEXT_SCREEN_ID")
        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Builds seven rows: a heading row first, then six light states. Rows whose third argument is
     * a link string id get text that onLinkClick maps to a screen.
     */
    open fun getTroubleshootItems(): ArrayList<StatusLightsModel> {
        return context?.let {
            val title = HtmlCompat.fromHtml(it.getString(R.string.msg_light_and_troubleshooting), 63)
            val lightsBluetooth = HtmlCompat.fromHtml(it.getString(R.string.msg_not_pulsing_blue_bluetooth), 63)
            val lights = HtmlCompat.fromHtml(it.getString(R.string.msg_not_pulsing_blue), 63)
            val defaultBeep = HtmlCompat.fromHtml(it.getString(R.string.msg_white_slow_pulse), 63)
            val cleanCharge = HtmlCompat.fromHtml(it.getString(R.string.msg_blue_slow_pulse), 63)
            val beepLongBeep = HtmlCompat.fromHtml(it.getString(R.string.msg_twox_red_rapid), 63)
            val powerError = HtmlCompat.fromHtml(it.getString(R.string.msg_no_light_no), 63)
            val statusLightsList: ArrayList<StatusLightsModel> = ArrayList()
            // The heading row repeats the title string and passes -1 where other rows give an
            // image and a string id. Its last argument is 16, where every other row passes -1.
            statusLightsList.add(
                StatusLightsModel(
                    title,
                    -1,
                    -1, 16
                )
            )
            // The link strings used in this list are need_help_init, msg_need_factory_reset
            // (twice) and msg_need_to_access.
            statusLightsList.add(
                StatusLightsModel(
                    lightsBluetooth,
                    R.drawable.ic_outdoor_no_light,
                    R.string.need_help_init, -1
                )
            )
            statusLightsList.add(
                StatusLightsModel(
                    lights,
                    R.drawable.ic_outdoor_no_light,
                    R.string.msg_need_factory_reset, -1
                )
            )
            statusLightsList.add(
                StatusLightsModel(
                    defaultBeep,
                    R.drawable.ic_outdoor_white_light,
                    R.string.empty,
                    -1
                )
            )
            statusLightsList.add(
                StatusLightsModel(
                    cleanCharge,
                    R.drawable.ic_outdoor_blue_light,
                    R.string.empty,
                    -1
                )
            )
            statusLightsList.add(
                StatusLightsModel(
                    beepLongBeep,
                    R.drawable.ic_outdoor_red_light,
                    R.string.msg_need_factory_reset,
                    -1
                )
            )
            statusLightsList.add(
                StatusLightsModel(
                    powerError,
                    R.drawable.ic_outdoor_no_light,
                    R.string.msg_need_to_access, -1
                )
            )
            statusLightsList
        } ?: ArrayList()
    }

    /**
     * Returns false on every call, for this class and for any subclass that does not override it.
     */
    override fun allowsBackPress(): Boolean {
        return false
    }

    /**
     * Compares the clicked text to the resolved strings with ==. The access text leads to
     * REMOVE_FROM_WALL_PLATE and the factory-reset text to FACTORY_RESET. Any other value,
     * including null and the need_help_init text, leads to INITIATE_BLUETOOTH_PAIRING. For
     * example, clicking the red-light row's link text opens FACTORY_RESET.
     */
    override fun onLinkClick(name: CharSequence?) {
        val screenId = when (name) {
            resources.getString(R.string.msg_need_to_access) -> {
                "REMOVE_FROM_WALL_PLATE"
            }

              resources.getString(R.string.msg_need_factory_reset) -> {
                  "FACTORY_RESET"
              }


            else -> {
                "INITIATE_BLUETOOTH_PAIRING"
            }
        }
        showScreen(screenId)
    }

    override fun navigateBackToRoot() {
        showScreen("PAIR_BLUETOOTH")
    }

    override fun finishDiyFlow() {
        showScreen("PAIR_BLUETOOTH")
    }

}
