/*
 * Declares the operations a presenter can call on a screen. They cover loading, progress, error
 * and empty-state indicators, messages and titles given by resource id, dialog, keyboard, back and
 * finish control, and enabling save or single items by id. It extends LoadingView and also exposes
 * the screen's Context and the Subscriber returned by getNavigator.
 */
package app.base.view;

import android.content.Context;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface BaseView extends LoadingView {

    void setProgressValue(int current, int total);

    void setLoadingVisible(boolean visible);

    void showEmptyState();

    Context getViewContext();

    void showMessage(int stringId);

    void dismissDialog();

    void onBackPressed();

    void finishView();

    void showRetry();

    void setTitleRes(int resId);

    void clearSelection();

    void refreshView();

    Subscriber getNavigator();

    void showSaving();

    void setItemEnabled(boolean enabled, int id);

    void hideKeyboard();

    void showLoading();

    void hideLoading();

    void showError();

    void enableSaveButton();

    void hideError();

    void showTitle(int titleId);

    void showIcon(int iconId);
}
