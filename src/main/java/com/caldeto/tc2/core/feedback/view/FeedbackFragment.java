/*
 * Feedback form that allows submission only with a well-formed email and non-empty text, and
 * strips certain characters as they are typed. Two text watchers keep hasFeedbackText and
 * isEmailValid current and enable or disable the submit button after each edit. Clicking submit
 * hands the email, app name, text and rating to a presenter created in onCreateView. The presenter
 * answers through the contract callbacks: for request key 36, onDeviceRemoved shows a progress
 * message, and onCompleted or onApiFailure dismiss it and show a dialog, which on success closes
 * the activity when OK is pressed.
 */
package com.caldeto.tc2.core.feedback.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTagger;
import contract.FeedbackViewContract;
import app.error.ApiException;
import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackView;
import presenter.ScreenContract;
import subscription.Subscriber;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FeedbackFragment extends BaseFragment implements View.OnClickListener, FeedbackViewContract {
    public Button submitButton;
    public EditText feedbackText;
    public EditText emailEditText;
    /**
     * Set by the feedback watcher on every change; together with isEmailValid it decides whether
     * submit is enabled.
     */
    public boolean hasFeedbackText;
    /**
     * True only while the email field holds text matching Patterns.EMAIL_ADDRESS; empty text
     * leaves it false.
     */
    public boolean isEmailValid;
    public LinearLayout emailErrorLayout;
    public FeedbackView presenter;
    /**
     * Read from the fragment arguments; stays 0 if none were given.
     */
    public int rating;
    /**
     * Stored in onAttach for the analytics call in onClick.
     */
    public Context attachedContext;
    public final String TAG = FeedbackFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraUtils.logDebug(this.TAG, "onCreateView: ");
        View rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        this.submitButton = (Button) rootView.findViewById(R.id.submit_feedback);
        this.feedbackText = (EditText) rootView.findViewById(R.id.feedback_text);
        this.emailEditText = (EditText) rootView.findViewById(R.id.email_edit_text);
        this.emailErrorLayout = (LinearLayout) rootView.findViewById(R.id.error_email_layout);
        // A new presenter is built each time the view is created and linked back to this fragment
        // through setView, so its callbacks reach this instance.
        FeedbackPresenter feedbackPresenter = new FeedbackPresenter();
        this.presenter = feedbackPresenter;
        this.presenter = feedbackPresenter;
        feedbackPresenter.setView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.rating = arguments.getInt("rating");
        }
        this.feedbackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                CameraUtils.logDebug(FeedbackFragment.this.TAG, "beforeTextChanged: ");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Recomputed from the whole text, so after a sanitizing deletion re-fires the
                // watcher the flag matches what remains; a lone typed space ends with this false.
                FeedbackFragment.this.hasFeedbackText = charSequence.length() > 0;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sanitizing runs before the button update, so the button reflects the text after
                // forbidden characters are removed.
                FeedbackFragment.this.sanitizeFeedbackText(editable);
                FeedbackFragment.this.updateSubmitButton();
            }
        });
        this.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // The error is hidden before each change and shown again only if the new text
                // fails the pattern.
                FeedbackFragment.this.setViewVisibility(View.GONE, FeedbackFragment.this.emailErrorLayout);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                FeedbackFragment.this.setViewVisibility(View.GONE, FeedbackFragment.this.emailErrorLayout);
                if (charSequence.length() > 0) {
                    FeedbackFragment.this.isEmailValid = true;
                    String email = charSequence.toString();
                    if (email != null && !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        return;
                    }
                    FeedbackFragment.this.setViewVisibility(View.VISIBLE, FeedbackFragment.this.emailErrorLayout);
                }
                FeedbackFragment.this.isEmailValid = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The email field goes through the same character filter, so a quote, '#', '<',
                // '>' or a second '-' in a row is removed from it too.
                FeedbackFragment.this.sanitizeFeedbackText(editable);
                FeedbackFragment.this.updateSubmitButton();
            }
        });
        Button button = this.submitButton;
        if (button != null) {
            button.setOnClickListener(this);
        }
        // portrait resizes the layout for the keyboard, landscape pans it
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Activity activity = getActivity();
            Objects.requireNonNull(activity);
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } else {
            Activity activity = getActivity();
            Objects.requireNonNull(activity);
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        EditText editText = this.emailEditText;
        if (editText != null) {
            editText.requestFocus();
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled. No validation is repeated here, so submission depends
        // on updateSubmitButton having enabled the button.
        int id = view.getId();
        Button button = this.submitButton;
        if (id == button.getId()) {
            CameraUtils.logInfo(this.TAG, "Submit Feedback Request");
            CameraUtils.logDebug(this.TAG, "Rating:" + this.rating);
            FeedbackView feedbackView = this.presenter;
            EditText editText = this.emailEditText;
            String email = editText.getText().toString();
            // The app's display name is sent with the raw field values and the rating.
            String appName = getString(com.adssecurity.adsaniware.R.string.app_name);
            EditText editText2 = this.feedbackText;
            feedbackView.submitFeedback(email, appName, editText2.getText().toString(), this.rating);
            CameraUtils.logDebug("a", "tagLocalyticsFeedBackSubmitEvent eventtype: " + "Submit");
            AnalyticsTagger.tagLocalyticsEvent(attachedContext, "Rate app - Feedback form", "Action", "Submit");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CameraUtils.logDebug(this.TAG, "onCreate: ");
        // The instance is kept across configuration changes, so the rating and both flags survive
        // rotation while onCreateView builds new views and a new presenter.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onApiFailure(int apiKey, ApiException e) {
        // Progress shown by onDeviceRemoved is dismissed for every key. Only key 36 gets a dialog,
        // with finish off, so the form stays open for another try unless the negative button is
        // pressed.
        dismissProgress();
        if (apiKey == 36) {
            showDialog(e.getMessage(), false);
        } else {
            CameraUtils.logInfo(this.TAG, "No Action Taken");
        }
    }

    @Override
    public Subscriber getFeedbackView() {
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        // Null until onCreateView has built the presenter.
        FeedbackView feedbackView = this.presenter;
        return feedbackView;
    }

    /**
     * When z is true, OK finishes the activity; the negative button always finishes it. Nothing is
     * shown when isAdded() returns false.
     */
    public final void showDialog(String str, final boolean z) {
        CameraUtils.logDebug(this.TAG, "Enter Show Dialog");
        if (isAdded()) {
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            confirmationDialogFragment.setDialogArguments(null, str, null, getString(17039370), new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                    String str;
                    str = FeedbackFragment.this.TAG;
                    CameraUtils.logInfo(str, "writeToParcel");
                }

                @Override
                public void onPositive(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    if (z) {
                        Activity activity = FeedbackFragment.this.getActivity();
                        Objects.requireNonNull(activity);
                        activity.finish();
                    }
                }

                @Override
                public void onNegative(DialogInterface dialogInterface) {
                    Activity activity = FeedbackFragment.this.getActivity();
                    Objects.requireNonNull(activity);
                    activity.finish();
                }
            });
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            confirmationDialogFragment.show(activity.getSupportFragmentManager(), "Feedback_dialog");
        }
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        // Success for key 36 shows the thank-you message with finish on, so pressing OK closes the
        // activity.
        dismissProgress();
        if (baseResponseModel.getApiKey() == 36) {
            String message = getString(R.string.msg_thank_you_we);
            showDialog(message, true);
            return;
        }
        CameraUtils.logInfo(this.TAG, "No Action Taken");
    }

    @Override
    public void onDeviceRemoved(int apiKey) {
        // Marks the start of a key-36 request by showing a progress message that onCompleted or
        // onApiFailure later dismiss.
        if (apiKey == 36) {
            String message = getString(R.string.msg_submitting_feedback_please);
            showProgressWithoutTitle(message);
            return;
        }
        CameraUtils.logInfo(this.TAG, "No Action taken");
    }

    /**
     * Ignores a null view, so callers need not check whether the error layout was found.
     */
    private final void setViewVisibility(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    // Drops a lone whitespace character or the character that completes a forbidden sequence
    private final void sanitizeFeedbackText(Editable editable) {
        String text = editable.toString();
        int length = text.length();
        if (length > 0) {
            // The deletion fires the watcher again, so this repeats until no forbidden sequence
            // remains. For example, pasting "ab#cd" leaves "abcd". A lone space is removed, while
            // "a " stays.
            Matcher matcher = Pattern.compile("(')|(--)|(#)|(<)|(>)").matcher(text);
            boolean found = matcher.find();
            if ((text.length() == 1 && text.matches("\\s+")) || found) {
                // matcher.end() points just past the first match, so only its last character is
                // deleted: "a--b" matches "--" from 1 to 3 and loses index 2, leaving "a-b"; a
                // lone space has no match, so end is the length 1 and index 0 goes.
                int end = found ? matcher.end() : length;
                editable.delete(end - 1, end);
            }
        }
    }

    private final void updateSubmitButton() {
        Button button;
        boolean enabled;
        // Enabled only when both flags are true; a valid email with empty feedback keeps the
        // button disabled.
        if (this.isEmailValid && this.hasFeedbackText) {
            button = this.submitButton;
            enabled = true;
        } else {
            button = this.submitButton;
            enabled = false;
        }
        button.setEnabled(enabled);
    }
}
