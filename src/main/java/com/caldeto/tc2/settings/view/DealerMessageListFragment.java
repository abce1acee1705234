package com.caldeto.tc2.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.AlertClickListener;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.genericlist.TCDividerItemDecorationHorizontal;
import com.caldeto.tc2.settings.data.model.response.DealerMessageInfoData;

import java.util.ArrayList;

import devices.SecondaryViewAdapter;
import app.session2.CommonCache;
import constants.AppConstants;
import app.dispatch.ServiceRequestDispatcher;
import app.error.ApiException;
import app.camera.util.CameraUtils;
import presenter.ScreenContract;
import app.session.SessionChangeListener;
import app.session.SessionProvider;
import app.request.DeviceListRequest;
import app.dealer.DealerMessagesResponse;
import session.SessionManager;
import subscription.Subscriber;
import subscription.SubscriptionManager;

/**
 * DealerMessageListFragment shows dealer message list.
 *
 */
public class DealerMessageListFragment extends BaseFragment implements
        View.OnClickListener, SessionProvider {

    public static final String TAG = DealerMessageListFragment.class
            .getSimpleName();
    public static final String CANONICAL_NAME = DealerMessageListFragment.class.getCanonicalName();
    private static final String MESSAGE_LIST = "dealer_message_list_obj";
    public RecyclerView recyclerView;
    public MessageAdapter adapter;
    public ArrayList<DealerMessageInfoData> messages;
    public LinearLayout messageListLayout, noMessageLayout;
    public ImageView brandLogo;
    public View logoView;
    public Context attachedContext;
    public SessionChangeListener presenter;
    public SecondaryViewAdapter listPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // onDataReady runs in onCreate, before onCreateView reads listPresenter.attachedView for
        // the request's session.
        this.listPresenter = new SecondaryViewAdapter(1);
        listPresenter.onDataReady(this);
        if (savedInstanceState != null) {
            // The list is restored only when the saved value under MESSAGE_LIST is non-null.
            if (savedInstanceState.getSerializable(MESSAGE_LIST) != null) {
                messages = savedInstanceState.getParcelableArrayList(MESSAGE_LIST);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_dealer_message_list, container,
                false);
        adapter = new MessageAdapter();

        noMessageLayout = (LinearLayout) view.findViewById(R.id.no_message_layout);
        messageListLayout = (LinearLayout) view.findViewById(R.id.message_list_layout);
        recyclerView = (RecyclerView) view
                .findViewById(R.id.dealer_message_list);

        // set a LinearLayoutManager with default vertical orientation
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // On first creation the session's cached list is used. The network request is made only
        // when nothing is cached and getIsMarketingDefaultValue() returns 1. On recreation,
        // messages comes from onCreate and may be null.
        if (savedInstanceState == null) {
            // Use the messages cached in the current session, if any
            ArrayList<DealerMessageInfoData> cachedMessages = null;
            if (SessionManager.getCurrentLocation() != null) {
                cachedMessages = SessionManager.getCurrentLocation().getDealerMessagesList();
            }
            messages = cachedMessages;
            if (messages == null) {
                CameraUtils.logDebug(TAG, "featching dealer messages");
                if (CommonCache.getInstance().userInfo.getIsMarketingDefaultValue() == 1) {
                    SubscriptionManager.INSTANCE.requestMultiple(new DeviceListRequest(),
                            ServiceRequestDispatcher.getInstance(),
                            ((SessionProvider) this.listPresenter.view).getSubscriber(), false);
                }
            }
        }
        logoView = view.findViewById(R.id.logo_view);
        brandLogo = (ImageView) view.findViewById(R.id.brand_logo);
        // Runs on every view creation. With no messages yet, the empty layout shows until
        // onCompleted delivers a list.
        updateMessageList();
        return view;
    }

    public void updateMessageList() {
        // A list with at least one item shows the list and the logo. A null or empty list shows
        // the no-message layout and hides the logo views.
        if (messages != null && messages.size() > 0) {
            noMessageLayout.setVisibility(View.GONE);
            messageListLayout.setVisibility(View.VISIBLE);

            // divider between each view
            RecyclerView.ItemDecoration dividerItemDecoration1 = new TCDividerItemDecorationHorizontal(
                    recyclerView.getContext(), null);
            recyclerView.addItemDecoration(dividerItemDecoration1);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            logoView.setVisibility(View.VISIBLE);
            brandLogo.setVisibility(View.VISIBLE);
            CameraUtils.logInfo(TAG, "setUpSubBrandLogo: " + SessionManager.getCurrentLocation().getBrandLogoUrl());
            brandLogo.setImageResource(R.drawable.sidebarlogo);


        } else {
            messageListLayout.setVisibility(View.GONE);
            noMessageLayout.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.GONE);
            brandLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Responsible for handling callbacks when activity associated with this
     * fragment is attached to it.
     *
     * @param context Context of the activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
        presenter = (SessionChangeListener) context;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null list is written as null, and onCreate then skips the restore.
        outState.putParcelableArrayList(MESSAGE_LIST, messages);
    }

    @Override
    public Subscriber getSubscriber() {
        // The fragment acts as its own Subscriber for session requests.
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        return listPresenter;
    }

    public class MessageAdapter extends MovableListAdapter {
        public final DealerMessageListFragment fragment = DealerMessageListFragment.this;


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                     final int position) {
            if (holder instanceof MessageViewHolder) {

                final MessageViewHolder messageHolder = (MessageViewHolder) holder;

                final DealerMessageInfoData message = messages.get(position);

                // Priority 1 means read: it uses the read variant of the icon for this sortOrder
                // and the summary body colour. Anything else uses the unread icon and black text.
                if (messages.get(position).priority == 1) {
                    messageHolder.readIcon.setImageResource(AppConstants.getMessageIcon(message.sortOrder, true));

                    messageHolder.titleText.setTextColor(ContextCompat.getColor(attachedContext,R.color.summary_body_text_color));
                    messageHolder.subTitleText.setTextColor(ContextCompat.getColor(attachedContext,R.color.summary_body_text_color));
                } else {
                    messageHolder.readIcon.setImageResource(AppConstants.getMessageIcon(message.sortOrder, false));
                    messageHolder.titleText.setTextColor(ContextCompat.getColor(getContext(),R.color.black_87_opacity));
                    messageHolder.subTitleText.setTextColor(ContextCompat.getColor(attachedContext,R.color.black_87_opacity));
                }

                messageHolder.titleText
                        .setValidText(messages.get(position).title);

                String formattedDate = DateUtils2
                        .formatDateAbbrev(messages.get(position).url);
                // When the date cannot be formatted, the raw url value is shown as the subtitle.
                if (formattedDate == null) {
                    messageHolder.subTitleText
                            .setValidText(messages.get(position).url);
                } else {
                    messageHolder.subTitleText.setValidText(formattedDate);
                }

                // A new listener is set on every bind, so a recycled row always points at the
                // message now at this position.
                messageHolder.messageLayout
                        .setOnClickListener(new AlertClickListener(this,
                                message, 2));
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter is safe before any messages arrive.
            if (messages != null) {
                return messages.size();
            } else {
                return 0;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealer_message_list_item_row,
                    parent, false);
            return new MessageViewHolder(view);
        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout messageLayout;
        public final ImageView readIcon;
        public final TCTextView titleText;
        public final TCTextView subTitleText;

        public MessageViewHolder(View view) {
            super(view);
            messageLayout = (LinearLayout) view
                    .findViewById(R.id.message_layout);
            readIcon = (ImageView) view
                    .findViewById(R.id.message_read);
            titleText = (TCTextView) view
                    .findViewById(R.id.messge_title);
            subTitleText = (TCTextView) view
                    .findViewById(R.id.messge_sub_title);
        }
    }

    @Override
    public void onDeviceRemoved(int errorCode) {
        showProgressWithoutTitle(getString(R.string.loading_dealer_messages));

    }



    @Override
    public void onApiFailure(int requestId, ApiException ex) {
        CameraUtils.logDebug(TAG, "onCompletedWithError: " + ex.errorCode);
        // The progress is left showing when the failure arrives while the fragment is not visible.
        if (getIsVisible()) {
            dismissProgress();
        }

    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        // While the fragment is not visible, the whole response is ignored: it is neither cached
        // in the session nor shown, and the progress stays.
        if (getIsVisible()) {
            // Only responses with API key 85 that are DealerMessagesResponse instances replace the
            // list. Any other response just dismisses the progress.
            if (response.getApiKey() == 85) {
                if (response instanceof DealerMessagesResponse) {
                    messages = ((DealerMessagesResponse) response).messages;
                    // Caching in the session lets a later onCreateView without saved state reuse
                    // this list and skip the request.
                    if (SessionManager.getCurrentLocation() != null) {
                        SessionManager.getCurrentLocation()
                                .setDealerMessagesList(messages);
                    }
                    updateMessageList();
                }
            }
            dismissProgress();
        }
    }

}
