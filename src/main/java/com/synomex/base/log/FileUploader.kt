package com.synomex.base.log

import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Uploads a chat's media file (picture, voice) to the OSS through UploadManager, under the file's
 * own name. [callback] gets UploadSuccess with the object's key as the file id, or Idle when the
 * upload failed (no signature, refused or unreachable).
 */
object FileUploader {
    fun upload(path: String, callback: (UploadResult) -> Unit) {
        AppDispatchers.appScope().launch {
            UploadManager.handleUploadFile(File(path).name, path) { result ->
                callback(if (result is UploadResult.Success) UploadResult.UploadSuccess(result.url) else UploadResult.Idle)
            }
        }
    }

    /**
     * Uploads [file] to the OSS as [dirStr] + its name and waits: UploadSuccess with the object's key
     * as the file id, or Idle when the upload failed. The OSS stand-in has no progress to show, so
     * [showFeedback] changes nothing here.
     */
    suspend fun upload(file: File, dirStr: String, showFeedback: Boolean): UploadResult {
        var answer: UploadResult = UploadResult.Idle
        UploadManager.handleUploadFile(dirStr + file.name, file.absolutePath) { result ->
            if (result is UploadResult.Success) answer = UploadResult.UploadSuccess(result.url)
        }
        return answer
    }
}
