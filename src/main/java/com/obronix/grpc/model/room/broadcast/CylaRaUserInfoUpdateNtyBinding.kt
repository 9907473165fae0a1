/*
 * Wraps the user info from a UserInfoMessage3 protobuf message in a small model holding only an
 * AudioUserInfoBinding. All entry points, whether given the parsed message or its bytes, end in
 * fromProto. Byte input that fails to parse yields null.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoMessage3
import parser.ResponseParser

data class CylaRaUserInfoUpdateNtyBinding(
    var userInfo: AudioUserInfoBinding? = null
) : ResponseParser<CylaRaUserInfoUpdateNtyBinding, UserInfoMessage3> {

    /**
     * Returns a new object built from the message; this instance stays unchanged.
     */
    override fun parseResponse(message: UserInfoMessage3): CylaRaUserInfoUpdateNtyBinding {
        return fromProto(message)
    }

    companion object {
        fun fromProto(pb: UserInfoMessage3): CylaRaUserInfoUpdateNtyBinding {
            val obj = CylaRaUserInfoUpdateNtyBinding()
            // An unset userInfo still arrives as the protobuf default instance, not null.
            obj.userInfo = AudioUserInfoBinding.fromProto(pb.userInfo)
            return obj
        }

        @JvmStatic
        fun convert(pb: UserInfoMessage3): CylaRaUserInfoUpdateNtyBinding {
            // Never returns null, unlike the byte overloads below.
            return fromProto(pb)
        }

        // Returns null when the bytes are not a valid message.
        @JvmStatic
        fun convert(raw: ByteArray): CylaRaUserInfoUpdateNtyBinding? {
            return try {
                fromProto(UserInfoMessage3.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Other exception types are not caught and propagate to the caller.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): CylaRaUserInfoUpdateNtyBinding? {
            return try {
                fromProto(UserInfoMessage3.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
