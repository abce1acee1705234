package worker;

/**
 * A Helpshift request submitted to the executor's service: when its turn comes, the task is
 * handed to the main thread, where the help screen opens.
 */
public final class HelpShiftTask implements Runnable {
    public final HelpShiftExecutor executor;
    public final Runnable task;

    public HelpShiftTask(HelpShiftExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        executor.mainHandler.post(task);
    }
}
