/*
 * Abstract base for a data-bound detail row. It keeps the row's top divider binding, its row and
 * info containers, the title and description views, and the DataItem being shown. Subclasses such
 * as DetailRowBinding assign item through setItem and write its texts into the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.cameraui.DataItem;
import com.caldeto.tc2.customviews.TCTextView;

public abstract class DetailRowBaseBinding extends ViewDataBinding {

    /**
     * Not final, because it is replaced through setItem after construction; it is null until the
     * first call.
     */
    public DataItem item;
    public final DividerBinding dividerTop;
    public final LinearLayout rowItem;
    public final TCTextView rowTitle;
    public final LinearLayout rowInfo;
    public final TCTextView rowDesc;

    public DetailRowBaseBinding(Object obj, View view, int localFieldCount, DividerBinding dividerTop, DividerBinding dividerBottom,
                    LinearLayout rowItem, RelativeLayout rowContainer, TCTextView rowTitle, LinearLayout infoContainer, TCTextView rowDesc) {
        super(obj, view, localFieldCount);
        this.dividerTop = dividerTop;
        this.rowItem = rowItem;
        this.rowTitle = rowTitle;
        this.rowInfo = infoContainer;
        this.rowDesc = rowDesc;
    }

    /**
     * DetailRowBinding's version stores the item, sets dirty bit 0 and schedules a rebind.
     */
    public abstract void setItem(DataItem item);
}
