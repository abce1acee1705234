package app.partition.model;

import app.events4.AppConfig;

import com.caldeto.tc2.core.utils.AppContextHolder;

/**
 * Holds the panel API of the current login: the demo panel in Test Drive, the server otherwise.
 * getInstance() picks it again whenever the login type has changed.
 */
public class PanelApiHolder {
    public static PanelApiHolder instance;
    public static PanelApi partitionApi;

    public static synchronized PanelApiHolder getInstance() {
        if (instance == null) {
            instance = new PanelApiHolder();
        }
        boolean testDrive = AppConfig.isTestDrive();
        if (partitionApi == null || (partitionApi instanceof DemoPanelApi) != testDrive) {
            partitionApi = testDrive ? new DemoPanelApi(AppContextHolder.instance.getContext()) : new PanelApiImpl();
        }
        return instance;
    }
}
