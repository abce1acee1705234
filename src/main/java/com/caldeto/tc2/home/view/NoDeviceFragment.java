/*
 * Shows the no-device screen with a sign-out button, and clears all subscriptions in
 * SubscriptionManager each time its view is created.
 */
package com.caldeto.tc2.home.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;

import subscription.SubscriptionManager;

public class NoDeviceFragment extends BaseFragment {

    /**
     * Holds the context given to onAttach; nothing here clears it on detach.
     */
    public Context attachedContext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        SubscriptionManager subManager = SubscriptionManager.INSTANCE;
        // This runs before inflation, so every recreation of the view, such as after a
        // configuration change, clears the subscriptions again.
        subManager.clearSubscriptions();

        View view = inflater.inflate(R.layout.fragment_no_device, container, false);
        Button signoutButton = view.findViewById(R.id.nosecurity_signout_button);
        signoutButton.setOnClickListener(new androidx.media3.ui.g_2(this, 14));
        return view;
    }


}
