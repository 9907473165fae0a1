/*
 * Mutable holder of a group's read sequence number; parseFrom copies it from a protobuf ReadSeqNo.
 */
package com.lanvalix.gim.sdk.model.group

import im.proto.ReadSeqNo

class GroupMsgSeqInfo(var readSeqNo: Long, ) {

    override fun toString(): String {
        return "GroupMsgSeqInfo: readSeqNo: $readSeqNo"
    }

    companion object {

        fun parseFrom(pb: ReadSeqNo): GroupMsgSeqInfo {
            return GroupMsgSeqInfo(readSeqNo = pb.readSeqNo, )
        }
    }

}
