/*
 * Function0 whose invoke returns HistoryFragment.newChatAdapter()'s result, so that static factory
 * can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.history;

import kotlin.jvm.functions.Function0;

public final class HistorySupplier implements Function0 {

    public HistorySupplier() {
    }

    @Override
    public final Object invoke() {
        return HistoryFragment.newChatAdapter();
    }

    public HistorySupplier(int i) {
    }
}
