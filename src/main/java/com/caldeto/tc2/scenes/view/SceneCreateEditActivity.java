/*
 * Drives a multi-step wizard that builds or edits a Scene, showing one fragment per step in a
 * single container and keeping a three-section ProgressStepView in line with it. The int
 * stepCounter (1 to 6) picks the fragment and toolbar title, and scene.position chooses the branch
 * at steps 3 to 5. advanceStep moves forward through getFragmentForCurrentStep and showFragment,
 * while back presses pop the fragment back stack and decrement the counter. The progress view
 * holds a SparseIntArray mapping each section index to the step that opens it, and currentPosition
 * tracks the activity's section; these survive recreation through onSaveInstanceState and
 * onCreate.
 */
package com.caldeto.tc2.scenes.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.proressstateview.ProgressStepView;
import com.caldeto.tc2.scenes.data.model.Scene;
import progress.steps.ProgressStepItem;
import scene.view.ActionView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the progress view's tap listener and as the summary fragment's Callback2, so both the
 * step bar and the summary screen can move the wizard.
 */
public final class SceneCreateEditActivity extends BaseActivity implements ActionView,
        ProgressStepView.OnStepTapListener, SceneSummaryFragment.Callback2 {
    /**
     * Set to 0 by the static initializer at the end of the class.
     */
    public static final int INITIAL_STEP_VALUE;
    public Toolbar toolbar;
    /**
     * Starts as an empty Scene; onCreate replaces it with the intent's scene or the saved one, and
     * this object goes into the arguments of each step fragment built here.
     */
    public Scene scene = new Scene();
    /**
     * Index of the progress section the activity treats as current, 0 to 2 for the three items
     * from buildStepItems; advanceStep raises it when a section's first fragment is reached, and
     * onDismiss resets it to 1.
     */
    public int currentPosition;
    /**
     * Current wizard step, 1 to 6. It is separate from progressStepView.stepCounter, which maps
     * section indexes to the step that starts each section.
     */
    public int stepCounter = 1;
    public ProgressStepView progressStepView; // Reference to the ProgressStepView
    public SceneTriggerTypeFragment triggerTypeFragment;
    public TriggerDeviceSelectionFragment triggerDeviceFragment;
    /**
     * Read from the intent in onCreate and passed to the summary fragment when one is created.
     */
    public boolean isNewSceneCreation = true;
    public SceneNameFragment sceneNameFragment;
    public SceneScheduleFragment timeSelectionFragment;
    public SceneDeviceSelectionFragment deviceSelectionFragment;
    public SceneDeviceSettingsFragment deviceSettingsFragment;
    public SceneSummaryFragment summaryFragment;



    /**
     * On the first step a back press asks for confirmation before closing the activity; on any
     * later step it returns to the previous fragment.
     */
    @Override
    public void onBackHandled()
    {
        if(stepCounter == 1)
        {
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            confirmationDialogFragment.setDialogArguments(getString(R.string.confirm),
                    getString(R.string.msg_are_you_sure_you_want_to_close),
                    getString(R.string.cancel),
                    getString(R.string.ok),
                    new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            finish();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            dialog.dismiss(); // Close the dialog
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {

                        }
                    }
                    );
            // Not cancelable, so the dialog closes only through its OK or Cancel button.
            confirmationDialogFragment.setCancelable(false);
            confirmationDialogFragment.show(getSupportFragmentManager(),"close_scene_dialog");
        }
        else
        {
            // The callback is switched off so the dispatched back press skips this handler and
            // falls through to the fragment back stack, popping the current step; with it on, the
            // call would come straight back here. It is switched on again right after so the next
            // press reaches this handler.
            setBackCallbackEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
            // The counter follows the pop by one, e.g. from step 4 back to 3, and the title is
            // then refreshed for the new step.
            stepCounter -- ;
            setBackCallbackEnabled(true);
            updateToolbarTitle();
        }
    }

    /**
     * Treats position as the step number to reach; 0 or below is ignored.
     */
    @Override
    public void onStepTapped(int position) {
        // Handle the tap event based on the tapped position
        if (position > 0) {
            // Going backward dispatches back presses and relies on each one lowering stepCounter
            // by one in onBackHandled's else branch; since position is at least 1, the loop never
            // reaches the step 1 confirmation dialog.
            if (position > stepCounter) {
                // Moves forward one step at a time without touching the progress view. The loop
                // stops early when advanceStep leaves the counter unchanged, e.g. at step 1 with
                // the name's next button disabled or at step 6.
                while (position > stepCounter) {
                    int previousStep = stepCounter;
                    advanceStep(false);
                    if (stepCounter == previousStep)
                        break;
                }
            }
            else
                while (stepCounter > position)
                    getOnBackPressedDispatcher().onBackPressed();
        }
    }
    /**
     * Returns the fragment for stepCounter, reusing one the fragment manager already holds under
     * its tag and otherwise building a new one whose arguments carry the scene. Each returned
     * fragment gets a fragment_tag argument, which showFragment uses as its tag, and a
     * first_fragment_branch flag set on the first fragment of a progress section (name, trigger
     * type, device selection). Returns null for a step outside 1 to 6, or at step 3 when
     * scene.position is not 0, 1 or 2.
     */
    public final Fragment getFragmentForCurrentStep() {
        Fragment fragment = null;

        switch (stepCounter) {
            case 1:
                // Steps 1 and 2 pass the scene under the key "scene"; the later fragments built
                // here use "scene_object".
                sceneNameFragment = (SceneNameFragment) getSupportFragmentManager().findFragmentByTag("scene_name");
                    if(sceneNameFragment == null)
                    {
                        SceneNameFragment newFragment = new SceneNameFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("scene", scene);
                        newFragment.setArguments(arguments);
                        sceneNameFragment = newFragment;
                    }
                    fragment = sceneNameFragment;
                if (fragment != null) {
                    Bundle bundle = fragment.getArguments();
                    if (bundle != null) {
                        bundle.putString("fragment_tag", "scene_name");
                    }
                }
                if (fragment != null) {
                    Bundle bundle = fragment.getArguments();
                    if (bundle != null) {
                        bundle.putBoolean("first_fragment_branch",true);
                    }
                }

                // Only step 1 enables the back callback here, so a back press on the name step
                // reaches onBackHandled's confirmation dialog.
                backCallback.setEnabled(true);

                break;
            case 2:
                triggerTypeFragment = (SceneTriggerTypeFragment) getSupportFragmentManager().findFragmentByTag("scene_trigger_type");
                    if(triggerTypeFragment == null)
                    {
                        SceneTriggerTypeFragment newFragment = new SceneTriggerTypeFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("scene", scene);
                        newFragment.setArguments(arguments);
                        triggerTypeFragment = newFragment;
                    }
                fragment = triggerTypeFragment;
                if (fragment != null) {
                    Bundle bundle = fragment.getArguments();
                    if (bundle != null) {
                        bundle.putString("fragment_tag", "scene_trigger_type");
                    }
                }
                if (fragment != null) {
                    Bundle bundle = fragment.getArguments();
                    if (bundle != null) {
                        bundle.putBoolean("first_fragment_branch",true);
                    }
                }

                break;
            case 3:
                // Step 3 branches on scene.position: 0 goes straight to device selection, 1 to
                // trigger device selection, 2 to the schedule. The device section therefore starts
                // at step 3 for position 0 and at step 4 for the others.
                if(scene.position == 0)
                {
                    deviceSelectionFragment = (SceneDeviceSelectionFragment)
                            getSupportFragmentManager().findFragmentByTag("scene_device_selection");
                    if (deviceSelectionFragment == null) {
                        new SceneDeviceSelectionFragment();
                        SceneDeviceSelectionFragment newFragment = new SceneDeviceSelectionFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("scene_object", scene);
                        newFragment.setArguments(arguments);
                        deviceSelectionFragment = newFragment;
                    }
                    fragment = deviceSelectionFragment;
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("fragment_tag", "scene_device_selection");
                        }
                    }
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putBoolean("first_fragment_branch",true);
                        }
                    }


                }
                else if(scene.position == 1)
                {
                    triggerDeviceFragment = (TriggerDeviceSelectionFragment) getSupportFragmentManager()
                            .findFragmentByTag("scene_trigger_device_selection");
                    if(triggerDeviceFragment == null)
                    {
                        TriggerDeviceSelectionFragment newFragment = new TriggerDeviceSelectionFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("scene_object", scene);
                        newFragment.setArguments(arguments);
                        triggerDeviceFragment = newFragment;
                    }
                    fragment = triggerDeviceFragment;
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("fragment_tag", "scene_trigger_device_selection");
                        }
                    }
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            // Trigger device selection belongs to the trigger section, so it does
                            // not open a new progress section.
                            bundle.putBoolean("first_fragment_branch",false);
                        }
                    }
                }
                else if(scene.position == 2)
                {
                    timeSelectionFragment = (SceneScheduleFragment) getSupportFragmentManager()
                            .findFragmentByTag("scene_time_selection");
                    if(timeSelectionFragment == null)
                    {
                        SceneScheduleFragment newFragment = new SceneScheduleFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("scene_object", scene);
                        newFragment.setArguments(arguments);
                        timeSelectionFragment = newFragment;
                    }
                    fragment = timeSelectionFragment;
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("fragment_tag", "scene_time_selection");
                        }
                    }
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putBoolean("first_fragment_branch",false);
                        }
                    }

                }
                break;
            case 4:
                // Step 4 is device settings on the position 0 path, and device selection, which
                // opens the device section, on the other paths.
                if(scene.position == 0)
                {
                    deviceSettingsFragment = (SceneDeviceSettingsFragment) getSupportFragmentManager()
                            .findFragmentByTag("scene_device_settings");
                    if(deviceSettingsFragment == null)
                    {
                        new SceneDeviceSettingsFragment();
                        SceneDeviceSettingsFragment newFragment = new SceneDeviceSettingsFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("scene_object", scene);
                        newFragment.setArguments(arguments);
                        deviceSettingsFragment = newFragment;
                    }
                    fragment = deviceSettingsFragment;
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("fragment_tag", "scene_device_settings");
                        }
                    }
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putBoolean("first_fragment_branch",false);
                        }
                    }
                }
                else
                {
                    deviceSelectionFragment = (SceneDeviceSelectionFragment)
                            getSupportFragmentManager().findFragmentByTag("scene_device_selection");
                    if (deviceSelectionFragment == null) {
                        new SceneDeviceSelectionFragment();
                        SceneDeviceSelectionFragment newFragment = new SceneDeviceSelectionFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("scene_object", scene);
                        newFragment.setArguments(arguments);
                        deviceSelectionFragment = newFragment;
                    }
                    fragment = deviceSelectionFragment;
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("fragment_tag", "scene_device_selection");
                        }
                    }
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putBoolean("first_fragment_branch",true);
                        }
                    }
                }
                break;
            case 5:
                // Step 5 is the summary for position 0 and device settings otherwise; the summary
                // comes from newInstance with the scene and isNewSceneCreation instead of an
                // arguments bundle built here.
                if(scene.position == 0)
                {
                    summaryFragment = (SceneSummaryFragment) getSupportFragmentManager()
                            .findFragmentByTag("scene_summary_fragment");
                    if(summaryFragment == null)
                    {
                        summaryFragment = new SceneSummaryFragment().newInstance(scene, isNewSceneCreation);
                    }
                    fragment = summaryFragment;
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("fragment_tag", "scene_summary_fragment");
                        }
                    }
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putBoolean("first_fragment_branch",false);
                        }
                    }
                }
                else
                {
                    deviceSettingsFragment = (SceneDeviceSettingsFragment) getSupportFragmentManager()
                            .findFragmentByTag("scene_device_settings");
                    if(deviceSettingsFragment == null)
                    {
                        new SceneDeviceSettingsFragment();
                        SceneDeviceSettingsFragment newFragment = new SceneDeviceSettingsFragment();
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("scene_object", scene);
                        newFragment.setArguments(arguments);
                        deviceSettingsFragment = newFragment;
                    }
                    fragment = deviceSettingsFragment;
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putString("fragment_tag", "scene_device_settings");
                        }
                    }
                    if (fragment != null) {
                        Bundle bundle = fragment.getArguments();
                        if (bundle != null) {
                            bundle.putBoolean("first_fragment_branch",false);
                        }
                    }
                }

                break;
            case 6:
                // Step 6 is the summary on every path; advancing reaches it only on the longer
                // position 1 or 2 path, and onCreate jumps here directly for an active scene.
                summaryFragment = (SceneSummaryFragment) getSupportFragmentManager()
                        .findFragmentByTag("scene_summary_fragment");
                if(summaryFragment == null)
                {
                    summaryFragment = new SceneSummaryFragment().newInstance(scene, isNewSceneCreation);
                }
                fragment = summaryFragment;
                if (fragment != null) {
                    Bundle bundle = fragment.getArguments();
                    if (bundle != null) {
                        bundle.putString("fragment_tag", "scene_summary_fragment");
                    }
                }
                if (fragment != null) {
                    Bundle bundle = fragment.getArguments();
                    if (bundle != null) {
                        bundle.putBoolean("first_fragment_branch",false);
                    }
                }

                //Handle summary fragment
                break;
        }

        return fragment;
    }
    /**
     * Only step 1 is gated: it may move on only while the name fragment's next button is enabled.
     * With no cached fragment and none found by tag, it does not advance. Step 6, the last, does
     * not advance. Every other step advances unconditionally.
     */
    public final void advanceStep(boolean handleProgressStepView) {
        boolean canAdvance = false;

        switch (stepCounter) {
            case 1:
                if(sceneNameFragment != null)
                {
                    Button nextButton = sceneNameFragment.nextButton;
                    canAdvance = ((nextButton != null) ? nextButton.isEnabled() : false);
                }
                else
                {
                    sceneNameFragment = (SceneNameFragment) getSupportFragmentManager().findFragmentByTag("scene_name");
                    Button nextButton = (sceneNameFragment != null) ?
                            sceneNameFragment.nextButton : null;
                    canAdvance = (nextButton != null) ? nextButton.isEnabled() : false;
                }
                break;
            case 2:
                canAdvance = true;
                break;
            case 3:
                canAdvance = true;
                break;
            case 4:
                canAdvance = true;
                break;
            case 5:
                canAdvance = true;
                break;
            case 6:
                canAdvance = false;
                break;
            default:
                canAdvance = true;
                break;
        }

        // The step is raised before the fragment is fetched because getFragmentForCurrentStep
        // reads stepCounter; the new fragment goes on the back stack so a back press can return to
        // the step just left.
        if (canAdvance) {
            // Advance to the next step
            stepCounter++;

            // Update the UI based on the current step
            Fragment fragment = getFragmentForCurrentStep();
            showFragment(fragment, true);

            updateToolbarTitle();

            // With handleProgressStepView set, a fragment that opens a section may move the bar
            // forward. The view's map gives the step at which its current section began, and only
            // a higher step moves on. Example on the position 0 path: the view is at section 1,
            // mapped to step 2; advancing to step 3 shows device selection, 3 > 2, so
            // currentPosition becomes 2 and the map gets 2 -> 3. SparseIntArray.get returns 0 for
            // a missing key, so an unmapped section always moves on.
            if (handleProgressStepView) {
                Bundle fragmentArguments = fragment.getArguments();
                if (fragmentArguments.getBoolean("first_fragment_branch")) {
                    // Increment the step in progressStepView if the fragment starts a new branch
                    int stepCountTest = stepCounter;
                    Number returnValue = null;
                    if (progressStepView != null) {
                        Number number = progressStepView.getCurrentPosition();
                        Integer current_position = Integer.valueOf(number.intValue());
                        returnValue = progressStepView.stepCounter.get(current_position.intValue());
                    }
                    Integer integer = Integer.valueOf(returnValue.intValue());
                    if (stepCountTest > integer.intValue()) {
                        currentPosition ++;
                        ProgressStepView stepView = progressStepView;
                        // The view is animated forward only when its direction field is 3 and it
                        // is not already on its last item. direction is then set to 1 and its
                        // forwardRunnable is posted on the view's handler, which is null while the
                        // view is not attached to a window.
                        if (stepView != null && stepView.direction == 3
                                && stepView.currentStep < stepView.stepCount - 1) {
                            stepView.direction = 1;
                            Runnable stepRunnable = stepView.forwardRunnable;
                            if (stepRunnable != null) {
                                Handler handler = stepView.getHandler();
                                if (handler != null) {
                                    handler.post(stepRunnable);
                                }
                            }
                        }
                        // A later advance while the view is on this section compares against the
                        // step recorded here, and the map is also what onSaveInstanceState stores.
                        if (progressStepView != null) {
                            progressStepView.stepCounter.put(currentPosition, stepCounter);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever is in the container with the fragment, tagging it with its fragment_tag
     * argument (null if it has no arguments) so getFragmentForCurrentStep can find it again.
     * Objects.requireNonNull throws NullPointerException when no fragment was produced.
     */
    public final void showFragment(Fragment fragment, boolean addToBackStack) {
        // Get the fragment manager
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Start a fragment transaction
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The fragment is tagged with its "fragment_tag" argument
        String tag = null;
        Bundle args = fragment != null ? fragment.getArguments() : null;
        if(args != null) {
            tag = fragment.getArguments().getString("fragment_tag");
        }

        fragmentTransaction.replace(R.id.scene_create_edit_container, Objects.requireNonNull(fragment), tag);

        // The back stack entry takes the same name as the fragment tag.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }

        // commit() schedules the transaction rather than running it at once, so the fragment is
        // not yet in the manager when this returns.
        fragmentTransaction.commit();
    }

    /**
     * Titles follow the same step and scene.position branches as getFragmentForCurrentStep. Step 2
     * shows the scene's own name, step 3 with any other position shows an empty title, and a step
     * outside 1 to 6 leaves the title unchanged.
     */
    public final void updateToolbarTitle() {
        switch (stepCounter) {
            case 1:
                if (toolbar != null)
                    toolbar.setTitle(getString(R.string.new_scene));
                break;
            case 2:
                if (toolbar != null)
                    toolbar.setTitle(scene.name);
                break;
            case 3:
                if (toolbar != null) {
                    if (scene.position == 0) {
                        toolbar.setTitle(getString(R.string.device_selection));
                    } else if (scene.position == 1) {
                        toolbar.setTitle(getString(R.string.trigger_device_selection));
                    } else if (scene.position == 2) {
                        toolbar.setTitle(getString(R.string.during_this_time));
                    } else {
                        toolbar.setTitle("");
                    }
                }
                break;
            case 4:
                if(scene.position == 0)
                {
                    if(toolbar != null)
                    {
                        toolbar.setTitle(getString(R.string.device_settings));
                    }
                }
                else
                {
                    if(toolbar != null)
                    {
                        toolbar.setTitle(getString(R.string.device_selection));
                    }
                }
                break;
            case 5:
                if(scene.position == 0)
                {
                    if(toolbar != null)
                    {
                        toolbar.setTitle(getString(R.string.summary));
                    }
                }
                else
                {
                    if(toolbar != null)
                    {
                        toolbar.setTitle(getString(R.string.device_settings));
                    }
                }
                break;
            case 6:
                if(toolbar != null)
                {
                    toolbar.setTitle(getString(R.string.summary));
                }
                break;
        }
    }

    /**
     * The scene, flags, step and step map must all be settled before getFragmentForCurrentStep
     * runs, since it reads stepCounter, scene.position and isNewSceneCreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the layout for the activity
        setContentView(R.layout.scene_create_edit_activity);

        // A missing extra means a new scene is being created.
        isNewSceneCreation = getIntent().getBooleanExtra("is_new_scene_creation", true);

        // API 33 added the class-typed getParcelableExtra; older versions use the untyped overload
        // with a cast.
        Scene preScene = (Scene) (android.os.Build.VERSION.SDK_INT >= 33
                ? getIntent().getParcelableExtra("scene_object", Scene.class)
                : getIntent().getParcelableExtra("scene_object"));

        // With no incoming scene, the default empty one is kept.
        if(preScene != null)
        {
            scene = preScene;
        }

        toolbar = findViewById(R.id.toolbar);
        if(toolbar != null)
        {
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        if (toolbar != null) {
            // The navigation arrow goes through the same dispatcher as the system back button, so
            // it gets the same confirmation and step handling.
            toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        }

        // This local shadows the stepCounter field, hence this.stepCounter below for the step
        // number.
        SparseIntArray stepCounter = new SparseIntArray();

        // After recreation the step, section index, scene and flag come from the saved state and
        // override the intent values read above.
        if (savedInstanceState != null) {

            currentPosition = savedInstanceState.getInt("current_position", 0);
            this.stepCounter = savedInstanceState.getInt("step_counter", 1);
            scene = savedInstanceState.getParcelable("scene_object");
            // A saved state without the scene stops here with a NullPointerException.
            Objects.requireNonNull(scene);
            isNewSceneCreation = savedInstanceState.getBoolean("is_new_scene_creation");

            ArrayList<Integer> keyList = savedInstanceState.getIntegerArrayList
                    ("step_counter_key_list");
            ArrayList<Integer> valueList = savedInstanceState.getIntegerArrayList(
                    "step_counter_value_list");

            // Reconstruct the SparseIntArray using the lists
            int listSize = keyList.size();
            // onSaveInstanceState wrote the key and value lists pairwise, so index i of each list
            // forms one map entry.
            for (int i = 0; i < listSize; i++) {
                int key = keyList.get(i).intValue();
                int value = valueList.get(i).intValue();
                stepCounter.put(key, value);
            }
        }
        else
        {
            // Editing a stored scene (sceneId other than -1) pre-fills the map so all three
            // sections are already known: name at step 1, trigger at step 2, and devices at step 3
            // for position 0 or step 4 otherwise. currentPosition 2 puts the bar on the devices
            // section while the wizard still opens at step 1.
            if(!isNewSceneCreation && (scene.sceneId != -1))
            {
                stepCounter.put(0, 1);
                stepCounter.put(1, 2);
                stepCounter.put(2,(scene.position == 0 ? 3 : 4));
                currentPosition = 2;
                this.stepCounter = 1;
            }
        }

        // The bar gets the three items from buildStepItems and starts at currentPosition.
        progressStepView = findViewById(R.id.scene_progress_step_view);
        if(progressStepView != null)
        {
            ArrayList<ProgressStepItem> stepItems = buildStepItems();
            progressStepView.steps = stepItems;
            progressStepView.stepCount = stepItems.size();
            progressStepView.currentStep = currentPosition;
        }
        if(progressStepView != null)
        {
            progressStepView.setListener(this);
        }
        // The map goes to the view only when it holds more than one entry, as in edit mode or a
        // restore that saved more than one; otherwise the view keeps the counter it already has.
        if(stepCounter.size() > 1)
        {
            if(progressStepView != null)
            {
                progressStepView.setStepCounter(stepCounter);
            }
        }
        // An active scene skips the wizard: the bar is hidden and step 6 shows the summary
        // directly.
        if(scene.isActive())
        {
            if(progressStepView != null)
            {
                progressStepView.setVisibility(View.GONE);
            }
            this.stepCounter = 6;
        }

        Fragment fragment = getFragmentForCurrentStep();
        // The first fragment is not added to the back stack, so popping can never empty the
        // container; leaving from step 1 goes through onBackHandled's dialog instead.
        showFragment(fragment, false);

        updateToolbarTitle();

        backCallback.setEnabled(true);

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Save the current state of your activity to the bundle
        outState.putInt("current_position", currentPosition);
        // Here stepCounter is still the int field; the SparseIntArray declared below shadows it
        // only after that point.
        outState.putInt("step_counter", stepCounter);
        outState.putParcelable("scene_object", ((Parcelable) scene));
        outState.putBoolean("is_new_scene_creation", isNewSceneCreation);

        // Bundle has no setter for SparseIntArray, so the view's map is written as two parallel
        // integer lists that onCreate reads back pairwise.
        SparseIntArray stepCounter = progressStepView != null ?
                progressStepView.getStepCounter() : null;
        ArrayList<Integer> keyList = new ArrayList<Integer>();
        ArrayList<Integer> valueList = new ArrayList<Integer>();


        int size = stepCounter.size();


        for (int i = 0; i < size; i++) {
            int key = stepCounter.keyAt(i);
            // keyAt followed by get(key) yields the same value as valueAt(i).
            int value = stepCounter.get(key);

            // Add key and value to respective lists
            keyList.add(key);
            valueList.add(value);
        }

        outState.putIntegerArrayList("step_counter_key_list", keyList);

        outState.putIntegerArrayList("step_counter_value_list", valueList);
        // super also saves the fragment manager's state, which lets getFragmentForCurrentStep find
        // the existing fragments by tag after recreation.
        super.onSaveInstanceState(outState);
    }
    /**
     * Builds the bar's three sections, Name, Trigger and Devices, whose indexes 0 to 2 are the
     * keys of the step map. Each item takes a label from string resources and two drawables, and
     * the name item uses the same drawable for both.
     */
    public final ArrayList<ProgressStepItem> buildStepItems()
    {
        ArrayList<ProgressStepItem> stepItems = new ArrayList<>();

        // Add each step item
        String name = getResources().getString(R.string.name);
        stepItems.add(new ProgressStepItem(name, R.drawable.ic_step_scene_name,
                R.drawable.ic_step_scene_name, null));
        String trigger = getResources().getString(R.string.trigger);
        stepItems.add(new ProgressStepItem(trigger, R.drawable.ic_step_scene_trigger_enabled,
                R.drawable.ic_step_scene_trigger_disabled, null));
        String devices = getResources().getString(R.string.devices);
        stepItems.add(new ProgressStepItem(devices, R.drawable.ic_step_scene_device_enabled,
                R.drawable.ic_step_scene_device_disabled, null));

        return stepItems;
    }

    /**
     * Resets the bar to the first two sections, name at step 1 and trigger at step 2, dropping any
     * devices entry, and sets currentPosition to 1. The items are rebuilt, and invalidate() forces
     * a redraw because only fields of the view were changed.
     */
    @Override
    public void onDismiss() {
        SparseIntArray arr = new SparseIntArray();
        arr.put(0,1);
        arr.put(1,2);
        if(progressStepView != null)
        {
            progressStepView.setStepCounter(arr);
        }
        currentPosition = 1;
        if(progressStepView != null)
        {
            ArrayList<ProgressStepItem> stepItems = buildStepItems();
            progressStepView.steps = stepItems;
            progressStepView.stepCount = stepItems.size();
            progressStepView.currentStep = currentPosition;
        }
        if (progressStepView != null) {
            progressStepView.invalidate();
        }
    }

    /**
     * Routes to onStepTapped, so newPosition is taken as the step number to move to.
     */
    @Override
    public void onSceneTypeSelected(int newPosition) {
        onStepTapped(newPosition);
    }

    /**
     * Advances one step, letting advanceStep update the progress bar only when the activity's
     * currentPosition equals the view's current position.
     */
    @Override
    public void onRetry() {
        int stepCountTest = currentPosition;
        Integer current_position = null;
        if (progressStepView != null) {
            current_position = progressStepView.getCurrentPosition();
        }
        advanceStep(stepCountTest == current_position.intValue());
    }

    static {
        INITIAL_STEP_VALUE = 0;
    }


}
