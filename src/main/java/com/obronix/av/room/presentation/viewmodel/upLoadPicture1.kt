/*
 * Uploads the file at a local path through FileUploader and, when the callback supplies a URL,
 * stores that URL in _roomCoverState.
 */
package com.obronix.av.room.presentation.viewmodel

import app.log.LogHub
import com.synomex.base.log.FileUploader

internal suspend fun RoomViewModel.upLoadPicture(path: String) {
    FileUploader.upload(
        path, { url -> onPictureUploaded(url) }
    )
}

internal fun RoomViewModel.onPictureUploaded(url: String) {
    LogHub.uploadLog.d(": onSelected: 路径上传成功 $url")
    _roomCoverState.value = url
}
