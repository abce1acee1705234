/*
 * Shows the in-app rating prompt: a rating bar driven by RatingTouchListener, plus submit, not-now
 * and no-thanks buttons, all handled by onClick. Each click first dismisses the prompt through
 * AppRatingHelper. Not now resets the prompt, and no thanks saves the rated version. Submit does
 * both, then branches on the star value: 4 or more calls the RatingSubmitListener, and lower opens
 * FeedbackActivity with the rating. Each button path also tags an analytics event, using the
 * Context stored in onAttach. show() replaces any fragment already added under the same tag.
 */
package app.rating2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.rating.AppRatingHelper;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.feedback.view.FeedbackActivity;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.customviews.TCTextView;
import kotlin.jvm.internal.Intrinsics;


public final class AppRatingDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final AppRatingDialogFragment Companion = null;
    public static final String TAG = AppRatingDialogFragment.class.getSimpleName();
    /**
     * Found in onCreateView; RatingTouchListener enables it on every down touch on the bar.
     */
    public TCTextView submitButton;
    /**
     * Read both by onClick and by RatingTouchListener; it is null until onCreateView runs.
     */
    public RatingBar ratingBar;
    /**
     * Called only for ratings at or above positiveRatingThreshold. Nothing here assigns it, so it
     * must be set before a high rating is submitted, or checkNotNull throws.
     */
    public RatingSubmitListener listener;
    /**
     * Assigned only in onAttach; every use in onClick throws if it is still null.
     */
    public Context context;
    /**
     * Compared against the float rating: 4.0 and 5.0 count as positive, and 3.0 and below go to
     * feedback.
     */
    public final int positiveRatingThreshold = 4;
    public final View.OnTouchListener touchListener = new RatingTouchListener(this);

    public interface RatingSubmitListener {
        void onRatingSubmitted();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_app_rating, container, false);
        // With no arguments the flag stays null; with arguments but no from_settings key,
        // getBoolean gives false. In both cases No thanks remains visible.
        Bundle arguments = getArguments();
        Boolean fromSettings;
        if (arguments != null) {
            fromSettings = arguments.getBoolean("from_settings");
        } else {
            fromSettings = null;
        }
        TCTextView submitView = (TCTextView) rootView.findViewById(R.id.submit_app_rating_text_view);
        submitButton = submitView;
        // The submit button and rating bar are null-checked, but the not-now view is used directly
        // and must exist in the layout.
        if (submitView != null) {
            submitView.setOnClickListener(this);
        }
        rootView.findViewById(R.id.app_rating_not_now_text_view).setOnClickListener(this);
        RatingBar bar = (RatingBar) rootView.findViewById(R.id.app_rating_bar);
        ratingBar = bar;
        if (bar != null) {
            bar.setOnTouchListener(touchListener);
        }
        View noThanks = rootView.findViewById(R.id.no_thanks_text_view);
        // Fails at once with a named message if the layout lacks this view, since both the
        // listener and the visibility change below need it.
        Intrinsics.checkNotNullExpressionValue(noThanks, "rootView.findViewById(R.id.no_thanks_text_view)");
        TextView noThanksView = (TCTextView) noThanks;
        noThanksView.setOnClickListener(this);
        CameraUtils.logDebug(TAG, "from settings " + fromSettings);
        // A true flag hides "No thanks".
        if (fromSettings != null && fromSettings.booleanValue()) {
            fromSettings.booleanValue();
            noThanksView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The prompt is dismissed before any branch runs, so even an unrecognised view id closes
        // it.
        AppRatingHelper.dismissRatingDialog();
        int id = view.getId();
        if (id == R.id.app_rating_not_now_text_view) {
            Context notNowContext = this.context;
            if (notNowContext == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Not now only resets the prompt and records no rated version, unlike the other two
            // buttons.
            AppRatingHelper.resetRatingPrompt(notNowContext);
            Context notNowTagContext = this.context;
            if (notNowTagContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            AnalyticsTagger.tagLocalyticsEvent(notNowTagContext, "Application Rate - Prompt", "Action", "Not now");
        } else if (id == R.id.no_thanks_text_view) {
            Context noThanksContext = this.context;
            if (noThanksContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // No thanks calls saveLastRatedVersion but not resetRatingPrompt.
            AppRatingHelper.saveLastRatedVersion(noThanksContext);
            Context noThanksTagContext = this.context;
            if (noThanksTagContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            AnalyticsTagger.tagLocalyticsEvent(noThanksTagContext, "Application Rate - Prompt", "Action", "No thanks");
        } else if (id == R.id.submit_app_rating_text_view) {
            Context stopContext = this.context;
            if (stopContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Submit calls both helpers, saving the rated version before it resets the prompt.
            AppRatingHelper.saveLastRatedVersion(stopContext);
            Context responseContext = this.context;
            if (responseContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            AppRatingHelper.resetRatingPrompt(responseContext);
            RatingBar bar = ratingBar;
            Intrinsics.checkNotNull(bar);
            // Example: 4.0 reaches the threshold and goes to the listener, while 3.0 opens
            // feedback with rating 3.
            if (bar.getRating() >= positiveRatingThreshold) {
                RatingSubmitListener submitListener = this.listener;
                Intrinsics.checkNotNull(submitListener);
                submitListener.onRatingSubmitted();
            } else {
                // Low ratings open the feedback screen instead
                Context feedbackContext = this.context;
                if (feedbackContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                RatingBar feedbackBar = ratingBar;
                Intrinsics.checkNotNull(feedbackBar);
                // The cast truncates, so a fractional value such as 2.5 would be sent as 2.
                int rating = (int) feedbackBar.getRating();
                Intent intent = new Intent(feedbackContext, FeedbackActivity.class);
                intent.putExtra("rating", rating);
                feedbackContext.startActivity(intent);
            }
            Context ratedContext = this.context;
            if (ratedContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Both rating outcomes then log a Rated action and the raw float rating, for example
            // 4.0 as text.
            AnalyticsTagger.tagLocalyticsEvent(ratedContext, "Application Rate - Prompt", "Action", "Rated");
            Context ratingContext = this.context;
            if (ratingContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            RatingBar ratedBar = ratingBar;
            Intrinsics.checkNotNull(ratedBar);
            AnalyticsTagger.tagLocalyticsEvent(ratingContext, "Application Rating", "Rating", String.valueOf(ratedBar.getRating()));
        } else {
            CameraUtils.logDebug(TAG, "no action taken");
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Stored here because onClick needs a Context for every helper and analytics call.
        this.context = context;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            // Removing the old instance and adding this one in a single transaction means a second
            // show() with the same tag replaces the earlier dialog instead of stacking another.
            Fragment existing = manager.findFragmentByTag(tag);
            if (existing != null) {
                CameraUtils.logInfo(TAG, "removing existing dialog fragment and adding");
                transaction.remove(existing);
            }
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
            CameraUtils.logError("AppRatingDialogFragment", "IllegalStateException :" + e);
        }
    }
}
