/*
 * File metadata with a protobuf ByteString MD5; only fid is reassignable.
 */
package com.lanvalix.gim.sdk.model.message

import com.google.protobuf.ByteString

data class FileInfo(
    var fid:String?,
    val name: String,
    val type: Int,
    val md5: ByteString,
    val size: Long,
    val localFileInfo: LocalFileInfo?
)
