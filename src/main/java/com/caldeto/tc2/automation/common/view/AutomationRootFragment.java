/*
 * Serves as the tab root for the automation screens. On creation it builds a SecondaryViewAdapter,
 * keeps it as the presenter returned by getPresenter, and calls onDataReady with this fragment. On
 * the first resume it places AutomationHomeFragment into its own child root_frame. Tab reselection
 * and deselection call updateChildFragments with 1 and 2.
 */
package com.caldeto.tc2.automation.common.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.camera.util.CameraUtils;
import devices.SecondaryViewAdapter;
import presenter.ScreenContract;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseTabFragment;

public class AutomationRootFragment extends BaseTabFragment
{

    public static final String TAG2 = AutomationRootFragment.class.getCanonicalName();

    public ScreenContract presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CameraUtils.logError(TAG2, "oncreate");

        // The adapter serves as this fragment's presenter and is told right away that this
        // fragment is ready.
        SecondaryViewAdapter viewAdapter = new SecondaryViewAdapter(0);
        presenter = viewAdapter;

        viewAdapter.onDataReady(this);
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.automation_root_fragment, container, false);
        CameraUtils.logDebug(TAG2, "onCreateView");

        return view;
    }

    @Override
    public boolean isPending()
    {
        // Reports pending exactly while the fragment is user-visible.
        return userVisible;
    }

    @Override
    public void onTabReselected()
    {
        updateChildFragments(1);
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();

        // The home screen goes in through the child fragment manager, so it is nested in this
        // tab's layout, and only on the first resume.
        final AutomationHomeFragment homeScreenFragment = new AutomationHomeFragment();

        final FragmentManager fragmentManager = getChildFragmentManager();

        final FragmentTransaction transaction
                = fragmentManager.beginTransaction();

        transaction.replace(
                R.id.root_frame,
                homeScreenFragment,
                AutomationHomeFragment.TAG5);
        transaction.commit();
    }

    @Override
    public void onTabDeselected()
    {
        updateChildFragments(2);
    }
}
