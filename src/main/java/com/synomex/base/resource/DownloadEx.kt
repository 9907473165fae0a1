/*
 * Adapts a DownloadCallback to FileDownloadHelper.downloadFile, passing the file's absolute path,
 * an empty string and false, and forwarding progress, success and failure unchanged.
 */
package com.synomex.base.resource

import com.zalrimex.tools.download.FileDownloadHelper
import java.io.File

object DownloadEx {
    @JvmStatic
    fun download(
        url: String,
        file: File,
        listener: DownloadCallback
    ) {
        FileDownloadHelper.downloadFile(
            url,
            file.absolutePath,
            "",
            false,
            { progress, totalLen ->
                listener.onProgress(progress, totalLen)
            },
            {
                listener.onSuccess()
            },
            {
                listener.onFailure()
            }
        )
    }
}
