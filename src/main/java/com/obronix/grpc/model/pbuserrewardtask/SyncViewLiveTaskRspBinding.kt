/*
 * Converts a TaskRewardResponse protobuf message into a data holder with the response header,
 * three task state flags and four coin amounts. The raw ByteArray, ByteString and ByteBuffer
 * overloads parse first. When the bytes are not a valid message, they print the stack trace and
 * return null. The message overload and parseResponse build the binding through fromProto and
 * return it non-null.
 */
package com.obronix.grpc.model.pbuserrewardtask

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TaskRewardResponse
import parser.ResponseParser

/**
 * The false and 0L defaults allow a no-argument instance. fromProto starts from that instance and
 * then overwrites every field.
 */
data class SyncViewLiveTaskRspBinding(
    var rspHead: RspHeadBinding? = null,
    var taskClose: Boolean = false,
    var taskDone: Boolean = false,
    var taskReset: Boolean = false,
    var reachRewardCoins: Long = 0L,
    var levelRewardCoins: Long = 0L,
    var addCoins: Long = 0L,
    var totalRewardCoins: Long = 0L,
) : ResponseParser<SyncViewLiveTaskRspBinding, TaskRewardResponse> {

    companion object {
        @JvmStatic
        fun convert(pb: TaskRewardResponse): SyncViewLiveTaskRspBinding =
            fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): SyncViewLiveTaskRspBinding? {
            return try {
                convert(TaskRewardResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): SyncViewLiveTaskRspBinding? {
            return try {
                convert(TaskRewardResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: java.nio.ByteBuffer): SyncViewLiveTaskRspBinding? {
            return try {
                convert(TaskRewardResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: TaskRewardResponse): SyncViewLiveTaskRspBinding =
            SyncViewLiveTaskRspBinding().apply {
                // If the message has no header set, the protobuf getter returns the header's
                // default instance rather than null, so rspHead is still filled.
                rspHead = RspHeadBinding.fromProto(pb.rspHead)
                taskClose = pb.taskClose
                taskDone = pb.taskDone
                taskReset = pb.taskReset

                // The four coin amounts are copied as Long values unchanged. No relation between
                // them, such as a total, is computed or checked here.
                reachRewardCoins = pb.reachRewardCoins
                levelRewardCoins = pb.levelRewardCoins
                addCoins = pb.addCoins
                totalRewardCoins = pb.totalRewardCoins
            }
    }

    override fun parseResponse(message: TaskRewardResponse): SyncViewLiveTaskRspBinding {
       return fromProto(message)
    }
}
