package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import app.mfa.EnableMfaFragment;

/**
 * Binding of fragment_enable_mfa: a title, six one-digit code fields in a row, error and help
 * texts and a footer. The code fields are found by id, the rest by their binding tags.
 */
public class FragmentEnableMfaBinding extends EditFormBinding {

    /**
     * Slot 0 is the root; slots 1 and 8 to 11 are tagged, 2 to 7 are the code fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_otp1, 2);
        sViewsWithIds.put(R.id.et_otp2, 3);
        sViewsWithIds.put(R.id.et_otp3, 4);
        sViewsWithIds.put(R.id.et_otp4, 5);
        sViewsWithIds.put(R.id.et_otp5, 6);
        sViewsWithIds.put(R.id.et_otp6, 7);
    }

    public final LinearLayout mboundView0;

    public FragmentEnableMfaBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private FragmentEnableMfaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TCTextView) bindings[1], (AppCompatEditText) bindings[2],
                (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (LinearLayout) bindings[8],
                (TCTextView) bindings[9], (TCTextView) bindings[10], (RelativeLayout) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.formContainer.setTag(null);
        this.errorText.setTag(null);
        this.helpText.setTag(null);
        this.footerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(EnableMfaFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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

    /**
     * The fragment fills and reads the views itself; the bindings route the resend link (slot 10)
     * and the verify button (slot 11) to the view model.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        final EnableMfaFragment model = this.viewModel;
        this.helpText.setOnClickListener(model == null ? null : v -> model.onResendClicked());
        this.footerLayout.setOnClickListener(model == null ? null : v -> model.onVerifyClicked());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bit 0 the view model, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets a variable by its property id: 6 viewModel. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setViewModel((EnableMfaFragment) variable);
        } else {
            return false;
        }
        return true;
    }
}
