/*
 * Sends files and text prompts to the API and returns the replies as flows of ApiResponse.
 * analyseFile builds its own flow: it emits Loading, uploads the content behind a Uri as a
 * multipart part with the signed fields as text parts, then maps the reply header to Success or
 * Error. Its catch turns any exception into Error. textToImage goes through requestAsFlow instead,
 * with a signed map of fixed image options.
 */
package com.veldavia.mateai.respository

import android.net.Uri
import app.network.ApiClient
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.bean.AnalyseContent
import com.veldavia.mateai.bean.ai.Text2Image
import com.veldavia.mateai.net.base.ApiException
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.FileNameResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source

object FuncRepository {
    fun analyseFile(uri: Uri): Flow<ApiResponse<AnalyseContent>> {
        val bodyMap = BodyMap().apply {
            // Only the signature goes in this map, and it is built before the flow starts.
            putSign()
        }
        return flow {
            emit(ApiResponse.Loading)
            val multipartBodyPart = createRequestBody(uri)
            // Each signed field becomes a text/plain part so it can travel beside the file in the
            // same multipart request.
            val param = bodyMap.mapValues { (_, value) ->
                value.toRequestBody("text/plain".toMediaType())
            }
            val rResult = ApiClient.getApiService().analyseFile(multipartBodyPart, param)
            // A header status of 0 means success. Any other status becomes an Error that carries
            // the header message and that status code.
            if (rResult.header.status == 0) {
                emit(ApiResponse.Success(rResult.content))
            } else {
                emit(ApiResponse.Error(ApiException(Throwable(rResult.header.msg), rResult.header.status)))
            }
        }.catch {
            // Exceptions from the upload, the call or the mapping above are emitted here as Error
            // instead of reaching the collector.
            emit(ApiResponse.Error(ApiException.handleException(it)!!))
        }
    }

    private suspend fun createRequestBody(uri: Uri): MultipartBody.Part {
        val context = MateAiApp.getInstance()
        // The file name lookup and the building of the part run on the IO dispatcher, not on the
        // caller's context.
        return withContext(Dispatchers.IO) {
            val fileName = FileNameResolver.getFileName(context, uri)
            MultipartBody.Part.createFormData(
                name = "file",
                filename = fileName,
                body = object : RequestBody() {
                    override fun contentType() = "application/octet-stream".toMediaType()
                    // The stream is opened only when OkHttp writes the body, so the file is
                    // streamed during the upload rather than held in memory. If openInputStream
                    // returns null, the body is empty.
                    override fun writeTo(sink: BufferedSink) {
                        context.contentResolver.openInputStream(uri)?.let {
                            it.source().use { source ->
                                sink.writeAll(source)
                            }
                        }
                    }
                }
            )
        }
    }

    fun textToImage(prompt:String): Flow<ApiResponse<Text2Image>> {
        val bodyMap = BodyMap().apply {
            put("prompt", prompt)
            // The request always uses model dall-e-2 and size 512x512, and asks for a URL in the
            // reply instead of inline image data.
            put("model", "dall-e-2")
            put("size", "512x512")
            put("response_format", "url")
        }.also {
            it.putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().textToImage(bodyMap)
        }
    }
}
