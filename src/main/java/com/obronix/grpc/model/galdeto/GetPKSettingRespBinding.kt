/*
 * Builds a GetPKSettingRespBinding from a PkStatusResponse2 message or from its serialized form as
 * a ByteString, ByteBuffer or ByteArray. The three raw overloads parse with
 * PkStatusResponse2.parseFrom and pass the message to the message-based convert. That convert
 * copies the header, the disabled flag and the setting data, and parseResponse lets this type act
 * as the ResponseParser for that message.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PkStatusResponse2
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class GetPKSettingRespBinding(
    var rspHead:RspHeadBinding? = null,
    var pkDisabled:Boolean = false,
    var data:PKSettingBinding? = null
):ResponseParser<GetPKSettingRespBinding,PkStatusResponse2> {
    override fun parseResponse(message: PkStatusResponse2): GetPKSettingRespBinding {
        return convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(pb: PkStatusResponse2): GetPKSettingRespBinding {
            val binding = GetPKSettingRespBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // The flag is held as a plain Boolean rather than a nullable one, so this binding
            // cannot tell an absent flag apart from false.
            binding.pkDisabled = pb.pkDisabled
            binding.data = PKSettingBinding.convert(pb.data)
            return binding
        }

        @JvmStatic
        fun convert(raw:ByteString): GetPKSettingRespBinding? {
            try {
                val proto = PkStatusResponse2.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetPKSettingRespBinding? {
            // Malformed input returns null instead of throwing, so callers must check for null,
            // and the printed stack trace is the only record of the failure.
            try {
                val proto = PkStatusResponse2.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetPKSettingRespBinding? {
            try {
                val proto = PkStatusResponse2.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
