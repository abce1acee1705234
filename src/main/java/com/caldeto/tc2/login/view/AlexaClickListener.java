/*
 * Records the stored "alexa_new" flag when the Alexa page's button is pressed. It then either ends
 * the what's-new flow or slides the pager forward one page.
 */
package com.caldeto.tc2.login.view;

import android.view.View;

import whatsnew.KeyUtils;

public final class AlexaClickListener implements View.OnClickListener {

    public final WhatsNewFragment fragment;
    public final int position;

    public AlexaClickListener(WhatsNewFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View dialog) {
        KeyUtils.putBoolean(fragment.context, "alexa_new", true);
        // Positions are zero-based, so with pageCount 4 only position 3 finishes the flow.
        if (position == (fragment.pageCount - 1)) {
            // Last page
            fragment.finishWhatsNew();
        } else {
            // Continue with next view
            fragment.viewPager.setCurrentItem(fragment.getItemByOffset(1), true);
        }
    }
}
