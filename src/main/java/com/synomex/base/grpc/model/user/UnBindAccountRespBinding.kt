/*
 * Wraps an unbind-account response, which carries only its response head, in a mutable data class.
 * Raw ByteString or ByteArray input is parsed with UnBindAccountRsp.parseFrom and passed to the
 * message overload of convert. An InvalidProtocolBufferException is printed and reported as null.
 * parseResponse delegates to that overload to satisfy ResponseParser.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.UnBindAccountRsp

data class UnBindAccountRespBinding(
    var rspHead: RspHeadBinding? = null,
): ResponseParser<UnBindAccountRespBinding, UnBindAccountRsp> {
    /**
     * Returns a new instance and does not modify the receiver, so callers must use the returned
     * value.
     */
    override fun parseResponse(message: UnBindAccountRsp): UnBindAccountRespBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(string: ByteString): UnBindAccountRespBinding? {
            return convertFromByteString(string)
        }

        @JvmStatic
        fun convert(message: UnBindAccountRsp): UnBindAccountRespBinding {
            return UnBindAccountRespBinding(
                rspHead = RspHeadBinding.convert(message.rspHead),
            )
        }

        @JvmStatic
        fun convert(bs: ByteArray): UnBindAccountRespBinding? {
            return convertFromByteArray(bs)
        }

        private fun convertFromByteString(string: ByteString): UnBindAccountRespBinding? {
            return try {
                val message = UnBindAccountRsp.parseFrom(string)
                convert(message)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Follows the same decode-then-convert path as the ByteString variant and returns null on
         * malformed bytes.
         */
        private fun convertFromByteArray(bs: ByteArray): UnBindAccountRespBinding? {
            return try {
                val message = UnBindAccountRsp.parseFrom(bs)
                convert(message)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
