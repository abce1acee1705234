/*
 * Data binding that shows an already formatted date in the events card's header row. setDate
 * stores the text and sets dirty bit 0, invalidateAll sets bit 1, and requestRebind has the
 * library run executeBindings later, which copies date into dateText when either bit is set. The
 * mask is read and cleared under the object's lock, so a change made during a rebind stays for the
 * next pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

/**
 * Binding of home_card_events_widget_date: the date text is tagged binding_1 and shows date.
 */
public class HomeCardEventsWidgetDateBinding extends DateCardBinding {

    public final LinearLayout mboundView0;

    public HomeCardEventsWidgetDateBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 for the root LinearLayout and 1 for the view tagged binding_1; no ids are
        // looked up.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private HomeCardEventsWidgetDateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TCTextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-rebind bit is set at first, so the first pass writes date even if
            // setDate was never called, and then it is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDate(String date) {
        this.date = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Mask 0x3 covers both bits: after setDate alone dirtyFlags is 0x1, and 0x1 & 0x3 is
        // non-zero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, this.date);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bit 0 the date, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets a variable by its property id: 2 date. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setDate((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
