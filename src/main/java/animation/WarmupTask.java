/*
 * Runnable that only calls a_2.c(); the int constructor ignores its argument.
 */
package animation;

public final class WarmupTask implements Runnable {
    public WarmupTask() {
    }

    public WarmupTask(int i) {
    }

    @Override
    public final void run() {
        com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.a_2.c();
    }
}
