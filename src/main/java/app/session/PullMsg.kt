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
)
