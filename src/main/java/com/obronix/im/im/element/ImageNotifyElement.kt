/*
 * Decodes a notification body from protobuf PushMessage bytes into a CommonPushNotifyBinding kept
 * on the element. bizExtData is ignored.
 */
package com.obronix.im.im.element

import app.proto.PushMessage
import com.obronix.im.im.model.CommonPushNotifyBinding
import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement

class ImageNotifyElement : GimBaseElement() {

    var commonPushNotify: CommonPushNotifyBinding? = null

    override fun parseBodyAndBizExtData(
        bodyExtData: ByteArray?,
        bizExtData: ByteArray?,
    ) {
        // A null body returns early, leaving any previous binding in place.
        bodyExtData ?: return
        commonPushNotify = try {
            val pushMessage = PushMessage.parseFrom(bodyExtData)
            CommonPushNotifyBinding.fromProto(pushMessage)
        } catch (e: InvalidProtocolBufferException) {
            // 打印详细的堆栈信息
            e.printStackTrace()
            // A malformed body clears the binding to null.
            null
        }
    }
}
