package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.FileInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import converter.MessageConverter
import kotlinx.coroutines.runBlocking

internal object GimMessageManagerImpl : AbsGimMessageManager() {

    override suspend fun queryLocalMessage(): GimMessage? {
        val message: Message? = MessageManager.dataRepo.queryLocalMessage()
        // Null means the repository holds no local message; only a non-null result is converted.
        return if (message != null) MessageConverter.toGimMessage(message) else null
    }


    override fun syncCreateCustomMessage(
        customMessageData: CustomMessageData,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        transExtData: ByteArray,
        saveDb: Boolean,
        updateConv: Boolean,
    ): GimMessage {
        // The sixth parameter is left to its default value.
        return runBlocking {
            // Named arguments are required because the sixth parameter is skipped; passed
            // positionally, saveDb would shift into that slot.
            createCustomMessage(customMessageData, targetSessionId, uid, talkType, transExtData, saveDb = saveDb, updateConv = updateConv)
        }
    }



    override fun syncCreateFaceMessage(
        faceInfo: FaceInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        abstract: String?,
        transExtData: ByteArray?,
        saveDb: Boolean,
        updateConv: Boolean,
    ): GimMessage {
        // runBlocking blocks the calling thread until the suspend creation returns, so these sync
        // variants must not run on a thread the creation itself needs.
        return runBlocking {
            // The seventh argument is passed as null explicitly, which keeps saveDb and updateConv
            // positional.
            createFaceMessage(faceInfo, targetSessionId, uid, talkType, abstract, transExtData, null, saveDb, updateConv)
        }
    }

    override fun syncCreateFileMessage(
        fileInfo: FileInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        abstract: String?,
        transExtData: ByteArray?,
        saveDb: Boolean,
        updateConv: Boolean,
    ): GimMessage {
        return runBlocking {
            createFileMessage(fileInfo, targetSessionId, uid, talkType, abstract, transExtData, null, saveDb, updateConv)
        }
    }

}
