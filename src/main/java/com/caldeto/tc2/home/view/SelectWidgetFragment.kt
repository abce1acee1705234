/*
 * Shows the widget models passed in the arguments under "widget_models", grouped under one header
 * row per type label. The header text depends on whether the first model is a SceneWidgetModel.
 * The rows are built once in onViewCreated and handed to a new HomeCardAdapter with no toggle
 * listener set.
 */
package com.caldeto.tc2.home.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WidgetAddRemoveBinding
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseWidgetModel
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.scenes.data.model.SceneWidgetModel
import app.home.DeviceType
import app.events.DefaultWidgetHolder
import app.events.WidgetNameHolder
import home.widget.HomeCardAdapter
import home.widget.WidgetAdapterItem

class SelectWidgetFragment : BaseFragment() {
    private lateinit var itemList: List<BaseWidgetModel>
    private var binding: WidgetAddRemoveBinding? = null

    // The onCreateView method is called when Fragment should create its View object hierarchy,
    // either dynamically or via XML layout inflation.
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetAddRemoveBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Requires the argument list to be present and non-empty, because the cast fails on null
        // and itemList[0] fails on an empty list.
        itemList = arguments?.getParcelableArrayList<BaseWidgetModel>("widget_models") as List<BaseWidgetModel>
        binding!!.msHeader.text =
            if (itemList[0] is SceneWidgetModel) getString(R.string.msg_select_scene_to_add) else getString(
                R.string.msg_select_device_to_add
            )
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding!!.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
        val items: MutableList<WidgetAdapterItem<WidgetNameHolder>> = ArrayList()
        // One header item per widget type label, followed by the widgets of that type
        val map = itemList.groupBy { it.type.labelRes }
        map.keys.forEach { res ->
            var widgets: List<BaseWidgetModel> =
                map[res] ?: mutableListOf()
            val wh =
                WidgetNameHolder(BaseWidgetModel(DeviceType.OTHER).also { it.name = context26?.getString(res) })
            items.add(WidgetAdapterItem(wh, 777))
            widgets.forEach { cardId ->
                val dw = DefaultWidgetHolder(cardId)
                items.add(WidgetAdapterItem(dw, 999))
            }
        }
        binding!!.recyclerView.setAdapter(HomeCardAdapter(items))
    }

    var context26: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context26 = context
    }
}
