/*
 * Function0 whose invoke returns MakeVideoFragment.createTemplateAdapter()'s result, so that
 * static factory can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.aivideo;

import kotlin.jvm.functions.Function0;

public final class MakeVideoSupplier implements Function0 {

    public MakeVideoSupplier() {
    }

    @Override
    public final Object invoke() {
        return MakeVideoFragment.createTemplateAdapter();
    }

    public MakeVideoSupplier(int i) {
    }
}
