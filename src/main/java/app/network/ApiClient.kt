/*
 * Builds the app's network clients: one shared OkHttpClient that stamps a language-code header on
 * each request, a Gson-based Retrofit ApiService on top of it, and Scarlet websocket services
 * bound to a lifecycle owner. The base and socket URLs come from system properties with fallbacks.
 * The header value is computed per request by getLanguageCode, so it tracks the current resources
 * and default locale.
 */
package app.network

import androidx.lifecycle.LifecycleOwner
import api.ApiService
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.R
import com.veldavia.mateai.websocket.scarlet.ChatScarletService
import com.veldavia.mateai.websocket.scarlet.FlowStreamAdapter
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * Read once when the object initialises, so setting the property afterwards does not change
     * the base URL.
     */
    private val BASE_URL = System.getProperty("mateai.api.url", "https://content.example")

    /**
     * Body-level logging interceptor; it is not attached to any client
     */
    private val loggingInterceptor =  HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }


    // Adds the app's language code to every request
    private val headerInterceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .header("language-code", getLanguageCode())
            .method(originalRequest.method, originalRequest.body)
        val request = requestBuilder.build()
        // The rebuilt request is the one passed on, so the header reaches later interceptors and
        // the server.
        chain.proceed(request)
    }

    /**
     * Read and write timeouts are 200 seconds, and the connect timeout stays at OkHttp's default.
     * This client backs apiService and is also handed out by getHttpClient.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .readTimeout(200, TimeUnit.SECONDS)
        .writeTimeout(200, TimeUnit.SECONDS)
        .addInterceptor(headerInterceptor)
        .build()

    private val apiService: ApiService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
        .create(ApiService::class.java)

    /**
     * Each call builds a fresh OkHttpClient and Scarlet instance, so separate calls do not share a
     * socket. The connection follows the foreground state of the given owner.
     */
    fun createScarletService(
        lifecycleOwner: LifecycleOwner
    ): ChatScarletService =
        Scarlet.Builder()
            .webSocketFactory(
                OkHttpClient
                    .Builder()
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build()
                    .newWebSocketFactory(
                        System.getProperty("mateai.socket.url", "wss://socket.example/wss")
                    )
            )
            .lifecycle(
                AndroidLifecycle.ofLifecycleOwnerForeground(MateAiApp.getContext(), lifecycleOwner)
            )
            .addStreamAdapterFactory(FlowStreamAdapter.Factory())
            .build()
            .create(ChatScarletService::class.java)
    /**
     * Uses the same configuration as createScarletService, and only the order of the builder calls
     * differs.
     */
    fun createScarletServiceAlt(
        lifecycleOwner: LifecycleOwner
    ): ChatScarletService =
        Scarlet.Builder()
            .webSocketFactory(
                OkHttpClient
                    .Builder()
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build()
                    .newWebSocketFactory(
                        System.getProperty("mateai.socket.url", "wss://socket.example/wss")
                    )
            )
            .addStreamAdapterFactory(FlowStreamAdapter.Factory())
            .lifecycle(
                AndroidLifecycle.ofLifecycleOwnerForeground(MateAiApp.getContext(), lifecycleOwner)
            )
            .build()
            .create(ChatScarletService::class.java)

    // Method to get the language code
    fun getLanguageCode(): String {
        // Taken from a string resource, so it follows whichever resource locale the app resolved.
        var languageCode = MateAiApp.getContext().getString(R.string.language_code)

        val languageTagCode = Locale.getDefault().toLanguageTag()
        // Spanish switches to the US variant when the device locale asks for it
        if(languageCode == "es") {
            // For example, a resource value of "es" with a default locale tag of "es-US" yields
            // "es-US", while "es-MX" keeps "es". Any resource value other than "es" is returned
            // unchanged.
            if (languageTagCode.contains("es-US")) {
                languageCode = "es-US";
            }
        }

        return languageCode
    }
    fun getApiService(): ApiService {
        return apiService
    }

    /**
     * Returns the same instance the ApiService uses, so callers share its header interceptor and
     * timeouts.
     */
    fun getHttpClient(): OkHttpClient {
        return okHttpClient
    }
}
