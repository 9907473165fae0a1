package voicerecord

import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.miledex.im.chat.presentation.voice.audio.AudioRecordResult
import com.obronix.im.im.presentation.viewmodel.OnStartVoiceRecordListener

/**
 * What ChatViewModel hands the recorder for one recording: the elapsed time each second
 * (AudioRecorder's timer reports milliseconds, shown as whole seconds) and the result.
 */
interface AudioRecordListener : OnStartVoiceRecordListener {
    fun onRecordTime(seconds: Int)

    fun onRecordFinished(result: AudioRecordResult, voiceInfo: VoiceInfo?)

    override fun onProgress(elapsedMillis: Long) {
        onRecordTime((elapsedMillis / 1000).toInt())
    }
}
