/*
 * Abstract base for an info item row that is bound to a DataItem. It keeps the row's top divider
 * binding, its row and info containers, the title and description views, and the item. Subclasses
 * assign item through setItem and fill the views from it during their bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.cameraui.DataItem;
import com.caldeto.tc2.customviews.TCTextView;

public abstract class InfoItemBaseBinding extends ViewDataBinding {

    /**
     * Not final, because setItem replaces it after construction; it is null until the first call.
     */
    public DataItem item;
    public final DividerBinding dividerTop;
    public final LinearLayout rowItem;
    public final TCTextView rowTitle;
    public final LinearLayout rowInfo;
    public final TCTextView rowDesc;

    public InfoItemBaseBinding(Object obj, View view, int localFieldCount, DividerBinding dividerTop, DividerBinding dividerBottom,
                               LinearLayout rowItem, RelativeLayout iconContainer, ImageView icon, TCTextView rowTitle, RelativeLayout actionContainer,
                               LinearLayout infoActionContainer, TCTextView rowDesc) {
        super(obj, view, localFieldCount);
        this.dividerTop = dividerTop;
        this.rowItem = rowItem;
        this.rowTitle = rowTitle;
        this.rowInfo = infoActionContainer;
        this.rowDesc = rowDesc;
    }

    /**
     * Concrete bindings store the item here and schedule a rebind.
     */
    public abstract void setItem(DataItem item);
}
