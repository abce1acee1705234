// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the dialog fragment of marketing campaigns. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.app.Dialog;
import android.app.DialogFragment;

/**
 * A dialog fragment that shows a marketing campaign; its actions are tagged through
 * actionTagger.
 */
public class MarketingDialogFragment extends DialogFragment {
    /** Tags an action taken in the dialog (recorded). */
    public class ActionTagger {
        public void tagAction(String action, String type) {
            if (campaign != null) {
                Analytics.analytics.record("in-app action " + campaign.campaignId + " " + action + " " + type);
            }
        }
    }

    public Dialog dialog;
    public InAppCampaign campaign;
    public final ActionTagger actionTagger = new ActionTagger();
}
