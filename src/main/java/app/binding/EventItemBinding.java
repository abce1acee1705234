/*
 * Declares the views of one event row and the ConfigEntry the row shows; setEvent is left to a
 * subclass, which stores the entry and schedules the actual rebind. The constructor keeps the four
 * texts, the type image and the root layout in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config2.ConfigEntry;

import com.caldeto.tc2.customviews.TCTextView;

public abstract class EventItemBinding extends ViewDataBinding {

    /**
     * The subclass writes this field in setEvent and reads it on each bind pass; when it is null,
     * the row shows empty texts.
     */
    public ConfigEntry event;
    public final TCTextView sourceText;

    public EventItemBinding(Object bindingComponent, View root, int localFieldCount, TCTextView sourceText, TCTextView eventTimeText, TCTextView locationText, TCTextView descriptionText, ImageView eventTypeImageView, ConstraintLayout rootLayout, TCTextView needHelpEvents) {
        super(bindingComponent, root, localFieldCount);
        this.sourceText = sourceText;
        this.eventTimeText = eventTimeText;
        this.locationText = locationText;
        this.descriptionText = descriptionText;
        this.eventTypeImageView = eventTypeImageView;
        this.rootLayout = rootLayout;
    }

    public abstract void setEvent(ConfigEntry configEntry);

    public final TCTextView eventTimeText;
    public final TCTextView locationText;
    public final TCTextView descriptionText;
    public final ImageView eventTypeImageView;
    public final ConstraintLayout rootLayout;
}
