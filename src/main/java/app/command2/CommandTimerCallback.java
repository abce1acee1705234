package app.command2;

import android.util.SparseIntArray;

/**
 * Told by SecurityCommandHandler when partition commands time out; the array maps each partition
 * id to its state from before the command.
 */
public interface CommandTimerCallback {
    void onCommandTimeout(SparseIntArray partitionStates);
}
