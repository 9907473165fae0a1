/*
 * Sticker message content: decodes the message body as a StickerPackRef and copies its pack id,
 * pack file id, sticker id and type into fields. The business extension bytes are ignored.
 */
package com.lanvalix.gim.sdk.model.message.content

import app.chat.group.StickerPackRef

import com.google.protobuf.InvalidProtocolBufferException

/**
 * emoji表情消息内容
 */
class GimFaceElement : GimBaseElement() {
    /**
     * 表情包id
     */
    var packId: String? = null

    /**
     * 文件ID
     */
    var packFid: String? = null

    /**
     * 表情id
     */
    var id: String? = null

    /**
     * 类型
     */
    var type: Int = 0

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        // With no body, the fields keep their defaults of null and zero.
        bodyData?.let {
            StickerPackRef.parseFrom(it).let { ref ->
                packId = ref.getPackId()
                packFid = ref.getPackFid()
                id = ref.getId()
                type = ref.getType()
            }
        }
    }
}
