/*
 * Shows a list of night-vision settings inside the enrolment flow and saves them at the end.
 * onCreateView inflates the list, sets the toolbar title and, only when the attached context is a
 * LifecycleOwner, creates a NightVisionViewModel whose items fill the list and whose result drives
 * navigation. finishDiyFlow asks that view model to save, and SaveResultObserver2 turns the save
 * result into progress, SETUP_SUCCESS or an error dialog. onAttach must run before onCreateView,
 * as the fragment lifecycle ensures, because the stored context decides whether any view model
 * exists.
 */
package app.unicorn.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import app.camera.util.CameraUtils;
import app.devices2.SettingChangeListener;
import app.devices2.SettingsListAdapter;
import unicorn.settings.NightVisionViewModel;
import unicorn.settings.NightVisionViewModelFactory;

public final class NightVisionSummaryFragment extends UnicornBaseEnrollmentFragment implements SettingChangeListener {
    public static final int INITIAL_STATE;
    /**
     * Set in onAttach; the observers treat a null value as no screen and do nothing.
     */
    public Context fragmentContext;
    public TCRecyclerView settingsList;
    public SettingsListAdapter settingsAdapter;
    public NightVisionViewModel viewModel;
    public final String logTag = NightVisionSummaryFragment.class.getSimpleName();

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.fragmentContext = context;
    }

    /**
     * Single changes are not acted on; the whole set is saved through finishDiyFlow.
     */
    @Override
    public void onSettingChanged(int groupId, int stateIndex) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = androidx.activity.e_2.d(layoutInflater, "inflater",
                R.layout.fragment_unicorn_summary, viewGroup, false, "view");

        TCRecyclerView tCRecyclerView = (TCRecyclerView) onCreateView.findViewById(R.id.settings_summary_list);
        this.settingsList = tCRecyclerView;
        if (tCRecyclerView != null) {
            // Fixed size tells the list its own size does not depend on its items, so item changes
            // need no relayout of the list itself.
            tCRecyclerView.setHasFixedSize(true);
        }
        TCRecyclerView tCRecyclerView2 = this.settingsList;
        if (tCRecyclerView2 != null) {
            tCRecyclerView2.setLayoutManager(new LinearLayoutManager(this.fragmentContext));
        }
        // The toolbar title is set only when the host is a CameraEnrollmentActivity.
        FragmentActivity activity = getActivity();
        DIYBaseActivity dIYBaseActivity = null;
        if (activity instanceof CameraEnrollmentActivity) {
            dIYBaseActivity = (CameraEnrollmentActivity) activity;
        }
        if (dIYBaseActivity != null) {
            dIYBaseActivity.setToolbarTitle(getString(R.string.night_vision));
        }
        String str = this.logTag;
        LifecycleOwner lifecycleOwner = null;
        // Observers follow the view's lifecycle. Without a context that is
        // a LifecycleOwner, no view model is created and nothing is observed.
        Context context = this.fragmentContext;
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }
        if (context == null || lifecycleOwner == null) {
            String str2 = "registerViewModelObserver lifecycle owner or context or viewmodel is null";
            CameraUtils.logDebug(str, str2);
            return onCreateView;
        }
        // Scoped to this fragment's ViewModelStore and built by NightVisionViewModelFactory, so
        // the same instance returns while that store lives.
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(getViewModelStore(), new NightVisionViewModelFactory());
        NightVisionViewModel nightVisionViewModel = (NightVisionViewModel) provider.get(NightVisionViewModel.class);
        this.viewModel = nightVisionViewModel;
        if (nightVisionViewModel != null) {
            LiveData liveData = nightVisionViewModel.items;
            if (liveData != null) {
                // Items go to SettingsListAdapterBinder and save results to SaveResultObserver2,
                // both bound to the view's lifecycle so they stop when the view is destroyed.
                SettingsListAdapterBinder binder = new SettingsListAdapterBinder(this);
                liveData.observe(getViewLifecycleOwner(), binder::invoke);
            }
            NightVisionViewModel currentViewModel = this.viewModel;
            if (currentViewModel != null) {
                LiveData liveData2 = currentViewModel.result;
                if (liveData2 != null) {
                    SaveResultObserver2 saveResultObserver = new SaveResultObserver2(this);
                    liveData2.observe(getViewLifecycleOwner(), saveResultObserver::invoke);
                    return onCreateView;
                }
            }
        } else {
            String str3 = "ViewModel is null";
            CameraUtils.logDebug(str, str3);
        }
        return onCreateView;
    }

    @Override
    public void finishDiyFlow() {
        // Nothing is saved when onCreateView created no view model.
        NightVisionViewModel nightVisionViewModel = this.viewModel;
        if (nightVisionViewModel != null) {
            nightVisionViewModel.saveSettings();
        }
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("NIGHT_VISION");
    }
}
