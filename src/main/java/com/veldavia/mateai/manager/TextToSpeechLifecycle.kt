/*
 * Wraps one Android TextToSpeech engine whose life follows a lifecycle owner: it is created on
 * create, stopped on pause, and stopped and shut down on destroy. speak records a single
 * SpeechCallback and starts an utterance, and the engine's progress events, delivered to this same
 * object, are relayed to that callback. The shared ready flag is set only inside the engine's
 * asynchronous init callback, so speak re-initialises and defers speaking whenever it is false.
 */
package com.veldavia.mateai.manager

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.veldavia.mateai.MateAiApp
import java.util.Random

class TextToSpeechLifecycle : UtteranceProgressListener(), DefaultLifecycleObserver {
    var tts: TextToSpeech? = null
    var ready: Boolean = false
    var listener: SpeechCallback? = null

    /**
     * Any existing engine is shut down first, and function runs only once init reports SUCCESS.
     */
    fun initTts(function: () -> Unit = {}) {
        tts?.shutdown()
        tts = TextToSpeech(MateAiApp.getAppContext()) {
            try {
                ready = it == TextToSpeech.SUCCESS
                if (ready) {
                    tts?.setOnUtteranceProgressListener(this)
                    function.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initTts()
    }

    fun isSpeaking() = tts?.isSpeaking == true

    interface SpeechCallback {
        fun onFinished()
        fun onStarted()
    }

    fun speak(text: String, listener: SpeechCallback) {
        this.listener = listener
        // Kotlin's remainder keeps the dividend's sign, so ids range from -9999998 to 9999998; for
        // example, -12345678 gives "-2345679".
        val utterId = (Random().nextInt() % 9999999).toString()
        if (ready) {
            tts?.let {
                it.setPitch(1.0f)
                it.setSpeechRate(1.0f)
                it.setOnUtteranceProgressListener(this)
                // QUEUE_FLUSH drops whatever is playing or queued, and the utteranceId entry lets
                // onStart and onDone fire for this utterance.
                it.speak(text, TextToSpeech.QUEUE_FLUSH, hashMapOf("utteranceId" to utterId))
            }
        } else {
            // Engine not ready yet: initialise it and speak once it is
            initTts {
                tts?.let {
                    it.setPitch(1.0f)
                    it.setSpeechRate(1.0f)
                    it.setOnUtteranceProgressListener(this)
                    it.speak(text, TextToSpeech.QUEUE_FLUSH, hashMapOf("utteranceId" to utterId))
                }
            }
        }
    }

    fun stopSpeaking() = tts?.stop() == TextToSpeech.SUCCESS

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        tts?.stop()
        tts?.shutdown()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        tts?.stop()
    }

    override fun onStart(utteranceId: String?) {
        listener?.onStarted()
    }

    override fun onDone(utteranceId: String?) {
        listener?.onFinished()
    }

    override fun onError(utteranceId: String?) {
    }
}
