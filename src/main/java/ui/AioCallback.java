package ui;

import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;

/**
 * The AIO camera settings screen as its panes see it: the settings being edited, the copy they
 * started from, and the steps of loading and saving them.
 */
public interface AioCallback {
    AIOSettingsData getSettingsData();

    AIOSettingsData getOriginalSettingsData();

    void updateSettings(AIOSettingsData settingsData);

    /** The settings as loaded, kept to tell later whether they changed. */
    void showSettings(AIOSettingsData settingsData);

    void onSettingsLoaded();

    void onSettingsSaved();

    void onNameSaved();

    /** Opens the name (9999) or information (10000) pane. */
    void openSettingDetail(int position);
}
