/*
 * Maps a UserAttributes protobuf message into a mutable holder of two boolean flags. ByteString or
 * ByteArray input is first parsed by the protobuf runtime. Every path then goes through
 * convert(pb) into fromProto, which builds a fresh instance and copies both flags across.
 */
package com.obronix.grpc.model.user

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserAttributes
import parser.ResponseParser

data class IntoSetPageBinding(
    var nameAvatar: Boolean = false,
    var sexAge: Boolean = false,
) : ResponseParser<IntoSetPageBinding?, UserAttributes> {

    /**
     * Ignores this instance's own fields and returns a newly built object from the message, so
     * calling it on any instance gives the same result.
     */
    override fun parseResponse(message: UserAttributes): IntoSetPageBinding {
        return convert(message)
    }

        companion object {
            @JvmStatic
            fun convert(raw: ByteString): IntoSetPageBinding? {
                // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which is
                // printed and turned into a null return; any other exception still propagates to
                // the caller.
                return try {
                    val pb = UserAttributes.parseFrom(raw)
                    convert(pb)
                } catch (e: InvalidProtocolBufferException) {
                    e.printStackTrace()
                    null
                }
            }

            @JvmStatic
            fun convert(pb: UserAttributes): IntoSetPageBinding {
                return fromProto(pb)
            }

            @JvmStatic
            fun convert(raw: ByteArray): IntoSetPageBinding? {
                return try {
                    val pb = UserAttributes.parseFrom(raw)
                    convert(pb)
                } catch (e: InvalidProtocolBufferException) {
                    e.printStackTrace()
                    null
                }
            }

            fun fromProto(pb: UserAttributes): IntoSetPageBinding {
                return IntoSetPageBinding().apply {
                    nameAvatar=pb.nameAvatar
                    sexAge=pb.sexAge

                }

            }
        }
    }
