/*
 * Fragment with no state or handlers that only inflates fragment_nointernet; passing false lets
 * the fragment framework attach the view to its container.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.adssecurity.adsaniware.R;

public class NoInternetFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_nointernet, viewGroup, false);
    }
}
