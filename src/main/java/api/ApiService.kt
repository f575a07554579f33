/*
 * Declares the backend endpoints for Retrofit, which builds the implementation; each suspend
 * method is one HTTP call whose path is relative to the base URL. Most calls post a form built
 * from a string map, two upload multipart bodies, getModelPrice posts with no parameters and
 * getRateFile fetches a text file with GET. Replies arrive wrapped in BaseJson with the payload
 * type as its parameter, except the rate file, which comes back as a raw Response. A non-2xx
 * status surfaces as an HttpException from every BaseJson method.
 */
package api

import com.veldavia.mateai.bean.AnalyseContent
import com.veldavia.mateai.bean.ResultList
import com.veldavia.mateai.bean.StsDecryptedToken
import com.veldavia.mateai.bean.ai.AiCommandItem
import com.veldavia.mateai.bean.ai.AudioTranscriptionsBean
import com.veldavia.mateai.bean.ai.DefaultQuestion
import com.veldavia.mateai.bean.ai.ExportList
import com.veldavia.mateai.bean.ai.FunctionItem
import com.veldavia.mateai.bean.ai.HotFuncList
import com.veldavia.mateai.bean.ai.Text2Image
import com.veldavia.mateai.bean.app.ConfigAnalyseBean
import com.veldavia.mateai.bean.chatbot.BotList
import com.veldavia.mateai.bean.chatbot.ChatBotCategoryResult
import com.veldavia.mateai.bean.chatbot.CozeToken
import com.veldavia.mateai.bean.chatbot.CozeVoice
import com.veldavia.mateai.bean.huoshan.GenerateImgResult
import com.veldavia.mateai.bean.huoshan.GenerateTemplate
import com.veldavia.mateai.bean.huoshan.GenerateVideoResult
import com.veldavia.mateai.bean.huoshan.MyWork
import com.veldavia.mateai.bean.huoshan.OptimizeResult
import com.veldavia.mateai.bean.huoshan.TaskDetail
import com.veldavia.mateai.bean.huoshan.modelPrice.ModelPrice
import com.veldavia.mateai.bean.login.AccessBean
import com.veldavia.mateai.bean.pay.CoinLog
import com.veldavia.mateai.bean.pay.GooglePayBean
import com.veldavia.mateai.bean.pay.VipPackageOriginal
import com.veldavia.mateai.bean.pay.VipPackageResult
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.net.base.BaseJson
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * The app's backend. Every call but the two without a body posts the signed BodyMap as a form;
 * the path is the method's name.
 */
interface ApiService {

    /**
     * FieldMap is not marked encoded, so Retrofit URL-encodes each key and value before posting;
     * Retrofit rejects a null key or value, which the non-null map type already rules out.
     */
    @FormUrlEncoded
    @POST("deviceLogin")
    suspend fun deviceLogin(@FieldMap params: Map<String, String>): BaseJson<AccessBean>

    @FormUrlEncoded
    @POST("getConfig")
    suspend fun getConfig(@FieldMap params: Map<String, String>): BaseJson<ConfigAnalyseBean>

    @FormUrlEncoded
    @POST("getUserVipInfo")
    suspend fun getUserVipInfo(@FieldMap params: Map<String, String>): BaseJson<UserVipBean>

    /**
     * Each VipPackageOriginal in this list is what a PackageItem pairs with a Play Billing
     * product.
     */
    @FormUrlEncoded
    @POST("getVipPackage")
    suspend fun getVipPackage(@FieldMap params: Map<String, String>): BaseJson<ResultList<VipPackageOriginal>>

    @FormUrlEncoded
    @POST("requestVipPackage")
    suspend fun requestVipPackage(@FieldMap params: Map<String, String>): BaseJson<VipPackageResult>

    /**
     * Returns a GooglePayBean for the fields posted.
     */
    @FormUrlEncoded
    @POST("handlePurchaseOnServer")
    suspend fun handlePurchaseOnServer(@FieldMap params: Map<String, String>): BaseJson<GooglePayBean>

    /**
     * The payload is an untyped JsonElement, so a caller needing more than success must read its
     * fields itself; the same holds for every other JsonElement reply here.
     */
    @FormUrlEncoded
    @POST("exchangeVipByCode")
    suspend fun exchangeVipByCode(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    /**
     * No form annotation and no parameters, so the POST goes out with an empty body.
     */
    @POST("getModelPrice")
    suspend fun getModelPrice(): BaseJson<ModelPrice>

    @FormUrlEncoded
    @POST("consumeUserDiamonds")
    suspend fun consumeUserDiamonds(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @FormUrlEncoded
    @POST("coinLogs")
    suspend fun coinLogs(@FieldMap params: Map<String, String>): BaseJson<ResultList<CoinLog>>

    /**
     * Returning Response means a non-2xx status comes back as a value instead of an HttpException,
     * so callers must check isSuccessful; the ResponseBody has to be closed after reading.
     */
    @GET("rate.txt")
    suspend fun getRateFile(): Response<ResponseBody>

    @FormUrlEncoded
    @POST("getStsToken")
    suspend fun getStsToken(@FieldMap params: Map<String, String>): BaseJson<StsDecryptedToken>

    @FormUrlEncoded
    @POST("getAiCommandList")
    suspend fun getAiCommandList(@FieldMap params: Map<String, String>): BaseJson<ResultList<AiCommandItem>>

    @FormUrlEncoded
    @POST("getDefaultQuestions")
    suspend fun getDefaultQuestions(@FieldMap params: Map<String, String>): BaseJson<ResultList<DefaultQuestion>>

    /**
     * Parts are written in parameter order: the PartMap entries first, each key becoming a part
     * name, then the audio. JvmSuppressWildcards keeps the Kotlin map type free of wildcards,
     * which Retrofit rejects for a PartMap.
     */
    @Multipart
    @POST("audioToText")
    suspend fun audioToText(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part audio: MultipartBody.Part
    ): BaseJson<AudioTranscriptionsBean>

    /**
     * Here the file part precedes the text fields, the reverse of audioToText.
     */
    @Multipart
    @POST("analyseFile")
    suspend fun analyseFile(
        @Part file: MultipartBody.Part,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseJson<AnalyseContent>

    @FormUrlEncoded
    @POST("textToImage")
    suspend fun textToImage(@FieldMap params: Map<String, String>): BaseJson<Text2Image>

    @FormUrlEncoded
    @POST("recordCommandCopy")
    suspend fun recordCommandCopy(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @FormUrlEncoded
    @POST("recordCommandCreate")
    suspend fun recordCommandCreate(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @FormUrlEncoded
    @POST("getHotFunctionList")
    suspend fun getHotFunctionList(@FieldMap params: Map<String, String>): BaseJson<HotFuncList>

    /**
     * Unlike the other list calls, the payload is a bare List rather than a ResultList, so it
     * parses from a JSON array.
     */
    @FormUrlEncoded
    @POST("getCollectList")
    suspend fun getCollectList(@FieldMap params: Map<String, String>): BaseJson<List<FunctionItem>>

    @FormUrlEncoded
    @POST("collectFunction")
    suspend fun collectFunction(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @FormUrlEncoded
    @POST("cancelCollect")
    suspend fun cancelCollect(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @FormUrlEncoded
    @POST("getExportContent")
    suspend fun getExportContent(@FieldMap params: Map<String, String>): BaseJson<ExportList>

    @FormUrlEncoded
    @POST("generateImage")
    suspend fun generateImage(@FieldMap params: Map<String, String>): BaseJson<GenerateImgResult>

    /**
     * The reply carries task_status and task_id; isTaskSubmitted accepts only the statuses queued
     * and running.
     */
    @FormUrlEncoded
    @POST("generateVideo")
    suspend fun generateVideo(@FieldMap params: Map<String, String>): BaseJson<GenerateVideoResult>

    /**
     * Returns a TaskDetail for the fields posted.
     */
    @FormUrlEncoded
    @POST("queryGenerateVideoResult")
    suspend fun queryGenerateVideoResult(@FieldMap params: Map<String, String>): BaseJson<TaskDetail>

    @FormUrlEncoded
    @POST("deleteMyWork")
    suspend fun deleteMyWork(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    /**
     * Wrapped in ResultList like the other paged lists.
     */
    @FormUrlEncoded
    @POST("getGenerateExample")
    suspend fun getGenerateExample(@FieldMap params: Map<String, String>): BaseJson<ResultList<GenerateTemplate>>

    @FormUrlEncoded
    @POST("getWorkList")
    suspend fun getWorkList(@FieldMap params: Map<String, String>): BaseJson<ResultList<MyWork>>

    @FormUrlEncoded
    @POST("optimizePrompt")
    suspend fun optimizePrompt(@FieldMap params: Map<String, String>): BaseJson<OptimizeResult>

    /**
     * getBotList, searchChatBot and getChatBotFavoriteList share the BotList type, so one parsing
     * and display path serves all three.
     */
    @FormUrlEncoded
    @POST("getBotList")
    suspend fun getBotList(@FieldMap params: Map<String, String>): BaseJson<BotList>

    @FormUrlEncoded
    @POST("searchChatBot")
    suspend fun searchChatBot(@FieldMap params: Map<String, String>): BaseJson<BotList>

    @FormUrlEncoded
    @POST("collectChatBot")
    suspend fun collectChatBot(@FieldMap params: Map<String, String>): BaseJson<JsonElement>

    @FormUrlEncoded
    @POST("getChatBotCategory")
    suspend fun getChatBotCategory(@FieldMap params: Map<String, String>): BaseJson<ChatBotCategoryResult>

    @FormUrlEncoded
    @POST("getChatBotFavoriteList")
    suspend fun getChatBotFavoriteList(@FieldMap params: Map<String, String>): BaseJson<BotList>

    @FormUrlEncoded
    @POST("text2Voice")
    suspend fun text2Voice(@FieldMap params: Map<String, String>): BaseJson<CozeVoice>

    /**
     * Returns a CozeToken for the fields posted.
     */
    @FormUrlEncoded
    @POST("getCozeAccessToken")
    suspend fun getCozeAccessToken(@FieldMap params: Map<String, String>): BaseJson<CozeToken>
}
