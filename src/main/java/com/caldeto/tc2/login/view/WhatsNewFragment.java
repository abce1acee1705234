/*
 * Shows three fixed pages in a pager, built by position in createPage, which fills their texts and
 * attaches the listeners for each page's buttons and switch. The Google Home page's next button
 * moves the pager one page on, and the last page's next button calls finishWhatsNew. That method
 * records through KeyUtils that What's new was shown, passing whether the don't-show switch state
 * is 1, then starts the dashboard and closes the activity. checkedState is the only choice carried
 * from a page to the finishing step.
 */
package com.caldeto.tc2.login.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.camera.util.CameraUtils;
import whatsnew.KeyUtils;

/**
 * What's new after an update, shown once per version: Alexa, Google Home and geofence reminders.
 * The last page can turn What's new off for later updates; finishing opens the dashboard.
 */
public class WhatsNewFragment extends BaseFragment {
    public static final String TAG = WhatsNewFragment.class.getSimpleName();

    /**
     * Unlike the walkthrough's kinds, these values are the pager positions themselves.
     */
    static final int PAGE_ALEXA = 0, PAGE_GOOGLE_HOME = 1, PAGE_GEOFENCE = 2;

    public ViewPager viewPager;
    /**
     * Must match the cases of createPage: positions 0 and 1 have their own case and every other
     * position falls to the geofence branch.
     */
    public final int pageCount = 3;
    /** The "don't show after updates" switch: 1 on, 0 off. */
    public int checkedState;

    /** Asks to turn notifications on: OK opens the app's settings, Cancel only closes. */
    public static class GenericCancelListener implements ConfirmationDialogFragment.OkCancelListener {
        /**
         * Held only to reach the fragment's context when opening the app settings.
         */
        public final WhatsNewFragment fragment;

        public GenericCancelListener(WhatsNewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            // The dialog is closed before the settings screen is opened.
            dialog.dismiss();
            UIUtils.openAppSettings(fragment.context);
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public int describeContents() {
            // Nothing is written to a parcel, so there are no special contents to report.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_walkthrough, container, false);
        viewPager = root.findViewById(R.id.walkthrough_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                View page = createPage(LayoutInflater.from(pager.getContext()), pager, position);
                pager.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                pager.removeView((View) object);
            }
        });
        return root;
    }

    public final View createPage(LayoutInflater inflater, ViewGroup pager, int position) {
        View page = inflater.inflate(R.layout.walkthrough_page, pager, false);
        page.setTag("page" + position);
        TextView title = page.findViewById(R.id.walkthrough_title);
        TextView message = page.findViewById(R.id.walkthrough_message);
        Button action = page.findViewById(R.id.walkthrough_action);
        Button next = page.findViewById(R.id.walkthrough_next);
        // With pageCount 3 only position 2, the geofence page, says "done".
        next.setText(position == pageCount - 1 ? R.string.done : R.string.walkthrough_next);
        switch (position) {
            case PAGE_ALEXA:
                title.setText(R.string.whats_new);
                message.setText(R.string.walkthrough_alexa_message);
                // The Alexa page has no action button here; only its next button is wired.
                next.setOnClickListener(new AlexaClickListener(this, position));
                break;
            case PAGE_GOOGLE_HOME:
                title.setText(R.string.google_home);
                message.setText(R.string.walkthrough_google_home_message);
                action.setVisibility(View.VISIBLE);
                action.setText(R.string.walkthrough_open_google_home);
                action.setOnClickListener(new WhatsNewClickListener(this, 0));
                // Moves one page on from the current item; this page is never the last, so
                // ViewPager has no need to clamp.
                next.setOnClickListener(v -> viewPager.setCurrentItem(getItemByOffset(1), true));
                break;
            default:
                title.setText(R.string.geofence);
                message.setText(R.string.walkthrough_geofence_message);
                action.setVisibility(View.VISIBLE);
                action.setText(R.string.walkthrough_set_up);
                action.setOnClickListener(new WhatsNewClickListener(this, 1));
                SwitchCompat dontShow = page.findViewById(R.id.walkthrough_switch_first);
                dontShow.setVisibility(View.VISIBLE);
                dontShow.setText(R.string.whats_new_dont_show_again);
                dontShow.setOnCheckedChangeListener(new MultiSwitchCheckedListener(this, 1));
                // The last page finishes instead of moving on.
                next.setOnClickListener(v -> finishWhatsNew());
                break;
        }
        return page;
    }

    public final int getItemByOffset(int offset) {
        // No bounds check; ViewPager clamps an out-of-range item to the nearest page.
        return viewPager.getCurrentItem() + offset;
    }

    public final void finishWhatsNew() {
        CameraUtils.logDebug(TAG, "finishWhatsNew");
        // True only when checkedState is exactly 1; any other value is passed as false.
        KeyUtils.markWhatsNewShown(context, checkedState == 1);
        // The dashboard is started before this activity finishes.
        startActivity(new Intent(context, DashboardActivity.class));
        requireActivity().finish();
    }

    /** The biometric login switch and the choice it holds. */
    public android.widget.CompoundButton biometricSwitch;
    public boolean useBiometric;
    /** The context the fragment is attached to. */
    public android.content.Context fragmentContext;

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // Keeps the attaching context in its own field after the base class has handled the
        // attach.
        fragmentContext = context;
    }
}
