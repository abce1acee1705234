/*
 * Configures RecyclerView drag and swipe through ItemTouchHelper, with both gestures off until the
 * public flags are set. While a drag is active, the row is raised above every sibling's elevation
 * and its previous elevation is kept in a view tag. clearView restores that elevation along with
 * translation and alpha. Moves between rows of the same view type go to the ItemMoveListener when
 * it allows the drop.
 */
package app.ui.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;

import androidx.core.view.ViewCompat;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

	public final ItemMoveListener listener;
	public boolean longPressDragEnabled;
	public boolean swipeEnabled;

	public ItemTouchCallback(ItemMoveListener listener) {
		this.listener = listener;
	}

	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

		final View view = viewHolder.itemView;

		// Tell the view to pop back to normal.
		final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
		// Only a Float stored by onChildDraw is restored; the tag is then cleared so the next drag
		// records a fresh original.
		if (tag instanceof Float) {
			ViewCompat.setElevation(view, (Float) tag);
		}
		view.setTag(R.id.item_touch_helper_previous_elevation, null);

		view.setTranslationX(0f);
		view.setTranslationY(0f);
		viewHolder.itemView.setAlpha(1.0f);
		if (viewHolder instanceof ItemTouchViewHolder) {
			// Tell the view holder it's time to restore the idle state.
			ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
			itemViewHolder.onItemClear();
		}
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

		final int dragFlags;
		if (longPressDragEnabled) {
			// Dragging is allowed up, left and right, and swiping only upward; either set of flags
			// is 0 while its switch is off.
			dragFlags = ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
		} else {
			dragFlags = 0;
		}
		final int swipeFlags;
		if (swipeEnabled) {
			swipeFlags = ItemTouchHelper.UP;
		} else {
			swipeFlags = 0;
		}
		return makeMovementFlags(dragFlags, swipeFlags);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

		// Rows of different view types never swap; returning false tells ItemTouchHelper the move
		// did not happen.
		if (source.getItemViewType() != target.getItemViewType()) {
			return false;
		}

		if (listener.canDrop(recyclerView, source, target)) {
			// The content description serves as the item ID passed with the source's adapter
			// position, so each draggable row needs one set.
			listener.onItemEvent(source.getAdapterPosition(), source.itemView.getContentDescription().toString());
		}
		return true;
	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

		if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
			// The row fades in proportion to the swipe distance: for a row 400 px wide at dX =
			// -100, alpha is 1 - 100/400 = 0.75.
			float dWidth = Math.abs(dX) / (float) viewHolder.itemView.getWidth();
			viewHolder.itemView.setAlpha(1f - dWidth);
			viewHolder.itemView.setTranslationX(dX);
		} else {

			final View view = viewHolder.itemView;

			if (isCurrentlyActive) {
				// Set the view to the topmost layer.
				if (view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
					Float originalElevation = ViewCompat.getElevation(view);
					float maxElevation = 0f;
					final int childCount = recyclerView.getChildCount();
					for (int i = 0; i < childCount; i++) {
						final View child = recyclerView.getChildAt(i);
						if (child == view) {
							continue;
						}

						final float elevation = ViewCompat.getElevation(child);

						if (elevation > maxElevation) {
							maxElevation = elevation;
						}
					}
					// The row goes one above the highest sibling elevation: siblings at 2 and 4
					// give 5, and with no raised siblings it gets 1.
					ViewCompat.setElevation(view, maxElevation + 1f);
					view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
				}
			}

			view.setTranslationX(dX);
			view.setTranslationY(dY);
		}
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

	}

}
