/*
 * Collects the password for a Wi-Fi network chosen on an earlier screen and hands the network
 * back. The network arrives as the NETWORK parcelable in the arguments. onCreateView shows its
 * SSID, starts the field masked and themes the activity's next button as enabled only while the
 * field is non-empty, rechecking after each edit. finishDiyFlow writes the typed password into the
 * Network and returns to SELECT_WIFI_NETWORK with it in the extras, while back navigation clears
 * the network first. The icon flips the field between masked and plain text.
 */
package app.unicorn.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import com.adssecurity.adsaniware.R;
import android.text.TextUtils;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.network.diy.model.wifi.Network;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class WifiPasswordFragment extends UnicornBaseEnrollmentFragment implements View.OnClickListener, TextWatcher {
    public TCTextView networkNameView;
    public EditText passwordField;
    public ImageView passwordToggleIcon;
    // 1 while the password is masked, 2 while it is shown in plain text
    public int passwordVisibilityState;
    /**
     * The password is written into this same object in finishDiyFlow before it is put back under
     * NETWORK.
     */
    public Network network;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_edimax_wifi_password, container, false);
        Context context = getContext();
        if (context != null) {
            view.setBackgroundColor(context.getColor(R.color.white));
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The arguments bundle itself becomes extras, so every later put under NETWORK also
            // changes the arguments.
            this.extras = arguments;
            this.network = (Network) arguments.getParcelable("NETWORK");
        }
        FragmentActivity activity = getActivity();
        CameraEnrollmentActivity cameraEnrollmentActivity = activity instanceof CameraEnrollmentActivity ? (CameraEnrollmentActivity) activity : null;
        if (cameraEnrollmentActivity != null) {
            cameraEnrollmentActivity.setToolbarTitle(getResources().getString(R.string.setup));
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        this.networkNameView = (TCTextView) view.findViewById(R.id.tv_network_name);
        this.passwordField = (EditText) view.findViewById(R.id.et_password);
        this.passwordToggleIcon = (ImageView) view.findViewById(R.id.imgv_password);
        EditText editText = this.passwordField;
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
        EditText editText2 = this.passwordField;
        if (editText2 != null) {
            editText2.setHint(getString(R.string.password));
        }
        // Throws if the password field is missing or the host is not a DIYBaseActivity. The field
        // is freshly inflated, so the button starts in the disabled theme.
        updateNextButtonState();
        // Seeding the state as 2 makes the following toggle take the masking branch, so the
        // password starts hidden with the hide icon and the state ends at 1.
        this.passwordVisibilityState = 2;
        togglePasswordVisibility();
        ImageView imageView = this.passwordToggleIcon;
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
        Network network = this.network;
        String str = network != null ? network.ssid : null;
        boolean hasName = true;
        // The SSID line is filled only for a non-null, non-empty SSID; otherwise the layout's own
        // text stays.
        if (str == null || str.length() == 0) {
            hasName = false;
        }
        if (hasName) {
            TCTextView tcTextView = this.networkNameView;
            if (tcTextView != null) {
                Object[] objArr = new Object[1];
                Network network2 = this.network;
                objArr[0] = network2 != null ? network2.ssid : null;
                tcTextView.setText(getString(R.string.msg_network_name, objArr));
            }
        }
        return view;
    }

    @Override
    public void initExtras() {
        // Puts the current network, with whatever password it holds at that moment, into the
        // extras under NETWORK.
        this.extras.putParcelable("NETWORK", this.network);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the password icon is handled, although the listener would accept clicks from any
        // view.
        if (view.getId() == R.id.imgv_password) {
            togglePasswordVisibility();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // Rechecks on every edit. For example, typing one character switches the button to
        // enabled, and deleting the last one switches it back.
        updateNextButtonState();
    }

    @Override
    public void navigateBackToRoot() {
        // Both the field and the extras entry are cleared, so no network is handed back to
        // SELECT_WIFI_NETWORK.
        this.network = null;
        this.extras.putParcelable("NETWORK", null);
        showScreen("SELECT_WIFI_NETWORK");
    }

    @Override
    public void finishDiyFlow() {
        Network network = this.network;
        if (network != null) {
            EditText editText = this.passwordField;
            // Throws if the field was not found. The text is copied as typed, without trimming.
            Intrinsics.checkNotNull(editText);
            network.password = editText.getText().toString();
        }
        // Put even when network is null, in which case null is stored under NETWORK.
        this.extras.putParcelable("NETWORK", this.network);
        showScreen("SELECT_WIFI_NETWORK");
    }

    @Override
    public void displayExitConfirmationDialog(int neutralButtonLabel, int messageId) {
        // The caller's label and message ids are ignored and replaced by the Wi-Fi exit warning
        // texts.
        super.displayExitConfirmationDialog(R.string.warning_exiting_wifi, R.string.msg_warning_exiting_wifi);
    }

    /**
     * From state 1 it removes the transformation to show plain text, sets the show icon and sets
     * state 2. From any other value it applies PasswordTransformationMethod, sets the hide icon
     * and sets state 1. Either way the cursor is then placed after the last character.
     */
    public final void togglePasswordVisibility() {
        if (this.passwordVisibilityState == 1) {
            ImageView imageView = this.passwordToggleIcon;
            if (imageView != null) {
                FragmentActivity activity = getActivity();
                Drawable showIcon = null;
                if (activity != null) {
                    // Without a host activity the icon is cleared to null rather than left
                    // unchanged.
                    showIcon = ContextCompat.getDrawable(activity, R.drawable.password_show);
                }
                imageView.setImageDrawable(showIcon);
            }
            if (imageView != null) {
                imageView.setContentDescription(getString(R.string.show_password));
            }
            EditText editText = this.passwordField;
            if (editText != null) {
                editText.setTransformationMethod(null);
            }
            this.passwordVisibilityState = 2;
        } else {
            ImageView imageView2 = this.passwordToggleIcon;
            if (imageView2 != null) {
                FragmentActivity activity2 = getActivity();
                Drawable hideIcon = null;
                if (activity2 != null) {
                    hideIcon = ContextCompat.getDrawable(activity2, R.drawable.password_hide);
                }
                imageView2.setImageDrawable(hideIcon);
            }
            if (imageView2 != null) {
                imageView2.setContentDescription(getString(R.string.hide_password));
            }
            EditText editText2 = this.passwordField;
            if (editText2 != null) {
                editText2.setTransformationMethod(new PasswordTransformationMethod());
            }
            this.passwordVisibilityState = 1;
        }
        EditText editText3 = this.passwordField;
        if (editText3 != null) {
            editText3.setSelection(editText3.length());
        }
    }

    public final void updateNextButtonState() {
        EditText editText = this.passwordField;
        Intrinsics.checkNotNull(editText);
        // Enabled for any text of at least one character, spaces included, since only zero length
        // counts as empty.
        boolean enabled = !TextUtils.isEmpty(editText.getText().toString());
        FragmentActivity activity = getActivity();
        // Throws when the fragment has no activity, and the cast fails if the host is not a
        // DIYBaseActivity.
        Objects.requireNonNull(activity);
        ((DIYBaseActivity) activity).applyButtonTheme(enabled);
    }
}
