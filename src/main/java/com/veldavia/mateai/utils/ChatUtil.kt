package com.veldavia.mateai.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import app.chat.model.ChatItem
import app.chat.model.ChatUiState
import app.chat.model.buildPrompt
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.bean.websocket.normal.ContextBean
import java.util.Stack

object ChatUtil {

    const val TAG = "ChatUtil"
    private const val DEFAULT_TOKEN_LIMIT = 2048 // Default 2048
    private const val DEFAULT_RESERVE_TOKENS = 256 // New question reserved space
    /**
     * Overall budget that buildContext carves the context from, after subtracting the new
     * question, reservedTokens, DEFAULT_RESERVE_TOKENS, the separators and the system prompt.
     */
    private const val MAX_CONTEXT_TOKENS = 4096

    private const val DEFAULT_SEPARATOR_TOKENS =  2

    fun buildFilePrompt(fileContent: String, userQuestion: String): String {
        return "Here is the content extracted from the file: '$fileContent' User asked: '$userQuestion'. Please provide an answer based on the above content."
    }

    // Build context with token limit support
    fun buildContext(
        chatList: List<ChatUiState>,
        newQuestion: String, // New question
        systemPrompt: String = "", // System Prompt
        reservedTokens: Int = DEFAULT_TOKEN_LIMIT
    ): ArrayList<ContextBean> {
        // Questions and replies are paired by their order within each type, not by where they sit
        // next to each other in chatList. The loop ends when either stack runs out, so unmatched
        // trailing messages are dropped.
        val questionStack = Stack<ChatUiState.MessageState.QuestionState>()
        val replyStack = Stack<ChatUiState.MessageState.ReplyState>()

        // Reverse order push
        questionStack.addAll(chatList.filterIsInstance<ChatUiState.MessageState.QuestionState>().reversed())
        // Pushing the reversed lists makes pop() return items in chatList order, so pairs are
        // taken from the start of the list.
        replyStack.addAll(chatList.filterIsInstance<ChatUiState.MessageState.ReplyState>().reversed())

        // Calculate available token limit for the context (subtract tokens for the new question, reserved tokens, separators and System Prompt)
        val newQuestionTokens = estimateQuestionTokens(newQuestion)
        val systemPromptTokens = estimateTokens(systemPrompt)
        // With defaults, 4096 - 2048 - 256 - 2 = 1790. A 100-char question costs 10 + 150 = 160,
        // which leaves 1630 before the system prompt. A zero or negative budget returns an empty
        // list.
        val availableTokensForContext = MAX_CONTEXT_TOKENS - newQuestionTokens - reservedTokens - DEFAULT_RESERVE_TOKENS - DEFAULT_SEPARATOR_TOKENS -  systemPromptTokens

        val contextList = ArrayList<ContextBean>()
        var totalEstimatedTokens = 0

        while (questionStack.isNotEmpty() && replyStack.isNotEmpty() ) {
            val questionContent = if (questionStack.isEmpty()) "" else questionStack.pop().content
            val replyContent = if (replyStack.isEmpty()) "" else replyStack.pop().content
            val contextBean = ContextBean(question = questionContent, answer = replyContent)

            // Filling stops at the first pair that doesn't fit, even if a later, smaller pair
            // would. Using >= keeps the total strictly below the budget.
            val beanEstimatedTokens = estimateBeanTokens(contextBean)

            // Condition check: If adding this bean would reach the available token limit, stop adding more.
            if (totalEstimatedTokens + beanEstimatedTokens >= availableTokensForContext) {
                break // Stop iterating and adding context beans
            }

            // If the bean can be added without exceeding the limits, add it to the list.
            contextList.add(contextBean)
            totalEstimatedTokens += beanEstimatedTokens
        }
        return contextList
    }

    fun resolveChatParamsText(chatParams : ChatItem):String{
        val question =   when (chatParams) {
            is ChatItem.CommandItem -> {
                chatParams.commandEntity.prompt
            }
            is ChatItem.AiToolHistory ->{

                // Both tool items hold a string resource id, resolved to text here.
                MateAiApp.getAppContext().getString(chatParams.promptTool.promptRes)
            }
            is ChatItem.AiToolPrompt ->{
                MateAiApp.getAppContext().getString(chatParams.promptTool.promptRes)
            }
            is ChatItem.HomePage ->{
                val userChatSetting = AppPreferenceStore.instance.userChatSetting
                // Empty when no chat setting has been saved.
                userChatSetting?.buildPrompt()?:""
            }
            is ChatItem.HomePageHistory ->{
                val userChatSetting = AppPreferenceStore.instance.userChatSetting
                userChatSetting?.buildPrompt()?:""
            }
            is ChatItem.CustomPopularCharacter ->{
                chatParams.customCharacter.prompt
            }
            else -> ""
        }
        return question
    }

    // Estimate token count (approximate calculation)
    private fun estimateBeanTokens(bean: ContextBean): Int {
        // estimateTokens is length × 1.5, rounded down. "user" costs 6 + 4 = 10 and "assistant" (9
        // chars) costs 13 + 4 = 17, so each pair costs 27 before any content.
        var estimatedTokens = 0
        // --- Calculate estimatedTokens for the current ContextBean object bean ---
        // Add overhead for the first question
        estimatedTokens += estimateTokens("user") + 4 // Assuming each question has a fixed overhead
        estimatedTokens += estimateTokens(bean.question)

        // Add overhead for the answer
        estimatedTokens += estimateTokens("assistant") + 4 // Assuming each answer has a fixed overhead
        estimatedTokens += estimateTokens(bean.answer)
        // --- End of ContextBean calculation ---
        return estimatedTokens
    }
    // Estimate token count (approximate calculation)
    private fun estimateQuestionTokens(question: String): Int {
        // Same 10-token "user" overhead as a context pair, plus the question text.
        var estimatedTokens = 0
        // Add overhead for the question
        estimatedTokens += estimateTokens("user") + 4 // Assuming each question has a fixed overhead
        estimatedTokens += estimateTokens(question)
        return estimatedTokens
    }

    // Token estimation (simplified model)
    fun estimateTokens(content: String): Int {
        // Each character counts as 1.5 tokens
        return (content.length * 1.5f).toInt()
    }


    /**
     * Build AI detection prompt string.
     * @param articleContent The content of the article to be analyzed.
     * @return The complete prompt string.
     */
    fun buildAnalyzePrompt(articleContent: String): String {
        // The reply is asked for as "AI percentage N%,human percentage M%", and anything parsing
        // it depends on this wording. The article goes in brackets after a newline.
        return "Analyze the following article and estimate the AI-generated content percentage." +
                "Consider factors such as structure, language patterns, and coherence." +
                "Return only the result in this exact format: AI percentage [percentage]%,human percentage [percentage]%. " +
                "Ensure the values add up to 100% and avoid using extreme values like 100% or 0% unless clearly justified.\n[$articleContent]"
    }

    /**
     * 构建一个遵循明确模板的图片生成提示字符串。
     * @param userInput 用户想要生成的图片内容描述。
     * @param style 用户选择的图片风格。
     * @return 完整的提示字符串。
     */
    fun buildImagePrompt(userInput: String, style: String): String {
        // 1. 使用清晰的分隔符包裹变量
        // 2. 提供结构化的指令
        return "Generate an image of [$userInput] in the style of [$style]."
    }

    /**
     * Produces exactly the same string as buildImagePrompt.
     */
    fun buildImageStylePrompt(userInput: String, style: String): String {
        // 1. 使用清晰的分隔符包裹变量
        // 2. 提供结构化的指令
        return  "Generate an image of [$userInput] in the style of [$style]."
    }

    /**
     * Build rewrite prompt string.
     * @param articleContent The content of the article to be rewritten.
     * @return The complete prompt string.
     */
    fun buildRewritePrompt(articleContent: String): String {
        return "Rewrite the following article to sound more like it was written by a human, while maintaining the original meaning and keeping it in the original language.\n**Output only the rewritten text. Do not include any other commentary, introduction, or concluding remarks.**\n[$articleContent]"
    }

    fun insertAfterColons(text: String, insertText: String): String {
        // insertText goes after every ASCII ':' and every full-width '：'. The lambda's result is
        // used literally, so '$' or '\' in insertText is not read as a group reference.
        return text.replace(Regex(":")) { matchResult -> matchResult.value + insertText }.replace(Regex("：")) { matchResult -> matchResult.value + insertText }
    }


    /**
     * 截断 prompt 以确保其 token 数不超过限制
     *
     * @param prompt 原始提示词
     * @param maxTokens 最大允许的 token 数
     * @return 二元组：(截断后的prompt, 最终token数) 其中Pair的第一个元素是String类型，第二个元素是Int类型
     */
    fun truncatePrompt(prompt: String, maxTokens: Int): Pair<String, Int> {
        // 第一次估算 token
        val initialEstimate = estimateTokens(prompt)

        // Estimates never shrink as the prefix grows (0, 1, 3, 4, 6 for lengths 0–4), which is
        // what the binary search over prefix length relies on. Prompts already within maxTokens,
        // including an empty one, return unchanged.
        if (initialEstimate <= maxTokens) {
            return Pair(prompt, initialEstimate ) // 未截断，返回原始文本和估算的token数量
        }

        // 使用二分查找快速定位最适合的截断位置
        var left = 0
        var right = prompt.length - 1

        while (left <= right) {
            val mid = (left + right) / 2
            val truncatedText = prompt.substring(0, mid)
            val currentTokens = estimateTokens(truncatedText)

            Log.d(TAG, "[0," + mid + "] 消耗token数：" + currentTokens + " " )
            // An exact match is possible only for some targets. Estimates skip every value ≡ 2 mod
            // 3, so a maxTokens of 5 never matches and the search runs to the end.
            if (currentTokens == maxTokens) {
                return Pair(prompt.substring(0, mid), maxTokens) // 完全匹配，提前结束
            } else if (currentTokens < maxTokens) {
                left = mid + 1
            } else {
                right = mid - 1
            }
        }

        // 最终确认最接近 target 的安全截断点
        val finalIndex = maxOf(right, 0)
        val finalText = prompt.substring(0, finalIndex)
        val finalEstimate = estimateTokens(finalText)

        return Pair(finalText, finalEstimate)
    }


    fun shareChat(context: Context,list: List<ChatUiState>){
        val chatHistory = StringBuilder()
        // Only MessageState entries are shared, in list order, labelled "Me" and "MateAI" with a
        // blank line after each.
        for (chatState in list.filterIsInstance<ChatUiState.MessageState>()) { // Filter for MessageState and use content
            when (chatState) {
                is ChatUiState.MessageState.QuestionState -> {
                    chatHistory.append("Me:\n${chatState.content}\n\n")
                }
                is ChatUiState.MessageState.ReplyState -> {
                    chatHistory.append("MateAI:\n${chatState.content}\n\n")
                }
            }
        }
        val shareText = chatHistory.toString()
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        // context should be an Activity, since the intent sets no FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share)))
    }
}
