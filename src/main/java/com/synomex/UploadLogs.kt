package com.synomex

import com.synomex.base.log.UploadManager

suspend fun ShortVideoApp.uploadLogs() {
    // Takes no arguments, so UploadManager alone decides what gets uploaded.
    UploadManager.handleUploadAppLog()
}
