package app.command2;

/**
 * Interface for canceling scheduled messages in the command system.
 * Provides methods to remove specific or all messages from the message queue.
 */
public interface MessageCanceller {
    /**
     * Handler's own methods satisfy this interface as they stand.
     */
    void removeMessages(int partitionId);

    void removeCallbacksAndMessages(Object token);
}
