/*
 * Click listener that passes the clicked view to ChatbotChatActivity.noOpClickHandler. It holds no
 * state, so one instance can serve several views.
 */
package com.veldavia.mateai.ui.chatbot;

import android.view.View;

public final class ChatbotChatClickListener implements View.OnClickListener {

    public ChatbotChatClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ChatbotChatActivity.noOpClickHandler(view);
    }

    public ChatbotChatClickListener(int i) {
    }
}
