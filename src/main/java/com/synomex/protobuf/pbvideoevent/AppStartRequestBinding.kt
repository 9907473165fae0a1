package com.synomex.protobuf.pbvideoevent

import app.proto.EmptyMessage7

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException

import parser.ResponseParser

/**
 * EmptyMessage7 carries no fields read here, so every conversion yields a fresh, empty binding.
 */
class AppStartRequestBinding: ResponseParser<AppStartRequestBinding,EmptyMessage7> {

    override fun parseResponse(message: EmptyMessage7): AppStartRequestBinding {
        return AppStartRequestBinding()
    }

    companion object{
        @JvmStatic
        fun convert(pb: EmptyMessage7): AppStartRequestBinding {
            return AppStartRequestBinding()
        }
        @JvmStatic
        fun convert(raw:ByteArray):AppStartRequestBinding?{
            return try {
                // Parsing only validates the bytes; malformed input ends in the catch and returns
                // null.
                var result:EmptyMessage7=EmptyMessage7.parseFrom(raw)
                AppStartRequestBinding()
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteString):AppStartRequestBinding?{
            return try {
                // Same validation for ByteString input; failure logs the stack trace and returns
                // null.
                var result:EmptyMessage7=EmptyMessage7.parseFrom(raw)
                AppStartRequestBinding()
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
