/*
 * Decodes a protobuf push payload into notification fields, wraps its addition message in
 * PushAddition and formats everything for logging. All decoding happens once, in the constructor.
 */
package com.lanvalix.gim.sdk.model.notify

import app.chat.group.PushMessage
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.im.dispatcher.PushInfo

class CommonPushContent(data: ByteString) {
    /**
     * Kept as a raw Int; CommonPushType.fromInt turns unlisted codes into COMMON.
     */
    var pushType: Int = CommonPushType.UNKNOWN.code
    var title: String = ""
    var content: String = ""
    var link: String = ""
    var pushAddition: PushAddition? = null
    var uidImage: String = ""
    /**
     * Never filled from the payload; it stays PushInfo() unless the caller assigns it.
     */
    var sourceInfo: PushInfo = PushInfo()

    init {
        //初始化
        try {
            val pushMessage = PushMessage.fromByteString(data)
            pushType = pushMessage.pushType
            title = pushMessage.title
            content = pushMessage.content
            link = pushMessage.link
            // pushAddition stays null when decoding fails at or before this line.
            pushAddition = PushAddition(pushMessage.addition)
            uidImage = pushMessage.uidImage
        } catch (_: Exception) {
        }
    }

    override fun toString(): String {
        val typeDesc = pushType
        val title=title
        val contentDesc = content
        val link=link
        val pushAdditionDesc = pushAddition
        val uidImg = uidImage
        return "收到通用通知栏推送，pushType: $typeDesc" +
                ",\ntitle:$title" +
                ",\ncontent:$contentDesc" +
                ",\nlink:$link" +
                ",\npushAddition:$pushAdditionDesc" +
                ",\nuidImage:$uidImg"
    }
}
