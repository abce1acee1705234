package contract;

import presenter.ScreenContract;

/**
 * The presenter of the automation device list: it loads the location's devices for the list
 * screen and tells it about each device's changes.
 */
public interface DeviceListListener extends ScreenContract {
}
