package com.veldavia.mateai.ui.chatbot;

import app.chat.ui.ChatBotAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns a new ChatBotAdapter, as ChatBotListFragment.createAdapter() does, each
 * time it is invoked.
 */
public final class ChatBotListSupplier implements Function0 {

    public ChatBotListSupplier() {
    }

    @Override
    public final Object invoke() {
        return new ChatBotAdapter();
    }

    public ChatBotListSupplier(int i) {
    }
}
