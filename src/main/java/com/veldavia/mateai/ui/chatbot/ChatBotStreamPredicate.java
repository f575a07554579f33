/*
 * Filter written as a Function1. It returns boxed true only for ChatBotItem.Custom instances, and
 * false for other items and for null, because instanceof rejects null.
 */
package com.veldavia.mateai.ui.chatbot;

import kotlin.jvm.functions.Function1;

import app.chat.ui.ChatBotItem;

public final class ChatBotStreamPredicate implements Function1 {

    public ChatBotStreamPredicate() {
    }

    @Override
    public final Object invoke(Object item) {
        return item instanceof ChatBotItem.Custom;
    }

    public ChatBotStreamPredicate(int i) {
    }
}
