package recorder

import android.media.MediaRecorder
import java.io.File

class AudioRecorder private constructor() {

    private var mediaRecorder: MediaRecorder? = null

    fun prepare(audioSource: Int, outputFormat: Int, audioEncoder: Int, file: File) {
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(audioSource)
            setOutputFormat(outputFormat)
            setAudioEncoder(audioEncoder)
            setOutputFile(file.absolutePath)
            prepare()
        }
    }

    fun start() {
        mediaRecorder?.start()
    }

    fun stop() {
        mediaRecorder?.run {
            stop()
            release()
        }
        mediaRecorder = null
    }

    companion object {
        private val instance = AudioRecorder()

        @JvmStatic
        fun getInstance() = instance
    }
}
