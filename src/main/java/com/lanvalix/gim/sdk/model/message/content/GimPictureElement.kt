/*
 * Picture message content: decodes the body as protobuf FileInfo4 and the business extension bytes
 * as a LocalFileInfo. updateFid changes the file id and re-encodes every picture field into the
 * wrapped message's body, so the stored bytes match the fields.
 */
package com.lanvalix.gim.sdk.model.message.content

import kotlinx.serialization.protobuf.ProtoBuf

import app.chat.group.FileInfo4

import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import com.lanvalix.gim.sdk.model.message.PicType

import kotlinx.serialization.decodeFromByteArray

/**
 * 图片消息内容
 */
class GimPictureElement : GimBaseElement() {
    /**
     * 文件网络地址
     */
    var fId: String? = null

    /**
     * 图片名称
     */
    var name: String? = null

    /**
     * 图片类型
     */
    var type: Int = PicType.NORMAL.code

    /**
     * 图片宽度
     */
    var width: Int = 0

    /**
     * 图片高度
     */
    var height: Int = 0


    var localFileInfo: LocalFileInfo? = null
    val originFilePath: String?
        get() = localFileInfo?.filePath

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            FileInfo4.parseFrom(it).let { picture ->
                fId = picture.getFid()
                name = picture.getName()
                type = picture.getType()
                width = picture.getWidth()
                height = picture.getHeigh()
            }
        }
        bizExtData?.let {
            localFileInfo = ProtoBuf.decodeFromByteArray<LocalFileInfo>(it)
        }
    }

    fun updateFid(fid: String) {
        fId = fid
        // The body is rebuilt from the current fields rather than edited in place, so name, type,
        // width and height must already hold the parsed values. updateElementData does nothing if
        // no message is attached.
        FileInfo4.newBuilder()
            .setFid(fid)
            .setName(name)
            .setType(type)
            .setWidth(width)
            .setHeigh(height)
            .build().apply {
                updateElementData(toByteArray())
            }
    }
}
