package reflector;

import streaming2.PlayerServerThread;

/**
 * Notifies the player listener, closes the reflector's connections
 * and cancels the pending data timeout.
 */

public class ReflectorShutdownThread extends Thread {

    public final Reflector reflector;

    public ReflectorShutdownThread(Reflector reflector) {
        this.reflector = reflector;
    }

    /**
     * Runs on its own thread, so onStop and the closes happen off the thread that started it.
     */
    @Override
    public void run() {
        // Notify the player listener first
        this.reflector.playerListener.onSelect();

        // Shutdown getConnection connection
        if (this.reflector.getConnection != null) {
            this.reflector.getConnection.close();
        }

        // Shutdown postConnection connection
        PlayerServerThread postConnection = this.reflector.postConnection;
        if (postConnection != null) {
            // The connection is cleared under postConnection.lock only while not yet stopped;
            // stopped is set either way, so a second shutdown skips the lock.
            if (!postConnection.isStopped) {
                synchronized (postConnection.lock) {
                    postConnection.listener = null;
                }
            }
            postConnection.isStopped = Boolean.TRUE;
        }

        // Shutdown RTP connection
        if (this.reflector.rtpConnection != null) {
            this.reflector.rtpConnection.shutdown();
        }

        // Stop waiting for data
        if (this.reflector.timeoutHandler != null) {
            this.reflector.timeoutHandler.removeCallbacks(this.reflector.timeoutRunnable);
        }
    }
}
