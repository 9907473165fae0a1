/*
 * Converts a StatusResponse message into LiveMicConnSwitchNtyBinding, which holds a single status
 * flag. The ByteBuffer, ByteArray and ByteString overloads parse with the matching StatusResponse
 * method and hand the message to convert(StatusResponse). That overload delegates to fromProto,
 * and parseResponse reaches the same place. Because of this, every entry point maps the same
 * field.
 */
package com.obronix.grpc.model.room

import app.proto.StatusResponse
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class LiveMicConnSwitchNtyBinding(
    //0关闭  1开启
    var status: Boolean = false,
) : ResponseParser<LiveMicConnSwitchNtyBinding, StatusResponse> {

    /**
     * The receiver's status is not consulted. A fresh binding is returned for each message.
     */
    override fun parseResponse(message: StatusResponse): LiveMicConnSwitchNtyBinding {
        return convert(message)
    }

    companion object {
        fun fromProto(pb: StatusResponse): LiveMicConnSwitchNtyBinding {
            val rspInfo = LiveMicConnSwitchNtyBinding()
            // Copies the message's status directly over the default false. A message whose status
            // reads true therefore produces status true.
            rspInfo.status = pb.status
            return rspInfo
        }

        /**
         * Proto数据转DataBean数据
         * @param proto StatusResponse Pb
         * @return LiveMicConnSwitchNtyBinding
         */
        @JvmStatic
        fun convert(proto: StatusResponse): LiveMicConnSwitchNtyBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): LiveMicConnSwitchNtyBinding? {
            // Input that fails to parse prints a stack trace and returns null, so callers of the
            // raw-input overloads must handle null. Exceptions other than
            // InvalidProtocolBufferException pass through uncaught.
            return try {
                val protobuf = StatusResponse.parseFromByteBuffer(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): LiveMicConnSwitchNtyBinding? {
            return try {
                val protobuf = StatusResponse.parseFromBytes(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): LiveMicConnSwitchNtyBinding? {
            return try {
                val protobuf = StatusResponse.parseFromByteString(raw)
                convert(protobuf)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
