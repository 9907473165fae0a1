package com.obronix.im.im.presentation.viewmodel

/**
 * The recorder's way back to the chat that started it (AudioRecorder.listener): its timer reports
 * the elapsed time, and the finished recording goes to [viewModel] as ChatMoreAction.RecordFinish.
 */
interface OnStartVoiceRecordListener {
    val viewModel: ChatViewModel

    fun onProgress(elapsedMillis: Long)
}
