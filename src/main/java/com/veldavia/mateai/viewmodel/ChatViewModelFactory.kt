/*
 * Creates a ChatViewModel that shares the supplied ChatScarletService, and throws
 * IllegalArgumentException when asked for any other ViewModel class.
 */
package com.veldavia.mateai.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veldavia.mateai.websocket.scarlet.ChatScarletService

class ChatViewModelFactory(
    private val chatService: ChatScarletService
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes for a supertype of ChatViewModel, which is why the cast to T below
        // cannot fail.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            return ChatViewModel(chatService) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
