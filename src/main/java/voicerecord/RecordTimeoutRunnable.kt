package voicerecord

import com.miledex.im.chat.presentation.voice.audio.AudioRecordResult
import recorder.AudioRecorder

/**
 * Posted when a recording starts, to run a minute later: the recording stops at its maximum length
 * (AudioRecorder reports ReachMaxLength and sends what was recorded).
 */
class RecordTimeoutRunnable : Runnable {
    override fun run() {
        if (!AudioRecorder.isRecording) return
        AudioRecorder.result = AudioRecordResult.ReachMaxLength
        AudioRecorder.reset()
    }
}
