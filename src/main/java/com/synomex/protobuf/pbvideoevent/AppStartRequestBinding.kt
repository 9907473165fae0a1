/*
 * Turns AppStartRequest messages, raw bytes or ByteStrings into AppStartRequestBinding objects for
 * the ResponseParser contract. The byte-based converters parse only to check that the input is
 * valid: they return null when parsing throws and otherwise return a new binding.
 */
package com.synomex.protobuf.pbvideoevent

import app.proto.AppStartRequest

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException

import parser.ResponseParser

/**
 * AppStartRequest carries no fields read here, so every conversion yields a fresh, empty binding.
 */
class AppStartRequestBinding: ResponseParser<AppStartRequestBinding,AppStartRequest> {

    override fun parseResponse(message: AppStartRequest): AppStartRequestBinding {
        return AppStartRequestBinding()
    }

    companion object{
        @JvmStatic
        fun convert(pb: AppStartRequest): AppStartRequestBinding {
            return AppStartRequestBinding()
        }
        @JvmStatic
        fun convert(raw:ByteArray):AppStartRequestBinding?{
            // The parsed message is not used; parsing only decides the outcome, and null means the
            // bytes were not a valid AppStartRequest.
            return try {
                var result:AppStartRequest=AppStartRequest.parseFrom(raw)
                AppStartRequestBinding()
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
        @JvmStatic
        fun convert(raw: ByteString):AppStartRequestBinding?{
            // Same contract as the ByteArray overload: malformed input prints the stack trace and
            // yields null, not an exception.
            return try {
                var result:AppStartRequest=AppStartRequest.parseFrom(raw)
                AppStartRequestBinding()
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
