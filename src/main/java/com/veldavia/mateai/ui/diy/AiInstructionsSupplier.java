package com.veldavia.mateai.ui.diy;

import app.chat.ui.CommandAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns a new CommandAdapter, as AiInstructionsActivity's adapter is made, each
 * time it is invoked.
 */
public final class AiInstructionsSupplier implements Function0 {

    public AiInstructionsSupplier() {
    }

    @Override
    public final Object invoke() {
        return new CommandAdapter();
    }

    public AiInstructionsSupplier(int i) {
    }
}
