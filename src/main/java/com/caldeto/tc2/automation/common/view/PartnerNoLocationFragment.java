/*
 * Shows the empty state of partner enrollment, choosing its form from the partner device type held
 * in PrisaRaEnrollmentState. CHAMBERLAIN and every other type except LYRIC get a toolbar title and
 * a message, which needs the host to be a PrisaRaEnrollmentActivity; LYRIC instead hides the
 * placeholder and raises a confirmation dialog whose listener is handed this fragment.
 * navigateBackToRoot clears three per-location flags in CommonCache and closes the host with a
 * cancelled result.
 */
package com.caldeto.tc2.automation.common.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.session2.CommonCache;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentState;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import app.diy.fragments.BaseDiyFragment;
import partner.DeviceType;
import session.SessionManager;

import java.util.Objects;

public class PartnerNoLocationFragment extends BaseDiyFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_no_locations, container, false);

        // Both views are looked up before branching because the LYRIC branch hides them while the
        // other branches fill in the text.
        ImageView homeImage = view.findViewById(R.id.home_img);
        TextView noLocationText = view.findViewById(R.id.no_location_text);

        // Show the alert message when no Chamberlain hubs found in selected Location
        if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.CHAMBERLAIN) {
            ((PrisaRaEnrollmentActivity) getActivity())
                    .setToolbarTitle(getString(R.string.select_location_hub));
            // This branch and the final else cast getActivity() to PrisaRaEnrollmentActivity, so
            // any other host throws ClassCastException there.
            noLocationText.setText(getString(R.string.msg_no_chamberlain_hubs));
        } else {

            // Hide the placeholder and show the no-location dialog instead
            if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.LYRIC) {
                noLocationText.setVisibility(View.GONE);
                homeImage.setVisibility(View.GONE);
                ConfirmationDialogFragment noLocationFragment = new ConfirmationDialogFragment();
                // The third argument is left null and the ok string goes in the fourth slot, so
                // the dialog is built with a single labelled button.
                noLocationFragment.setDialogArguments(getString(R.string.no_location),
                        getString(R.string.msg_no_location_with), null, getString(R.string.ok),
                        new BackToRootListener(this));
                // requireNonNull throws NullPointerException if the fragment is no longer
                // attached; the tag names the dialog inside the activity's fragment manager.
                noLocationFragment.show(Objects.requireNonNull(getActivity())
                        .getSupportFragmentManager(), "no_location_dialog");
            } else {
                ((PrisaRaEnrollmentActivity) getActivity())
                        .setToolbarTitle(getString(R.string.select_location));
                // Any type other than CHAMBERLAIN and LYRIC lands here.
                noLocationText.setText(getString(R.string.msg_there_are_no));
            }

        }
        // Runs on every branch, only after the device type has been read above.
        PrisaRaEnrollmentDataState.clearEnrollmentState();
        return view;
    }

    @Override
    public void navigateBackToRoot() {
        Location location = SessionManager.getSelectedLocation();
        // With no selected location the cache is left alone, but the host still finishes below.
        if (location != null) {
            // All three flags are keyed by the same location id and are switched off together.
            CommonCache.getInstance().setEnrollmentEnabled(location.getLocationID(), false);
            CommonCache.getInstance().setNotificationEnabled(location.getLocationID(), false);
            CommonCache.getInstance().setWidgetFlag(location.getLocationID(), false);
        }
        // The activity that started the host receives RESULT_CANCELED when it finishes.
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

}
