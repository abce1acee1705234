/*
 * Callback contract for drag moves: a drop check and a moved-item report.
 */
package app.ui.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemMoveListener {

	void onItemEvent(int inFromPos, String fromId);

	boolean canDrop(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target);

}
