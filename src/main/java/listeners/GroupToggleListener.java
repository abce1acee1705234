package listeners;

import android.view.View;

import app.devices2.SettingChangeListener;
import app.devices2.SettingsListAdapter;

/**
 * Click on a settings row that leads to another settings page: the adapter's change listener gets
 * the row's navigation action (the settings type to open) with no selection (-1). kind tells which
 * row type set the listener.
 */
public final class GroupToggleListener implements View.OnClickListener {
    public final SettingsListAdapter adapter;
    public final int navigationAction;
    public final int kind;

    public GroupToggleListener(SettingsListAdapter adapter, int navigationAction, int kind) {
        this.adapter = adapter;
        this.navigationAction = navigationAction;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingChangeListener listener = adapter.changeListener;
        if (listener != null) {
            listener.onSettingChanged(navigationAction, -1);
        }
    }
}
