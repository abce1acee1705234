/*
 * Shows one dealer message's title, date and body, taken from the "dealer_message_info" parcelable
 * in the arguments or rebuilt from saved state. On each resume it sets the message priority to 1.
 * When the cached user info's marketing default value is 1, it also sends a SessionRequest for the
 * message id through SubscriptionManager, with this fragment as the callback. onCompleted and
 * onApiFailure then dismiss the progress while the fragment is visible. onSaveInstanceState and
 * onCreate round-trip five message fields under matching keys.
 */
package com.caldeto.tc2.settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.settings.data.model.response.DealerMessageInfoData;

import app.session2.CommonCache;
import app.dispatch.ServiceRequestDispatcher;
import app.error.ApiException;
import app.request.SessionRequest;
import subscription.SubscriptionManager;

/**
 * DealerMessageDetailFragment shows dealer message details.
 *
 *  A fragment representing a message detail screen.
 *
 */
public class DealerMessageDetailFragment extends BaseFragment implements
        View.OnClickListener {

    public static final String CANONICAL_NAME = DealerMessageDetailFragment.class.getCanonicalName();

    private static final String MESSAGE_DATA = "dealer_message_data";
    private static final String MESSAGE_TITLE = "dealer_message_title";
    private static final String MESSAGE_ID = "dealer_message_id";
    private static final String MESSAGE_READ_STATE = "dealer_message_read_state";
    private static final String MESSAGE_PRIORITY = "dealer_message_priority";

    /**
     * Kept equal to messageInfo.messageId and used as the id of the SessionRequest sent in
     * onResume.
     */
    public int messageId;
    public DealerMessageInfoData messageInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null) {
            // The saved values fill the message the arguments carry, which is a fresh one when
            // SettingsActivity restores this screen.
            Bundle arguments = getArguments();
            messageInfo = arguments != null ? arguments.getParcelable("dealer_message_info") : null;
            if (messageInfo == null) {
                messageInfo = new DealerMessageInfoData();
            }
            messageInfo.body = savedInstanceState.getString(MESSAGE_DATA);
            messageId = savedInstanceState.getInt(MESSAGE_ID);
            messageInfo.messageId = messageId;
            messageInfo.title = savedInstanceState.getString(MESSAGE_TITLE);
            // The MESSAGE_READ_STATE value goes to priority and the MESSAGE_PRIORITY value to
            // sortOrder, matching how onSaveInstanceState writes them, so both fields come back
            // unchanged.
            messageInfo.priority = savedInstanceState.getInt(MESSAGE_READ_STATE);
            messageInfo.sortOrder = savedInstanceState.getInt(MESSAGE_PRIORITY);
        } else {
            Bundle arguments = getArguments();
            if(arguments!=null) {
                messageInfo = arguments.getParcelable("dealer_message_info");
                // On first creation the parcelable must be present, because its messageId is read
                // immediately.
                messageId = messageInfo.messageId;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageInfo.priority != 1) {
            messageInfo.priority = 1;


        }
        // The request is sent only when the cached marketing default value is exactly 1, and it is
        // sent again on every resume.
        if (CommonCache.getInstance().userInfo.getIsMarketingDefaultValue() == 1) {
            SubscriptionManager.INSTANCE.requestMultiple(new SessionRequest(messageId), ServiceRequestDispatcher.getInstance(), this, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dealer_message_detail, container, false);
        TextView messageData = (TextView)view.findViewById(R.id.message_data);
        TextView messageDate = (TextView)view.findViewById(R.id.message_date);
        TextView messageTitle = view.findViewById(R.id.message_title);
        // The date shown comes from the url field; when formatDateAbbrev returns null, the raw
        // string is displayed instead.
        String formattedDate = DateUtils2.formatDateAbbrev(messageInfo.url);
        if (formattedDate == null) {
            messageDate.setText(messageInfo.url);
        } else {
            messageDate.setText(formattedDate);
        }
        messageData.setText(messageInfo.body);
        messageTitle.setText(messageInfo.title);
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(MESSAGE_DATA, messageInfo.body);
        outState.putString(MESSAGE_TITLE, messageInfo.title);
        outState.putInt(MESSAGE_ID, messageInfo.messageId);
        outState.putInt(MESSAGE_READ_STATE, messageInfo.priority);
        outState.putInt(MESSAGE_PRIORITY, messageInfo.sortOrder);
    }

    @Override
    public void onDeviceRemoved(int errorCode) {
        // Losing the device puts up a progress message, which a later onCompleted or onApiFailure
        // dismisses while the fragment is visible.
        showProgressWithoutTitle(getString(R.string.loading_dealer_messages));

    }

    @Override
    public void onApiFailure(int requestId, ApiException ex) {
        // The progress is dismissed only while the fragment is visible, so a failure that arrives
        // in the background leaves it as it is.
        if(getIsVisible()) {
            dismissProgress();
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        if(getIsVisible()) {
            dismissProgress();
        }
    }
}
