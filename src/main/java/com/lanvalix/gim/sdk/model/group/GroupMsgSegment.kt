/*
 * Holds a group's message sequence range with mutable bounds; seq defaults to a fresh
 * ClientSeqGenerator value, so segments with identical ranges still compare unequal.
 */
package com.lanvalix.gim.sdk.model.group

import com.lanvalix.gim.sdk.im.message.ClientSeqGenerator

data class GroupMsgSegment(
    val groupId: String,
    var minSeqNo: Long,
    var maxSeqNo: Long,
    val reverse: Boolean = true,
    val seq: Long = ClientSeqGenerator.generate()
) {

    override fun toString(): String {
        return "groupId:$groupId, minSeqNo:$minSeqNo, maxSeqNo:$maxSeqNo, reverse:$reverse, seq:$seq"
    }

}
