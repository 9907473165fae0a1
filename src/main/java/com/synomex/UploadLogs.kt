package com.synomex

import com.synomex.base.log.FileUploader

suspend fun ShortVideoApp.uploadLogs() {
    // Takes no arguments, so FileUploader alone decides what gets uploaded.
    FileUploader.upload()
}
