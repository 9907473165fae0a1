/*
 * Resends a failed chat message in three steps: it saves the message, removes the old row on the
 * main thread, then sends again on an IO context. The element type picks the path: voice is
 * rebuilt from its stored recording, a picture is sent from its original file path, and any other
 * type goes back through sendMessage.
 */
package com.obronix.im.im.presentation.viewmodel

import com.obronix.im.im.model.ChatMessageInfo
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.MediaStorageDir
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.synomex.base.ext.withIoContext
import com.synomex.base.ext.withMainContext

internal suspend fun ChatViewModel.reSend(chatMessageInfo: ChatMessageInfo) {
    GimMessageManagerImpl.updateMessage(chatMessageInfo.gimMsg)
    withMainContext {
        messageStore.removeMessage(chatMessageInfo)
    }

    withIoContext {
        // Every branch starts a new send, so the resent message gets a new row rather than reusing
        // the removed one.
        when (chatMessageInfo.gimMsg.elemType) {
            ElementType.Voice.code -> {
                val audioMsg = chatMessageInfo.gimMsg
                val audioInfo = audioMsg.voiceElement
                // Without a name nothing is resent, yet the row is already removed.
                if (audioInfo?.name != null) {
                    val voiceInfo = VoiceInfo(
                        audioInfo.name!!,
                        audioInfo.type,
                        audioInfo.duration,
                        audioInfo.size
                    )

                    // The message's own recording, which AudioRecorder wrote under its name.
                    voiceInfo.path = MediaStorageDir.voiceDir() + voiceInfo.name
                    sendVoice(voiceInfo)
                }
            }


            ElementType.Pic.code -> {
                val picElement = chatMessageInfo.gimMsg.pictureElement
                val picPath = picElement?.originFilePath
                // A picture with no original path is not resent, although its row is already gone.
                if (picPath != null) {
                    sendImage(picPath)
                }
            }


            else -> {
                // True is passed for every type that is neither voice nor picture.
                sendMessage(chatMessageInfo.gimMsg, true)
            }
        }
    }
}
