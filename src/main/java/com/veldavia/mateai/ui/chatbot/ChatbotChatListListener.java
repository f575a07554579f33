/*
 * Permission result callback that forwards the list and the boolean flag, unchanged, to
 * ChatbotChatActivity.drainList. It keeps no state of its own.
 */
package com.veldavia.mateai.ui.chatbot;

import java.util.List;

import permissions.PermissionResultCallback;

public final class ChatbotChatListListener implements PermissionResultCallback {

    public ChatbotChatListListener() {
    }

    @Override
    public final void onResult(List drained, boolean hasUnknown) {
        ChatbotChatActivity.drainList(drained, hasUnknown);
    }

    public ChatbotChatListListener(int i) {
    }
}
