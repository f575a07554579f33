/*
 * Function0 whose invoke returns AskFragment.createPromptAdapter()'s result, so that static
 * factory can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.chat;

import kotlin.jvm.functions.Function0;

public final class AskFragmentFirstSupplier implements Function0 {

    public AskFragmentFirstSupplier() {
    }

    @Override
    public final Object invoke() {
        return AskFragment.createPromptAdapter();
    }

    public AskFragmentFirstSupplier(int i) {
    }
}
