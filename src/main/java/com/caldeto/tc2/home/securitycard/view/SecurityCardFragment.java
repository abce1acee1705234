package com.caldeto.tc2.home.securitycard.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.panelsecurityactions.view.UserCodeDialogFragment;
import app.session2.CommonCache;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;

import app.camera.util.CameraUtils;
import app.securitycard.SecurityCardPresenter;
import presenter.ScreenContract;
import session.SessionManager;
import state.SecurityState;
import viewmodel.ResultViewModel;

/**
 * The security card of the home screen: the panel's arming state, its sensors line, and the
 * arm / disarm buttons. SecurityCardPresenter sends the commands and publishes each new
 * SecurityState through stateStore, which this card draws.
 */
public class SecurityCardFragment extends BaseFragment implements SecurityCardView {
    public static final String TAG = SecurityCardFragment.class.getSimpleName();
    public static final String TAG2 = TAG;
    /** Request code of the user code keypad (UserCodeDialogFragment answers through onActivityResult). */
    public static final int USER_CODE_REQUEST = 100;

    /** The home screen that holds the card; told to refresh or pause with it. */
    public SecurityHost host;
    public final ResultViewModel<SecurityState> stateStore = new ResultViewModel<>();
    public Object presenter = new SecurityCardPresenter(stateStore);
    public View loadingProgressBar;
    public View systemStatusCard;
    public ImageView statusImage;
    public TextView statusText;
    public TextView sensorsText;
    public TextView bellMessageText;
    public View refreshLayout;
    /** The button whose command waits for the user code. */
    public int pendingViewId;

    /** The screen that shows the card. */
    public interface SecurityHost {
        void onHomeRefresh();

        void onHomePause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        loadingProgressBar = new ProgressBar(context);
        root.addView(loadingProgressBar);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        statusImage = new ImageView(context);
        statusText = new TextView(context);
        card.addView(statusImage);
        card.addView(statusText);
        systemStatusCard = card;
        root.addView(card);
        sensorsText = new TextView(context);
        sensorsText.setId(R.id.sensors_text);
        sensorsText.setOnClickListener(this::onCommandClick);
        root.addView(sensorsText);
        bellMessageText = new TextView(context);
        bellMessageText.setVisibility(View.GONE);
        root.addView(bellMessageText);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(commandButton(context, R.id.arm_away_button, R.string.arm_away));
        buttons.addView(commandButton(context, R.id.arm_stay_button, R.string.arm_stay));
        buttons.addView(commandButton(context, R.id.disarm_button, R.string.disarm));
        root.addView(buttons);
        Button refresh = new Button(context);
        refresh.setText(R.string.refresh);
        refresh.setOnClickListener(v -> {
            if (host != null) {
                host.onHomeRefresh();
            }
        });
        refresh.setVisibility(SessionManager.hasPermission("can_refresh_security_status") ? View.VISIBLE : View.GONE);
        refreshLayout = refresh;
        root.addView(refresh);
        setViewsVisibility(View.GONE, systemStatusCard, statusImage);
        return root;
    }

    private Button commandButton(Context context, int id, int label) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(this::onCommandClick);
        return button;
    }

    /** A command button or the sensors line: the presenter sends it, asking for the code first when the panel needs one. */
    public void onCommandClick(View view) {
        int viewId = view.getId();
        if (viewId != R.id.sensors_text && SessionManager.isSecurityCodeRequired()) {
            requestSecurityCode(viewId, USER_CODE_REQUEST);
        } else {
            ((SecurityCardPresenter) presenter).handleCommand(viewId, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SecurityCardPresenter) presenter).onDataReady(this);
        stateStore.resultLiveData.observe(getViewLifecycleOwner(), state -> refreshSecurityCard());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the presenter with the partition and location status listeners.
        ((SecurityCardPresenter) presenter).detach();
    }

    @Override
    public void onPause() {
        // Removes the presenter from the listeners it joined in onResume.
        ((SecurityCardPresenter) presenter).onLoadFailed();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == USER_CODE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            ((SecurityCardPresenter) presenter).handleCommand(pendingViewId, Integer.valueOf(data.getStringExtra("user_code_key")));
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void requestSecurityCode(int viewId, int requestCode) {
        FragmentActivity activity = getActivity();
        if (activity == null || !isAdded()) {
            return;
        }
        pendingViewId = viewId;
        UserCodeDialogFragment dialog = new UserCodeDialogFragment();
        dialog.setCancelable(true);
        dialog.setTargetFragment(this, USER_CODE_REQUEST);
        dialog.show(activity.getSupportFragmentManager(), "security_keypad");
    }

    @Override
    public void refreshSecurityCard() {
        SecurityState state = stateStore.resultLiveData.getValue();
        if (state == null || statusText == null) {
            return;
        }
        CameraUtils.logDebug(TAG, "refreshSecurityCard state " + state.securityState);
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(View.GONE);
        }
        setViewsVisibility(View.VISIBLE, systemStatusCard, statusImage);
        String text = !TextUtils.isEmpty(state.statusText) ? state.statusText
                : UIUtils.getSecurityStateText(getContext(), CommonCache.getInstance().armingState);
        statusText.setText(text);
        if (state.stateImage != 0) {
            statusImage.setImageResource(state.stateImage);
        }
        sensorsText.setText(state.subStatusText);
    }

    @Override
    public void showSensorList() {
        UIUtils.openSensorList(getActivity(), false, "-1", 0);
    }

    @Override
    public void showBellSupervisionMessage(String message) {
        if (bellMessageText != null) {
            bellMessageText.setText(message);
            bellMessageText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBellSupervisionMessage() {
        if (bellMessageText != null) {
            bellMessageText.setVisibility(View.GONE);
        }
    }

    @Override
    public ScreenContract getPresenter() {
        return (ScreenContract) presenter;
    }
}
