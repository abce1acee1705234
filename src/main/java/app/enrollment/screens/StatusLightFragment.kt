/*
 * Lists five status-light meanings in a StatusLightsAdapter, each an HTML string resource rendered
 * as styled text beside a light image. It also sets the next button text to the close string and
 * sends the finish action to the DOES_THE_DOORBELL_RING screen. The fragment registers itself as
 * the adapter's link listener. The context saved in onAttach feeds both the list and the button
 * text.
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
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.genericlist.TCRecyclerView
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment
import androidx.core.text.HtmlCompat

class StatusLightFragment : UnicornBaseEnrollmentFragment(), StatusLightsAdapter.LinkClickListener {
    private var lightsRecycler: TCRecyclerView? = null
    /**
     * Stored in onAttach and read in onCreateView; a null value yields an empty list and skips the
     * button text change without an error.
     */
    private var context: Context? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_status_light, container, false)
        lightsRecycler = view.findViewById(R.id.rcvLights)
        lightsRecycler?.layoutManager = LinearLayoutManager(context)
        val statusLightsList: ArrayList<StatusLightsModel> = context?.let {
            // Each message goes through HtmlCompat.fromHtml, so markup inside the resource shows
            // as formatting in the row rather than as raw tags.
            val lights = HtmlCompat.fromHtml(it.getString(R.string.msg_red_not_charging), 63)
            val charging = HtmlCompat.fromHtml(it.getString(R.string.msg_yellow_not_charged), 63)
            val defaultBeep = HtmlCompat.fromHtml(it.getString(R.string.msg_white_initial_boot), 63)
            val beepLongBeep = HtmlCompat.fromHtml(it.getString(R.string.msg_no_status_light), 63)
            val longBeeps = HtmlCompat.fromHtml(it.getString(R.string.msg_no_status_light_and), 63)
            val list: ArrayList<StatusLightsModel> = ArrayList()
            // Every entry here passes R.string.empty and -1 as its last two arguments.
            // TroubleshootFragment, by contrast, puts link strings in the third slot for rows that
            // lead to another screen.
            list.add(
                StatusLightsModel(
                    lights,
                    R.drawable.red_status_light,
                    R.string.empty,
                    -1
                )
            )
            list.add(
                StatusLightsModel(
                    charging,
                    R.drawable.yellow_status_light,
                    R.string.empty, -1
                )
            )
            list.add(
                StatusLightsModel(
                    defaultBeep,
                    R.drawable.white_status_light,
                    R.string.empty,
                    -1
                )
            )
            list.add(
                StatusLightsModel(
                    beepLongBeep,
                    R.drawable.no_status_light_white_button_light,
                    R.string.empty,
                    -1
                )
            )
            list.add(
                StatusLightsModel(
                    longBeeps,
                    R.drawable.no_status_light__no_button_light,
                    R.string.empty,
                    -1
                )
            )
            list
        } ?: ArrayList()
        // Passing this makes onLinkClick the receiver of the adapter's link clicks.
        val adapter = StatusLightsAdapter(statusLightsList, this)
        lightsRecycler?.adapter = adapter
        (activity as DIYBaseActivity).applyButtonTheme(true)
        // The label is replaced only when a context is attached; otherwise the button keeps the
        // text it already had.
        context?.let {
            (activity as DIYBaseActivity).setNextButtonText(it.resources.getString(R.string.close))
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onLinkClick(name: CharSequence?) {
        TODO("Not yet implemented")
    }

    override fun finishDiyFlow() {
        showScreen("DOES_THE_DOORBELL_RING")
    }
}
