// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the task that shows an in-app from a local file. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Shows the in-app page at a local path in the manager's fragment manager.
 */
public class FileInAppDisplayTask implements Runnable {
    public final InAppManager manager;
    public final String path;
    public final InAppConfiguration configuration;

    public FileInAppDisplayTask(InAppManager manager, String path, InAppConfiguration configuration) {
        this.manager = manager;
        this.path = path;
        this.configuration = configuration;
    }

    @Override
    public void run() {
        new HtmlInAppTask(manager, path, configuration).run();
    }
}
