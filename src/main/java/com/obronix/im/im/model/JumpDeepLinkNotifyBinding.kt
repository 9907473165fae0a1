/*
 * Wraps the link carried by a LinkInfo2 protobuf. Bytes, ByteString or an already-parsed message
 * all reach fromProto, which copies only the link field. Parse failures print a stack trace and
 * return null.
 */
package com.obronix.im.im.model

import app.proto.LinkInfo2
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class JumpDeepLinkNotifyBinding(
    var link: String = ""
): ResponseParser<JumpDeepLinkNotifyBinding, LinkInfo2> {

    companion object{
        fun fromProto(pb: LinkInfo2): JumpDeepLinkNotifyBinding{
            return JumpDeepLinkNotifyBinding(
                link = pb.link,
            )
        }

        /**
         * Only InvalidProtocolBufferException is caught, so other exceptions still reach the
         * caller.
         */
        @JvmStatic
        fun convert(byteString: ByteString): JumpDeepLinkNotifyBinding?{
            try {
                val pb = LinkInfo2.parseFrom(byteString)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(data: LinkInfo2): JumpDeepLinkNotifyBinding{
            return fromProto(data)
        }


        @JvmStatic
        fun convert(data: ByteArray): JumpDeepLinkNotifyBinding?{
            try {
                val pb = LinkInfo2.parseFrom(data)
                return fromProto(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

    }

    /**
     * Builds a new object from the message, as the ResponseParser contract requires, and leaves
     * this instance unchanged.
     */
    override fun parseResponse(message: LinkInfo2): JumpDeepLinkNotifyBinding {
        return fromProto(message)
    }

}
