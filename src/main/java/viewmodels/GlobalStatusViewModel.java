package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import uistate.ConnectionState;

/**
 * Holds the security status card's state. The card and its presenter read the one live value under
 * the names globalStatus, statusData and connectionState.
 */
public class GlobalStatusViewModel extends ViewModel {
    public final MutableLiveData<ConnectionState> globalStatus = new MutableLiveData<>();
    public final MutableLiveData<ConnectionState> statusData = globalStatus;
    public final MutableLiveData<ConnectionState> connectionState = globalStatus;
}
