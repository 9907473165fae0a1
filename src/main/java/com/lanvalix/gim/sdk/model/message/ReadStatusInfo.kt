package com.lanvalix.gim.sdk.model.message

/** One peer's read state from a read-receipt push (cmd 1543). */
data class ReadStatusInfo(val peerUid: String, val readSeq: Long, val receivedReadSeq: Long)
