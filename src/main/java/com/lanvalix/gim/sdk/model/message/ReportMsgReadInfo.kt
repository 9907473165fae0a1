/*
 * Pairs a conversation id with a seq that can be changed, and builds a protobuf PeerSeq from them.
 */
package com.lanvalix.gim.sdk.model.message

import im.proto.PeerSeq

data class ReportMsgReadInfo(val targetConvId : String, var seq : Long) {
    fun toC2CPb(): PeerSeq {
        return PeerSeq.newBuilder()
            .setPeerUid(targetConvId)
            .setSeq(seq)
            .build()
    }
}
