/*
 * Wraps the response header carried in a RspHeadResponse2 message, exposing it through
 * ResponseParser and a set of static convert overloads. The ByteString and ByteArray overloads
 * parse bytes into the message. Every overload ends in fromProto, which maps the header.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RspHeadResponse2
import parser.ResponseParser

data class RoomKickOutRspBinding (

    // 通用响应头
    var rspHead: RspHeadBinding? = null,


    ) : ResponseParser<RoomKickOutRspBinding, RspHeadResponse2> {

    override fun parseResponse(message: RspHeadResponse2): RoomKickOutRspBinding {
        return RoomKickOutRspBinding.convert(message)
    }


    companion object {


        @JvmStatic
        fun convert(message: RspHeadResponse2): RoomKickOutRspBinding =
            RoomKickOutRspBinding.fromProto(message)

        /**
         * An invalid buffer is printed and yields null instead of throwing.
         */
        @JvmStatic
        fun convert(string: ByteString): RoomKickOutRspBinding? =
            try {
                RoomKickOutRspBinding.convert(
                    RspHeadResponse2.parseFrom(string)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(bs: ByteArray): RoomKickOutRspBinding? =
            try {
                RoomKickOutRspBinding.convert(
                    RspHeadResponse2.parseFrom(bs)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        /**
         * rspHead is declared nullable, but this path always fills it from
         * RspHeadBinding.fromProto. It stays null only when the class is built directly with its
         * defaults.
         */
        @JvmStatic
        fun fromProto(pb: RspHeadResponse2): RoomKickOutRspBinding = RoomKickOutRspBinding(
            rspHead = RspHeadBinding.fromProto(
                pb.getRspHead()
            )
        )

    }
}
