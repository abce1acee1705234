/*
 * Fragment for the scenes tab that builds a presenter when its view is created, registers itself
 * as that presenter's listener, and switches through its DeviceListView callbacks between a scene
 * list, a no-scenes-found layout, a sync-in-progress card and failure dialogs. Both create buttons
 * lead to createScene, which opens the scene editor with request code 100. A sync started from the
 * status dialog marks the shared ScenesManager as pending and may first go through the keypad with
 * request code 5. The sync-card visibility and the noSceneFound flag are saved in the instance
 * state so that a recreated view can restore them.
 */
package com.caldeto.tc2.scenes.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.keypad.view.KeyPadActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import location.status.LocationStatusManager;
import presenter.ScreenContract;
import sceneadapter.SceneSettingsAdapter;
import app.camera.view2.CameraStateView;
import scene.SceneRowItem;
import app.scene.ScenesListPresenter;
import app.scenes.ScenesManager;
import scene.view.DeviceListView;
import session.SessionManager;
import app.camera.util.CameraUtils;

import java.util.List;
import java.util.Objects;

public final class ScenesTabFragment extends BaseTabFragment implements DeviceListView, View.OnClickListener {

    public static final String TAG = ScenesTabFragment.class.getSimpleName();
    /**
     * Set in onAttach. It is used to build the layout manager, the scene-creation intent and the
     * first adapter, so those steps need the fragment to be attached first.
     */
    public Context attachedContext;
    /**
     * True while the no-scenes-found state is shown. refresh sets it and showDeviceList clears it.
     * It is saved under orientationStateKey and checked in onResume to show that state again.
     */
    public boolean noSceneFound;
    public LinearLayout noScenesFoundLayout;
    public LinearLayout createSceneLayout;
    public Button createSceneLayoutButton;
    public TCRecyclerView sceneRecyclerView;
    public SceneSettingsAdapter sceneAdapter;
    public LinearLayout noScenesLayout;
    /**
     * Created in onViewCreated when absent, then cleared and nulled in onDestroyView, so it exists
     * only between those calls; createScene requires it to be non-null.
     */
    public CameraStateView presenter;
    public TCTextView messageView;
    public CardView syncInProgressView;
    /**
     * Bundle keys shared by onSaveInstanceState and onViewCreated; both must read the same fields
     * for the restore to find the saved values.
     */
    public final String syncingKey;
    public final String orientationStateKey;


    public ScenesTabFragment() {
        this.orientationStateKey = "sceneOrientationState";
        this.syncingKey = "is_syncing";
    }

    /**
     * Reports the inherited userVisible flag as the pending state.
     */
    @Override
    public boolean isPending() {
        return this.userVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the fragment's view itself.
        return inflater.inflate(com.adssecurity.adsaniware.R.layout.fragment_scene, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout manager uses attachedContext, which onAttach has already set because a
        // fragment is attached before its view is created.
        this.sceneRecyclerView = view.findViewById(com.adssecurity.adsaniware.R.id.scenes_recycler_view);
        TCRecyclerView sceneRecyclerView2 = this.sceneRecyclerView;
        if (sceneRecyclerView2 != null) {
            sceneRecyclerView2.setLayoutManager(new LinearLayoutManager(this.attachedContext));
        }
        this.createSceneLayout = view.findViewById(com.adssecurity.adsaniware.R.id.create_scene_layout);
        this.createSceneLayoutButton = view.findViewById(com.adssecurity.adsaniware.R.id.create_scene_layout_button);
        this.noScenesFoundLayout = view.findViewById(com.adssecurity.adsaniware.R.id.no_scenes_found_layout);
        this.syncInProgressView = view.findViewById(com.adssecurity.adsaniware.R.id.scene_sync_in_progress);
        this.messageView = view.findViewById(com.adssecurity.adsaniware.R.id.scenes_message);
        Button createSceneButton = view.findViewById(com.adssecurity.adsaniware.R.id.create_scene_button);
        // Both create buttons share this fragment as their click listener, and onClick tells them
        // apart by id.
        createSceneButton.setOnClickListener(this);
        Button button = this.createSceneLayoutButton;
        // Throws if the inflated layout has no create_scene_layout_button.
        Intrinsics.checkNotNull(button);
        button.setOnClickListener(this);
        this.noScenesLayout = view.findViewById(com.adssecurity.adsaniware.R.id.no_scenes);
        // A presenter is still present here only if onDestroyView has not run since it was made;
        // in every case the listener is set again on each view creation.
        if (this.presenter == null) {
            this.presenter = new ScenesListPresenter();
        }
        CameraStateView cameraStateView = this.presenter;
        if (cameraStateView != null) {
            cameraStateView.setListener(this);
        }
        // On restore, the sync card is shown again only if it was visible when saved and
        // ScenesManager still marks a sync as pending; if that sync has since finished, the card
        // stays hidden. The no-scenes flag is only restored here, and onResume acts on it.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(this.syncingKey)) {
                ScenesManager scenesManager = ScenesManager.INSTANCE;
                if (scenesManager.pending) {
                    showEmpty();
                }
            }
            this.noSceneFound = savedInstanceState.getBoolean(this.orientationStateKey);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.attachedContext = context;
    }

    /**
     * Has three outcomes: an enabled and available presenter opens the scene editor, an enabled
     * but unavailable one shows the maximum-reached error, and a presenter that is not enabled
     * shows a generic error with an OK button. Calling this without a presenter, before
     * onViewCreated or after onDestroyView, throws.
     */
    public void createScene() {
        CameraStateView cameraStateView = this.presenter;
        Intrinsics.checkNotNull(cameraStateView);
        if (cameraStateView.isEnabled()) {
            CameraStateView cameraStateView2 = this.presenter;
            Intrinsics.checkNotNull(cameraStateView2);
            if (cameraStateView2.isAvailable()) {
                // Request code 100 is the value onActivityResult checks for a successful creation.
                // The scene_object extra is set explicitly to null alongside the new-creation
                // flag.
                Intent intent = new Intent(this.attachedContext, SceneCreateEditActivity.class);
                intent.putExtra("is_new_scene_creation", true);
                intent.putExtra("scene_object", (Parcelable) null);
                startActivityForResult(intent, 100);
                return;
            } else {
                // getContext is asserted non-null, so this branch throws if the fragment is
                // detached.
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                String string = context.getString(com.adssecurity.adsaniware.R.string.msg_you_have_reached);
                Context context2 = getContext();
                Intrinsics.checkNotNull(context2);
                showErrorDialogWithTitle(string, context2.getString(com.adssecurity.adsaniware.R.string.msg_maximum_number_of));
                return;
            }
        }
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        Context context3 = getContext();
        String str = null;
        String string2 = context3 != null ? context3.getString(com.adssecurity.adsaniware.R.string.error) : null;
        Context context4 = getContext();
        String string3 = context4 != null ? context4.getString(com.adssecurity.adsaniware.R.string.msg_oops_something_went) : null;
        Context context5 = getContext();
        if (context5 != null) {
            str = context5.getString(com.adssecurity.adsaniware.R.string.ok);
        }
        // Passes null where showStatus passes its cancel label, leaving only OK. Its listener just
        // dismisses the dialog.
        confirmationDialogFragment.setDialogArguments(string2, string3, null, str, new ConfirmationDialogFragment.OkCancelListener() {

            @Override
            public void onPositive(DialogInterface dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onNegative(DialogInterface dialog) {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
            }
        });
        // The dialog is shown only while an activity is attached; otherwise it is silently
        // dropped.
        if (this.getActivity() != null) {
            FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity);
            confirmationDialogFragment.show(activity.getSupportFragmentManager(), "");
        }
    }

    /**
     * Either create button starts scene creation; a null view or any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        if ((view != null ? Integer.valueOf(view.getId()) : null) != null) {
            if ((view != null && view.getId() == com.adssecurity.adsaniware.R.id.create_scene_button) || (view != null && view.getId() == com.adssecurity.adsaniware.R.id.create_scene_layout_button)) {
                createScene();
            }
        }
    }

    @Override
    public void onTabReselected() {
        CameraUtils.logDebug(TAG, "on tab reselected called " + this.getIsVisible());
        super.onTabReselected();
        showProgressWithoutTitle(this.getString(com.adssecurity.adsaniware.R.string.loading_scenes));
        CameraStateView cameraStateView = this.presenter;
        if (cameraStateView != null) {
            cameraStateView.reset();
        }
    }

    /**
     * The presenter is cleared and dropped along with the view, but sceneAdapter is kept, which is
     * why onResume and showDeviceList attach it again to the new recycler view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CameraStateView cameraStateView = this.presenter;
        if (cameraStateView != null) {
            cameraStateView.clear();
        }
        this.presenter = null;
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }


    @Override
    public void showDeviceList(List<SceneRowItem> list) {
        dismissProgress();
        TCRecyclerView sceneRecyclerView2 = this.sceneRecyclerView;
        if (sceneRecyclerView2 != null) {
            sceneRecyclerView2.setVisibility(android.view.View.VISIBLE);
        }
        LinearLayout linearLayout = this.createSceneLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(android.view.View.VISIBLE);
        }
        LinearLayout linearLayout2 = this.noScenesFoundLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(android.view.View.GONE);
        }
        CardView cardView = this.syncInProgressView;
        if (cardView != null) {
            cardView.setVisibility(android.view.View.GONE);
        }
        this.noSceneFound = false;
        if (this.sceneAdapter != null) {
            SceneSettingsAdapter sceneSettingsAdapter = this.sceneAdapter;
            if (sceneSettingsAdapter != null) {
                sceneSettingsAdapter.items = list;
            }
            if (sceneSettingsAdapter != null) {
                sceneSettingsAdapter.notifyDataSetChanged();
            }
        } else {
            Context context = this.attachedContext;
            Intrinsics.checkNotNull(context);
            this.sceneAdapter = new SceneSettingsAdapter(context, list, this);
        }
        SceneSettingsAdapter sceneSettingsAdapter2 = this.sceneAdapter;
        TCRecyclerView sceneRecyclerView3 = this.sceneRecyclerView;
        if (sceneRecyclerView3 != null) {
            sceneRecyclerView3.setAdapter(sceneSettingsAdapter2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume");
        dismissProgress();
        if (this.sceneAdapter != null) {
            SceneSettingsAdapter sceneSettingsAdapter = this.sceneAdapter;
            TCRecyclerView sceneRecyclerView2 = this.sceneRecyclerView;
            if (sceneRecyclerView2 != null) {
                sceneRecyclerView2.setAdapter(sceneSettingsAdapter);
            }
        }
        if (this.noSceneFound) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String str = TAG;
        CameraUtils.logDebug(str, "onActivityResult: resultCode = " + resultCode + " ");
        // Request 100 comes from createScene. Any other result for it is only logged. After a
        // successful creation, loading progress is shown and the presenter gets setMuted(true).
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            CameraUtils.logDebug(str, "onActivityResult: scene successfully added, refreshing scenes list ");
            showProgressWithoutTitle(this.getString(com.adssecurity.adsaniware.R.string.loading_scenes));
            CameraStateView cameraStateView = this.presenter;
            if (cameraStateView != null) {
                cameraStateView.setMuted(true);
            }
        } else if (requestCode == 5) {
            String str2;
            if (data != null) {
                str2 = data.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE");
            } else {
                str2 = "";
            }
            // A non-empty code continues the sync, and ScenesManager stays pending and registered.
            if (str2 != null && !Intrinsics.areEqual("", str2)) {
                // The code is sent exactly as entered, so "0042" is sent as "0042".
                LocationStatusManager.getInstance().syncLocationInfoWithInstaller(str2);
                return;
            }
            // An empty or missing code undoes what the sync dialog set up: it clears the pending
            // flag, removes the listener registration, and then asks the parent to run its delayed
            // action with 0.
            ScenesManager scenesManager = ScenesManager.INSTANCE;
            scenesManager.pending = false;
            LocationStatusManager.getInstance().locationListeners.remove(scenesManager);
            // Only a MainFragment parent is notified; any other parent, or none, is ignored.
            Fragment mainFragment = this.getParentFragment();
            if (mainFragment != null) {
                if (mainFragment instanceof MainFragment) {
                    ((MainFragment) mainFragment).postDelayedAction(0);
                }
            }
        }
    }

    @Override
    public void showToast(String str) {
        dismissProgress();
        if (str != null) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            showErrorDialogWithTitle(str, context.getString(com.adssecurity.adsaniware.R.string.error));
        }
    }

    @Override
    public void showStatus(boolean z, String str) {
        String str2;
        if (z) {
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            Context context = getContext();
            String str3 = null;
            String string = context != null ? context.getString(com.adssecurity.adsaniware.R.string.unable_to_load_scenes) : null;
            Context context2 = getContext();
            String string2 = context2 != null ? context2.getString(com.adssecurity.adsaniware.R.string.msg_try_again_after_syncing) : null;
            Context context3 = getContext();
            String string3 = context3 != null ? context3.getString(com.adssecurity.adsaniware.R.string.cancel) : null;
            Context context4 = getContext();
            if (context4 != null) {
                str3 = context4.getString(com.adssecurity.adsaniware.R.string.sync);
            }
            confirmationDialogFragment.setDialogArguments(string, string2, string3, str3, new ConfirmationDialogFragment.OkCancelListener() {

                // Sync shows the sync card, marks ScenesManager as pending and registers it with
                // LocationStatusManager. A sync starts only for a selected location id above 0
                // whose status state is not 1; otherwise the card and pending flag stay set and no
                // sync is started here.
                @Override
                public void onPositive(DialogInterface dialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ScenesTabFragment.this.showEmpty();
                    ScenesTabFragment scenesFragment = ScenesTabFragment.this;
                    Objects.requireNonNull(scenesFragment);
                    ScenesManager scenesManager = ScenesManager.INSTANCE;
                    scenesManager.pending = true;
                    LocationStatusManager.getInstance().locationListeners.add(scenesManager);
                    if (SessionManager.getSelectedLocationId() > 0 && 1 != LocationStatusManager.getInstance().getSelectedLocationStatus().state) {
                        // When an installer code is required, the keypad result comes back to
                        // onActivityResult as request 5 and the sync continues there; otherwise
                        // location info is synced right away.
                        if (SessionManager.isInstallerCodeRequired()) {
                            CameraUtils.logDebug(ScenesTabFragment.TAG, "displayKeyPadActivity Installer code");
                            Intent intent = new Intent(scenesFragment.getContext(), KeyPadActivity.class);
                            intent.putExtra("com.tc.universal.INTENT_KEYPAD_INSTALLER_CODE", true);
                            scenesFragment.startActivityForResult(intent, 5);
                            return;
                        }
                        LocationStatusManager.getInstance().syncLocationInfo();
                    }
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    ScenesTabFragment.this.dismissProgress();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Fragment fragment = ScenesTabFragment.this.getParentFragment();
                    if (fragment != null) {
                        if (fragment instanceof MainFragment) {
                            ((MainFragment) fragment).postDelayedAction(0);
                        }
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    Intrinsics.checkNotNullParameter(dest, "dest");
                }
            });
            // Both paths return here, so the layout changes below run only when z is false.
            if (this.getActivity() != null) {
                FragmentActivity activity = this.getActivity();
                Intrinsics.checkNotNull(activity);
                confirmationDialogFragment.show(activity.getSupportFragmentManager(), "");
                return;
            }
            return;
        }
        // Hides the list, create layout, sync card, create button and no_scenes layout, and shows
        // the no-scenes-found layout together with messageView.
        if (this.sceneRecyclerView != null) {
            TCRecyclerView sceneRecyclerView2 = this.sceneRecyclerView;
            sceneRecyclerView2.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout2 = this.createSceneLayout;
        if (linearLayout2 != null) {
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(android.view.View.GONE);
            }
        }
        CardView cardView = this.syncInProgressView;
        if (cardView != null) {
            cardView.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout3 = this.noScenesFoundLayout;
        if (linearLayout3 != null) {
            linearLayout3.setVisibility(android.view.View.VISIBLE);
        }
        Button createScenBtn = null;
        View rootView = getView();
        if (rootView != null) {
            createScenBtn = rootView.findViewById(com.adssecurity.adsaniware.R.id.create_scene_button);
        }
        if (createScenBtn != null) {
            createScenBtn.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout4 = this.noScenesLayout;
        if (linearLayout4 != null) {
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(android.view.View.GONE);
            }
        }
        TCTextView tCTextView = this.messageView;
        if (tCTextView != null) {
            tCTextView.setVisibility(android.view.View.VISIBLE);
        }
        // The message is trimmed only for the emptiness test, and the untrimmed str is what gets
        // displayed. For example, "  " trims to empty and selects the fallback text, while " No
        // scenes " is shown with its spaces. A null str gives null, which does not equal "", so
        // setText receives null.
        if (str != null) {
            str2 = StringsKt.trim(str).toString();
        } else {
            str2 = null;
        }
        if (!Intrinsics.areEqual("", str2)) {
            TCTextView tCTextView2 = this.messageView;
            if (tCTextView2 != null) {
                tCTextView2.setText(str);
            }
        } else {
            TCTextView tCTextView3 = this.messageView;
            if (tCTextView3 != null) {
                tCTextView3.setText(this.getString(com.adssecurity.adsaniware.R.string.msg_unable_to_load_scenes));
            }
        }
        dismissProgress();
    }

    @Override
    public void showDialog(String str, boolean z, String str2) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        CameraUtils.logDebug(TAG, "onSaveInstanceState");
        String str = this.syncingKey;
        CardView cardView = this.syncInProgressView;
        boolean z = true;
        if (cardView == null || cardView.getVisibility() != 0) {
            z = false;
        }
        outState.putBoolean(str, z);
        outState.putBoolean(this.orientationStateKey, this.noSceneFound);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows only the sync-in-progress card and hides the list, create layout, no-scenes layout and
     * create button. onViewCreated re-applies this state on restore, and onSaveInstanceState
     * detects it through the card's visibility.
     */
    @Override
    public void showEmpty() {
        TCRecyclerView sceneRecyclerView2 = this.sceneRecyclerView;
        if (sceneRecyclerView2 != null) {
            sceneRecyclerView2.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout = this.createSceneLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout2 = this.noScenesFoundLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(android.view.View.GONE);
        }
        CardView cardView = this.syncInProgressView;
        if (cardView != null) {
            cardView.setVisibility(android.view.View.VISIBLE);
        }
        Button button = null;
        View rootView = getView();
        if (rootView != null) {
            button = rootView.findViewById(com.adssecurity.adsaniware.R.id.create_scene_button);
        }
        if (button != null) {
            button.setVisibility(android.view.View.GONE);
        }
        dismissProgress();
    }

    @Override
    public void refresh() {
        CameraUtils.logDebug(TAG, "displayNoSceneFound");
        dismissProgress();
        if (this.sceneRecyclerView != null) {
            TCRecyclerView sceneRecyclerView2 = this.sceneRecyclerView;
            sceneRecyclerView2.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout = this.createSceneLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout2 = this.noScenesFoundLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(android.view.View.VISIBLE);
        }
        CardView cardView = this.syncInProgressView;
        if (cardView != null) {
            cardView.setVisibility(android.view.View.GONE);
        }
        TCTextView tCTextView = this.messageView;
        if (tCTextView != null) {
            tCTextView.setVisibility(android.view.View.GONE);
        }
        this.noSceneFound = true;
    }

    @Override
    public void hideProgress() {
        TCRecyclerView sceneRecyclerView2 = this.sceneRecyclerView;
        if (sceneRecyclerView2 != null) {
            sceneRecyclerView2.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout = this.createSceneLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(android.view.View.GONE);
        }
        CardView cardView = this.syncInProgressView;
        if (cardView != null) {
            cardView.setVisibility(android.view.View.GONE);
        }
        LinearLayout linearLayout2 = this.noScenesFoundLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(android.view.View.GONE);
        }
        dismissProgress();
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        Context context = getContext();
        String str = null;
        String string = context != null ? context.getString(com.adssecurity.adsaniware.R.string.failed) : null;
        Context context2 = getContext();
        String string2 = context2 != null ? context2.getString(com.adssecurity.adsaniware.R.string.msg_failed_to_load_scenes) : null;
        Context context3 = getContext();
        if (context3 != null) {
            str = context3.getString(com.adssecurity.adsaniware.R.string.ok);
        }
        confirmationDialogFragment.setDialogArguments(string, string2, null, str, new ConfirmationDialogFragment.OkCancelListener() {

            @Override
            public void onPositive(DialogInterface dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Fragment fragment = ScenesTabFragment.this.getParentFragment();
                if (fragment != null) {
                    if (fragment instanceof MainFragment) {
                        ((MainFragment) fragment).postDelayedAction(0);
                    }
                }
            }

            @Override
            public void onNegative(DialogInterface dialog) {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
            }
        });
        // As in createScene, the dialog is shown only while an activity is attached.
        if (this.getActivity() != null) {
            FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity);
            confirmationDialogFragment.show(activity.getSupportFragmentManager(), "");
        }
    }
}
