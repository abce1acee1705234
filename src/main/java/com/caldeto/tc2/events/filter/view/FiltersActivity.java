/*
 * Hosts FiltersFragment under a toolbar and returns its outcome to the screen that started it.
 * onCreate reuses a fragment already registered under FiltersFragment.FRAGMENT_TAG, or makes a new
 * one with this activity as its listener. When the fragment reports a finished filter, the
 * activity sets RESULT_OK with the filter under "event_filter_tag" and finishes. onBackHandled
 * finishes with RESULT_CANCELED instead.
 */
package com.caldeto.tc2.events.filter.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.events.data.model.EventFilter;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersActivity extends BaseActivity implements FiltersFragment.FilterListener
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_events);

        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setTitle(getString(R.string.activity_filters));
        toolbar.setNavigationIcon(R.drawable.leftarrow);

        // The toolbar becomes the action bar so its navigation arrow arrives as android.R.id.home
        // in onOptionsItemSelected.
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws at once if no action bar was set, instead of failing later on
        // setDisplayHomeAsUpEnabled.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // A fragment kept across recreation is found by its tag and reused. Only a newly made
        // fragment gets this activity as its listener here.
        Fragment fragment = fragmentManager.findFragmentByTag(FiltersFragment.FRAGMENT_TAG);

        if (null == fragment)
        {
            FiltersFragment filtersFragment = new FiltersFragment();
            filtersFragment.listener = this;
            fragment = filtersFragment;
        }

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction fragTrans = fm.beginTransaction();

        // Replacing under the same tag keeps the fragment findable by findFragmentByTag the next
        // time onCreate runs.
        fragTrans.replace(R.id.filter_container,
                fragment, FiltersFragment.FRAGMENT_TAG);

        fragTrans.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow is routed through the back dispatcher, so it acts exactly like the back
        // key.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackHandled()
    {
        // The caller gets a canceled result with an empty intent and therefore no filter.
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onFilterSelected(EventFilter eventFilter)
    {
        Intent intent = new Intent();
        // The filter goes back under "event_filter_tag", the same key FiltersFragment reads the
        // incoming filter from.
        intent.putExtra("event_filter_tag", eventFilter);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

}
