/*
 * Holds the chat model choice, the chat network requests and the local chat history in one
 * singleton. The chosen model is written to AppPreferenceStore and mirrored in a LiveData, and the
 * provider string is derived from the stored value. Each request signs a BodyMap with putSign and
 * wraps the API call in requestAsFlow. Database writes run on a private IO coroutine scope, and
 * saveMessage maps each ChatItem kind to a record type before inserting.
 */
package com.veldavia.mateai.respository

import androidx.lifecycle.MutableLiveData
import app.chat.model.ChatItem
import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.constant.ChatType
import com.veldavia.mateai.constant.GPTChatModel
import com.veldavia.mateai.db.MyDataBase
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.AppPreferenceStore
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.chat.ChatRecordEntity

object ChatRepository {
	fun getChatModelLiveData(): MutableLiveData<GPTChatModel> = chatModelLiveData

	/**
	 * Writes the preference before updating the LiveData, so getModelProvider already sees the new
	 * model; LiveData.value must be set from the main thread.
	 */
	fun setChatModel(chatModel: GPTChatModel) {
		AppPreferenceStore.instance.gptChatModel = chatModel
		chatModelLiveData.value = chatModel
	}

	/**
	 * Reads the stored preference rather than the LiveData. For example, GPT4oMini with a first
	 * start four days ago gives an elapsed time above chatExpiryMillis, so the result is "doubao".
	 */
	fun getModelProvider(): String {
		val preferences = AppPreferenceStore.instance
		return when (preferences.gptChatModel) {
			GPTChatModel.GPT4o -> "gpt"
			GPTChatModel.Claude, GPTChatModel.Gemini, GPTChatModel.Llama -> "doubao"
			GPTChatModel.DEEPSEEK -> "deepseek"
			GPTChatModel.GPT4oMini -> {
				// GPT-4o mini goes to "gpt" only within the first three days after the first start
				if (System.currentTimeMillis() - preferences.appFirstStartTime > chatExpiryMillis) "doubao" else "gpt"
			}
		}
	}

	fun getAiCommandList() = BodyMap().apply { putSign() }.let { map ->
		requestAsFlow {
			ApiClient.getApiService().getAiCommandList(map)
		}
	}

	fun getDefaultQuestions() = BodyMap().apply { putSign() }.let { body ->
		requestAsFlow {
			ApiClient.getApiService().getDefaultQuestions(body)
		}
	}

	/**
	 * Every signed form field, text_time included, becomes a text/plain part. The file goes in a
	 * part named "audio" under its own file name.
	 */
	fun audioToText(audioFile: File, text_time: String): Flow<ApiResponse<AudioTranscriptionsBean>> {
		val body = BodyMap().apply {
			put("text_time", text_time)
			putSign()
		}
		val bodyMultiMap = HashMap<String, RequestBody>()
		body.forEach {
			bodyMultiMap[it.key] = it.value.toRequestBody("text/plain".toMediaType())
		}
		val fileRequestBody = audioFile.asRequestBody("*/*".toMediaType())
		val audioPart = MultipartBody.Part.createFormData("audio", audioFile.name, fileRequestBody)
		return requestAsFlow {
			ApiClient.getApiService().audioToText(bodyMultiMap, audioPart)
		}
	}

	suspend fun generateSessionId(): Int {
		// Suspends the caller while the DAO call runs on the IO dispatcher.
		return withContext(Dispatchers.IO) {
			MyDataBase.getInstance().getChatRecordDao().generateSessionId()
		}
	}

	// Drops plain chats older than three months; explore and tool sessions are dropped
	// only when their latest record is older than that.
	fun deleteExpiredChats() {
		// Calendar subtracts calendar months and clamps the day, so 31 May yields the last day of
		// February.
		val threeMonthsAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis
		scope.launch {
			MyDataBase.getInstance().getChatRecordDao().deleteBefore(threeMonthsAgo, ChatType.CHAT)
			// Loads every explore and AI tool record and groups them in memory. A session is
			// removed whole, so one recent record keeps older ones: records four months and one
			// month old give a one-month maximum, and the session stays.
			MyDataBase.getInstance().getChatRecordDao().getRecordsByTypes(listOf(ChatType.EXPLORE, ChatType.AI_TOOL))
				.groupBy { it.sessionId }
				.forEach {
					val latestChat = it.value.maxByOrNull { obj -> obj.date }
					if (latestChat != null && latestChat.date < threeMonthsAgo) {
						MyDataBase.getInstance().getChatRecordDao().deleteBySessionId(it.key)
					}
				}
		}
	}

	/**
	 * AiToolHistory uses its own sessionId in place of the argument, CustomPopularCharacter stores
	 * no funcId, and ImageRecognition and AnalyseData are not saved. The insert is asynchronous,
	 * so this returns before the row exists.
	 */
	fun saveMessage(params: ChatItem, sessionId: Int, functionId: Int, isReceive: Boolean, content: String, reasonContent: String) {
		val chatRecordEntity = when (params) {
			is ChatItem.AiToolPrompt -> {
				ChatRecordEntity(type = ChatType.AI_TOOL, reasonContent = reasonContent, content = content, isReceive = isReceive, sessionId = sessionId, funcId = functionId, promptTool = params.promptTool)
			}

			is ChatItem.AiToolHistory -> {
				ChatRecordEntity(type = ChatType.AI_TOOL, reasonContent = reasonContent, content = content, isReceive = isReceive, sessionId = params.sessionId, funcId = functionId, promptTool = params.promptTool)
			}

			is ChatItem.CommandItem -> {
				ChatRecordEntity(type = ChatType.AI_COMMAND, reasonContent = reasonContent, content = content, isReceive = isReceive, sessionId = sessionId, funcId = functionId)
			}

			is ChatItem.Prompt, is ChatItem.PromptHistory -> {
				ChatRecordEntity(type = ChatType.EXPLORE, reasonContent = reasonContent, content = content, isReceive = isReceive, sessionId = sessionId, funcId = functionId)
			}

			is ChatItem.HomePage, is ChatItem.HomePageHistory -> {
				ChatRecordEntity(type = ChatType.CHAT, reasonContent = reasonContent, content = content, isReceive = isReceive, sessionId = sessionId, funcId = functionId)
			}

			is ChatItem.CustomPopularCharacter -> {
				ChatRecordEntity(type = ChatType.CUSTOM_CHARACTER, reasonContent = reasonContent, content = content, isReceive = isReceive, sessionId = sessionId)
			}

			is ChatItem.ImageRecognition, is ChatItem.AnalyseData -> {
				null
			}
		}
		chatRecordEntity?.apply {
			instance.insertChatEntity(this)
		}
	}

	/**
	 * Returns the launched Job. Because the scope has a SupervisorJob, a failed insert does not
	 * cancel later ones.
	 */
	fun insertChatEntity(chatEntity: ChatRecordEntity) = scope.launch {
		MyDataBase.getInstance().getChatRecordDao().insert(chatEntity)
	}

		/**
		 * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which is three days.
		 */
		const val chatExpiryMillis = 3 * 24 * 60 * 60 * 1000L

		val instance: ChatRepository
			get() = this
		/**
		 * Seeded from the stored model when the object is first initialised.
		 */
		private val chatModelLiveData = MutableLiveData<GPTChatModel>(AppPreferenceStore.instance.gptChatModel)
		private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

}
