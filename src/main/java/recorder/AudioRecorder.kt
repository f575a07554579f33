package recorder

import android.media.MediaRecorder
import java.io.File

/**
 * The app's voice-input recorder (missing from the sources; written from its callers in ChatActivity
 * and ChatbotChatActivity): one shared MediaRecorder, prepared for each recording.
 */
class AudioRecorder private constructor() {
    private var mediaRecorder: MediaRecorder? = null

    fun prepare(audioSource: Int, outputFormat: Int, audioEncoder: Int, file: File) {
        mediaRecorder?.release()
        mediaRecorder = null
        val recorder = MediaRecorder()
        try {
            recorder.apply {
                setAudioSource(audioSource)
                setOutputFormat(outputFormat)
                setAudioEncoder(audioEncoder)
                setOutputFile(file.absolutePath)
                prepare()
            }
        } catch (e: Throwable) {
            recorder.release()
            throw e
        }
        mediaRecorder = recorder
    }

    fun start() {
        mediaRecorder?.start()
    }

    fun stop() {
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        try {
            recorder.stop()
        } catch (e: RuntimeException) {
            // MediaRecorder throws here when nothing was recorded yet (a very short press).
        } finally {
            recorder.release()
        }
    }

    companion object {
        private val shared by lazy { AudioRecorder() }

        @JvmStatic
        fun getInstance(): AudioRecorder = shared
    }
}
