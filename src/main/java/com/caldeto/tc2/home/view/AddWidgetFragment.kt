/*
 * Shows the add/remove widget list and forwards each toggle from the card adapter to the hosting
 * activity, if that activity implements ZoneSelectionListener. The HomeViewModel comes from the
 * activity, so its widget list outlives this fragment's view. Each time the view is created, a
 * WidgetListBuilder is attached as a source of that list, fed from getCameras(null), and the list
 * is observed through WidgetListCallback for the view's lifetime. onDestroyView detaches that
 * source and drops the binding, so the binding is only usable between onCreateView and
 * onDestroyView.
 */
package com.caldeto.tc2.home.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WidgetAddRemoveBinding
import app.home.observer.ObserverCallback
import app.home.observer.ObserverDispatcher
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.view.BaseFragment
import app.home.DeviceType
import app.events.WidgetNameHolder
import kotlin.jvm.internal.Ref
import home.widget.HomeCardAdapter
import home.widget.WidgetAdapterItem
import app.home.widgets.HomeViewModel
import app.home.widgets.WidgetListBuilder
import app.zones.ZoneSelectionListener

class AddWidgetFragment : BaseFragment(), HomeCardAdapter.ToggleListener {
    @JvmField val TAG = AddWidgetFragment::class.java.simpleName
    private lateinit var widgetsViewModel: HomeViewModel
    private var binding: WidgetAddRemoveBinding? = null
    private var attachedContext: Context? = null
    private var hostListener: ZoneSelectionListener? = null
    @JvmField var adapter: HomeCardAdapter? = null
    /**
     * Undoes the addSource call made in onViewCreated, so onDestroyView can detach exactly the
     * source that was added.
     */
    private var removeWidgetSource: (() -> Unit)? = null


    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    // The onCreateView method is called when Fragment should create its View object hierarchy,
    // either dynamically or via XML layout inflation.
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so every fragment in that activity that asks for HomeViewModel
        // gets the same instance.
        widgetsViewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(HomeViewModel::class.java)
        binding = WidgetAddRemoveBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here means a recreated view adds its own builder instead of leaving the old
        // one still feeding the list.
        removeWidgetSource?.invoke()
        removeWidgetSource = null
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding!!.msHeader.text = getString(R.string.msg_add_remove_widget)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding!!.recyclerView.addItemDecoration(DividerItemDecoration(binding!!.recyclerView.context, DividerItemDecoration.VERTICAL))
        // The adapter survives view recreation, because it is built only once, starting from an
        // empty list.
        if (adapter == null) {
            adapter = HomeCardAdapter(ArrayList<WidgetAdapterItem<WidgetNameHolder>>())
        }
        binding!!.recyclerView.setAdapter(adapter)
        adapter?.listener = this
        // Feed the view model's widget list from its source data, then observe the list
        val sourceContext = attachedContext!!
        val source = widgetsViewModel.getCameras(null)
        val firstFlag = Ref.BooleanRef()
        firstFlag.element = true
        val secondFlag = Ref.BooleanRef()
        secondFlag.element = true
        val builder = WidgetListBuilder(firstFlag, widgetsViewModel, sourceContext, secondFlag)
        widgetsViewModel.widgets.addSource(source, ObserverDispatcher(builder, 2))
        removeWidgetSource = { widgetsViewModel.widgets.removeSource(source) }
        widgetsViewModel.widgets.observe(viewLifecycleOwner, ObserverCallback(WidgetListCallback(this), 1))
    }




    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        hostListener = context as? ZoneSelectionListener
    }
    override fun onToggle(widgetType: DeviceType, z: Boolean) {
        hostListener?.onZoneSelected(widgetType, z)
    }


}
