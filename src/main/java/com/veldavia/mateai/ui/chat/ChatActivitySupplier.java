/*
 * Function0 whose invoke returns ChatActivity.createAudioRecorder()'s result, so that static
 * factory can go where a lambda is expected.
 */
package com.veldavia.mateai.ui.chat;

import kotlin.jvm.functions.Function0;

public final class ChatActivitySupplier implements Function0 {

    public ChatActivitySupplier() {
    }

    @Override
    public final Object invoke() {
        return ChatActivity.createAudioRecorder();
    }

    public ChatActivitySupplier(int i) {
    }
}
