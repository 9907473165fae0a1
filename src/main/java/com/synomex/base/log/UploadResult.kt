/*
 * Outcomes of an upload: Idle before any result, UploadSuccess carrying a file id, Success
 * carrying a remote URL, and Failure.
 */
package com.synomex.base.log

sealed class UploadResult {

    //未知
    object Idle : UploadResult()

    //上传成功
    data class UploadSuccess(val fileId: String) : UploadResult() {
        override fun toString(): String {
            return "UploadSuccess(fid=$fileId)"
        }
    }

    //上传成功，url 为远端地址
    data class Success(val url: String) : UploadResult()

    //上传失败
    object Failure : UploadResult()
}
