/*
 * Hosts either the security keypad fragment or the user code keypad, chosen from intent extras,
 * and drives a toolbar partition dropdown for the security keypad. onCreate commits one fragment
 * into keypad_container, reusing any fragment already registered under its tag, and then sets up
 * the toolbar. It registers itself as the fragment's partition listener only when the location has
 * several partitions and the screen came from the nav bar, and that registration is what lets a
 * toolbar tap toggle the list. The selected partition name and the arrow angle are shared by the
 * click handler, onPartitionChanged and the saved-state restore.
 */
package com.caldeto.tc2.keypad.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.keypad.UserCodeFragment;

import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.customviews.TCTextView;

import session.SessionManager;
import kotlin.jvm.internal.Intrinsics;


public final class KeyPadActivity extends BaseActivity implements SecurityKeyPadFragment.PartitionListener {
    public static final int DEFAULT_VALUE = 0;
    public ImageView dropdownArrow;
    public TCTextView locationNameView;
    public SecurityKeyPadFragment keypadFragment;
    public String selectedPartitionName;
    /**
     * Running end angle of the arrow animation; starting at 180 makes the first tap animate from
     * 180 to 360.
     */
    public int rotation = 180;
    /**
     * Degrees added on each toggle, and also the angle set directly when a restored list is found
     * open.
     */
    public final int rotationStep = 180;
    public final View.OnClickListener toolbarClickListener = v -> {
        // The toolbar opens and closes the partition list only where the dropdown is offered.
        if (keypadFragment != null && keypadFragment.partitionListener == this) {
            keypadFragment.togglePartitionListVisibility();
            rotateDropdownArrow();
        }
    };

    /**
     * Reached from the toolbar's home item; the back callback is turned off before the press is
     * dispatched, in the same order BluetoothDisarmSetupActivity uses.
     */
    @Override
    public void onBackHandled() {
        setBackCallbackEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.adssecurity.adsaniware.R.layout.activity_keypad);
        TCTextView tCTextView = (TCTextView) findViewById(com.adssecurity.adsaniware.R.id.location_name_text_view);
        this.locationNameView = tCTextView;
        this.dropdownArrow = (ImageView) findViewById(com.adssecurity.adsaniware.R.id.dropdown_arrow);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Intent intent = getIntent();
        // Stays null unless one of the branches below commits, and the default block after the
        // extras checks relies on that.
        Integer transactionId = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String keypadTag = "keypad";
                if (extras.getBoolean("SECURITY_KEYPAD")) {
                    // Looking up by tag first reuses the instance the fragment manager restored
                    // after recreation, so a second copy is not created.
                    SecurityKeyPadFragment securityKeyPadFragment = (SecurityKeyPadFragment) fragmentManager.findFragmentByTag("security_keypad");
                    this.keypadFragment = securityKeyPadFragment;
                    if (securityKeyPadFragment == null) {
                        // isFromNavBar is copied into a new fragment's arguments only; a restored
                        // fragment keeps the arguments it already had.
                        boolean z = extras.getBoolean("isFromNavBar");
                        SecurityKeyPadFragment securityKeyPadFragment2 = new SecurityKeyPadFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("isFromNavBar", z);
                        securityKeyPadFragment2.setArguments(bundle2);
                        this.keypadFragment = securityKeyPadFragment2;
                    }
                    SecurityKeyPadFragment securityKeyPadFragment3 = this.keypadFragment;
                    if (securityKeyPadFragment3 != null) {
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(com.adssecurity.adsaniware.R.id.keypad_container, securityKeyPadFragment3, "security_keypad");
                        transactionId = transaction.commit();
                    }
                }
                else {
                    // Extras without SECURITY_KEYPAD set to true show the user code keypad, and
                    // keypadFragment stays null, so the dropdown toggle and the saved partition
                    // name are never used.
                    Fragment existingFragment = fragmentManager.findFragmentByTag(keypadTag);
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(com.adssecurity.adsaniware.R.id.keypad_container,
                            existingFragment == null ? new UserCodeFragment() : existingFragment, keypadTag);
                    transactionId = transaction.commit();
                }
            }
        }
        // Show the plain keypad when nothing was committed from the intent extras
        if (transactionId == null) {
            Fragment existingKeypad = fragmentManager.findFragmentByTag("keypad");
            androidx.fragment.app.FragmentTransaction defaultTransaction = fragmentManager.beginTransaction();
            defaultTransaction.replace(com.adssecurity.adsaniware.R.id.keypad_container, existingKeypad == null ? new UserCodeFragment() : existingKeypad, "keypad");
            defaultTransaction.commit();
        }
        Toolbar toolbar = (Toolbar) findViewById(com.adssecurity.adsaniware.R.id.toolbar);
        if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
            toolbar.setTitle("");
            toolbar.setNavigationIcon(com.adssecurity.adsaniware.R.drawable.leftarrow);
            // The partition dropdown appears only when the current location has more than one
            // partition and the screen was opened with isFromNavBar. Otherwise the title is the
            // keypad string and the arrow is hidden.
            boolean z2 = SessionManager.getCurrentLocation() != null && SessionManager.getCurrentLocation().getPartitionCount() > 1;
            getIntent().getExtras();
            if (z2) {
                Bundle extras2 = getIntent().getExtras();
                if (extras2 == null || !extras2.getBoolean("isFromNavBar")) {
                    String string = getString(com.adssecurity.adsaniware.R.string.keypad);
                    toolbar.setTitle(string);
                    View findViewById = toolbar.findViewById(com.adssecurity.adsaniware.R.id.dropdown_arrow);
                    findViewById.setVisibility(View.GONE);
                } else {
                    SecurityKeyPadFragment securityKeyPadFragment5 = this.keypadFragment;
                    if (securityKeyPadFragment5 != null) {
                        // Setting this field is what enables toolbarClickListener, which compares
                        // this very field with the activity.
                        securityKeyPadFragment5.partitionListener = this;
                    }
                }
            } else {
                String string2 = getString(com.adssecurity.adsaniware.R.string.keypad);
                toolbar.setTitle(string2);
                View findViewById2 = toolbar.findViewById(com.adssecurity.adsaniware.R.id.dropdown_arrow);
                findViewById2.setVisibility(View.GONE);
            }
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        // The whole toolbar layout receives taps, not just the arrow.
        findViewById(com.adssecurity.adsaniware.R.id.toolbar_layout).setOnClickListener(this.toolbarClickListener);
        // Restores only when a security keypad exists, which matches onSaveInstanceState, since
        // that saves the name only in the same case.
        if (bundle != null && this.keypadFragment != null) {
            this.selectedPartitionName = bundle.getString("selected_partition_name_tag");
            TCTextView tCTextView2 = this.locationNameView;
            if (tCTextView2 != null) {
                tCTextView2.setValidText(this.selectedPartitionName);
            }
            SecurityKeyPadFragment securityKeyPadFragment4 = this.keypadFragment;
            // A visible partition list (0 is View.VISIBLE) means the dropdown was open, so the
            // arrow is set straight to 180 without animating. The check waits until the fragment
            // view has been created.
            getWindow().getDecorView().post(() -> {
                ViewGroup viewGroup;
                Boolean valueOf = (securityKeyPadFragment4 == null || (viewGroup = securityKeyPadFragment4.partitionRecyclerView) == null) ? null : Boolean.valueOf(viewGroup.getVisibility() == 0);
                if (valueOf != null && valueOf.booleanValue()) {
                    ImageView imageView = this.dropdownArrow;
                    if (imageView != null) {
                        imageView.setRotation((float) this.rotationStep);
                    }
                }
            });
        }
    }

    public final void rotateDropdownArrow() {
        // Folding into 0 to 359 keeps the value bounded. Example: rotation 180 animates 180 to 360
        // and stores 360; the next call folds 360 to 0 and animates 0 to 180, so taps alternate
        // half turns.
        int fromDegrees = this.rotation % 360;
        this.rotation = fromDegrees;
        float toDegrees = this.rotation = fromDegrees + this.rotationStep;
        // The pivot is the arrow's centre; a null arrow gives pivot 0,0, but no animation is
        // started in that case.
        RotateAnimation rotateAnimation = new RotateAnimation((float) fromDegrees, toDegrees,
                (float) ((this.dropdownArrow != null ? this.dropdownArrow.getWidth() : 0) / 2.0),
                (float) ((this.dropdownArrow != null ? this.dropdownArrow.getHeight() : 0) / 2.0));
        rotateAnimation.setDuration((long) getResources().getInteger(com.adssecurity.adsaniware.R.integer.security_card_animation_duration));
        // Fill-after keeps the arrow at the end angle once the animation stops; the duration comes
        // from an integer resource.
        rotateAnimation.setFillAfter(true);
        ImageView imageView = this.dropdownArrow;
        if (imageView != null) {
            imageView.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onPartitionChanged(String str) {
        // A null name keeps the previous one, yet the text is still refreshed and the arrow still
        // turns.
        if (str != null) {
            this.selectedPartitionName = str;
        }
        TCTextView tCTextView = this.locationNameView;
        if (tCTextView != null) {
            tCTextView.setValidText(this.selectedPartitionName);
        }
        rotateDropdownArrow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackHandled();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Without a security keypad nothing is saved, so onCreate has no name to restore.
        if (this.keypadFragment != null) {
            bundle.putString("selected_partition_name_tag", this.selectedPartitionName);
        }
        super.onSaveInstanceState(bundle);
    }
}
