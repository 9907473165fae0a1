/*
 * Decodes a GroupMsgsResponse from raw bytes in its constructor and keeps the decoded parts
 * alongside requestSegments, which stays exactly as passed. On success, result comes from the
 * response head, each message becomes a GroupMsg tagged with requestId, and a present next segment
 * is copied field by field into nextSegment and logged. If parsing fails, all three stay at their
 * defaults.
 */
package app.gim.result

import app.data.ModelProvider
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.group.GroupMsg
import com.lanvalix.gim.sdk.model.group.GroupMsgSegment
import im.proto.GroupMsgsResponse
import net.lorlelix.ErrorInfo
import net.lorlelix.fromResponse
import net.lorlelix.orDefault

class GroupMsgResponse(val requestId: Int, data: ByteArray, reqSegments: List<GroupMsgSegment>) :
    ModelProvider {

    val requestSegments: List<GroupMsgSegment> = reqSegments
    var groupMsgs: ArrayList<GroupMsg> = arrayListOf()
    var result: ErrorInfo? = null
    var nextSegment: GroupMsgSegment? = null

    init {
        // Parse exceptions are swallowed; the object then keeps an empty groupMsgs, a null result
        // and a null nextSegment.
        val response = runCatching { GroupMsgsResponse.parseFrom(data) }.getOrNull()

        if (response != null) {
            result = response.rspHead.fromResponse()
            groupMsgs = response.groupMsgsList.map { GroupMsg(it!!, requestId) }
                .toCollection(arrayListOf())

            // nextSegment stays null when the response has none.
            if (response.hasNextSegment()) {
                val seg = response.nextSegment
                val groupId: String = seg.groupId
                val minSeqNo: Long = seg.minSeqNo
                val maxSeqNo: Long = seg.maxSeqNo
                val reverse: Boolean = seg.isReverse
                val seq: Long = seg.seq

                val next = GroupMsgSegment(groupId, minSeqNo, maxSeqNo, reverse, seq)
                GimLog.im.i("rsp next segment is $next")

                nextSegment = next
            }
        }
    }

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }

}
