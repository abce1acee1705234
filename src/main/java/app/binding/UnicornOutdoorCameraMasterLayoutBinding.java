package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import app.cameraui.ActionItem;
import app.cameraui.InfoScreenModel;

/**
 * Binding of unicorn_outdoor_camera_master_layout. The model's title heads the screen; its info,
 * forget and test actions give the text and visibility of the link, secondary and primary
 * buttons.
 */
public class UnicornOutdoorCameraMasterLayoutBinding extends UnicornInfoBinding {

    /**
     * Slot 0 is the root, 1 the title and 2 the list (both tagged), 3 to 5 the buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_link, 3);
        sViewsWithIds.put(R.id.button_secondary, 4);
        sViewsWithIds.put(R.id.button_primary, 5);
    }

    public final LinearLayout mboundView0;

    public UnicornOutdoorCameraMasterLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private UnicornOutdoorCameraMasterLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TCTextView) bindings[1], (RecyclerView) bindings[2],
                (TCTextView) bindings[3], (Button) bindings[4], (Button) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(InfoScreenModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        if ((dirtyFlags & 0x3L) != 0) {
            InfoScreenModel screen = this.model;
            TextViewBindingAdapter.setText(this.titleText, screen != null ? screen.title : null);
            bindAction(this.buttonLink, screen != null ? screen.infoAction : null);
            bindAction(this.buttonSecondary, screen != null ? screen.forgetAction : null);
            bindAction(this.buttonPrimary, screen != null ? screen.testAction : null);
        }
    }

    /**
     * A missing action leaves its button's text empty and the button shown.
     */
    private static void bindAction(TextView button, ActionItem action) {
        TextViewBindingAdapter.setText(button, action != null ? action.text : null);
        button.setVisibility(action != null ? action.visibility : View.VISIBLE);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bit 0 the model, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets a variable by its property id: 11 model. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            setModel((InfoScreenModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
