/*
 * Link preview content: decodes the body as a LinkMessage and copies its content, short-link flag
 * and expand value. The business extension bytes are ignored.
 */
package com.lanvalix.gim.sdk.model.message.content

import app.chat.group.LinkMessage

import com.google.protobuf.InvalidProtocolBufferException

/**
 *url预览消息内容
 */
class GimUrlElement : GimBaseElement() {

    /**
     * url
     */
    var content: String? = null

    /**
     * 是否为短链接
     */
    var isShortUrl = false

    /**
     * Copied unchanged from the LinkMessage expand field; it stays zero when there is no body.
     */
    var expand = 0

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            LinkMessage.parseFrom(it).let { link ->
                content = link.getContent()
                isShortUrl = link.getIsShortUrl()
                expand = link.getExpand()
            }
        }
    }
}
