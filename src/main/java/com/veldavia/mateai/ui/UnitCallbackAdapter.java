/*
 * Wraps another Function0 so that invoking it runs the callback, discards the callback's own
 * result and returns Unit instead.
 */
package com.veldavia.mateai.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAdapter implements Function0 {
    public final Function0 callback;

    public UnitCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
