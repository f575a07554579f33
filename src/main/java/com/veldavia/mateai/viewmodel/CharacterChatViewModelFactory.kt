/*
 * Builds a CharacterChatViewModel around the given ChatScarletService when that class is
 * requested, and throws IllegalArgumentException for any other requested class.
 */
package com.veldavia.mateai.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veldavia.mateai.websocket.scarlet.ChatScarletService

class CharacterChatViewModelFactory( private val chatService: ChatScarletService) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of CharacterChatViewModel, so the unchecked
        // cast to T holds whenever this check passes.
        if (modelClass.isAssignableFrom(CharacterChatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CharacterChatViewModel(chatService) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
