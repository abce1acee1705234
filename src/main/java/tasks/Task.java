package tasks;

/** A piece of work that was scheduled under a key and may still be cancelled. */
public interface Task {
}
