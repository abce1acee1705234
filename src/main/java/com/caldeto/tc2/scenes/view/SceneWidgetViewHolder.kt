/*
 * Binds scene widget rows inside a TCRecyclerView. create wraps a new SceneWidgetView together
 * with the shared LoadingView. bind runs the base binding first, then passes a SceneWidgetModel's
 * sceneRef and the LoadingView to that view.
 */
package com.caldeto.tc2.scenes.view

import android.view.View
import android.view.ViewGroup
import app.paging.LoadingView
import com.caldeto.tc2.core.data.model.BaseWidgetModel
import com.caldeto.tc2.genericlist.TCRecyclerView
import com.caldeto.tc2.scenes.data.model.SceneWidgetModel
import widget.WidgetViewHolder

class SceneWidgetViewHolder(itemView: View, baseView: LoadingView) :
    WidgetViewHolder(itemView) {
    val baseView: LoadingView = baseView

    override fun bind(widgetModel: BaseWidgetModel, recyclerView: TCRecyclerView?) {
        super.bind(widgetModel, recyclerView)
        if (widgetModel is SceneWidgetModel) {
            // The cast holds because create always makes itemView a SceneWidgetView. Other model
            // types get only the base binding.
            val sceneWidgetView: SceneWidgetView = itemView as SceneWidgetView
            sceneWidgetView.bind(widgetModel.sceneRef, null, true, baseView)
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, baseView: LoadingView): SceneWidgetViewHolder {
            return SceneWidgetViewHolder(
                SceneWidgetView(parent.context),
                baseView
            )
        }
    }
}
