/*
 * File message content: decodes the body as protobuf FileInfo3 into id, name, md5, type and size.
 * It decodes the business extension bytes as a LocalFileInfo that describes a local copy of the
 * file.
 */
package com.lanvalix.gim.sdk.model.message.content

import kotlinx.serialization.protobuf.ProtoBuf

import app.chat.group.FileInfo3

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.model.message.LocalFileInfo

import kotlinx.serialization.decodeFromByteArray

/**
 * 文件消息内容
 */
class GimFileElement : GimBaseElement() {

    /**
     * 文件网络地址
     */
    var fid: String? = null

    /**
     * 文件名
     */
    var name: String? = null

    /**
     * 文件md5
     */
    var md5: ByteString? = null

    /**
     * 文件类型
     */
    var type: Int = 0

    /**
     * 文件大小
     */
    var size: Long = 0
    var localFileInfo: LocalFileInfo? = null
    /**
     * Null until extension data holding a LocalFileInfo has been decoded.
     */
    val originFilePath: String?
        get() = localFileInfo?.filePath

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            // parseFrom throws InvalidProtocolBufferException on malformed bytes. setMessage
            // catches and logs that exception, so the decoding of the local file info below is
            // then skipped.
            FileInfo3.parseFrom(it).let { file ->
                fid = file.getFid()
                name = file.getName()
                md5 = file.getMd5()
                type = file.getType()
                size = file.getSize()
            }
        }
        // bizExtData holds local file info encoded with ProtoBuf, separate from the protobuf
        // body.
        bizExtData?.let {
            localFileInfo = ProtoBuf.decodeFromByteArray<LocalFileInfo>(it)
        }
    }
}
