/*
 * Builds an UpdateProfileRspBinding from a RspHeadMessage by converting the message's rspHead
 * field through RspHeadBinding.fromProto. The ByteArray and ByteString overloads parse first. On
 * InvalidProtocolBufferException they print its stack trace and return null. The message overload
 * and parseResponse call fromProto directly and return a non-null binding.
 */
package com.obronix.grpc.model.room

import androidx.annotation.Keep
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RspHeadMessage
import parser.ResponseParser

@Keep
data class UpdateProfileRspBinding(
    var rspHead: RspHeadBinding? = null,
) : ResponseParser<UpdateProfileRspBinding, RspHeadMessage> {

    companion object{
        fun fromProto(
            pb: RspHeadMessage
        ) : UpdateProfileRspBinding {
            return UpdateProfileRspBinding().also {
                // The null constructor default is overwritten with whatever
                // RspHeadBinding.fromProto returns for the nested header.
                it.rspHead = RspHeadBinding.Companion.fromProto(pb.rspHead)
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray) : UpdateProfileRspBinding? {
            return try {
                fromProto(
                    RspHeadMessage.parseFrom(raw)
                )
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }
        @JvmStatic
        fun convert(raw: ByteString): UpdateProfileRspBinding? {
            return try {
                fromProto(
                    RspHeadMessage.parseFrom(raw)
                )
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(message: RspHeadMessage): UpdateProfileRspBinding {
            return fromProto(
                pb = message
            )
        }
    }

    /**
     * Implements ResponseParser and gives the same result as convert(message).
     */
    override fun parseResponse(message: RspHeadMessage): UpdateProfileRspBinding {
        return fromProto(message)
    }
}
