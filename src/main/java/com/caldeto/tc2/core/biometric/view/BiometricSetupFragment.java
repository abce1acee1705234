/*
 * Shows the biometric setup screen inside BiometricSetupActivity and forwards the user's choices
 * to it. It installs its own toolbar as the host's action bar and routes both the up arrow and the
 * home menu item to the host's finishWithResult. The Done button goes to the host's
 * onSetupStatusChanged, and Learn more opens an external help page. Each of these paths casts the
 * host activity, so the fragment must be attached to a BiometricSetupActivity, or at least a
 * BiometricSetupListener for Done.
 */
package com.caldeto.tc2.core.biometric.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.help.ExternalActivityLauncher;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;

import java.util.Objects;

public final class BiometricSetupFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = BiometricSetupFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_biometric_setup, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        view.findViewById(R.id.biometric_learnmore).setOnClickListener(this);
        view.findViewById(R.id.biometric_btn_done).setOnClickListener(this);
        // Updating the title
        toolbar.setTitle(getString(R.string.biometric_setup_camel_case));
        toolbar.setNavigationIcon(R.drawable.leftarrow);

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.getDelegate().setSupportActionBar(toolbar);
            // The cast needs the host to be BiometricSetupActivity; requireActivity throws if the
            // fragment is detached when the arrow is tapped.
            toolbar.setNavigationOnClickListener(v -> ((BiometricSetupActivity) requireActivity()).finishWithResult());
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        return view;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onOptionsItemSelected is not called for this fragment, including for the
        // home item.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            CameraUtils.logError(TAG, "back pressed");
            FragmentActivity fragmentActivity = getActivity();
            Objects.requireNonNull(fragmentActivity);
            ((BiometricSetupActivity) fragmentActivity).finishWithResult();
        }
        // Returns false even after handling home, so the event is not reported as consumed here.
        return false;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Any view other than Done and Learn more is ignored.
        if (i != R.id.biometric_btn_done) {
            if (i == R.id.biometric_learnmore) {
                FragmentActivity fragmentActivity = getActivity();
                // The launch is skipped quietly when the fragment is no longer attached, whereas
                // the Done path fails fast through requireNonNull.
                if (fragmentActivity != null) {
                    ExternalActivityLauncher.instance
                            .launchExternalActivity(fragmentActivity, "35");
                }
            }
        } else {
            FragmentActivity fragmentActivity = getActivity();
            Objects.requireNonNull(fragmentActivity);
            ((BiometricSetupListener) fragmentActivity).onSetupStatusChanged();
        }
    }

    /**
     * Implemented by the host activity; Done calls it so the host can recheck biometric status.
     */
    public interface BiometricSetupListener {
        void onSetupStatusChanged();
    }
}
