/*
 * Runnable that only calls a_2.a(); both constructors do nothing, and the int argument is ignored.
 */
package animation;

public final class ReleaseTask implements Runnable {
    public ReleaseTask() {
    }

    public ReleaseTask(int i) {
    }

    @Override
    public final void run() {
        com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.a_2.a();
    }
}
