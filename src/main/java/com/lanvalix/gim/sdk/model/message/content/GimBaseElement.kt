/*
 * Base class for message contents that wrap a stored Message. setMessage stores the message and
 * has the subclass decode its body and business extension bytes into typed fields. The getters
 * read the type and bytes directly from the wrapped message, and the update methods write bytes
 * back into it. Because of this, they return defaults or do nothing until setMessage has run.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.storage.Message

import java.io.Serializable

abstract class GimBaseElement() : Serializable {
    private var message: Message? = null

    fun getMessage(): Message? = message

    fun setMessage(message: Message) {
        this.message = message
        // Empty arrays are passed on as null, and a parse failure is only logged. In that case the
        // fields keep whatever they held, and the message stays attached.
        runCatching {
            parseBodyAndBizExtData(
                message.bodyData?.takeIf { it.isNotEmpty() },
                message.bizExtData?.takeIf { it.isNotEmpty() })
        }.onFailure {
            GimLog.msg.e(it, "parseBodyAndBizExtData fail, $message")
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?)

    val elementType: Int
        get() {
            return message?.msgType ?: ElementType.UnknownType.code
        }

    val elementData: ByteArray?
        get() {
            return message?.bodyData
        }

    val localExtData: ByteArray?
        get() {
            return message?.bizExtData
        }

    fun updateElementData(bodyData: ByteArray) {
        message?.bodyData = bodyData
    }

    fun updateLocalExtData(byteArray: ByteArray?) {
        message?.bizExtData = byteArray
    }
}
