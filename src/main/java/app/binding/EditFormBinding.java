/*
 * Abstract base for a data-bound edit form: a title, six text inputs, a form container, error and
 * help texts, and a footer layout. The constructor stores each view it is given in a final field,
 * so subclasses hand over views they have already looked up. The only variable is viewModel, which
 * concrete bindings assign through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.caldeto.tc2.customviews.TCTextView;
import app.mfa.EnableMfaFragment;

public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * Typed as EnableMfaFragment, and not final because it is assigned after construction; it is
     * null until setViewModel runs.
     */
    public EnableMfaFragment viewModel;
    public final TCTextView titleText;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText addressInput;
    public final AppCompatEditText zipInput;
    public final AppCompatEditText noteInput;
    public final LinearLayout formContainer;
    public final TCTextView errorText;
    public final TCTextView helpText;
    public final RelativeLayout footerLayout;

    public EditFormBinding(Object obj, View view, int localFieldCount, TCTextView titleText, AppCompatEditText nameInput, AppCompatEditText emailInput,
                           AppCompatEditText phoneInput, AppCompatEditText addressInput, AppCompatEditText zipInput,
                           AppCompatEditText noteInput,
                           LinearLayout formContainer, TCTextView errorText, TCTextView helpText, RelativeLayout footerLayout) {
        // The super constructor must run first; localFieldCount tells it how many observable
        // fields the subclass tracks.
        super(obj, view, localFieldCount);
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
        this.noteInput = noteInput;
        this.formContainer = formContainer;
        this.errorText = errorText;
        this.helpText = helpText;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(EnableMfaFragment viewModel);
}
