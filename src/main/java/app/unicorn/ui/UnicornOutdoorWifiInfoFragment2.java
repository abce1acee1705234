/*
 * A dialog that reports the signal strength of the primary connection config. onAttach stores the
 * context, and onCreateView needs it: Android calls onAttach first, and each use throws if the
 * context is missing. The text colour, the label and the number shown all come from one
 * signal-strength value run through CameraSetupUtils. When AppConfig has no primary config, 0 is
 * used in all three places. The close icon is given a SingleClickListener that holds this dialog.
 */
package app.unicorn.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.events4.AppConfig;
import app.binding.SignalStrengthBinding;
import app.camera.setup.CameraSetupUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import connection.ConnectionSuccessData;
import kotlin.jvm.internal.Intrinsics;

public final class UnicornOutdoorWifiInfoFragment2 extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public SignalStrengthBinding binding;
    public Context context;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Saved for resolving the colour and string resources in onCreateView.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_unicorn_outdoor_wifi_info, container, false);
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(inflater, R.layo…i_info, container, false)");
        this.binding = (SignalStrengthBinding) binding;

        // May be null, for example before any connection has succeeded. Each read below then falls
        // back to signal strength 0.
        ConnectionSuccessData connectionSuccessData = AppConfig.getInstance().primaryConfig;
        SignalStrengthBinding signalStrengthBinding = this.binding;
        // binding was assigned on the line above, so these checks pass in this flow. Each one
        // throws the Kotlin uninitialized-property exception naming "mBinding".
        if (signalStrengthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        TextView textView = signalStrengthBinding.tvSignalStrength;
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        CameraSetupUtils.Companion companion = CameraSetupUtils.Companion;
        // signalStrengthColor maps the strength to a colour resource id, and context.getColor
        // resolves it to the actual colour.
        textView.setTextColor(context.getColor(companion.signalStrengthColor(connectionSuccessData == null ? 0 : connectionSuccessData.getSignalStrength())));
        SignalStrengthBinding signalStrengthBinding2 = this.binding;
        if (signalStrengthBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        TextView textView2 = signalStrengthBinding2.tvSignalStrength;
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // The same strength is mapped to a string resource for the label, so the label matches the
        // colour set above.
        textView2.setText(context2.getString(companion.signalStrengthText(connectionSuccessData == null ? 0 : connectionSuccessData.getSignalStrength())));
        SignalStrengthBinding signalStrengthBinding3 = this.binding;
        if (signalStrengthBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // The raw value is shown as a decimal string; with no primary config this is "0".
        signalStrengthBinding3.tvSignalStrengthValue.setText(String.valueOf(connectionSuccessData == null ? 0 : connectionSuccessData.getSignalStrength()));
        SignalStrengthBinding signalStrengthBinding4 = this.binding;
        if (signalStrengthBinding4 != null) {
            signalStrengthBinding4.ivClose.setOnClickListener(
                    new SingleClickListener(this, 19)
            );
            // The root of the data-binding layout becomes the dialog's content view.
            ViewDataBinding mRoot = this.binding;
            if (mRoot != null) {
                return mRoot.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
