/*
 * Turns a SeatNoRsp protobuf response into a data class holding the response head and a seat
 * number. The ByteArray, ByteBuffer and ByteString overloads of convert parse the message and
 * return null when it is malformed. The overload that takes an already parsed SeatNoRsp does no
 * parsing and so always returns a non-null result. Each path ends in fromProto.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SeatNoRsp
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 座位信息id响应体
 * @property rspHead RspHeadBinding? 返回参数信息
 * @property seatNo Int 座位信息id
 */
data class HandleApplicationRspBinding(
    var rspHead: RspHeadBinding? = null,
    var seatNo: Int = 0
) : ResponseParser<HandleApplicationRspBinding, SeatNoRsp> {
    companion object {

        @JvmStatic
        fun convert(raw: ByteArray): HandleApplicationRspBinding? = try {
            fromProto(SeatNoRsp.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): HandleApplicationRspBinding? = try {
            fromProto(SeatNoRsp.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteString): HandleApplicationRspBinding? = try {
            fromProto(SeatNoRsp.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(proto: SeatNoRsp): HandleApplicationRspBinding = fromProto(proto)

        /**
         * The header goes through RspHeadBinding.fromProto, while seatNo is copied as a plain Int
         * from the message.
         */
        fun fromProto(pb: SeatNoRsp): HandleApplicationRspBinding = HandleApplicationRspBinding().apply {
            rspHead = RspHeadBinding.fromProto(pb.rspHead)
            seatNo = pb.seatNo
        }
    }

    /**
     * Ignores this instance's own fields and returns a new binding built from the message.
     */
    override fun parseResponse(message: SeatNoRsp): HandleApplicationRspBinding = fromProto(message)
}
