/*
 * Callback that receives a list of settings items and rebuilds the DetectionAreasSummaryFragment's
 * SettingsListAdapter. The adapter is built from the fragment's context, its view model, the new
 * items and the fragment itself. The result is then attached to the fragment's settings
 * RecyclerView.
 */
package app.unicorn.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.devices2.SettingsListAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unicorn.settings.DetectionAreasViewModel;

public final class SettingsListUpdater extends Lambda implements Function1 {
    public final DetectionAreasSummaryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ArrayList throws ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        DetectionAreasSummaryFragment unicornSummaryFragment2 = this.fragment;
        // With a null context nothing is rebuilt and the previous adapter stays in place.
        if (unicornSummaryFragment2.context != null) {
            Context context = this.fragment.context;
            DetectionAreasViewModel detectionAreasViewModel = this.fragment.viewModel;
            DetectionAreasSummaryFragment unicornSummaryFragment22 = this.fragment;
            unicornSummaryFragment2.settingsAdapter = new SettingsListAdapter(context, detectionAreasViewModel, arrayList, unicornSummaryFragment22);
            DetectionAreasSummaryFragment unicornSummaryFragment23 = this.fragment;
            RecyclerView recyclerView = unicornSummaryFragment23.settingsList;
            // The new adapter is stored on the fragment even when settingsList is null; only the
            // attach step is skipped.
            if (recyclerView != null) {
                recyclerView.setAdapter(unicornSummaryFragment23.settingsAdapter);
            }
        }
        return Unit.INSTANCE;
    }

    public SettingsListUpdater(DetectionAreasSummaryFragment unicornSummaryFragment2) {
        // An arity of 1 matches Function1.
        super(1);
        this.fragment = unicornSummaryFragment2;
    }
}
