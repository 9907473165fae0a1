/*
 * Describes a video with a protobuf ByteString md5; fid and thumbFid can be reassigned and may be
 * null.
 */
package com.lanvalix.gim.sdk.model.message

import com.google.protobuf.ByteString

data class VideoInfo(
    var fid: String?,
    val name: String,
    val type: Int,
    val md5: ByteString,
    var thumbFid: String?,
    val duration: Int,
    val size: Long,

    val height: Int,
    val width: Int,
    val localFileInfo: LocalFileInfo?
)
