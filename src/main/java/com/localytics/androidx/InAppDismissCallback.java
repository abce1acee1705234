/*
 * When an in-app dialog is dismissed, posts work to the display helper that shows or defers any
 * display request held in the helper's pending dialog state.
 */
package com.localytics.androidx;

/**
 * Manage what happens when an in-app dialog is dismissed
 *
 */
public class InAppDismissCallback implements DismissListener
{
    public final InAppDisplayTask displayTask;

    public InAppDismissCallback(InAppDisplayTask displayTask)
    {
        this.displayTask = displayTask;
    }

    @Override
    public void onDismiss()
    {
        // The pending state is read inside the posted runnable, not at dismiss time.
        displayTask.runnable.manager.displayHelper.post(new Runnable()
        {
            @Override
            public void run()
            {
                InAppDisplayHelper helper = displayTask.runnable.manager.displayHelper;

                InAppManager.PendingDisplay pendingState = helper.pendingDialogState;

                // if there's a pending state, apply it now
                if (pendingState != null)
                {
                    // Reuses the recorded animated flag and message, so the helper decides again
                    // whether to show now or defer.
                    helper.showOrDeferInAppDialog(pendingState.animated, pendingState.message);
                }
            }
        });
    }
}
