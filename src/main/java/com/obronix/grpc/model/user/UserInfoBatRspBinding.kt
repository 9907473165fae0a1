/*
 * Converts a RoomInfoRsp2 message into a UserInfoBatRspBinding, which holds a response header and
 * a map from Long keys to UserInfoBinding. fromProto maps the header through
 * RspHeadBinding.fromProto and each map entry through UserInfoBinding.fromProto. The convert
 * overloads all route to fromProto, and the byte-based ones return null when decoding throws
 * InvalidProtocolBufferException.
 */
package com.obronix.grpc.model.user

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomInfoRsp2
import parser.ResponseParser

/**
 * The default HashMap is created anew for each constructor call, so instances built by fromProto
 * never share a map.
 */
data class UserInfoBatRspBinding(var rspHead :RspHeadBinding? = null,var info : HashMap<Long,UserInfoBinding> = HashMap<Long,UserInfoBinding>()
) :ResponseParser<UserInfoBatRspBinding,RoomInfoRsp2>{

    override fun parseResponse(message: RoomInfoRsp2): UserInfoBatRspBinding {
        return fromProto(message)
    }

    companion object UserInfoBatRspBindingMapper {
        fun fromProto(pb: RoomInfoRsp2):UserInfoBatRspBinding {
            val response = UserInfoBatRspBinding().apply {
                this.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // Keys are copied unchanged: an entry 7 -> value becomes info[7] =
                // UserInfoBinding.fromProto(value), and an empty infoMap leaves info empty.
                pb.infoMap.forEach { (key, value) ->
                    this.info[key] = UserInfoBinding.fromProto(value)
                }
            }
            return response
        }

        @JvmStatic
        fun convert(message: RoomInfoRsp2): UserInfoBatRspBinding {
            return UserInfoBatRspBindingMapper.fromProto(message)
        }


        @JvmStatic
        fun convert(messageBytes: ByteArray): UserInfoBatRspBinding? {
            // Decoding failures are printed and turned into null, while other exceptions propagate
            // to the caller.
            var proto: RoomInfoRsp2? = null
            try {
                proto = RoomInfoRsp2.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(messageBytes: ByteString): UserInfoBatRspBinding? {
            var proto: RoomInfoRsp2? = null
            try {
                proto = RoomInfoRsp2.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
