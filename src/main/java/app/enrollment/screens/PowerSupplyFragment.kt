/*
 * Shows two power-supply options, AC wall power and power over Ethernet, in a vertical list with
 * dividers; each option has a title, a second line and an icon. The base flow's back and finish
 * actions go to fixed screen ids. The hosting activity must be a DIYBaseActivity, since
 * onCreateView casts to it without a check.
 */
package app.enrollment.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.devices2.PowerSupplyAdapter
import app.devices2.PowerSupplyModel
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.genericlist.TCRecyclerView
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment
import com.google.android.material.divider.MaterialDividerItemDecoration

class PowerSupplyFragment : UnicornBaseEnrollmentFragment() {
    private var recyclerView: TCRecyclerView? = null
    /**
     * Set in onAttach, which runs before onCreateView; if it were null there, the list would stay
     * empty and the adapter would show no rows.
     */
    private var context: Context? = null
    private var adapter: PowerSupplyAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_power_supply_screen, container, false)
        recyclerView = view.findViewById(R.id.rcvLights)
        val powerSupplyModelList: ArrayList<PowerSupplyModel> = ArrayList()
        context?.let {
            val acToPower = resources.getString(R.string.msg_ac_power_wall)
            val powerOverEthernet = resources.getString(R.string.msg_power_over_ethernet)
            val supplyViaACPower = resources.getString(R.string.empty)
            val supplyViaEthernet = resources.getString(R.string.msg_poe_injector_not)
            // Row order follows insertion: AC power first, then power over Ethernet.
            powerSupplyModelList.add(PowerSupplyModel(acToPower, supplyViaACPower,
                R.drawable.ic_outdoor_ac_power
            ))
            powerSupplyModelList.add(PowerSupplyModel(powerOverEthernet, supplyViaEthernet,
                R.drawable.ic_outdoor_poe_power))
        }
        adapter = PowerSupplyAdapter(powerSupplyModelList)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        // Divider item
        val divider = MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL)
        // With the last row left undecorated, the two rows get exactly one divider between them.
        divider.isLastItemDecorated = false
        divider.dividerColor = resources.getColor(R.color.gray_20)
        recyclerView?.addItemDecoration(divider)
        (activity as DIYBaseActivity).applyButtonTheme(true)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Back-to-root and finish go to different screens: HOME here, BEGIN_INDOORS for finish.
     */
    override fun navigateBackToRoot() {
        showScreen("HOME")
    }

    override fun finishDiyFlow() {
        showScreen("BEGIN_INDOORS")
    }

}
