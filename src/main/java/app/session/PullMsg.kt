package app.session

import com.lanvalix.gim.sdk.storage.Message

/**
 * The messages pulled for one chat: its peer, the highest seq pulled (the chat's message cursor),
 * the server's continue flag (1 = more to pull), the seq to pull from next, and the messages.
 */
class PullMsg(
    val fromUid: String,
    val msgCursor: Long,
    val continueFlag: Int,
    val returnMsgSeq: Long,
    val msgs: ArrayList<Message>,
) {
    /** The time and type of the newest pulled message (0 when none was pulled). */
    val msgTimestamp: Long get() = msgs.maxByOrNull { it.chatSeq }?.timestamp ?: 0L
    val msgType: Int get() = msgs.maxByOrNull { it.chatSeq }?.msgType ?: 0
}
