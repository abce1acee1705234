/*
 * Shows the dealer screen. The layout has a clickable info row, a messages row, and a logo area.
 * The messages label shows only when the cached marketing default value is 1. Each resume asks the
 * presenter for data, and onDeviceRemoved shows a loading dialog. onCompleted accepts an
 * AddressResponse with API key 84: it stores the response, hands it back to the presenter, tracks
 * an event and shows the logo. actionOnIsDealer and actionOnIsNotDealer show or hide the info row.
 * Clicks go to the listener as code 1023 with the stored dealer info, or 1024 for messages.
 */
package com.caldeto.tc2.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import app.camera.util.CameraUtils;
import app.telvevik.TelveVikPresenter;
import app.dealer.AddressResponse;
import app.error.ApiException;
import app.session.SessionCallbacks;
import app.session.SessionChangeListener;
import app.session2.CommonCache;
import presenter.ScreenContract;
import session.SessionManager;
import subscription.Subscriber;

public class DealerFragment extends BaseFragment implements View.OnClickListener, SessionCallbacks {

    public static final String TAG = DealerFragment.class.getSimpleName();
    
    public static final String CANONICAL_NAME = DealerFragment.class.getCanonicalName();

    public SessionChangeListener listener;

    public TelveVikPresenter presenter;

    public RelativeLayout infoLayout;

    public AddressResponse dealerInfo;

    public View logoView;

    public ImageView brandLogo;

    public TCTextView brandName;

    public TextView messagesView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dealer, container, false);

        // A new presenter is made with each view and given this fragment before it is stored; onResume
        // and getPresenter use the stored one.
        TelveVikPresenter presenter = new TelveVikPresenter(2);
        presenter.onDataReady(this);
        this.presenter = presenter;

        infoLayout = (RelativeLayout) view.findViewById(R.id.dealer_info_layout);
        infoLayout.setOnClickListener(this);
        view.findViewById(R.id.dealer_message_layout).setOnClickListener(this);

        logoView = view.findViewById(R.id.logo_view);
        brandLogo = (ImageView) view.findViewById(R.id.brand_logo);
        brandName = (TCTextView) view.findViewById(R.id.brand_name);
        TextView contactlbl = (TextView) view.findViewById(R.id.tvContact);
        contactlbl.setText(getString(R.string.contact));
        messagesView = (TextView) view.findViewById(R.id.tvMessages);

        // Only exactly 1 shows the label; any other value sets it GONE, so it takes no space in
        // the layout.
        if (CommonCache.getInstance().userInfo.getIsMarketingDefaultValue() == 1) {
            messagesView.setText(getString(R.string.messages));
        } else {
            messagesView.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void actionOnIsDealer() {
        infoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume sends a fresh request, so returning to the screen reloads the dealer info.
        // The request uses the presenter created in onCreateView.
        presenter.sendInterfaceSchemaRequest();
    }

    @Override
    public void actionOnIsNotDealer() {
        // actionOnIsDealer shows only infoLayout again; logoView comes back only through bindDealerInfo.
        infoLayout.setVisibility(View.GONE);
        logoView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dealer_info_layout:
                // dealerInfo stays null until a key-84 response has arrived, so a tap before then
                // passes null.
                listener.onMessage(1023, dealerInfo);
                break;
            case R.id.dealer_message_layout:
                listener.onUpdate(1024);
                break;
        }
    }

    @Override
    public void onApiFailure(int command, ApiException fault) {
        // Progress is dismissed only while the fragment is visible; otherwise the dialog is left
        // as it is.
        CameraUtils.logDebug(TAG, "onCompletedWithError: " + fault.errorCode);

        if (getIsVisible())
            dismissProgress();
    }

    @Override
    public void onCompleted(BaseResponseModel data) {
        if (getIsVisible()) {
            // Both the key and the type are checked before the cast. Responses with other keys
            // still dismiss progress but leave dealerInfo unchanged.
            if (data.getApiKey() == 84 && data instanceof AddressResponse) {
                dealerInfo = (AddressResponse) data;
                // The presenter receives the same object just stored here.
                presenter.onCommandResult(dealerInfo);

                SessionManager.trackEvent("Dealer_branding");

                bindDealerInfo();
            }
            dismissProgress();
        }
    }

    @Override
    public void onDeviceRemoved(int command) {
        // This callback only shows the loading dialog. onCompleted or onApiFailure later dismisses
        // it, but only while the fragment is visible.
        showProgressWithoutTitle(getString(R.string.loading_dealer_info));
    }

    @Override
    public Subscriber getSubscriber() {
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        // Returns the presenter built in onCreateView, which is null before the first view is
        // created.
        return this.presenter;
    }

    public final void bindDealerInfo() {

        // Shows the logo area and hides the text brand name, so the image takes the name's place.
        setViewsVisibility(View.VISIBLE, brandLogo, logoView);
        if (brandName != null)
            brandName.setVisibility(View.GONE);

        String city = dealerInfo.city;

        // The image is a fixed drawable no matter which dealer data was received.
        brandLogo.setImageResource(R.drawable.sidebarlogo);
    }


}
