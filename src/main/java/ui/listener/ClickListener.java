/*
 * Binds a fixed list position to a callback, so that each item's listener reports its own position
 * together with the clicked view.
 */
package ui.listener;

import android.view.View;

/**
 * The generic click listener class.
 */
public final class ClickListener implements View.OnClickListener {

  public final ItemClickCallback callback;

  public final int position;

  /**
   * Constructor to create an instance.
   */
  public ClickListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // Reports the position captured at construction, even if the item has since moved.
    callback.onItemClick(position, view);
  }


  public interface ItemClickCallback {

    void onItemClick(int position, View view);
  }
}
