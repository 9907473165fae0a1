/*
 * Builds a protobuf ReadSeqNo carrying this object's readSeqNo value.
 */
package com.lanvalix.gim.sdk.model.group

import im.proto.ReadSeqNo

inline fun GroupMsgSeqInfo.toPbObj(): ReadSeqNo {
    return ReadSeqNo.newBuilder().also {
        it.setReadSeqNo(readSeqNo)
    }.build()
}
