package tasks;

import androidx.annotation.NonNull;

/** Told when a scheduled task is to be cancelled. */
public interface TaskListener {
    void cancel(@NonNull Task tag);
}
