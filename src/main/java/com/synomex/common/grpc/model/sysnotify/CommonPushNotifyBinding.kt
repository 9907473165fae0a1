/*
 * Turns a common push-notification protobuf message into a mutable data class with a push type,
 * three text fields and an optional nested addition. Both raw-input overloads parse bytes and pass
 * the message to the message overload. That overload copies the fields and converts the nested
 * addition through PushAdditionBinding.convert. parseResponse uses the same overload.
 */
package com.synomex.common.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException

import parser.ResponseParser

import proto.CommonPushNotifyMessage

/**
 * Text fields default to empty strings and addition to null, giving the no-argument constructor
 * that convert fills in afterwards.
 */
data class CommonPushNotifyBinding(var pushType: Int = 0,
                                   var title: String = "",
                                   var content: String = "",
                                   var link: String = "",
                                   var addition: PushAdditionBinding? = null) : ResponseParser<CommonPushNotifyBinding,CommonPushNotifyMessage> {
    override fun parseResponse(message: CommonPushNotifyMessage) = convert(message)

    // Builds bindings from the protobuf message or its serialized forms; parse failures yield null.
    companion object {

        @JvmStatic
        fun convert(raw: ByteString): CommonPushNotifyBinding? {
            try {
                val pb = CommonPushNotifyMessage.parseFrom(raw)
                return convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: CommonPushNotifyMessage): CommonPushNotifyBinding {
            val bean = CommonPushNotifyBinding().apply {
                pushType = pb.pushType
                title = pb.title
                content = pb.content
                link = pb.link
                // protobuf-java getters return a default instance for an unset message field, so
                // an absent addition reaches PushAdditionBinding.convert as that default instance,
                // not as null.
                addition = PushAdditionBinding.convert(pb.addition)
            }
            return bean
        }

        @JvmStatic
        fun convert(raw: ByteArray): CommonPushNotifyBinding? {
            try {
                val pb = CommonPushNotifyMessage.parseFrom(raw)
                return convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }

}
