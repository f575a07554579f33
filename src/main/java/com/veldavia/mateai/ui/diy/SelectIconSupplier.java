package com.veldavia.mateai.ui.diy;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns a new SelectIconActivity.IconAdapter, as the activity's adapter is made,
 * each time it is invoked.
 */
public final class SelectIconSupplier implements Function0 {

    public SelectIconSupplier() {
    }

    @Override
    public final Object invoke() {
        return new SelectIconActivity.IconAdapter();
    }

    public SelectIconSupplier(int i) {
    }
}
