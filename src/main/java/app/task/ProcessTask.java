/*
 * Runnable whose run calls ProcessRunner.start and holds no state.
 */
package app.task;

public final class ProcessTask implements Runnable {
    @Override
    public final void run() {
        ProcessRunner.start();
    }
}
