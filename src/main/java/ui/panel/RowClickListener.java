/*
 * Handles taps for two adapters in one class, using kind to decide how to treat the owner and what
 * to call with the stored position.
 */
package ui.panel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.summary.CameraSummaryAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class RowClickListener implements View.OnClickListener {
    // 0: panel list row, any other value: camera summary row
    public final int kind;
    public final Object owner;
    public final int position;

    public RowClickListener(RecyclerView.Adapter panelListAdapter, int position, int kind) {
        this.kind = kind;
        // The owner is stored as any adapter and cast back in onClick, so a kind that does not
        // match the owner's class throws ClassCastException on the first tap.
        this.owner = panelListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PanelListAdapter adapter = (PanelListAdapter) owner;
                int position = this.position;
                adapter.listener.onDeviceFound(adapter.devices.get(position));
                return;
            }

            default: {
                CameraSummaryAdapter adapter = (CameraSummaryAdapter) owner;
                int position = this.position;
                CameraSummaryAdapter.OnItemClickListener itemClickListener = adapter.listener;
                // The camera summary adapter's listener must be set before any tap; if it is null,
                // checkNotNull throws.
                Intrinsics.checkNotNull(itemClickListener);
                itemClickListener.onItemClick(position);
                return;
            }
        }
    }
}
