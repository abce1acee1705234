/*
 * Shows the Bluetooth disarm setup screen. It inflates its layout and wires one button to open the
 * system Bluetooth settings screen, so pairing itself is left to the platform.
 */
package com.caldeto.tc2.login.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDisarmSetupFragment extends BaseFragment {
    public static final BluetoothDisarmSetupFragment Companion = null;
    public static final String TAG = BluetoothDisarmSetupFragment.class.getSimpleName();

    @Override
    public void onAttach(Context context) {
        // checkNotNullParameter throws before super.onAttach runs if the framework passes a null
        // context.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_bluetooth_disarm_setup, viewGroup, false);
        ((Button) view.findViewById(R.id.goto_bluetooth_settings)).setOnClickListener(v -> startActivity(new android.content.Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS)));
        return view;
    }
}
