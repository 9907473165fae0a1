/*
 * Records 16 kHz mono 16-bit PCM on a background thread, turns it into a WAV file and reports the
 * outcome to the chat view model. RecordRunnable fills pcmFilePath while isRecording is true,
 * converts it to wavFilePath once the flag drops, and then calls onRecordComplete with result.
 * onRecordComplete builds a VoiceInfo from the WAV file, picks the UI reaction by result code,
 * then releases audioRecord and shuts down executor. All state lives in shared object fields, so
 * audioRecord, both paths, voiceId, startTime and listener must be set before the runnable starts.
 */
package recorder

import android.media.AudioFormat
import android.media.AudioRecord
import android.os.Handler
import android.os.Looper
import app.audio2.WavWriter
import com.obronix.im.im.presentation.viewmodel.ChatMoreAction
import com.obronix.im.im.presentation.viewmodel.OnStartVoiceRecordListener
import com.miledex.im.chat.presentation.voice.audio.AudioRecordResult
import com.lanvalix.gim.sdk.model.message.VoiceEncodeType
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import app.log.LogHub
import recordstate.RecordState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService

/**
 * 音频录制器
 */
object AudioRecorder {

    /**
     * Computed for the same 16000 Hz, mono, 16-bit format; RecordRunnable uses it as the size of
     * its read buffer.
     */
    val minBufferSize: Int = AudioRecord.getMinBufferSize(
        16000,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT
    )

    var audioRecord: AudioRecord? = null

    /**
     * Volatile because the recording loop polls it on the executor thread while other threads
     * clear it; clearing it ends the loop.
     */
    @Volatile
    var isRecording = false

    var executor: ExecutorService? = null

    var pcmFilePath: String? = null

    var wavFilePath: String? = null

    var outputPath: String? = null

    var listener: OnStartVoiceRecordListener? = null

    var startTime: Long = 0L

    /**
     * Written by the recording thread on failure and read by onRecordComplete; a successful
     * conversion passes it on unchanged.
     */
    @Volatile
    var result: AudioRecordResult = AudioRecordResult.Unknown

    var voiceId: String? = null

    var elapsedMillis: Long = 0L

    /**
     * Bound to the main looper; reset drops all of its pending callbacks and messages.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var progressTimer: ElapsedTimerTask? = null

    fun onRecordComplete(code: AudioRecordResult) {
        val startRecordTimeStamp = startTime
        val endTimeStamp = System.currentTimeMillis()
        // Whole seconds by integer division of wall time since startTime, e.g. 2900 ms gives 2.
        val length = (endTimeStamp - startRecordTimeStamp) / 1000
        var voiceInfo: VoiceInfo? = null
        val voiceId = this.voiceId
        val wavFilePath = this.wavFilePath
        // A VoiceInfo exists only when both voiceId and wavFilePath are set; its size is the WAV
        // file's length, which is 0 if the file is missing.
        if (voiceId != null && wavFilePath != null) {
            val file = File(wavFilePath)
            val fileSize = file.length()
            voiceInfo = VoiceInfo(voiceId, VoiceEncodeType.AAC.code,
                length.toInt(), fileSize)
            voiceInfo.path = wavFilePath
        }

        LogHub.audioLog.i("record complete, wavFilePath: ${this@AudioRecorder.wavFilePath}, " +
                "duration: $length, resultCode: $code")

        val recordListener = this.listener
        if (recordListener != null) {
            // Codes other than these three get no UI reaction, and every code still reaches the
            // cleanup below.
            when {
                code == AudioRecordResult.ReachMaxLength -> {
                    LogHub.audioLog.i("record complete, reach max length")

                    ToastHelper.showToast(2131952852)
                    recordListener.viewModel.changeRecordState(RecordState.Stop)
                    voiceInfo?.let { voice ->
                        recordListener.viewModel.handleUiEvent(
                            ChatMoreAction.RecordFinish(voice))
                    }
                }
                code == AudioRecordResult.StopManually -> {
                    LogHub.audioLog.i("record complete, voiceInfo = $voiceInfo")

                    when {
                        // With a VoiceInfo, a clip of one second or more is sent, and a shorter
                        // one (duration 0) only gets a stop and a toast; without a VoiceInfo
                        // nothing is sent.
                        voiceInfo == null || voiceInfo.duration >= 1 -> {
                            voiceInfo?.let { voice ->
                                recordListener.viewModel.handleUiEvent(
                                    ChatMoreAction.RecordFinish(voice))
                            }
                        }
                        else -> {
                            recordListener.viewModel.changeRecordState(RecordState.Stop)
                            ToastHelper.showToast(2131953192)
                        }
                    }
                }
                code == AudioRecordResult.Failure -> {
                    LogHub.audioLog.e("录音异常，请重试")
                    ToastHelper.showToastText(ResourceUtils2.getString2(2131953191))

                    recordListener.viewModel.changeRecordState(RecordState.Stop)

                    LogHub.audioLog.i("cancel audio recorder")
                    // Clears the flag and timers, then marks the result as Cancel and drops the
                    // listener.
                    reset()
                    result = AudioRecordResult.Cancel
                    listener = null
                }
            }
        }

        // Runs for every code: the AudioRecord is released and executor is interrupted via
        // shutdownNow, so the next recording needs a new recorder and executor.
        audioRecord?.release()
        audioRecord = null
        listener = null
        executor?.shutdownNow()
        executor = null
    }

    /**
     * Ends the recording loop and clears the timer state, but leaves audioRecord and the file
     * paths alone.
     */
    fun reset() {
        isRecording = false
        progressTimer?.cancel()
        progressTimer = null
        elapsedMillis = 0L
        mainHandler.removeCallbacksAndMessages(null)
    }

    class RecordRunnable : Runnable {
        override fun run() {
            LogHub.defaultLog.d("startRecord:123123 " + audioRecord?.state)
            audioRecord?.startRecording()

            var outputStream: FileOutputStream? = null
            try {
                LogHub.audioLog.i(
                    "AudioRecorder",
                    "文件地址: " + pcmFilePath
                )

                outputStream = FileOutputStream(pcmFilePath)
                val buffer = ByteArray(minBufferSize)
                // Each pass appends only the bytes actually read; a zero or negative count writes
                // nothing, and the loop keeps polling until isRecording clears.
                while (isRecording) {
                    val read = audioRecord?.read(buffer, 0, buffer.size) ?: 0
                    if (read > 0) outputStream.write(buffer, 0, read)
                    outputStream.flush()
                }

                LogHub.audioLog.i("AudioRecorder", "停止录制")

                audioRecord?.stop()
                outputStream.flush()
            } catch (e: IOException) {
                e.printStackTrace()
                result = AudioRecordResult.Failure
                audioRecord?.stop()
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Paths are copied to locals so they can be null-checked once; a null path reports
            // Failure.
            val pcmFilePath = this@AudioRecorder.pcmFilePath
            if (pcmFilePath == null) {
                LogHub.audioLog.e("pcmFilePath is null, return")
                result = AudioRecordResult.Failure
                onRecordComplete(result)
                return
            }
            val wavFilePath = this@AudioRecorder.wavFilePath
            if (wavFilePath == null) {
                LogHub.audioLog.e("wavFilePath is null, return")
                result = AudioRecordResult.Failure
                onRecordComplete(result)
                return
            }
            val pcmFile = File(pcmFilePath)
            val wavFile = File(wavFilePath)
            // Conversion needs a fresh WAV file; an existing one is reported as Failure. A missing
            // PCM file is also reported as Failure.
            if (pcmFile.exists()) {
                if (!wavFile.exists()) {
                    try {
                        wavFile.createNewFile()
                        WavWriter.pcmToWav(pcmFile, wavFile)
                        // Passes result as it stands here, so whatever code it already holds
                        // decides the UI reaction.
                        onRecordComplete(result)
                    } catch (e: IOException) {
                        result = AudioRecordResult.Failure
                        onRecordComplete(result)
                        e.printStackTrace()
                    }
                } else {
                    result = AudioRecordResult.Failure
                    onRecordComplete(result)
                }
            } else {
                LogHub.audioLog.e("There is no pcm file, return")
                result = AudioRecordResult.Failure
                onRecordComplete(result)
            }
        }
    }

}
