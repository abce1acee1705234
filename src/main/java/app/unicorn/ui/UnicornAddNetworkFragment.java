/*
 * Shows a form for typing a Wi-Fi network name and password during camera enrollment. onCreate
 * keeps the fragment arguments as extras and reads any prefilled name and password from them.
 * onCreateView hides the parts of the shared layout this form does not use, fills the fields,
 * registers this fragment as the click and text listener and sets the host's next-button theme
 * from the validator. After that, every edit re-validates the password against the name, and the
 * eye icon flips the masking. finishDiyFlow packs the typed values into a Network under "NETWORK"
 * in extras and returns to "SELECT_WIFI_NETWORK".
 */
package app.unicorn.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.camera.AppUtils;
import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import app.cameracontrol.StringMatcher;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.network.diy.model.wifi.Network;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import java.util.Objects;
import androidx.core.content.ContextCompat;

public final class UnicornAddNetworkFragment extends UnicornBaseEnrollmentFragment implements View.OnClickListener, TextWatcher {
    public View divider;
    public EditText networkNameInput;
    public String networkName;
    public EditText passwordInput;
    public String password;
    public ImageView passwordToggle;
    /**
     * Tracks what the password field currently shows: 0 means masked, INITIAL_PASSWORD_STATE (1)
     * means plain text. togglePasswordVisibility reads it to choose the branch and then flips it.
     */
    public int passwordVisibility;
    public StringMatcher validator;

    /**
     * Set just before the first toggle in onCreateView so that toggle takes the masking branch;
     * the same value also marks the plain-text state.
     */
    public final int INITIAL_PASSWORD_STATE = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Kept so finishDiyFlow can put the entered Network into the same bundle that the
            // other screens read.
            this.extras = arguments;
            this.networkName = arguments.getString("NETWORK_NAME", null);
            this.password = arguments.getString("PASSWORD", null);
        }

        // Keeps this fragment instance across configuration changes, so the prefilled name and
        // password fields survive activity recreation.
        setRetainInstance(true);
        FragmentActivity baseActivity = getActivity();
        // Throws if the fragment is not attached, and the cast assumes the host is a
        // DIYBaseActivity.
        Objects.requireNonNull(baseActivity);
        ((DIYBaseActivity) baseActivity).setBackgroundColor(R.color.white);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_edimax_add_network, container, false);
        FragmentActivity baseActivity = getActivity();
        Objects.requireNonNull(baseActivity);
        // The toolbar title is set only when the host is a CameraEnrollmentActivity; other hosts
        // keep their own title.
        DIYBaseActivity diyBaseActivity = baseActivity instanceof CameraEnrollmentActivity ? (CameraEnrollmentActivity) baseActivity : null;
        if (diyBaseActivity != null) {
            diyBaseActivity.setToolbarTitle(getResources().getString(R.string.msg_add_new_network_small));
        }

        Intrinsics.checkNotNullExpressionValue(root, "view");
        // AppUtils serves as the StringMatcher. Its matches(password, name) result decides whether
        // the host shows the next button as enabled.
        this.validator = new AppUtils();
        LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.ll_security_type);
        // The security-type row and the user-name field are hidden, so the form shows only the
        // network name and password.
        linearLayout.setVisibility(View.GONE);

        EditText editText = (EditText) root.findViewById(R.id.edit_txt_user_name);
        if (editText != null) {
            editText.setVisibility(View.GONE);
        }

        this.networkNameInput = (EditText) root.findViewById(R.id.edit_txt_network_name);
        this.passwordInput = (EditText) root.findViewById(R.id.edit_txt_password);
        this.passwordToggle = (ImageView) root.findViewById(R.id.imgv_password);
        LinearLayout linearLayout2 = (LinearLayout) root.findViewById(R.id.include_divider);
        linearLayout2.setVisibility(View.GONE);
        this.divider = root.findViewById(R.id.horizontal_divider);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }


        FragmentActivity baseActivity2 = getActivity();
        Objects.requireNonNull(baseActivity2);
        ((DIYBaseActivity) baseActivity2).setNextButtonText(getString(R.string.connect));

        ImageView imageView = this.passwordToggle;
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
        // Trace: the state is set to 1, so the toggle takes its else branch. It shows the hide
        // icon, masks the field and leaves the state at 0.
        this.passwordVisibility = this.INITIAL_PASSWORD_STATE;
        togglePasswordVisibility();
        EditText editText2;
        String str = this.networkName;
        // Prefills only non-empty values; null or "" leaves the field as inflated.
        if (str != null && !TextUtils.isEmpty(str) && (editText2 = this.networkNameInput) != null) {
            editText2.setText(this.networkName);
        }

        EditText editText3;
        String str2 = this.password;
        if (str2 != null && !TextUtils.isEmpty(str2) && (editText3 = this.passwordInput) != null) {
            editText3.setText(this.password);
        }

        // The listeners are attached after the prefill, so setText does not trigger onTextChanged.
        // The initial button theme is computed once below instead.
        EditText editText5 = this.networkNameInput;
        if (editText5 != null) {
            editText5.addTextChangedListener(this);
        }

        EditText editText6 = this.passwordInput;
        if (editText6 != null) {
            editText6.addTextChangedListener(this);
        }

        // The initial theme is computed only when a password was passed in. A missing name is
        // validated as "".
        String str3 = this.password;
        if (str3 != null) {
            StringMatcher validatorInstance = this.validator;
            if (validatorInstance != null) {
                String str4 = this.networkName;
                boolean isValid = validatorInstance.matches(str3,
                        str4 == null ? "" : str4);
                FragmentActivity baseActivity3 = getActivity();
                Objects.requireNonNull(baseActivity3);
                ((DIYBaseActivity) baseActivity3).applyButtonTheme(isValid);
            }
        }
        return root;
    }

    /**
     * Flips between masked and plain text. In each branch it swaps the eye icon, changes the
     * transformation method and then stores the opposite state. The icon stays null if the
     * fragment is detached.
     */
    public final void togglePasswordVisibility() {
        Drawable drawable;
        Drawable drawable2 = null;
        if (this.passwordVisibility == 0) {
            ImageView imageView = this.passwordToggle;
            if (imageView != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    drawable = ContextCompat.getDrawable(activity, R.drawable.password_show);
                } else {
                    drawable = null;
                }
                imageView.setImageDrawable(drawable);
            }

            EditText editText = this.passwordInput;
            if (editText != null) {
                editText.setTransformationMethod(null);
            }
            this.passwordVisibility = this.INITIAL_PASSWORD_STATE;
        } else {
            ImageView imageView2 = this.passwordToggle;
            if (imageView2 != null) {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    drawable2 = ContextCompat.getDrawable(activity2, R.drawable.password_hide);
                }
                imageView2.setImageDrawable(drawable2);
            }
            EditText editText3 = this.passwordInput;
            if (editText3 != null) {
                editText3.setTransformationMethod(new PasswordTransformationMethod());
            }
            this.passwordVisibility = 0;
        }

        EditText editText4 = this.passwordInput;
        if (editText4 != null) {
            // Places the cursor after the last character once the transformation method has
            // changed.
            editText4.setSelection(editText4 == null ? 0 : editText4.length());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        // The button theme is recomputed by validating the current password against the current
        // name. Without a password field, "" is validated against the current name.
        Intrinsics.checkNotNullParameter(charSequence, "s");
        EditText editText = this.passwordInput;
        {
            StringMatcher validatorInstance = this.validator;
            if (validatorInstance != null) {
                EditText editText2 = this.networkNameInput;
                // The argument order matches the call in onCreateView: password first, then
                // network name.
                boolean matches = validatorInstance.matches(
                        editText == null ? "" : String.valueOf(editText.getText()),
                        editText2 == null ? "" : String.valueOf(editText2.getText()));
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                ((DIYBaseActivity) activity).applyButtonTheme(matches);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the password eye icon is wired to this listener; a click on any other view is
        // ignored.
        if (view.getId() == R.id.imgv_password) {
            togglePasswordVisibility();
        }
    }

    @Override
    public void onApiFailure(int i10, ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "e");
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        Intrinsics.checkNotNullParameter(baseResponseModel, "response");
    }

    @Override
    public void onDeviceRemoved(int i10) {
    }

    @Override
    public void displayExitConfirmationDialog(int i10, int i11) {
        // The ids passed in are ignored; the Wi-Fi exit warning title and message are always used.
        super.displayExitConfirmationDialog(R.string.warning_exiting_wifi,
                R.string.msg_warning_exiting_wifi);
    }

    @Override
    public void navigateBackToRoot() {
        // Back returns to the network list rather than to the root of the flow.
        showScreen("SELECT_WIFI_NETWORK");
    }

    @Override
    public void finishDiyFlow() {
        // The ssid and password are set only when their fields are non-empty; otherwise the
        // Network keeps its defaults. For example, a name "Home" with an empty password gives ssid
        // "Home" and the default password.
        Network network = new Network();
        EditText editText = this.networkNameInput;
        CharSequence text =
                editText == null ? null : editText.getText();
        boolean z10 = true;
        if (text == null || text.length() == 0) {
            z10 = false;
        }
        if (z10) {
            EditText editText2 = this.networkNameInput;
            network.ssid = String.valueOf(editText2 == null ? null :
                    editText2.getText());
        }

        EditText editText3 = this.passwordInput;
        CharSequence text2 = editText3 == null ? null : editText3.getText();
        if (!(text2 == null || text2.length() == 0)) {
            network.password = String.valueOf(editText3 == null ? null :
                    editText3.getText());
        }

        Bundle bundle = this.extras;
        // With no arguments bundle, extras is null and the entered network is not stored, but the
        // list screen is still shown.
        if (bundle != null) {
            bundle.putParcelable("NETWORK", network);
        }
        showScreen("SELECT_WIFI_NETWORK");
    }
}
