/*
 * Wraps an EmptyMessage response in a binding with no fields, so every successful conversion
 * yields a fresh instance carrying no data. The convert overloads and parseResponse all route to
 * fromProto, which ignores its argument. Only the ByteString and byte array overloads can return
 * null: when parsing throws InvalidProtocolBufferException, they print its stack trace first.
 */
package com.obronix.grpc.model.room.gift

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.EmptyMessage
import parser.ResponseParser

class GiftExtendsBinding : ResponseParser<GiftExtendsBinding, EmptyMessage> {
    override fun parseResponse(message: EmptyMessage): GiftExtendsBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): GiftExtendsBinding? {
            return try {
                fromProto(EmptyMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(proto: EmptyMessage): GiftExtendsBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(raw: ByteArray): GiftExtendsBinding? {
            return try {
                fromProto(EmptyMessage.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * The argument is not read; the byte overloads still parse first, so malformed bytes
         * produce null instead of an instance.
         */
        fun fromProto(pb: EmptyMessage): GiftExtendsBinding {
            return GiftExtendsBinding()
        }
    }
}
