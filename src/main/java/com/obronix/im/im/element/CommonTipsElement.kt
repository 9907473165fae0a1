/*
 * Decodes a tips message body from protobuf TextMessage bytes into a ChatTipsMsgBinding kept on
 * the element. bizExtData is ignored.
 */
package com.obronix.im.im.element

import app.log.LogHub
import app.proto.TextMessage
import com.obronix.grpc.model.pbmessage.ChatTipsMsgBinding
import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement

class CommonTipsElement : GimBaseElement() {

    var chatTipsMsgBinding: ChatTipsMsgBinding? = null

    override fun parseBodyAndBizExtData(
        bodyExtData: ByteArray?,
        bizExtData: ByteArray?,
    ) {
        // A null body returns before any assignment, so an earlier binding is kept.
        bodyExtData ?: return
        chatTipsMsgBinding = try {
            val textMessage = TextMessage.parseFrom(bodyExtData)
            ChatTipsMsgBinding.convert(textMessage)
        } catch (e: InvalidProtocolBufferException) {
            // 打印详细的堆栈信息
            e.printStackTrace()
            // Only protobuf decode errors are caught and clear the binding. Exceptions thrown by
            // convert propagate.
            null
        }
        chatTipsMsgBinding?.let {
            LogHub.mainLog.d("parseBodyAndBizExtData: $it")
        }
    }
}
