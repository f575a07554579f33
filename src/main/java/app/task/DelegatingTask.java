/*
 * Runnable that, when run, passes its stored TaskRunner to the static TaskRunner.execute.
 */
package app.task;

public final class DelegatingTask implements Runnable {
    public final app.task.TaskRunner target;

    public DelegatingTask(app.task.TaskRunner target) { this.target = target; }

    @Override
    public final void run() { app.task.TaskRunner.execute(this.target); }
}
