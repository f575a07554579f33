package com.veldavia.mateai.ui.chatbot;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns ChatBotListFragment.createAdapter() each time it is invoked.
 */
public final class ChatBotListSupplier implements Function0 {

    public ChatBotListSupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatBotListFragment.createAdapter();
    }

    public ChatBotListSupplier(int i) {
    }
}
