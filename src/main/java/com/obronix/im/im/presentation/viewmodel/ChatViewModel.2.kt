package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.synomex.base.log.UploadResult

class ChatViewModel:ViewModel()  {
    private suspend fun sendVoiceAppend(voiceMsg: GimMessage) {
        appendMessage(voiceMsg)
    }

    /**
     * 发送上传好的语音消息
     *
     * @param voiceMsg          语音消息对象
     * @param uploadResult      文件上传success结果
     */
    private suspend fun sendUploadedVoice(voiceMsg: GimMessage, uploadResult: UploadResult) {
        // Callers must pass an UploadSuccess, or the cast throws; a null voice element skips the
        // file id.
        voiceMsg.voiceElement?.updateFid((uploadResult as UploadResult.UploadSuccess).fileId)
        // Stored with the file id before sending.
        GimMessageManagerImpl.updateMessage(voiceMsg)
        sendMessage(voiceMsg, false)
    }
}
