/*
 * Function0 whose invoke returns ChatHistoryActivity.provideValue()'s result, so that static call
 * can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.history;

import kotlin.jvm.functions.Function0;

public final class ChatHistorySupplier implements Function0 {

    public ChatHistorySupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatHistoryActivity.provideValue();
    }

    public ChatHistorySupplier(int i) {
    }
}
