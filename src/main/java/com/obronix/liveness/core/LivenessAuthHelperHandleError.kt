/*
 * Uploads the file at failedPath to "face/" with feedback shown and only logs the outcome, with no
 * callback notified.
 */
package com.obronix.liveness.core

import com.synomex.base.log.FileUploader
import app.log.LogHub
import java.io.File

suspend fun LivenessAuthHelper.handleError(failedPath: String) {
    val file = File(failedPath)
    val result = FileUploader.upload(
        file = file,
        dirStr = "face/",
        showFeedback = true
    )
    LogHub.getMainLog().i("handleError: $result")
}
