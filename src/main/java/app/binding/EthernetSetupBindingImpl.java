/*
 * Binds an EthernetSetupViewModel's address details to five text fields in both directions.
 * executeBindings copies the IP address, subnet mask, gateway and two DNS values into the fields,
 * and one InverseBindingListener per field writes typed text back into the same EthernetDetails
 * object. A long bit mask guarded by synchronized(this) records what is stale. setModel,
 * invalidateAll and the constructor set bits and call requestRebind, and executeBindings takes the
 * bits and clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.adssecurity.adsaniware.R;
import com.google.android.material.textfield.TextInputLayout;

import unicorn.settings.EthernetDetails;
import unicorn.settings.EthernetSetupViewModel;

public class EthernetSetupBindingImpl extends EthernetSetupBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, and slots 1 to 5 are missing here because those fields are found by their binding
     * tags.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * One listener per editable field, created in the private constructor and attached as a text
     * watcher on a full rebind; each copies its field's current text into the matching
     * EthernetDetails property.
     */
    public InverseBindingListener gatewayListener;
    public InverseBindingListener ipAddressListener;

    // Bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags;
    public InverseBindingListener dns1Listener;
    public InverseBindingListener dns2Listener;
    public InverseBindingListener subnetListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroller, 6);
        sparseIntArray.put(R.id.ethernet_setup, 7);
        sparseIntArray.put(R.id.screen_title, 8);
        sparseIntArray.put(R.id.field_name, 9);
        sparseIntArray.put(R.id.spinner, 10);
        sparseIntArray.put(R.id.horizontal_line, 11);
        sparseIntArray.put(R.id.details_view, 12);
        sparseIntArray.put(R.id.input_layout_ip, 13);
        sparseIntArray.put(R.id.input_layout_subnet, 14);
        sparseIntArray.put(R.id.input_layout_gateway, 15);
        sparseIntArray.put(R.id.input_layout_dns1, 16);
        sparseIntArray.put(R.id.input_layout_dns2, 17);
        sparseIntArray.put(R.id.button_secondary, 18);
    }

    public EthernetSetupBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nineteen slots are allocated, one for each index 0 to 18 that the private constructor
        // casts. The resulting array is passed straight on so the views can be cast by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String ipAddress = null;
        String subnetMask = null;
        String gateway = null;
        String dns2 = null;
        String dns1 = null;
        // Taking a snapshot and clearing it under the lock means a setModel that races with this
        // pass sets fresh bits, which trigger another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EthernetSetupViewModel ethernetSetupViewModel = this.model;
        // The mask 3 covers both the model-changed bit and the full-rebind bit. With no model or
        // no details, all five strings stay null and the fields are cleared below; for example,
        // setModel(null) sets bit 0, so flags is 1 and every field is emptied.
        if ((flags & 3) != 0 && ethernetSetupViewModel != null) {
            EthernetDetails ethernetDetails = ethernetSetupViewModel.ethernetDetails;
            if (ethernetDetails != null) {
                ipAddress = ethernetDetails.ipAddress;
                subnetMask = ethernetDetails.subnetmask;
                gateway = ethernetDetails.gateway;
                dns2 = ethernetDetails.dns2;
                dns1 = ethernetDetails.dns1;
            }
        }
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, so
        // pushing back a value that a listener just copied out does not disturb typing.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.dns1Field, dns1);
            TextViewBindingAdapter.setText(this.dns2Field, dns2);
            TextViewBindingAdapter.setText(this.gatewayField, gateway);
            TextViewBindingAdapter.setText(this.ipAddressField, ipAddress);
            TextViewBindingAdapter.setText(this.subnetField, subnetMask);
        }
        // The text watchers are attached only on a full rebind
        if ((flags & 2) != 0) {
            // setModel sets only bit 0, so it never re-attaches watchers; they come from the
            // constructor's first pass or from invalidateAll. Swapping the model needs no new
            // watchers, because each listener reads this.model when it fires.
            TextViewBindingAdapter.setTextWatcher(this.dns1Field, null, null, null, this.dns1Listener);
            TextViewBindingAdapter.setTextWatcher(this.dns2Field, null, null, null, this.dns2Listener);
            TextViewBindingAdapter.setTextWatcher(this.gatewayField, null, null, null, this.gatewayListener);
            TextViewBindingAdapter.setTextWatcher(this.ipAddressField, null, null, null, this.ipAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.subnetField, null, null, null, this.subnetListener);
        }
    }

    @Override // app.binding.EthernetSetupBinding
    public void setModel(EthernetSetupViewModel ethernetSetupViewModel) {
        // The model is stored before bit 0 is marked, so the pass scheduled by requestRebind sees
        // the new value. notifyPropertyChanged uses the same id 11 that setVariable accepts.
        this.model = ethernetSetupViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including right after construction, when the value is
            // 2.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. The value 2 still passes the mask 3 test,
            // so one pass both reloads the texts and re-attaches all five watchers.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the model is not observed field by field, so changes made to
        // EthernetDetails elsewhere reach the views only after setModel or invalidateAll.
        return false;
    }

    private EthernetSetupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast by index: 1 is the IP field, 2 the subnet, 3 the gateway, 4 and 5 the two
        // DNS fields, and 0 the root RelativeLayout. The listeners below must exist before the
        // first rebind attaches them.
        super(bindingComponent, view, 0, (Button) bindings[18], (LinearLayout) bindings[12], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[9], (View) bindings[11], (TextInputLayout) bindings[16], (TextInputLayout) bindings[17], (TextInputLayout) bindings[15], (TextInputLayout) bindings[13], (TextInputLayout) bindings[14], (TextView) bindings[8], (ScrollView) bindings[6], (Spinner) bindings[10]);
        this.dns1Listener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                EthernetDetails ethernetDetails;
                String textValue = TextViewBindingAdapter.getTextString(EthernetSetupBindingImpl.this.dns1Field);
                EthernetSetupViewModel ethernetSetupViewModel = EthernetSetupBindingImpl.this.model;
                // When there is no model or no details object, the typed text is dropped and
                // nothing is created to hold it; the four listeners below follow the same pattern
                // for their own fields.
                if (ethernetSetupViewModel != null && (ethernetDetails = ethernetSetupViewModel.ethernetDetails) != null) {
                    ethernetDetails.dns1 = textValue;
                }
            }
        };
        this.dns2Listener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                EthernetDetails ethernetDetails;
                String textValue = TextViewBindingAdapter.getTextString(EthernetSetupBindingImpl.this.dns2Field);
                EthernetSetupViewModel ethernetSetupViewModel = EthernetSetupBindingImpl.this.model;
                if (ethernetSetupViewModel != null && (ethernetDetails = ethernetSetupViewModel.ethernetDetails) != null) {
                    ethernetDetails.dns2 = textValue;
                }
            }
        };
        this.gatewayListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                EthernetDetails ethernetDetails;
                String textValue = TextViewBindingAdapter.getTextString(EthernetSetupBindingImpl.this.gatewayField);
                EthernetSetupViewModel ethernetSetupViewModel = EthernetSetupBindingImpl.this.model;
                if (ethernetSetupViewModel != null && (ethernetDetails = ethernetSetupViewModel.ethernetDetails) != null) {
                    ethernetDetails.gateway = textValue;
                }
            }
        };
        this.ipAddressListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                EthernetDetails ethernetDetails;
                String textValue = TextViewBindingAdapter.getTextString(EthernetSetupBindingImpl.this.ipAddressField);
                EthernetSetupViewModel ethernetSetupViewModel = EthernetSetupBindingImpl.this.model;
                if (ethernetSetupViewModel != null && (ethernetDetails = ethernetSetupViewModel.ethernetDetails) != null) {
                    ethernetDetails.ipAddress = textValue;
                }
            }
        };
        this.subnetListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                EthernetDetails ethernetDetails;
                String textValue = TextViewBindingAdapter.getTextString(EthernetSetupBindingImpl.this.subnetField);
                EthernetSetupViewModel ethernetSetupViewModel = EthernetSetupBindingImpl.this.model;
                if (ethernetSetupViewModel != null && (ethernetDetails = ethernetSetupViewModel.ethernetDetails) != null) {
                    ethernetDetails.subnetmask = textValue;
                }
            }
        };
        this.dirtyFlags = -1L;
        // mapBindings has already read the tags on the bound fields and on the root, so they are
        // cleared here.
        this.dns1Field.setTag(null);
        this.dns2Field.setTag(null);
        this.gatewayField.setTag(null);
        this.ipAddressField.setTag(null);
        this.subnetField.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag, which is how a binding
        // is found again from its view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass both fills the fields and
            // attaches the watchers; with no model yet, every field starts empty.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Sets a variable by its property id: 11 model. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            // A null value passes the cast and clears the form on the next pass; a value of any
            // other type throws ClassCastException.
            setModel((EthernetSetupViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
