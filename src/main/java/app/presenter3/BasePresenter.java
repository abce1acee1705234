/*
 * Gives empty defaults for the ScreenContract and Subscriber callbacks, so a subclass overrides
 * only the ones it uses. Error handling is passed on to the attached view. Starting the view leads
 * into subscribe, which does nothing here.
 */
package app.presenter3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;
import presenter.ScreenContract;
import subscription.Subscriber;

public abstract class BasePresenter implements ScreenContract, Subscriber {
    @Override
    public void unsubscribe() {
    }

    @Override
    public void onDeviceRemoved(int deviceId) {
    }

    @Override
    public void onDataReady(Object object) {
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
    }

    @Override
    public void onApiFailure(int requestId, ApiException exception) {
    }

    @Override
    public boolean handleError(int index, Exception e) {
        // With no view attached, this returns false, so the error counts as unhandled.
        return this.getView() != null && this.getView().handleError(index, e);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void refresh() {
    }

    /** Binds the screen this presenter works for; onDataReady receives it. */
    public void attachView(Object view) {
        // Nothing is stored here unless a subclass overrides onDataReady.
        onDataReady(view);
    }

    /** The screen started: it listens again until it stops. */
    @Override
    public void onViewStarted() {
        // A subclass that leaves subscribe empty does nothing when the view starts.
        subscribe();
    }
}
