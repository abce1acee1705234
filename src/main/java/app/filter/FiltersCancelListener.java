/*
 * Single shared cancel listener; cancelling only reads FiltersFragment.Companion and changes no
 * state.
 */
package app.filter;

import android.content.DialogInterface;

import com.caldeto.tc2.events.filter.view.FiltersFragment;

public final class FiltersCancelListener implements DialogInterface.OnCancelListener {

    public static final FiltersCancelListener INSTANCE = new FiltersCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FiltersFragment.Companion companion = FiltersFragment.Companion;
    }
}
