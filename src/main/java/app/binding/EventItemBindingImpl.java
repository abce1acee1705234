/*
 * Fills one event row from a ConfigEntry. executeBindings shows the title as the description, the
 * code as the location and the summary as the source, and gets the event time from SessionManager
 * using the entry's fullName. Visibility depends on shared SessionManager state as well as on the
 * entry: the location shows only when more than one location is known, and the source is hidden
 * when it counts as Tms. setEvent and invalidateAll set bits in a synchronized mask and request a
 * rebind, and executeBindings takes those bits.
 */
package app.binding;

import android.util.LongSparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.ConfigEntry;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import session.SessionManager;

public class EventItemBindingImpl extends EventItemBinding {

    /**
     * Only the image view and slot 6 are registered by id; the root and the four text views are
     * found by their tags.
     */
    public static final SparseIntArray viewsWithIds;

    // Bit 0: event changed, bit 1: full rebind requested
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.event_type_image_view, 5);
        sparseIntArray.put(R.id.need_help_events, 6);
    }

    public EventItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Taking the snapshot and clearing it under the lock means a setEvent during this pass
        // schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConfigEntry configEntry = this.event;
        String source = null;
        int sourceVisibility = 0;
        String eventTime;
        String locationName;
        String description;
        int locationVisibility;
        if ((flags & 3) != 0) {
            boolean isTms = true;
            boolean hasMultipleLocations;
            if (configEntry != null) {
                description = configEntry.title;
                // The event time is fetched from SessionManager by fullName on every pass; it is
                // not stored on the entry.
                eventTime = SessionManager.getEventTime(configEntry.fullName);
                source = configEntry.summary;
                LongSparseArray locations = SessionManager.getLocations();
                // A missing location list counts as a single location. For example, a list of 3
                // entries makes this true and shows locationText, while a list of 1 entry hides
                // it.
                hasMultipleLocations = locations != null && locations.size() > 1;
                locationName = configEntry.code;
            } else {
                description = null;
                eventTime = null;
                locationName = null;
                hasMultipleLocations = false;
            }
            if ((flags & 3) != 0) {
                flags |= hasMultipleLocations ? 32 : 16;
            }
            // A missing source counts as "Tms"
            if (source != null) {
                // Case is ignored, so "TMS" and "tms" also hide the source; any other summary,
                // such as "Panel", keeps the source visible and shows that text.
                isTms = source.equalsIgnoreCase("Tms");
            }
            // 0 = View.VISIBLE, 8 = View.GONE
            locationVisibility = hasMultipleLocations ? 0 : 8;
            if ((flags & 3) != 0) {
                flags |= isTms ? 8 : 4;
            }
            // A null entry leaves isTms true and hasMultipleLocations false, so both the source
            // and the location end up hidden.
            if (isTms) {
                sourceVisibility = 8;
            }
        } else {
            // This branch only fills locals. The view updates below check the same mask, so
            // nothing is applied when no bit is set.
            description = null;
            eventTime = null;
            locationName = null;
            locationVisibility = 0;
        }
        if ((flags & 3) != 0) {
            // Both the visibility and the text of each view are rewritten on every pass, so a row
            // rebound with a new entry keeps none of the previous entry's values.
            this.sourceText.setVisibility(sourceVisibility);
            TextViewBindingAdapter.setText(this.sourceText, source);
            TextViewBindingAdapter.setText(this.eventTimeText, eventTime);
            this.locationText.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.locationText, locationName);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    @Override // app.binding.EventItemBinding
    public void setEvent(ConfigEntry configEntry) {
        // The entry is stored before bit 0 is marked, so the scheduled pass reads the new value.
        // The id 5 is the same one setVariable accepts.
        this.event = configEntry;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which passes the mask 3 check just as bit 0 does.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes inside the ConfigEntry are not observed, so they appear only after
        // setEvent or invalidateAll.
        return false;
    }

    private EventItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 4 are the location, description, source and event-time texts. Slot 5 is the
        // type image, slot 6 goes to the needHelpEvents parameter, and slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, view, 0, (TCTextView) bindings[3], (TCTextView) bindings[4], (TCTextView) bindings[1], (TCTextView) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TCTextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.sourceText.setTag(null);
        this.eventTimeText.setTag(null);
        this.locationText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first pass uses the full-rebind bit, so a row inflated before setEvent shows
            // empty texts with the source and location hidden.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Sets a variable by its property id: 5 event. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            // A null value passes the cast and renders the empty row; a value of any other type
            // throws ClassCastException.
            setEvent((ConfigEntry) variable);
        } else {
            return false;
        }
        return true;
    }
}
