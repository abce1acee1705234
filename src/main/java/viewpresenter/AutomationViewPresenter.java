package viewpresenter;

import com.caldeto.tc2.automation.common.view.AutomationDeviceBaseView;

/**
 * Presenter of one automation device row: it holds the row while the row is alive, and lets go
 * of it when the row is detached, so nothing keeps a discarded row.
 */
public class AutomationViewPresenter {
    private AutomationDeviceBaseView view;
    private boolean initialized;

    public AutomationViewPresenter(AutomationDeviceBaseView view) {
        this.view = view;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized && view != null;
    }

    public AutomationDeviceBaseView getView() {
        return view;
    }

    public void detachView() {
        view = null;
        initialized = false;
    }
}
