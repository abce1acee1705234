// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the dialog fragment that shows an in-app. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.os.Bundle;

/**
 * The dialog of one in-app campaign; its listener is told when it is dismissed.
 */
public class InAppDialogFragment2 extends MarketingDialogFragment {
    public DismissListener dismissListener;

    public static InAppDialogFragment2 newInstance(InAppCampaign campaign, InAppConfiguration configuration) {
        InAppDialogFragment2 fragment = new InAppDialogFragment2();
        Bundle arguments = new Bundle();
        arguments.putParcelable("arg_config", configuration);
        fragment.setArguments(arguments);
        fragment.campaign = campaign;
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
