/*
 * Pager adapter whose pages and titles come from two parallel public lists that callers fill in.
 * Position i uses fragments[i] and titles[i], and the page count follows fragments alone, so
 * titles needs an entry for every fragment. It can also show a count badge on a tab's custom view.
 */
package tabs;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    /**
     * Does nothing when the tab has no custom view or that view has no tab_count child; otherwise
     * it makes the badge visible and sets the number as its text.
     */
    public void setTabCount(int count, TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            TCTextView countView = (TCTextView) view.findViewById(R.id.tab_count);
            if (countView != null) {
                countView.setVisibility(View.VISIBLE);
                countView.setValidText(String.valueOf(count));
            }
        }
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles has fewer entries than fragments, since
        // getCount counts only fragments.
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /** The page at a tab position, or null when there is no such tab. */
    public Fragment getFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }
}
