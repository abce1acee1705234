package com.caldeto.tc2.diy.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.diy.fragments.BaseDiyFragment;
import app.camera.util.CameraUtils;
import app.menu.MenuGroup;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.core.content.ContextCompat;

/**
 * Base screen for step-by-step flows. The current step's fragment handles Next and back, and this
 * class keeps the toolbar and bottom bar in sync with that fragment.
 */
@SuppressLint("Registered")
public class DIYBaseActivity extends BaseActivity {
    private static final String TAG = "DIYBaseActivity";
    public static final int initialRequestCode = 0;
    /**
     * Current flow being presented
     */
    public MenuGroup currentFlow = null;
    /**
     * Instance of {@link BaseDiyFragment} that is currently being presented
     */
    public BaseDiyFragment currentFragment;
    /**
     * <i>Next</i> button to switch to next fragment in flow.
     */
    public Button nextButton;
    /**
     * Progress layout shown in the bottom bar
     */
    public LinearLayout progressLayout;

    /**
     * Main layout for activity
     */
    public LinearLayout mainLayout;

    /**
     * Layout view to show next button or progress layout
     */
    public ViewGroup bottomLayout;

    /**
     * UI Button theme for setting different button design
     */
    public int buttonTheme;

    /**
     * Intent to finish UI with result when cancelled/back clicked
     */
    public Intent cancelDiyIntent;

    /**
     * Toolbar for UI
     */
    public Toolbar toolbar;

    public DIYBaseActivity() {
        super();

        StartActivityForResult contract = new StartActivityForResult();
        // The launcher is not kept, so nothing is started through it; a result is only logged.
        registerForActivityResult(contract, result -> CameraUtils.logDebug(TAG, "activity result " + result.getResultCode()));
    }

    /**
     * Click listener to show next fragment
     */
    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (currentFragment != null) {
                currentFragment.finishDiyFlow();
            }
        }
    };

    /**
     * Click listener to navigate to previous fragment.
     */
    public View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (currentFragment != null) {
                currentFragment.navigateBackToRoot();
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };

    /**
     * A theme is restored only when a state bundle exists. It defaults to -1, which, like the
     * field's initial 0, falls to the default branch of applyButtonTheme.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diy_base_layout);

        nextButton = findViewById(R.id.horizontal_button_next);
        if (nextButton != null) {
            nextButton.setOnClickListener(nextClickListener);
            nextButton.setVisibility(View.VISIBLE);
        }

        progressLayout = findViewById(R.id.horizontal_page_progress);
        bottomLayout = findViewById(R.id.diy_bottom_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.leftarrow);
            setSupportActionBar(this.toolbar);
            toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        mainLayout = findViewById(R.id.activity_diy_main_layout);
        if(savedInstanceState != null) {
            buttonTheme = savedInstanceState.getInt("diy_button_theme_key", -1);
        }
    }

    /**
     * The theme is saved only together with a flow key. If there is no current flow, for example
     * after finishFlow, neither value is written.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(currentFlow != null && currentFlow.current != null) {
            String currentKey = (String) currentFlow.current.parent.tag;
            outState.putString("DiyActivity.CurrentFlow", currentKey);
            outState.putInt("diy_button_theme_key", buttonTheme);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Show {@link BaseDiyFragment} after updating current flow to new flow.
     * @param data Input bundle for fragment.
     */
    public void advanceFlow(Bundle data) {
        // currentFlow must be non-null here. A null next means the flow is exhausted and the
        // activity finishes.
        MenuItem2 next = currentFlow.next();
        if (next == null) {
            finishFlow();
        } else {
            // currentFlow moves to the next item's group before the page is shown. A non-leaf item
            // therefore advances the flow without changing the page or the bottom bar.
            currentFlow = next.parent.group;
            if (next instanceof MenuLeaf) {
                BaseDiyFragment page = ((MenuLeaf) next).getPage();
                // A null bundle leaves whatever data the page already holds.
                if (data != null) {
                    page.setArguments(data);
                }
                showFragment(page);
            }
        }
    }

    /**
     * Navigate within current flow to a step and show {@link BaseDiyFragment}.
     * @param stepName Key of the step.
     * @param data Input data bundle for fragment.
     */
    public void goToFlowStep(String stepName, Bundle data) {
        // An unknown step name falls back to a plain advance, and data is dropped in that case.
        MenuItem2 next = currentFlow.findChild(stepName);
        if (next == null) {
            advanceFlow(null);
        } else {
            currentFlow = next.parent.group;
            if (next instanceof MenuLeaf) {
                BaseDiyFragment page = ((MenuLeaf) next).getPage();
                if (data != null) {
                    page.setArguments(data);
                }
                showFragment(page);
            }
        }
    }

    /**
     * Update fragment and bottom bar.
     * @param fragment Fragment to be shown.
     */
    public void showFragment(BaseDiyFragment fragment) {
        // currentFragment is assigned before the null check, so back and Next go to the new value
        // even when it is null.
        currentFragment = fragment;
        if (fragment != null) {
            // Check if fragment is already the one shown in the content frame
            BaseFragment previous = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout_content);
            // Re-showing the instance already in the content frame reattaches it instead of
            // running a replace transaction.
            if (previous != null && previous == fragment) {
                previous.reattachToFragmentManager();
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Set fragment
                fragmentTransaction.replace(R.id.frame_layout_content, fragment,
                        fragment.title);
                fragmentTransaction.commitAllowingStateLoss();
            }
            updateBottomBar(fragment);
        }
    }

    /**
     * Update bottom bar for a new Fragment.
     * @param fragment Fragment to be used to update bottom bar.
     */
    public void updateBottomBar(BaseDiyFragment fragment) {
        nextButton.setText(fragment.getNextButtonTextRes());
        boolean backButtonEnabled = fragment.showsBackButton();
        nextButton.setEnabled(backButtonEnabled);
        nextButton.setVisibility(fragment.getTitleRes());

        // The bar hides only when both the Next button and the progress layout are not visible.
        if (nextButton.getVisibility() == View.VISIBLE || progressLayout.getVisibility() == View.VISIBLE){
            bottomLayout.setVisibility(View.VISIBLE);
        }else{
            bottomLayout.setVisibility(View.GONE);
        }

        setHomeUpEnabled(fragment.isNotWifiSetupFlow());
        onNavigationStateChanged(fragment.allowsBackPress());
    }

    /**
     * Update next button theme.
     * @param isButtonEnabled true if button enabled
     */
    public void applyButtonTheme(boolean isButtonEnabled){
        // buttonTheme holds a style resource id. Any value not listed here, including 0 and -1,
        // gets only the default background.
        switch (buttonTheme) {
            case R.style.TCButton_pillButton_black:
                nextButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.black_button_rounded_border));
                // The black and white themes also paint the bottom bar white. The blue theme
                // leaves its color unchanged.
                setBackgroundColor(R.color.white);
                break;
            case R.style.TCButton_pillButton_blue:
                nextButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.black_button_rounded_border));
                break;
            case R.style.TCButton_pillButton_white:
                nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.white_button_pill_shape_background));
                nextButton.setTextColor(ContextCompat.getColor(this, R.color.security_button_background));
                setBackgroundColor(R.color.white);
                break;
            default:
                nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.black_button_rounded_border));
                break;
        }
        // The enabled state is applied after styling for every theme.
        nextButton.setEnabled(isButtonEnabled);
    }

    public void setHomeUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    public void onBackPressed() {
        // With no fragment, a pending cancel intent takes precedence over the default back
        // handling.
        if (currentFragment != null) {
            currentFragment.navigateBackToRoot();
        } else if (!finishWithCancelIntent()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Stops fragment flow.
     */
    public void finishFlow() {
        // Clearing the flow first means no flow key or theme is saved while the activity finishes.
        currentFlow = null;
        if (!finishWithCancelIntent()) {
            finish();
        }
    }

    /**
     * Customize next button text.
     * @param text Text to be set; ignored when empty.
     */
    public void setNextButtonText(String text) {
        if(!TextUtils.isEmpty(text)){
            nextButton.setText(text);
        }
    }

    /**
     * Sets the background color of the bottom layout.
     * @param color Color resource id.
     */
    public void setBackgroundColor(int color) {
        bottomLayout.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    /**
     * Update title of Toolbar.
     * @param title Title String.
     */
    public void setToolbarTitle(String title) {
        if(title != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Replaces the arrow set in onCreate with the same drawable tinted to colorId, a color
     * resource id.
     */
    public void tintNavigationIcon(int colorId){
        Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.leftarrow);
        drawable.setTint(ContextCompat.getColor(getBaseContext(), colorId));
        toolbar.setNavigationIcon(drawable);
    }

    /**
     * Set cancel intent which will be sent on cancel.
     * @param cancelDiyIntent Intent for cancel.
     */
    public void setCancelDiyIntent(Intent cancelDiyIntent) {
        CameraUtils.logDebug(TAG, "setCancelDiyIntent intent=" + cancelDiyIntent);
        this.cancelDiyIntent = cancelDiyIntent;
        // setIntent makes getIntent return the cancel intent from now on. Passing null disables
        // the cancel path.
        setIntent(this.cancelDiyIntent);
    }

    /**
     * Finish activity with cancel intent.
     * @return true if cancelDiyIntent is not null
     */
    public final boolean finishWithCancelIntent() {
        CameraUtils.logDebug(TAG, "finishActivityWithResultIfPresent cancelDiyIntent=" + cancelDiyIntent);
        // The result is RESULT_OK even though this is the cancel path. Returning true tells
        // callers the activity is already finishing, so they skip their own fallback.
        if (cancelDiyIntent != null) {
            setResult(RESULT_OK, cancelDiyIntent);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Called with the current fragment's back-press flag; does nothing by default.
     *
     * @param isAllowed Flag to check if back button can be pressed.
     */
    public void onNavigationStateChanged(boolean isAllowed) {
    }
}
