/*
 * Turns a PushMessage protobuf into an editable Kotlin holder. Raw bytes go through
 * PushMessage.parseFrom, and fromProto then copies each field, converting the addition through
 * PushAdditionBinding.convert. The convert overloads are static entry points for Java callers, and
 * parseResponse lets a generic ResponseParser produce the same result.
 */
package com.obronix.im.im.model

import app.proto.PushMessage
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class CommonPushNotifyBinding(
    /**
     * push type
     */
    var pushType: Int = 0,
    /**
     * push title
     */
    var title: String = "",
    /**
     * push content
     */
    var content: String = "",
    /**
     * push link
     */
    var link: String = "",
    /**
     * addition push info
     */
    var addition: PushAdditionBinding? = null
): ResponseParser<CommonPushNotifyBinding, PushMessage> {

    companion object{

        fun fromProto(pb: PushMessage): CommonPushNotifyBinding{
            return CommonPushNotifyBinding(
                pushType = pb.pushType,
                title = pb.title,
                content = pb.content,
                link = pb.link,
                addition = PushAdditionBinding.convert(pb.addition),
            )
        }

        /**
         * Only InvalidProtocolBufferException is caught: its stack trace is printed and null is
         * returned, so callers must handle null. Any other exception propagates.
         */
        fun fromByteString(byteString: ByteString): CommonPushNotifyBinding?{
            try {
                val pb = PushMessage.parseFrom(byteString)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(byteString: ByteString): CommonPushNotifyBinding?{
            return fromByteString(byteString)
        }

        @JvmStatic
        fun convert(data: PushMessage): CommonPushNotifyBinding{
            return fromProto(data)
        }


        /**
         * This overload repeats fromByteString's parse-and-catch for byte arrays, so malformed
         * input also yields null here.
         */
        @JvmStatic
        fun convert(data: ByteArray): CommonPushNotifyBinding?{
            try {
                val pb = PushMessage.parseFrom(data)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

    }

    /**
     * Ignores this instance's fields and builds a new object from the message.
     */
    override fun parseResponse(message: PushMessage): CommonPushNotifyBinding {
        return fromProto(message)
    }

}
