/*
 * Turns a chat's list of on-screen states into model input and into shareable text.
 * buildMessageList maps questions to user messages, and maps text replies, the original text of
 * image replies and welcome text to assistant messages. It skips ad, loading, error and tip
 * states, keeps the latest MAX_HISTORY entries and appends the new prompt last. shareChat walks
 * the same states, labels each kept one "Me" or the bot's name, and passes the text to the system
 * share chooser.
 */
package com.veldavia.mateai.utils

import android.content.Context
import android.content.Intent
import app.chat.model.ChatState
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.chatbot.AdditionalMessage
import com.veldavia.mateai.bean.chatbot.BotBean

object CharacterChatUtil {

    /**
     * Caps history before the new prompt is added, so the result holds at most 21 messages.
     */
    const val MAX_HISTORY = 20
    const val TAG = "CharacterChatUtil"

    fun buildMessageList(newQuestion: String,     chatList:List<ChatState>,followupContent:String):List<AdditionalMessage>{
        val list = mutableListOf<AdditionalMessage>()
        chatList.forEach { chatState ->
            when(chatState){
                is ChatState.AdState->{

                }
                is ChatState.LoadingState->{

                }

                is ChatState.ErrorState->{

                }
                is ChatState.QuestionState->{
                    list.add(AdditionalMessage.User(content = chatState.content))
                }
                is ChatState.TextReplyState->{
                    list.add(AdditionalMessage.Assistant(content = chatState.content))
                }
                is ChatState.ImageReplyState->{
                    list.add(AdditionalMessage.Assistant(content = chatState.originalText))
                }
                is ChatState.WelcomeState->{
                    list.add(AdditionalMessage.Assistant(content = chatState.welcome))
                }
                is ChatState.TipState -> {

                }

            }
        }
        // The list runs oldest first, so the oldest entries are dropped to keep the latest MAX_HISTORY.
        while (list.size > MAX_HISTORY) list.removeAt(0)
        // With non-empty followupContent, the earlier reply and the new question are each wrapped
        // in brackets in one prompt, so the model knows which reply the question follows;
        // otherwise the question goes unchanged.
        val prompt = if (followupContent.isEmpty()){
                        newQuestion
                    }else{
                        "基于你之前的这条回复：[$followupContent]," + "回答我的问题：[$newQuestion]"
                    }

        // Added after trimming, so the new prompt is never dropped.
        list.add(AdditionalMessage.User(content = prompt))
        return  list
    }
    fun shareChat(context: Context,botBean: BotBean,list:List<ChatState>) {
        val sb = StringBuilder()

        list.forEach { chatState ->
            when (chatState) {
                is ChatState.ImageReplyState -> {
                    // Image replies are shared by their original text, not the image.
                    sb.append("${botBean.bot_name}:\n${chatState.originalText}\n\n")
                }

                is ChatState.QuestionState -> {
                    sb.append("Me:\n${chatState.content}\n\n")
                }

                is ChatState.TextReplyState -> {
                    sb.append("${botBean.bot_name}:\n${chatState.content}\n\n")
                }

                is ChatState.WelcomeState -> {
                    sb.append("${botBean.bot_name}:\n${chatState.welcome}\n\n")
                }

                is ChatState.AdState -> {

                }

                is ChatState.TipState -> {

                }
                is ChatState.ErrorState-> {}

                is ChatState.LoadingState -> {
                }
            }
        }

        // Each entry is speaker, newline, text, blank line, e.g. "Me:\nHi\n\n".
        val chat = sb.toString()

        val intent = Intent()
        // ACTION_SEND with text/plain and EXTRA_TEXT lets any text-receiving app take the
        // transcript.
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, chat)
        intent.type = "text/plain"
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }

}
