/*
 * Function0 whose invoke returns MakeImageFragment.newAdapter()'s result, so that static factory
 * can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.aivideo;

import kotlin.jvm.functions.Function0;

public final class MakeImageSupplier implements Function0 {

    public MakeImageSupplier() {
    }

    @Override
    public final Object invoke() {
        return MakeImageFragment.newAdapter();
    }

    public MakeImageSupplier(int i) {
    }
}
