/*
 * Declares the view handles and the model slot for an Ethernet address form, and leaves the data
 * flow to a subclass that implements setModel and the binding hooks. The subclass's constructor
 * hands in the inflated views, and this constructor stores the ones that callers reach through the
 * public final fields. The subclass writes the model field in setModel and reads it during each
 * bind pass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import unicorn.settings.EthernetSetupViewModel;

public abstract class EthernetSetupBinding extends ViewDataBinding {

    /**
     * Null until setModel is first called. The subclass reads it on every bind pass and in each
     * text listener, so replacing it redirects both directions of the form.
     */
    public EthernetSetupViewModel model;
    public final Button buttonSecondary;

    public EthernetSetupBinding(Object bindingComponent, View root, int localFieldCount, Button buttonSecondary, LinearLayout detailsView, EditText dns1Field, EditText dns2Field, EditText gatewayField, EditText ipAddressField, EditText subnetField, LinearLayout ethernetSetup, TextView fieldName, View horizontalLine, TextInputLayout inputLayoutDns1, TextInputLayout inputLayoutDns2, TextInputLayout inputLayoutGateway, TextInputLayout inputLayoutIp, TextInputLayout inputLayoutSubnet, TextView screenTitle, ScrollView scroller, Spinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSecondary = buttonSecondary;
        this.detailsView = detailsView;
        this.dns1Field = dns1Field;
        this.dns2Field = dns2Field;
        this.gatewayField = gatewayField;
        this.ipAddressField = ipAddressField;
        this.subnetField = subnetField;
        this.ethernetSetup = ethernetSetup;
        this.horizontalLine = horizontalLine;
        this.spinner = spinner;
        // This view is looked up by id on the root instead of arriving as a constructor argument,
        // so it is null if the inflated layout has no view with that id.
        this.automaticInfoView = root.findViewById(com.adssecurity.adsaniware.R.id.automatic_info_view);
    }

    /**
     * The implementation stores the model and schedules a rebind; it does not push values into the
     * views during this call.
     */
    public abstract void setModel(EthernetSetupViewModel ethernetSetupViewModel);

    public final LinearLayout detailsView;
    public final EditText dns1Field;
    public final EditText dns2Field;
    public final EditText gatewayField;
    public final EditText ipAddressField;
    public final EditText subnetField;
    public final LinearLayout ethernetSetup;
    public final View horizontalLine;
    public final Spinner spinner;
    /** What is shown while the address is set automatically; hidden in manual mode. */
    public final View automaticInfoView;
}
