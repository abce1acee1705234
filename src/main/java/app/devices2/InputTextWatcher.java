/*
 * Relays edits in one settings input row: each text change is written into the bound
 * SettingsItem's title and reported to the adapter's view model as action 11, the same code as the
 * input row type, along with the row position. The adapter creates a new watcher on every bind and
 * detaches the previous one, so only the item currently shown receives edits.
 */
package app.devices2;

import android.text.Editable;
import android.text.TextWatcher;

import com.caldeto.tc2.core.settings.SettingsItem;

import app.camera.util.CameraUtils;
import kotlin.jvm.internal.Intrinsics;
import unicorn.settings.BaseSettingsViewModel;

public final class InputTextWatcher implements TextWatcher {

    private final SettingsListAdapter.InputViewHolder holder;

    private final SettingsItem item;

    private final SettingsListAdapter adapter;

    /**
     * Row position captured at bind time and passed unchanged to the view model.
     */
    private final int position;

    public InputTextWatcher(SettingsListAdapter.InputViewHolder holder, SettingsItem item, SettingsListAdapter adapter, int position) {
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = String.valueOf(s);
        CameraUtils.logDebug("h", "text on changes: " + s);
        // A lone space is cleared instead of being stored
        if (query.length() == 1 && Intrinsics.areEqual(String.valueOf(query.charAt(0)), " ")) {
            // Clearing the field re-enters onTextChanged with an empty string, which is then
            // stored as the title and reported.
            holder.input.setText("");
        } else {
            item.title = query;
            BaseSettingsViewModel baseSettingsViewModel = adapter.actionCallback;
            if (baseSettingsViewModel != null) {
                baseSettingsViewModel.onActionResult(11, position, query);
            }
        }
    }
}
