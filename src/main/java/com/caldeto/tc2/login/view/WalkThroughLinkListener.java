/*
 * Handles two walkthrough links by action. Action 0 opens a web view titled with the privacy
 * policy string. Any other value marks the camera partition walkthrough as shown on the current
 * location and then opens the EdiMax display activity.
 */
package com.caldeto.tc2.login.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.session2.CommonCache;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.webview.view.WebViewActivity;

import java.util.Objects;

import session.SessionManager;

public final class WalkThroughLinkListener implements View.OnClickListener {
    public final int action;
    public final NewUserWalkThroughFragment fragment;

    public WalkThroughLinkListener(NewUserWalkThroughFragment newUserWalkThroughFragment, int action) {
        this.action = action;
        this.fragment = newUserWalkThroughFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NewUserWalkThroughFragment newUserWalkThroughFragment = this.fragment;
                Objects.requireNonNull(newUserWalkThroughFragment);
                // The web view URL is read from CommonCache's lastAppVersion field. When it is
                // null, the tap does nothing at all.
                String url = CommonCache.getInstance().lastAppVersion;
                if (url != null) {
                    Intent intent = new Intent(newUserWalkThroughFragment.context, WebViewActivity.class);
                    intent.putExtra("URL", url);
                    intent.putExtra("webview_title", newUserWalkThroughFragment.getString(R.string.privacy_policy));
                    newUserWalkThroughFragment.context.startActivity(intent);
                    return;
                }
                return;
            default:
                NewUserWalkThroughFragment newUserWalkThroughFragment2 = this.fragment;
                Objects.requireNonNull(newUserWalkThroughFragment2);
                // With no current location the flag is skipped, but the activity still starts.
                Location location = SessionManager.getCurrentLocation();
                if (location != null) {
                    // Only the location object's module flags are changed. Nothing in this
                    // listener sends the change anywhere else.
                    location.getLocationModuleFlags().setCameraPartitionFtueShown(true);
                }
                Context context = newUserWalkThroughFragment2.context;
                context.startActivity(new Intent(context, EdiMaxDisplayOnPanelActivity.class));
                return;
        }
    }
}
