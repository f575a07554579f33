package com.veldavia.mateai.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Supplies Unit, as an empty lambda does, as a Function0. */
public final class BaseActivityYProvider implements Function0 {
    public BaseActivityYProvider() {
    }

    /**
     * The int argument is ignored; both constructors build the same provider.
     */
    public BaseActivityYProvider(int i) {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
