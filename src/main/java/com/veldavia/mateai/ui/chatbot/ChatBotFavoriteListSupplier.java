package com.veldavia.mateai.ui.chatbot;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns ChatBotFavoriteListFragment.createAdapter() each time it is invoked.
 */
public final class ChatBotFavoriteListSupplier implements Function0 {

    public ChatBotFavoriteListSupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatBotFavoriteListFragment.createAdapter();
    }

    public ChatBotFavoriteListSupplier(int i) {
    }
}
