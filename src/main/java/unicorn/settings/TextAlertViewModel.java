/*
 * Holds two on/off toggles for a text-alert screen, white light and siren, as string resource ids.
 * loadSettings sets both to R.string.on without reading any device configuration. notifyZone then
 * posts two rows whose iconResId values, 101 and 102, are the keys getData and setData use.
 * setData updates one toggle and reposts the rows, and the constructor loads at once.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;

import java.util.ArrayList;

import app.codes.CodeMappings;
import kotlin.jvm.internal.Reflection;

public final class TextAlertViewModel extends BaseSettingsViewModel {
    public static final String TAG = Reflection.getOrCreateKotlinClass(TextAlertViewModel.class).getSimpleName();
    public int whiteLightOn = -1;
    public int sirenOn = -1;

    public TextAlertViewModel() {
        this.titleRes = R.string.text_alert;
        this.loadSettings();
    }

    @Override
    public void loadSettings() {
        // Every load resets both toggles to on, discarding changes made through setData.
        this.whiteLightOn = R.string.on;
        this.sirenOn = R.string.on;
        this.notifyZone();
        this.result.postValue(null);
    }

    public final void notifyZone() {
        final ArrayList<SettingsItem> list = new ArrayList<SettingsItem>();
        final SettingsItem settingsItem = new SettingsItem(5, R.string.white_light_mode, "", this.whiteLightOn == R.string.on);
        settingsItem.iconResId = 101;
        list.add(settingsItem);
        final SettingsItem settingsItem2 = new SettingsItem(5, R.string.sound_siren, "", this.sirenOn == R.string.on);
        settingsItem2.iconResId = 102;
        list.add(settingsItem2);
        this.items.postValue(list);
    }

    @Override
    public int getData(final int n) {
        if (n == 101) {
            return this.whiteLightOn;
        }
        else if (n == 102) {
            return this.sirenOn;
        }
        // Unknown keys are passed with TAG to CodeMappings.validateConcat and answered with -1.
        CodeMappings.validateConcat("getData unhandled key = ", n, TextAlertViewModel.TAG);
        return -1;
    }

    @Override
    public int getNavigationAction(final int n) {
        return -1;
    }

    @Override
    public void setData(final int n, final int n2) {
        if (n == 101) {
            this.whiteLightOn = n2;
        }
        else if (n == 102) {
            this.sirenOn = n2;
        }
        else {
            CodeMappings.validateConcat("setData unhandled key = ", n, TextAlertViewModel.TAG);
            // An unknown key returns without reposting the rows.
            return;
        }
        this.notifyZone();
    }

}
