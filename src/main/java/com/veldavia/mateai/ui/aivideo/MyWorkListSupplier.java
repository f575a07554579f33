/*
 * Function0 whose invoke returns MyWorkListActivity.provideValue()'s result, so that static call
 * can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.aivideo;

import kotlin.jvm.functions.Function0;

public final class MyWorkListSupplier implements Function0 {

    public MyWorkListSupplier() {
    }

    @Override
    public final Object invoke() {
        return MyWorkListActivity.provideValue();
    }

    public MyWorkListSupplier(int i) {
    }
}
