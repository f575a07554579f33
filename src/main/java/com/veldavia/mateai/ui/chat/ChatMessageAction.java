/*
 * Captures a ChatActivity and a message when constructed. When invoked, it passes both to
 * ChatActivity.startText2ImgStatic and then returns Unit. The final fields fix the pair for the
 * instance's lifetime.
 */
package com.veldavia.mateai.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatMessageAction implements Function0 {
    public final ChatActivity activity;
    public final String message;

    public ChatMessageAction(ChatActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        ChatActivity.startText2ImgStatic(this.activity, this.message);
        return Unit.INSTANCE;
    }
}
