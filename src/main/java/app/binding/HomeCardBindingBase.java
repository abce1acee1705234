/*
 * Abstract binding base for a home card layout. It holds eight views supplied by the subclass
 * constructor, plus two variable fields, header and item. Each subclass must provide the setters
 * for those two variables. The view fields are final and set once, while the variable fields stay
 * mutable and are never assigned here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.caldeto.tc2.customviews.TCTextView;

import app.locationselection.LocationSelectionFragment;
import app.viewmodel3.ApplicationViewModel;

public abstract class HomeCardBindingBase extends ViewDataBinding {
    public final TCTextView titleView;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final TCTextView subtitleView;
    public final ImageView chevronView;
    public final TCTextView descriptionView;
    public final View dividerView;
    public final TCTextView infoView;
    /**
     * Starts null; nothing in this class writes it, unlike the view fields filled by the
     * constructor.
     */
    public LocationSelectionFragment headerModel;
    public ApplicationViewModel itemModel;

    public HomeCardBindingBase(Object bindingComponent, View view, int localFieldCount, TCTextView title,
            ImageView icon, ImageView arrow, TCTextView subtitle, ImageView chevron, TCTextView description,
            View divider, TCTextView info) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = title;
        this.iconView = icon;
        this.arrowView = arrow;
        this.subtitleView = subtitle;
        this.chevronView = chevron;
        this.descriptionView = description;
        this.dividerView = divider;
        this.infoView = info;
    }

    public abstract void setHeader(LocationSelectionFragment header);

    public abstract void setItem(ApplicationViewModel item);
}
