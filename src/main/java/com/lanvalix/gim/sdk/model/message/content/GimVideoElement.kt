/*
 * Holds a video message element. parseBodyAndBizExtData fills the media fields from a MediaInfo
 * body and decodes bizExtData with kotlinx ProtoBuf into localFileInfo, and originFilePath reads
 * the path from that record.
 */
package com.lanvalix.gim.sdk.model.message.content

import kotlinx.serialization.protobuf.ProtoBuf
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import kotlinx.serialization.decodeFromByteArray
import app.chat.group.MediaInfo

class GimVideoElement : GimBaseElement() {
    // 返回文件 ID
    var fid: String? = null
    var name: String? = null

    var type: Int = 0  // 视频文件类型
    var md5: ByteString? = null
    var thumbFid: String? = null
    var duration: Int? = null
    var size: Long? = null
    var height: Int? = null
    var width: Int? = null
    var localFileInfo: LocalFileInfo? = null

    /**
     * Stays null until a non-null bizExtData has been decoded into localFileInfo.
     */
    val originFilePath: String?
        get() = localFileInfo?.filePath
    
    override fun parseBodyAndBizExtData(body: ByteArray?, bizExtData: ByteArray?) {
        // A null body leaves every media field at its previous value, so body and bizExtData are
        // applied independently.
        body?.let {
            val pb = MediaInfo.parseFrom(it)
            fid = pb.fid
            name = pb.name
            type = pb.type
            md5 = pb.md5
            thumbFid = pb.thumbFid
            duration = pb.duration
            size = pb.size
            height = pb.heigh
            width = pb.width
        }
        bizExtData?.let {
            localFileInfo = ProtoBuf.decodeFromByteArray<LocalFileInfo>(it)
        }
    }
}
