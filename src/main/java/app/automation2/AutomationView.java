/*
 * Declares what an automation view must offer: counts, titles and error texts given as resource
 * ids, colors, icons, loading and empty states, temperature and progress. Unless an implementation
 * overrides it, answers to its requests go to the same Subscriber that getSubscriber returns.
 */
package app.automation2;

import android.content.Context;

import subscription.Subscriber;

public interface AutomationView {

    void showCounter(int count);

    void clearSelection();

    Subscriber getSubscriber();

    void setEnabledState(boolean isEnabled);

    void setColor(int clr);

    void setIconResource(int iconRes);

    void showSubtitle(String subtitle);

    void showTitleRes(int titleRes);

    void showErrorRes(int subtitleRes);

    void setVisibility(int visibility);

    void setPosition(int pos);

    /** The context the view's texts come from. */
    Context getViewContext();

    void showLoading();

    void hideLoading();

    void showEmptyState();

    boolean isActive();

    void showTemperature(int temperature);

    void setProgress(int released);

    /** Where answers to the requests sent for this view go. */
    default Subscriber getResponseListener() {
        return getSubscriber();
    }
}
