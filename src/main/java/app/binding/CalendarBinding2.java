/*
 * Binds a layout made of a root RelativeLayout and a MaterialCalendarView, and declares no
 * variables, so no data is ever copied into views. The constructor looks the views up once, tags
 * the root view with this binding, sets dirtyFlags and asks for a rebind. executeBindings then
 * only clears the flag. Every read and write of dirtyFlags happens under this object's lock, so
 * hasPendingBindings and invalidateAll see a consistent value from any thread.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarBinding2 extends CalendarBinding {
    /**
     * Maps the calendar view's id to slot 1 of the array that mapBindings fills; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.calendarView, 1);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;

    public CalendarBinding2(DataBindingComponent bindingComponent, View view) {
        // Asks for a 2-slot array: slot 0 for the root and slot 1 for the calendar view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdToIndex));
    }

    // the views are looked up once and handed on here
    private CalendarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCalendarView) bindings[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the -1 initial value with 1, so hasPendingBindings reports true until the
            // first executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only marks the binding clean; hasPendingBindings stays
            // false until invalidateAll sets the flag again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This layout declares no variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
