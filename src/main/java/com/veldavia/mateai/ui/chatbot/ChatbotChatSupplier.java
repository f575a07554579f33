/*
 * Function0 whose invoke returns ChatbotChatActivity.createAudioRecorderDefault()'s result, so
 * that static factory can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.chatbot;

import kotlin.jvm.functions.Function0;

public final class ChatbotChatSupplier implements Function0 {

    public ChatbotChatSupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatbotChatActivity.createAudioRecorderDefault();
    }

    public ChatbotChatSupplier(int i) {
    }
}
