/*
 * Immutable record of a conversation id and two sequence numbers.
 */
package app.chat

data class ReadMessageInfo(
    val convId: String,
    val readSeq: Long,
    val receivedUnreadSeq: Long
)
