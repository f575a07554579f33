/*
 * Click listener that passes the clicked view to ChatActivity.onEmptyClick. It holds no state, so
 * one instance can serve several views.
 */
package com.veldavia.mateai.ui.chat;

import android.view.View;

public final class ChatActivityClickListener implements View.OnClickListener {

    public ChatActivityClickListener() {
    }

    @Override
    public final void onClick(View view) {
        ChatActivity.onEmptyClick(view);
    }

    public ChatActivityClickListener(int i) {
    }
}
