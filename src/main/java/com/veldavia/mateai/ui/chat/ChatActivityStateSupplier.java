/*
 * Function0 whose invoke returns ChatActivity.createAdapter()'s result, so that static factory can
 * go where a lambda is expected.
 */
package com.veldavia.mateai.ui.chat;

import kotlin.jvm.functions.Function0;

public final class ChatActivityStateSupplier implements Function0 {

    public ChatActivityStateSupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatActivity.createAdapter();
    }

    public ChatActivityStateSupplier(int i) {
    }
}
