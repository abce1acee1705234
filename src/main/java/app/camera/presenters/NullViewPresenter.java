/*
 * A BasePresenter that never has a view: getView returns null on every call.
 */
package app.camera.presenters;

import app.paging.LoadingView;

import app.presenter3.BasePresenter;

public class NullViewPresenter extends BasePresenter {
    @Override
    public LoadingView getView() {
        return null;
    }
}
