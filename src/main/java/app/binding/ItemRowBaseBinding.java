/*
 * Abstract base for a row bound to a DataItem with an icon, title, description and action text.
 * The constructor stores the top divider binding, the row and info containers, the icon and the
 * three text views in final fields. Subclasses such as InfoRowBinding assign item through setItem
 * and write its fields into the text views when they bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.cameraui.DataItem;
import com.caldeto.tc2.customviews.TCTextView;

public abstract class ItemRowBaseBinding extends ViewDataBinding {

    /**
     * Not final, because setItem replaces it after construction; it is null until then.
     */
    public DataItem item;
    public final DividerBinding dividerTop;
    public final LinearLayout rowItem;
    public final ImageView rowIcon;
    public final TCTextView rowTitle;
    public final TCTextView rowDesc;
    public final LinearLayout rowInfo;
    /**
     * InfoRowBinding writes the item's text here and clears this view's tag in its constructor.
     */
    public final TCTextView rowAction;

    public ItemRowBaseBinding(Object obj, View view, int localFieldCount, DividerBinding dividerTop, DividerBinding dividerBottom,
            LinearLayout rowItem, ImageView rowIcon, RelativeLayout iconContainer, TCTextView rowTitle, TCTextView rowDesc, RelativeLayout actionContainer,
                    LinearLayout infoActionContainer, TCTextView rowAction) {
        super(obj, view, localFieldCount);
        this.dividerTop = dividerTop;
        this.rowItem = rowItem;
        this.rowIcon = rowIcon;
        this.rowTitle = rowTitle;
        this.rowDesc = rowDesc;
        this.rowInfo = infoActionContainer;
        this.rowAction = rowAction;
    }

    public abstract void setItem(DataItem item);
}
