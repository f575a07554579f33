/*
 * Budgets GPT-4o-mini tokens for chat requests using the jtokkit encoding in ENCODING.
 * buildContext turns earlier history into question–answer pairs that fit what remains of the
 * 4096-token window after the new question, system prompt, reserved space and fixed margins. The
 * estimate helpers add per-message overhead to raw counts from countTokens, and truncateToTokens
 * cuts a single prompt down to a token limit.
 */
package com.veldavia.mateai.utils

import android.util.Log
import com.veldavia.mateai.bean.ChatMessage
import com.veldavia.mateai.bean.websocket.entity.chatGpt.ContextBean
import com.knuddels.jtokkit.Encodings
import com.knuddels.jtokkit.api.Encoding
import com.knuddels.jtokkit.api.EncodingRegistry
import com.knuddels.jtokkit.api.ModelType
import java.util.Stack

object OpenAiUtil {

    const val TAG = "OpenAIUtil"

    const val MAX_MODEL_TOKENS = 4096
    const val MAX_QUESTION_TOKENS = 256
    const val MAX_CONTEXT_TOKENS = 2048
    const val MAX_ROLE_TOKENS = 2

    val REGISTRY: EncodingRegistry = Encodings.newDefaultEncodingRegistry()

    val ENCODING: Encoding = REGISTRY.getEncodingForModel(ModelType.GPT_4O_MINI)

    fun prepare() {

    }

    fun buildContext(
        chatList: List<ChatMessage>,
        newQuestion: String,
        systemPrompt: String = "",
        reservedTokens: Int = MAX_CONTEXT_TOKENS
    ): ArrayList<ContextBean> {
        // Both stacks are filled from reversed lists, so pop yields the oldest user and assistant
        // messages first, and they are paired by position.
        val userStack = Stack<ChatMessage.MessageRole.UserMessage>()
        val assistantStack = Stack<ChatMessage.MessageRole.AssistantMessage>()
        userStack.addAll(chatList.filterIsInstance<ChatMessage.MessageRole.UserMessage>().reversed())
        assistantStack.addAll(chatList.filterIsInstance<ChatMessage.MessageRole.AssistantMessage>().reversed())

        val newMessageMoreTokens = estimateQuestionTokens(newQuestion) + countTokens(systemPrompt)
        // Worked example: with a 90-token question plus system prompt and the default reservation,
        // 4096 − 90 − 2048 − 256 − 2 leaves 1700 tokens for history.
        val remainTokens = MAX_MODEL_TOKENS - newMessageMoreTokens - reservedTokens - MAX_QUESTION_TOKENS - MAX_ROLE_TOKENS

        var accumulateTokens = 0
        val contextList = ArrayList<ContextBean>()

        while (!userStack.isEmpty() && !assistantStack.isEmpty()) {
            val question = if (!userStack.isEmpty()) userStack.pop().content else ""
            val answer = if (!assistantStack.isEmpty()) assistantStack.pop().content else ""

            val bean = ContextBean(question, answer)
            val tokenCount = estimateBeanTokens(bean)

            accumulateTokens += tokenCount
            // A pair that would reach or pass the budget is dropped, and no later pair is tried.
            if (accumulateTokens >= remainTokens) {
                break
            }
            contextList.add(bean)
        }
        return contextList
    }

    fun estimateBeanTokens(bean: ContextBean): Int {
        // Adds four tokens per message on top of the role names, once for the user turn and once
        // for the assistant turn.
        val fixed = countTokens("user") + 4 + 4 + countTokens("assistant")

        return countTokens(bean.question) + fixed + countTokens(bean.answer)
    }

    fun estimateQuestionTokens(newQuestion: String): Int {
        val fixed = countTokens("user") + 4

        return countTokens(newQuestion) + fixed
    }


    fun countTokens(content: String): Int {
        return ENCODING.countTokens(content)
    }

    fun insertTextAfterColon(text: String, insertText: String): String {
        // Appends insertText after every ASCII colon and then after every full-width colon, so
        // "a:b" with " " becomes "a: b".
        var result = text.replace(":".toRegex()) { matchResult ->
            matchResult.value + insertText
        }
        result = result.replace("：".toRegex()) { matchResult ->
            matchResult.value + insertText
        }
        return result

    }

    /**
     * Returns the prefix together with its token count; a prompt already within maxTokens comes
     * back unchanged.
     */
    fun truncateToTokens(prompt: String, maxTokens: Int): Pair<String, Int> {
        val promptTokens = countTokens(prompt)
        if (promptTokens <= maxTokens) {
            return Pair(prompt, promptTokens)
        }

        var left = 0
        var right = prompt.length - 1

        // Binary search for the longest prefix that fits into maxTokens
        while (left <= right) {
            // mid is a prefix length in characters; an exact token match ends the search early,
            // otherwise the bounds close in on the longest prefix under the limit.
            val mid = (left + right) / 2
            val candidatePrompt = prompt.substring(0, mid)
            val tokenCount = countTokens(candidatePrompt)

            Log.d(TAG, "[0,$mid] 消耗token数：${tokenCount} ")

            if (tokenCount == maxTokens) {
                val finalPrompt = prompt.substring(0, mid)
                return Pair(finalPrompt, maxTokens)
            } else if (tokenCount < maxTokens) {
                Log.d(TAG, "left = mid + 1 即 $left = $mid + 1")
                left = mid + 1
            } else {
                Log.d(TAG, "right = mid - 1 即 $right = $mid - 1")
                right = mid - 1
            }
        }

        // Falls back to the prefix of length right, clamped to zero, and recounts its tokens.
        val finalPrompt = prompt.substring(0, maxOf(right, 0))
        return Pair(finalPrompt, countTokens(finalPrompt))
    }
}
