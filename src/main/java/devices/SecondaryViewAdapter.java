/*
 * Presenter with one view slot whose cast depends on the type fixed at construction: 0 means
 * LoadingView and any other value means SessionProvider. onDataReady stores the object with that
 * cast and getView returns it, so an object of the wrong kind throws ClassCastException.
 */
package devices;

import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import app.session.SessionProvider;

public class SecondaryViewAdapter extends AlarmDialogPresenter {
    public Object view;
    public final int type;

    public SecondaryViewAdapter(int i) {
        this.type = i;
    }

    @Override
    public void onDataReady(Object obj) {
        switch (this.type) {
            case 0:
                this.view = (LoadingView) obj;
                return;
            default:
                this.view = (SessionProvider) obj;
                return;
        }
    }

    @Override
    public LoadingView getView() {
        switch (this.type) {
            case 0:
                return (LoadingView) this.view;
            default:
                return (SessionProvider) this.view;
        }
    }
}
