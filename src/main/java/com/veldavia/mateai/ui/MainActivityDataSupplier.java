/*
 * Function0 whose invoke returns MainActivity.noop()'s result, so that static call can go where a
 * lambda is expected.
 */
package com.veldavia.mateai.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivityDataSupplier implements Function0 {

    public MainActivityDataSupplier() {
    }

    @Override
    public final Object invoke() {
        return MainActivity.noop();
    }

    public MainActivityDataSupplier(int i) {
    }
}
