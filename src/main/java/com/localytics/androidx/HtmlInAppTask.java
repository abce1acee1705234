/*
 * Shows a local HTML file in the in-app dialog fragment when run, passing the configuration and a
 * file URL as fragment arguments.
 */
package com.localytics.androidx;

import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Shows an in-app dialog for a local HTML file.
 *
 */
public class HtmlInAppTask implements Runnable
{
    public final InAppConfiguration configuration;
    public final String htmlFile;
    public final InAppManager manager;

    public HtmlInAppTask(InAppManager manager, String htmlFile, InAppConfiguration configuration)
    {
        this.manager = manager;
        this.htmlFile = htmlFile;
        this.configuration = configuration;
    }

    @Override
    public void run()
    {
        // Without a fragment manager there is nowhere to show the dialog, so the task does
        // nothing.
        if (manager.fragmentManager != null)
        {
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_config", configuration);
            bundle.putString("arg_html_file", "file://" + htmlFile);
            DialogFragment fragment = new InAppDialogFragment2();
            fragment.setArguments(bundle);
            fragment.show(manager.fragmentManager, "marketing_dialog");
            // Runs the show transaction at once, so the fragment is under the "marketing_dialog"
            // tag before run returns; InAppDisplayRunnable checks that tag to avoid a second
            // dialog.
            manager.fragmentManager.executePendingTransactions();
        }
    }
}
