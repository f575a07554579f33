package com.veldavia.mateai.ui.chatbot;

import app.chat.ui.ChatBotAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns a new ChatBotAdapter, as ChatBotFavoriteListFragment's inherited
 * createAdapter() does, each time it is invoked.
 */
public final class ChatBotFavoriteListSupplier implements Function0 {

    public ChatBotFavoriteListSupplier() {
    }

    @Override
    public final Object invoke() {
        return new ChatBotAdapter();
    }

    public ChatBotFavoriteListSupplier(int i) {
    }
}
