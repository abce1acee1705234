package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caldeto.tc2.customviews.TCTextView;

/**
 * Binding of the date header row of the home events card: one text showing the date.
 */
public abstract class DateCardBinding extends ViewDataBinding {
    public final TCTextView dateText;

    /**
     * The header text, already formatted. Set through setDate.
     */
    public String date;

    public DateCardBinding(Object bindingComponent, View root, int localFieldCount, TCTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
    }

    public abstract void setDate(String date);
}
