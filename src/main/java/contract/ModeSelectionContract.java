package contract;

import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;

/** A presenter of a screen whose modes (thermostat, fan, schedule) are picked from a list. */
public interface ModeSelectionContract extends presenter.ScreenContract {
    /** The position of the mode with this id in the list, or 0 when it is not there. */
    int indexOfMode(ModeInfo[] modes, int modeId);
}
