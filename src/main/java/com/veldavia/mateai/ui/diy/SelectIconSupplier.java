package com.veldavia.mateai.ui.diy;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns SelectIconActivity.newIconAdapter() each time it is invoked.
 */
public final class SelectIconSupplier implements Function0 {

    public SelectIconSupplier() {
    }

    @Override
    public final Object invoke() {
        return SelectIconActivity.newIconAdapter();
    }

    public SelectIconSupplier(int i) {
    }
}
