/*
 * Shows a RecyclerView list of status-light rows from the items list. Each model becomes either a
 * header row with only a title or an item row with a title, an icon and an optional link.
 * getItemViewType picks the layout for each position, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it from the same list.
 */
package app.devices2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.l_2
import androidx.recyclerview.widget.RecyclerView
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.genericlist.MovableListAdapter

class StatusLightsAdapter(
    dataList: ArrayList<StatusLightsModel>,
    listener: LinkClickListener?
) : MovableListAdapter() {
    /**
     * May be null, in which case link taps do nothing.
     */
    var listener: LinkClickListener? = listener
    var items: ArrayList<StatusLightsModel> = dataList

    interface LinkClickListener {
        fun onLinkClick(linkText: CharSequence?)
    }

    // View type 16 marks a header row
    override fun getItemViewType(position: Int): Int {
        // Every other viewType value collapses to -1, so the adapter only ever produces these two
        // view types.
        return if (items[position].viewType == 16) 16 else -1
    }

    inner class StatusLightsViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var titleView: TCTextView = itemView.findViewById(R.id.tvStatusLights)
        var iconView: ImageView = itemView.findViewById(R.id.ivStatusLights)
        var linkButton: TCTextView = itemView.findViewById(R.id.link_button)

        override fun onClick(view: View) {
            // Passes the text the button is showing, so the listener gets the resolved string
            // rather than the model.
            listener?.onLinkClick(linkButton.text)
        }
    }

    class StatusHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.statuslight_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 16) {
            val view = l_2.e(
                parent,
                R.layout.layout_statuslight_header_item,
                parent, false
            )
            StatusHeaderViewHolder(view)
        } else {
            val view = l_2.e(
                parent,
                R.layout.layout_status_lights_item,
                parent, false
            )
            StatusLightsViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val statusModel = items.get(position)
        if (holder is StatusLightsViewHolder) {
            holder.titleView.text = statusModel.title
            holder.iconView.setImageResource(statusModel.imageResourceId)
            // The model's linkButton is a string resource id, resolved through the row's own
            // context.
            holder.linkButton.setText(holder.itemView.context.resources.getText(statusModel.linkButton))
            // An empty resolved string hides the link, so rows without a link take no space for
            // it.
            if (holder.linkButton.getText().length > 0) {
                holder.linkButton.setVisibility(View.VISIBLE)
                holder.linkButton.setOnClickListener(holder)
            } else {
                holder.linkButton.setVisibility(View.GONE)
                // Holders are reused, so the listener is cleared here to stop a hidden link from
                // firing the listener set by an earlier binding.
                holder.linkButton.setOnClickListener(null)
            }
        } else if (holder is StatusHeaderViewHolder) {
            // Header rows use only the title; the icon and link fields of the model are ignored.
            holder.titleView.text = statusModel.title
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
