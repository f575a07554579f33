/*
 * Permission result callback that forwards the permission list and the boolean flag, unchanged, to
 * ChatActivity.onPermissionIgnoredStatic. It keeps no state of its own.
 */
package com.veldavia.mateai.ui.chat;

import java.util.List;

import permissions.PermissionResultCallback;

public final class ChatMessagesListener implements PermissionResultCallback {

    public ChatMessagesListener() {
    }

    @Override
    public final void onResult(List permissions, boolean allGranted) {
        ChatActivity.onPermissionIgnoredStatic(permissions, allGranted);
    }

    public ChatMessagesListener(int i) {
    }
}
