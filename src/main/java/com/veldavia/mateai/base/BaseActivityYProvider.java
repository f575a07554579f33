package com.veldavia.mateai.base;

import kotlin.jvm.functions.Function0;

/* Supplies the result of BaseActivity.emptyUnit() as a Function0. */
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
        return BaseActivity.emptyUnit();
    }
}
