/*
 * Provides two shared View.OnClickListener instances that differ only in their int type, 0 for
 * CARD_CLICK and 1 for SCENE_CLICK; onClick picks a branch from that type.
 */
package com.caldeto.tc2.home.securitycard.view;

import android.view.View;

import com.caldeto.tc2.scenes.view.SceneWidgetView;

/**
 * Click listeners that do nothing beyond reading a static field of the owning class.
 */

public final class ResponseMapper implements View.OnClickListener {
    public static final ResponseMapper CARD_CLICK = new ResponseMapper(0);
    public static final ResponseMapper SCENE_CLICK = new ResponseMapper(1);

    public final int type;

    public ResponseMapper(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the first branch; 1 and every other value fall to the default branch.
        switch (type) {
            case 0:
                {
                    String tag = SecurityCardFragment.TAG;
                    return;
                }
            default:
                {
                    int state = SceneWidgetView.DEFAULT_VALUE;
                    return;
                }
        }
    }
}
