/*
 * Kotlin no-argument function returning whatever a_2.b() returns; the int constructor ignores its
 * argument.
 */
package animation;

import kotlin.jvm.functions.Function0;

public final class PrepareTask implements Function0 {
    public PrepareTask() {
    }

    public PrepareTask(int i) {
    }

    @Override
    public final Object invoke() {
        return com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.a_2.b();
    }
}
