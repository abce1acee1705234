/*
 * Shows one or more EULA texts in a WebView in two modes chosen by isPostLoginEula. In the
 * pre-login mode, onViewCreated requests the list (key 3) and loadEula requests the text of slot 0
 * (answered as key 4); Agree is enabled only then. Accepting sends eulaRequest (key 5), whose
 * result removes slot 0 and either loads the next EULA or stores "Accepted" and opens the
 * walkthrough. In the post-login mode, the list comes from key 12 and Previous/Next page through
 * it with no accept step. onSubscribed, onCompleted, onApiFailure and handleError each branch on
 * the same API keys, and isPostLoginEula must be set before onCreateView runs.
 */
package com.caldeto.tc2.login.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import devices.ThermostatViewAdapter;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.about.AboutActivity;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Eula;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DialogHelper;
import com.caldeto.tc2.core.utils.LocaleUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import app.config.EulaDetailResponse;
import app.config.EulaResponse;
import app.dispatch.ServiceRequestDispatcher;
import app.error.ApiException;
import androidx.collection.SparseArrayCompat;
import presenter.ScreenContract;
import request2.TimeRangeRequest;
import request2.TimestampRequest;
import request2.ToggleRequest;
import session.RequestDispatcher;
import subscription.SubscriptionManager;

import java.util.Locale;
import java.util.Objects;

/**
 * Handles taps on Agree, Decline, Previous and Next through its own onClick, and receives request
 * start, result and failure callbacks keyed by API number.
 */
public class EulaFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = EulaFragment.class.getSimpleName();
    public static final String CLASS_NAME = EulaFragment.class.getCanonicalName();


    /**
     * Replaced whole by each key 3 or key 12 result. Pre-login code reads only valueAt(0), while
     * post-login code reads valueAt(displayedEulaIndex).
     */
    public SparseArrayCompat<Eula> eulaList;

    /**
     * Built only in the pre-login key 4 result, from slot 0's EULA id, the chosen languageId and
     * slot 0's country id. It stays null until the first EULA text has arrived.
     */
    public TimestampRequest eulaRequest;

    public WebView webView;

    public Button agreeButton;

    public ProgressBar progressBar;

    public Toolbar toolbar;

    /**
     * Created anew by onSubscribed for key 5 and by onResumeFromBackground, and it is null before
     * either runs.
     */
    public androidx.appcompat.app.AlertDialog loadingDialog;


    public ConfirmationDialogFragment signingDialog;


    public ConfirmationDialogFragment declineDialog;


    public ConfirmationDialogFragment securityDialog;

    /**
     * Stored in onAttach and used for preferences, analytics tags and logout cleanup, so those
     * calls need the fragment to have been attached.
     */
    public Context attachedContext;
    /**
     * Set to -1 at the start of loadEula so a negative value marks "no language matched yet".
     */
    public long languageId = 0;

    // flag to indicate whether the EULA is displayed after login (from AboutActivity)
    // or during the pre-login flow
    public boolean isPostLoginEula;
    // Stores the index of whatever eula is currently shown on the screen
    public int displayedEulaIndex;
    public ScreenContract presenter;

    @Override
    public boolean handleError(int key, Exception exception) {
        if (getIsVisible()) {
            switch (key) {
                case 3:
                case 4:
                    View view = this.progressBar;
                    if (view == null) {
                        break;
                    }
                    view.setVisibility(View.GONE);
                    break;
                case 5:
                    loadingDialog.dismiss();
                    break;

                case 12:
                    View view2 = this.progressBar;
                    if (view2 == null) {
                        break;
                    }
                    view2.setVisibility(View.GONE);
                    break;
            }
        }
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        CameraUtils.logDebug(TAG, "onCreateView");
        View view = layoutInflater.inflate(R.layout.fragment_eula_and_privacy_policy, viewGroup, false);
        CameraUtils.logDebug(TAG, "initViews");
        this.webView = (WebView) view.findViewById(R.id.web_view);

        // init buttons
        this.agreeButton = (Button) view.findViewById(R.id.btn_agree);
        this.agreeButton.setOnClickListener(this);

        ((Button) view.findViewById(R.id.btn_decline)).setOnClickListener(this);

        // Set up progress bar
        this.progressBar = (ProgressBar) ((RelativeLayout) view.findViewById(R.id.progress_spinner_layout)).findViewById(R.id.progress_spinner);

        if (this.isPostLoginEula) {
            View bottomBarLayout = view.findViewById(R.id.pre_login_bottom_bar_layout);
            if (bottomBarLayout != null) {
                bottomBarLayout.setVisibility(View.GONE);
            }
            View shadowLayout = view.findViewById(R.id.toolbar_shadow_layout);
            if (shadowLayout != null) {
                shadowLayout.setVisibility(View.GONE);
            }
            view.findViewById(R.id.btn_previous).setOnClickListener(this);
            view.findViewById(R.id.btn_next).setOnClickListener(this);
        } else {
            this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            // Agree becomes enabled in the same key 4 branch that builds eulaRequest, so a
            // pre-login tap cannot reach the request before it exists.
            this.agreeButton.setEnabled(false);
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            if (appCompatActivity != null) {
                appCompatActivity.setSupportActionBar(this.toolbar);
                if (appCompatActivity.getSupportActionBar() != null) {
                    appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }
        }
        return view;
    }


    @Override
    public void onApiFailure(int i, ApiException apiException) {
        if (getIsVisible()) {
            if (i != 3) {
                if (i == 4) {
                    View view = this.progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    showNoSecurityDialog(getString(R.string.msg_unable_to_process));
                    return;
                } else if (i == 5) {
                    // A key 5 failure keeps the user on this screen with a short toast instead of
                    // the logout dialog.
                    loadingDialog.dismiss();
                    Toast.makeText(getActivity(), getString(R.string.msg_unable_to_process), Toast.LENGTH_SHORT).show();
                    return;
                } else if (i != 12) {
                    return;
                }
            }
            View view = this.progressBar;
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            showNoSecurityDialog(getString(R.string.msg_unable_to_process));
            // the progress dialog only exists once an update request has started
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

        }
    }

    @Override
    public void onPause() {
        // The progress dialog is closed on pause. onResumeFromBackground shows a new one if the
        // key 5 request is still pending.
        for (Dialog dialog : new Dialog[]{this.loadingDialog}) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        dismissDialogs(this.signingDialog, this.securityDialog);
        super.onPause();
    }

    @Override
    public void onStopOnExit() {
        super.onStopOnExit();
        CameraUtils.logDebug(TAG, "onStopOnExit");
        // pageViewTime comes from the base class, and the elapsed seconds since it are reported as
        // the screen's duration.
        AnalyticsTagger.tagLocalyticsEvent(attachedContext, "EULA 1", "Duration", AppHelper.getSecondsSince(pageViewTime));

    }

    /**
     * Requests the details of the currently displayed {@link Eula}, preferring the device language.
     */

    public final void loadEula() {
        // Needs a non-empty eulaList and a non-empty language list on the chosen EULA, since
        // get(0) is the fallback. For example, with language ids 7 and 9 where only 9 maps to the
        // device language, languageId becomes 9. With no match it becomes 7. The first match wins.
        long j = -1;
        this.languageId = j;
        Eula eulaToDisplay;

        // Pre-login always uses slot 0, because each accepted EULA is removed from the list before
        // the next one is loaded.
        if (isPostLoginEula) {
            eulaToDisplay = this.eulaList.valueAt(displayedEulaIndex);
        } else {
            eulaToDisplay = this.eulaList.valueAt(0);
        }

        for (int i = 0; i < eulaToDisplay.getLanguageList().size(); i++) {
            String currentLanguage = LocaleUtils.getLanguageCulture(String.valueOf(eulaToDisplay.getLanguageList().get(i).getLanguageId()));
            if (currentLanguage != null && currentLanguage.equalsIgnoreCase(Locale.getDefault().getLanguage())) {
                this.languageId = eulaToDisplay.getLanguageList().get(i).getLanguageId();
                break;
            }
        }
        if (this.languageId < 0) {
            this.languageId = eulaToDisplay.getLanguageList().get(0).getLanguageId();
        }
        // The detail request carries the language id in startTime and the EULA id in endTime.
        TimeRangeRequest eulaDetailRequest = new TimeRangeRequest();
        eulaDetailRequest.startTime = languageId;
        eulaDetailRequest.endTime = eulaToDisplay.getEulaId();

        SubscriptionManager subscriptionManager;
        String titleForToolBar = "";
        // Without an attached activity, neither the title nor the request is set, so nothing is
        // loaded.
        if (getActivity() != null) {
            titleForToolBar = getString(R.string.eula) + " - " + eulaToDisplay.getCountryName();
            if (this.isPostLoginEula) {
                // In post-login mode the host activity must be an AboutActivity, because its
                // toolbar gets the title.
                AboutActivity aboutActivity = (AboutActivity) getActivity();
                Toolbar toolbar = aboutActivity.toolbar;
                if (toolbar != null) {
                    toolbar.setTitle(titleForToolBar);
                }
                subscriptionManager = SubscriptionManager.INSTANCE;
                // Post-login requests go through ServiceRequestDispatcher, and pre-login requests
                // go through RequestDispatcher, matching the dispatcher used for each mode's list
                // request.
                subscriptionManager.request(eulaDetailRequest, ServiceRequestDispatcher.getInstance(), this);
            } else {
                toolbar.setTitle(titleForToolBar);
                subscriptionManager = SubscriptionManager.INSTANCE;
                subscriptionManager.request(eulaDetailRequest, RequestDispatcher.getInstance(), this);

            }
        }


    }


    /**
     * Called after each index change and after each post-login key 12 or key 4 result, keeping the
     * bottom bar in step with displayedEulaIndex. It only ever makes the bar visible, never hides
     * it.
     */
    public final void updateViewForPostLoginEula() {
        CameraUtils.logDebug(TAG, "updateViewForPostLoginEula listOfEulas != null size: " + ((eulaList != null) ? eulaList.size() : 0));
        View previousButton;
        // Does nothing unless eulaList.size() is above 1. For example, index 0 of 3 hides Previous,
        // shows Next and fills the indicator with 1 and 3; index 2 hides Next.
        if (this.eulaList != null && this.eulaList.size() > 1) {
            View view = getView();
            if (view != null) {
                View navigationLayout = view.findViewById(R.id.post_login_bottom_bar_layout);
                if (navigationLayout != null) {
                    navigationLayout.setVisibility(View.VISIBLE);
                }
                previousButton = getView().findViewById(R.id.btn_previous);
                if (previousButton != null) {
                    previousButton.setVisibility(this.displayedEulaIndex == 0 ? View.GONE : View.VISIBLE);
                }
                View nextButton = getView().findViewById(R.id.btn_next);
                if (nextButton != null) {
                    nextButton.setVisibility(this.displayedEulaIndex == this.eulaList.size() - 1 ? View.GONE : View.VISIBLE);
                }
                ((TCTextView) getView().findViewById(R.id.page_indicator)).setValidText(getString(R.string.eula_index, Integer.valueOf(this.displayedEulaIndex + 1), Integer.valueOf(this.eulaList.size())));
            }
        }
    }

    @Override
    public void onClick(View view) {
        View progressView;
        switch (view.getId()) {
            case R.id.btn_agree:

                // Once any eulaStatus value is stored, a tap skips the confirmation dialog. It
                // resends eulaRequest only when the value is "Accepted", and does nothing for any
                // other value.
                if (PreferencesUtils.getStringPreference("eulaStatus", attachedContext) != null) {
                    if (PreferencesUtils.getStringPreference("eulaStatus", attachedContext).equals("Accepted")) {
                        SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
                        subscriptionManager.request(eulaRequest, RequestDispatcher.getInstance(), this);
                    }
                } else {
                    CameraUtils.logDebug(TAG, "Enter onAgreeClick");

                    String messageString;
                    // With 3 EULAs the message is the acknowledgement text followed by the "you
                    // have more" text formatted with 2.
                    if (this.eulaList.size() > 1) {
                        messageString = getString(R.string.msg_i_acknowledge_i) + String.format(getResources().getString(R.string.msg_you_have_more), new Object[]{Integer.valueOf(this.eulaList.size() - 1)});
                    } else {
                        messageString = getString(R.string.msg_i_acknowledge_i);
                    }
                    this.signingDialog = new ConfirmationDialogFragment();
                    // Cancel only dismisses the dialog. Accept sends eulaRequest with this
                    // fragment as listener, so the result comes back through onCompleted as key 5.
                    this.signingDialog.setDialogArguments(getString(R.string.eula), messageString, getString(R.string.cancel_caps), getString(R.string.accept), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onNegative(DialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                        }

                        @Override
                        public void onPositive(DialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                            SubscriptionManager.INSTANCE.request(eulaRequest, RequestDispatcher.getInstance(), EulaFragment.this);
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int i) {
                        }
                    });
                    this.signingDialog.show(getActivity().getSupportFragmentManager(), "eula_signing_dialog");

                }
                return;
            case R.id.btn_decline:
                CameraUtils.logDebug(TAG, "Enter onDeclineClick");
                this.declineDialog = new ConfirmationDialogFragment();
                this.declineDialog.setDialogArguments(getString(R.string.terms_conditions), getString(R.string.msg_are_you_sure_you_want_to_decline), getString(R.string.cancel_caps), getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onNegative(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onPositive(DialogInterface dialogInterface) {
                        // Confirming the decline runs logout cleanup and then tags the "Rejected"
                        // status.
                        AppHelper.performLogoutCleanup(attachedContext);
                        AnalyticsTagger.tagLocalyticsEulaStatus(attachedContext, "Rejected");
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                    }
                });
                this.declineDialog.show(getActivity().getSupportFragmentManager(), "eula_declining_dialog");
                return;
            case R.id.btn_next:
                // Next is hidden on the last EULA and Previous on the first, so the index stays in
                // range. The bar is refreshed, the spinner shown and the page blanked so the old
                // text does not linger, and then the new text is requested.
                this.displayedEulaIndex++;
                updateViewForPostLoginEula();
                progressView = this.progressBar;
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
                this.webView.loadUrl("about:blank");
                loadEula();
                return;
            case R.id.btn_previous:
                this.displayedEulaIndex--;
                updateViewForPostLoginEula();
                progressView = this.progressBar;
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
                this.webView.loadUrl("about:blank");
                loadEula();
                return;
            default:
                return;
        }

    }


    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(TAG, "Enter onCompleted API key: " + baseResponseModel.getApiKey());
        if (getIsVisible()) {
            int apiKey = baseResponseModel.getApiKey();
            if (apiKey != 3) {
                if (apiKey != 4) {
                    if (apiKey != 5) {
                        if (apiKey == 12) {
                            // An empty key 12 list requests no text, but the bar update still runs
                            // and does nothing for a size below 2.
                            this.eulaList = ((EulaResponse) baseResponseModel).eulas;
                            if (this.eulaList.size() > 0) {
                                loadEula();
                            }
                            updateViewForPostLoginEula();
                        }
                    } else {
                        // Mark the first EULA of the list as deleted
                        SparseArrayCompat<Eula> eulas = this.eulaList;
                        // A slot already marked deleted is left as it is, so a repeated key 5
                        // result changes nothing.
                        eulas.removeAt(0);

                        // The pre-login flow always shows index 0, so after an acceptance this
                        // loads whatever slot 0 now yields. Only when size() is not above 0 is the
                        // acceptance stored: "Accepted" is tagged and saved, the walkthrough
                        // starts and this activity finishes.
                        if (this.eulaList.size() > 0) {
                            // Agree is disabled again until the next EULA's text arrives and
                            // re-enables it with a fresh eulaRequest.
                            this.agreeButton.setEnabled(false);
                            loadEula();
                            loadingDialog.dismiss();
                        } else {
                            AnalyticsTagger.tagLocalyticsEulaStatus(attachedContext, "Accepted");
                            PreferencesUtils.putStringPreference("eulaStatus", "Accepted", attachedContext);
                            Intent i = new Intent(attachedContext, NewUserWalkThroughActivity.class);
                            startActivity(i);
                            getActivity().finish();
                        }
                    }
                } else {
                    View view = this.progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    View view2 = this.webView;
                    if (view2 != null) {
                        webView.setVisibility(View.VISIBLE);
                    }

                    EulaDetailResponse response = (EulaDetailResponse) baseResponseModel;
                    // Display the EULA text.
                    View view3 = this.webView;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    }
                    String eulaText = response.eula.getEulaText();
                    String privacyText = response.eula.getPrivacyStmtText();
                    // Every "<br />" tag is removed from the EULA text before it is loaded. The
                    // privacy text is read but not displayed.
                    eulaText = eulaText.replace("<br />", "");

                    // The HTML string is loaded with no base URL and no history URL.
                    this.webView.loadDataWithBaseURL(null, eulaText, "text/html", "UTF-8", null);

                    if (!this.isPostLoginEula) {
                        // The acceptance request is rebuilt from slot 0 for every text loaded
                        // before login. The method returns here, so the post-login bar update is
                        // skipped.
                        Eula currentEula = this.eulaList.valueAt(0);
                        this.agreeButton.setEnabled(true);

                        this.eulaRequest = new TimestampRequest();
                        this.eulaRequest.timeA = currentEula.getEulaId();
                        this.eulaRequest.timeB = languageId;
                        this.eulaRequest.timeC = currentEula.getCountryId();
                        return;
                    }
                    updateViewForPostLoginEula();
                }
            } else {
                // The pre-login list request only loads text when the list has entries.
                this.eulaList = ((EulaResponse) baseResponseModel).eulas;
                if (this.eulaList.size() > 0) {
                    loadEula();
                }
            }
        }
    }

    @Override
    public void onSubscribed(int apiKey) {

        String str = TAG;
        CameraUtils.logDebug(str, "onStarting subscriptionKey: " + apiKey);
        View view;
        if (apiKey != 3) {
            if (apiKey == 4) {
                view = this.progressBar;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                view = this.webView;
                if (view != null && view != null) {
                    this.webView.setVisibility(View.INVISIBLE);
                }
                return;
            } else if (apiKey == 5) {
                loadingDialog = DialogHelper.createProgressDialog(getActivity(), getString(R.string.updating_account_settings));
                loadingDialog.show();
                return;
            } else if (apiKey != 12) {
                return;
            }
        }

        view = this.progressBar;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CameraUtils.logDebug(TAG, "onCreate");
        // This runs before the saved state is read, so setHasOptionsMenu gets the negation of the value
        // isPostLoginEula held before onCreate, not the restored one.
        setHasOptionsMenu(this.isPostLoginEula ^ true);
        if (bundle != null) {
            if (bundle.getBoolean("EXTRA_IS_POST_LOGIN_EULA", false)) {
                this.isPostLoginEula = true;
            }
            // The index defaults to 0 when the bundle lacks the key, which is always the case in
            // pre-login mode.
            this.displayedEulaIndex = bundle.getInt("EXTRA_DISPLAYED_INDEX");
        }
        // Creates the presenter that getPresenter returns and passes it this fragment.
        presenter = new ThermostatViewAdapter(1);
        presenter.onDataReady(this);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("mIsPostLoginEula: ");
        stringBuilder.append(this.isPostLoginEula);
        stringBuilder.append(" mCurrentlyDisplayedEulaIndex: ");
        stringBuilder.append(this.displayedEulaIndex);
        CameraUtils.logDebug(TAG, stringBuilder.toString());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logDebug(TAG, "onDestroy");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // For this one item id, the handler runs logout cleanup and tags "Cancelled". It always
        // returns false, so the event is not consumed here.
        if (menuItem.getItemId() == 16908332) {
            AppHelper.performLogoutCleanup(attachedContext);
            AnalyticsTagger.tagLocalyticsEulaStatus(attachedContext, "Cancelled");

        }
        return false;
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
        // After rotation, a pending key 5 request is re-subscribed with this fragment so its
        // result still arrives here.
        if (subscriptionManager.hasSubscribers(5)) {
            subscriptionManager.subscribe(5, this, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onSaveInstanceState mIsPostLoginEula: ");
        stringBuilder.append(this.isPostLoginEula);
        CameraUtils.logDebug(TAG, stringBuilder.toString());
        // Only post-login state is saved, so a pre-login fragment restores with the flag false and
        // index 0.
        if (this.isPostLoginEula) {
            bundle.putBoolean("EXTRA_IS_POST_LOGIN_EULA", true);
            bundle.putInt("EXTRA_DISPLAYED_INDEX", this.displayedEulaIndex);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
        // onPause dismisses the progress dialog, so it is rebuilt here while this fragment is still
        // subscribed to key 5.
        if (subscriptionManager.isSubscribed(5, this)) {
            loadingDialog = DialogHelper.createProgressDialog(getActivity(), getString(R.string.updating_account_settings));
            loadingDialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        CameraUtils.logDebug(TAG, "onViewCreated mIsPostLoginEula: " + this.isPostLoginEula);
        SubscriptionManager subscriptionManager;
        if (this.isPostLoginEula) {
            subscriptionManager = SubscriptionManager.INSTANCE;
            subscriptionManager.request(new ToggleRequest(12, true), ServiceRequestDispatcher.getInstance(), this);
        } else {
            this.toolbar.setTitle(getString(R.string.eula));
            this.toolbar.setNavigationIcon(R.drawable.leftarrow);
            // Create the EULA request
            subscriptionManager = SubscriptionManager.INSTANCE;
            subscriptionManager.request(new ToggleRequest(3, false), RequestDispatcher.getInstance(), this);
        }
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    /**
     * Used for failed requests. The dialog has no title and no negative label, and OK dismisses it
     * and runs logout cleanup. requireNonNull throws if the fragment has no activity.
     */
    public final void showNoSecurityDialog(String message) {
        this.securityDialog = new ConfirmationDialogFragment();
        this.securityDialog.setDialogArguments(null, message, null, getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onNegative(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }

            @Override
            public void onPositive(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                AppHelper.performLogoutCleanup(attachedContext);
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
            }
        });
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        securityDialog.show(activity.getSupportFragmentManager(), "no_security_dialog");
    }

}
