/*
 * Locates the playback screen's views for PlaybackBinding and keeps the bookkeeping that
 * ViewDataBinding requires, with no values bound. Every child view is found through the static id
 * table. The constructor casts each slot to its view type, tags the root with this binding and
 * requests one rebind, and that pass only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.customView.PinchZoomLayout;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PlaybackBindingImpl extends PlaybackBinding {

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    /**
     * Maps fifteen view ids to slots 1 to 15; slot 0 is the root, which gives the 16 slots that
     * mapBindings allocates.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clContent, 1);
        sparseIntArray.put(R.id.pinch_zoom_player_layout, 2);
        sparseIntArray.put(R.id.clipVideo, 3);
        sparseIntArray.put(R.id.loading_progress_layout, 4);
        sparseIntArray.put(R.id.loading_text, 5);
        sparseIntArray.put(R.id.textView_error_message, 6);
        sparseIntArray.put(R.id.clBottomSheet, 7);
        sparseIntArray.put(R.id.rlDrag, 8);
        sparseIntArray.put(R.id.ivDrag, 9);
        sparseIntArray.put(R.id.btnCalendar, 10);
        sparseIntArray.put(R.id.btnFilter, 11);
        sparseIntArray.put(R.id.clip_list, 12);
        sparseIntArray.put(R.id.no_clips, 13);
        sparseIntArray.put(R.id.layout_landscape, 14);
        sparseIntArray.put(R.id.close, 15);
    }

    public PlaybackBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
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
            // Any non-zero value marks a pass as pending; 1 is the only value this class sets
            // here.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    private PlaybackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts are by slot: 10 and 11 are the calendar and filter buttons, 3 is the PlayerView, 2
        // the pinch-zoom layout, 12 the clip list and 0 the root. If the view at one of these ids
        // has a different type in the layout, construction fails here with ClassCastException.
        super(bindingComponent, view, 0, (Button) bindings[10], (Button) bindings[11], (LinearLayout) bindings[7], (ConstraintLayout) bindings[1], (TCRecyclerView) bindings[12], (PlayerView) bindings[3], (FloatingActionButton) bindings[15], (ImageView) bindings[9], (ConstraintLayout) bindings[14], (LinearLayout) bindings[4], (TCTextView) bindings[5], (ConstraintLayout) bindings[0], (TCTextView) bindings[13], (PinchZoomLayout) bindings[2], (RelativeLayout) bindings[8], (TCTextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Clears the root's tag, which mapBindings has already read, before this binding is stored
        // on the view under dataBinding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This layout declares no variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
