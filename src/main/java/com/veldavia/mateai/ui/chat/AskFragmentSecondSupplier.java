/*
 * Function0 whose invoke returns AskFragment.createCharacterAdapter()'s result, so that static
 * factory can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.chat;

import kotlin.jvm.functions.Function0;

public final class AskFragmentSecondSupplier implements Function0 {

    public AskFragmentSecondSupplier() {
    }

    @Override
    public final Object invoke() {
        return AskFragment.createCharacterAdapter();
    }

    public AskFragmentSecondSupplier(int i) {
    }
}
