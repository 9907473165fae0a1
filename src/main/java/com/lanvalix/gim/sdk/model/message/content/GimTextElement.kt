/*
 * Text message content: decodes the body as FileContent and reads its content bytes as UTF-8 into
 * text. Without a body, text stays empty.
 */
package com.lanvalix.gim.sdk.model.message.content

import app.chat.group.FileContent

import com.google.protobuf.InvalidProtocolBufferException

/**
 *文本消息内容
 */
class GimTextElement : GimBaseElement() {

    /**
     * 文本内容
     */
    var text: String = ""

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            text = FileContent.parseFrom(it).content.toStringUtf8()
        }
    }

}
