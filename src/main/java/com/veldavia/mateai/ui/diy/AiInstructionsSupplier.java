package com.veldavia.mateai.ui.diy;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns AiInstructionsActivity.createCommandAdapter() each time it is invoked.
 */
public final class AiInstructionsSupplier implements Function0 {

    public AiInstructionsSupplier() {
    }

    @Override
    public final Object invoke() {
        return AiInstructionsActivity.createCommandAdapter();
    }

    public AiInstructionsSupplier(int i) {
    }
}
