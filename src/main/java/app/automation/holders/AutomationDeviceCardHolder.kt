/*
 * Builds and binds the card view for one automation device in a recycler list. `bind` forwards the
 * device from an `AutomationDeviceWidgetModel` to the card view. `bindDevice` hides the handler
 * image first and then forwards. The `Factory` creates an `AutomationDeviceBaseView`, sets its
 * root margins for modal or list use, and wraps it in the holder. Every method casts `itemView` to
 * `AutomationDeviceBaseView`, so any other view makes these calls throw `ClassCastException`.
 */
package app.automation.holders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.paging.LoadingView
import automation.AutomationItemView
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.automation.common.view.AutomationDeviceBaseView
import com.caldeto.tc2.automation.common.view.model.AutomationDeviceWidgetModel
import com.caldeto.tc2.core.data.model.BaseWidgetModel
import com.caldeto.tc2.genericlist.TCRecyclerView
import widget.WidgetViewHolder

open class AutomationDeviceCardHolder(itemView: View) : WidgetViewHolder(itemView), AutomationItemView {
    override fun getDeviceNameView(): TextView? {
        return (itemView as AutomationDeviceBaseView).deviceName
    }

    override fun getDeviceStatusAltView(): TextView {
        return (itemView as AutomationDeviceBaseView).deviceStatusAlt
    }

    override fun bind(widgetModel: BaseWidgetModel, recyclerView: TCRecyclerView?) {
        super.bind(widgetModel, recyclerView)
        // Models of other types go only through `super.bind` and leave the card's device fields as
        // they were.
        if (widgetModel is AutomationDeviceWidgetModel) {
            val baseView = itemView as AutomationDeviceBaseView
            // This path calls the base view directly, so unlike `bindDevice` below it does not
            // hide the handler image. The view is its own progress view, and animation is on.
            baseView.bindDevice(widgetModel.automationDevice, baseView, true)
        }
    }

    override fun bindDevice(device: AutomationDevice, progressView: LoadingView?, animate: Boolean) {
        val baseView = itemView as AutomationDeviceBaseView
        (baseView.findViewById<View>(R.id.handlerImg) as ImageView).visibility = View.GONE
        baseView.bindDevice(device, progressView, animate)
    }

    object Factory {
        @JvmStatic
        fun create(viewGroup: ViewGroup, asModal: Boolean): AutomationDeviceCardHolder {
            val view = AutomationDeviceBaseView(viewGroup.context)
            // Margins are set before the holder is built, so the first layout already uses them.
            adjustCardMargins(view.mRootLayout, asModal, viewGroup.context)
            return AutomationDeviceCardHolder(view)
        }
    }

    companion object {
        @JvmStatic
        fun adjustCardMargins(rootLayout: View, asModal: Boolean, context: Context) {
            // The cast throws if the root layout's params are null or lack margins.
            val layoutParams = rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Modal cards change only the top margin. `getDimension` gives pixels as a float, and
            // `toInt` truncates, so 12.75 becomes 12.
            if (asModal) {
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    context.resources.getDimension(R.dimen.device_card_item_margin_top_bottom).toInt(),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
            } else {
                // List cards change only the bottom margin and also get elevation. Modal cards
                // keep whatever elevation they had.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    context.resources.getDimension(R.dimen.header_text_margin_top_bottom).toInt()
                )
                rootLayout.elevation = context.resources.getDimension(R.dimen.card_elevation)
            }
            // Assigning the params back makes the view take the changed margins on its next
            // layout.
            rootLayout.layoutParams = layoutParams
        }
    }
}
