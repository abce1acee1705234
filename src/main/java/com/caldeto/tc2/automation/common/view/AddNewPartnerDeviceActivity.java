/*
 * Hosts the partner device screens in R.id.root_frame and remembers which fragment was on screen
 * across recreation. On a first start it places PartnerDeviceAddNewFragment under
 * "partner_list_fragment_tag" on the back stack. After a restart it looks up the saved tag and
 * puts that fragment back. Each back press sets RESULT_OK with the caller's requestCode, then pops
 * a level or finishes at the last entry. Destroying the activity clears the partner enrollment
 * state.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.ui.o_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentState;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;

public class AddNewPartnerDeviceActivity extends BaseActivity
{

    public String fragmentTag;

    public static final int NO_RESULT = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The tag is read before the fragment setup below, which branches on it.
        if (savedInstanceState != null)
        {
            fragmentTag = savedInstanceState.getString("fragment_tag_key");
        }
        setContentView(R.layout.activity_add_partner_device);
        final Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setTitle(getString(R.string.manage_devices));
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(navigationClickListener);

        // An empty tag means either a first start or a save made while root_frame held no
        // fragment, and both cases build the list screen anew.
        if (TextUtils.isEmpty(fragmentTag))
        {
            final Fragment frag = new PartnerDeviceAddNewFragment();
            final FragmentManager fragmentManager = getSupportFragmentManager();

            final FragmentTransaction transaction
                    = fragmentManager.beginTransaction();


            transaction.replace(R.id.root_frame, frag, "partner_list_fragment_tag");

            transaction.addToBackStack("partner_list_fragment_tag");

            transaction.commit();
        }
        else
        {
            // The restored fragment is looked up by its saved tag and replaced without adding a
            // back-stack entry.
            final BaseFragment baseFragment  = (BaseFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);

            final FragmentManager fragmentManager = getSupportFragmentManager();

            final FragmentTransaction transaction
                    = fragmentManager.beginTransaction();

            transaction.replace(R.id.root_frame, baseFragment, (fragmentTag));
            transaction.commit();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stores the tag of whatever fragment fills root_frame, or "" when it is empty, so
        // onCreate takes the first-start path.
        outState.putString("fragment_tag_key",((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.root_frame)) !=null ? ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.root_frame)).getTag(): "");
    }

    @Override
    public void onBackHandled()
    {
        final Intent resultIntent = new Intent();

        resultIntent.putExtra(
                "requestCode",
                getIntent().getIntExtra("requestCode", -1));

        // Confirmed.
        setResult(RESULT_OK, resultIntent);
        // RESULT_OK is set before deciding, so it applies whether the activity finishes now or on
        // a later back press. With one entry left, the activity finishes instead of popping to an
        // empty frame.
        if(getSupportFragmentManager().getBackStackEntryCount() == 1)
        {
            finish();
        }
        else
        {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Runs on every destroy, including a recreation, so enrollment state does not outlive this
        // activity instance.
        PrisaRaEnrollmentState.clearPartnerEnrollmentState();
    }

    public final View.OnClickListener navigationClickListener = new o_2(this, 1);
}
