package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.zalrimex.utils.ImageUtil
import com.synomex.base.ext.withIoContext
import com.synomex.base.ext.withMainContext
import com.synomex.base.log.FileUploader
import com.synomex.base.log.UploadResult
import com.synomex.base.utils.ResourceUtils2
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import com.lanvalix.gim.sdk.model.message.PicType
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import im.message.send.MessageSendHelper
import kotlinx.coroutines.launch
import java.io.File

// Shows the picture message locally first, then uploads the file and sends the message once the upload succeeds
fun ChatViewModel.sendImage(path: String) {
    viewModelScope.launch {
        withIoContext {
            val toUid = userInfoBean.value?.uid.toString()
            // A missing file ends the coroutine silently, so nothing is shown, stored or uploaded.
            val messageSet = File(path).takeIf { it.exists() } ?: return@withIoContext
            // Index 0 is the width and index 1 the height.
            val imageSize = ImageUtil.getImageSize(path)
            val picture = Picture(
                uri = "",
                fileName = messageSet.name,
                picType = PicType.NORMAL,
                fileSize = messageSet.length().toInt(),
                height = imageSize[1],
                width = imageSize[0],
                localFileInfo = LocalFileInfo(path)
            )
            // A null result stops here, before anything is appended or uploaded.
            val message = MessageSendHelper.sendPicture(
                msgManager = GimMessageManagerImpl,
                image = picture,
                toUid = toUid,
                fromUid = GimManagerImpl.currentUid,
                talkType = TalkType.Talk_C2C,
                content = ResourceUtils2.getString2(R.string.chat_image),
                secretKey = null,
                isGroup = false,
                bstore = false
            ) ?: return@withIoContext
            // Until the upload returns a file id, the local path serves as the fid so the appended
            // message can show the image.
            message.getPictureElement()?.updateFid(path)
            withMainContext {
                appendMessage(message)
            }


            FileUploader.upload(path) { result ->
                when (result) {
                    // Idle is handled as an upload failure.
                    UploadResult.Idle -> {

                        LogHub.getEffectLog().warn("图片上传阿里云失败，")

                        onUploadMediaFail(message)

                    }

                    is UploadResult.UploadSuccess -> {

                        LogHub.getEffectLog()
                            .info("图片上传阿里云成功，result = $result")

                        // The upload callback is not suspending, so a coroutine is launched in the
                        // ViewModel scope.
                        viewModelScope.launch {
                            withIoContext {
                                // The fid is switched to the uploaded file id and stored before
                                // sending, so the sent message carries the remote id.
                                message.getPictureElement()?.updateFid(result.fileId)
                                GimMessageManagerImpl
                                    .updateMessage(message)
                                sendMessage(message, false)
                            }

                            // The list entry is replaced only after the send has run.
                            withMainContext {
                                replaceMessage(message)
                            }
                        }

                    }
                }
            }

        }
    }
}
