/*
 * Presenter for choosing a mode; it returns its view as the LoadingView and finds a mode's array
 * position by id.
 */
package mode;

import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;

import app.common.view.ViewContract;
import app.presenter3.AlarmDialogPresenter;
import contract.ModeSelectionContract;

public class ModeSelectionPresenter extends AlarmDialogPresenter implements ModeSelectionContract {
    public ViewContract view;

    @Override
    public app.paging.LoadingView getView() {
        return this.view;
    }

    /**
     * Linear scan on mModeID that returns the first match; with no match, or an empty array, it
     * returns 0, the same as a match in the first slot.
     */
    public int indexOfMode(ModeInfo[] modes, int modeId) {
        for (int index = 0; index < modes.length; index++) {
            if (modes[index].mModeID == modeId) {
                return index;
            }
        }
        return 0;
    }
}
