package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.lanvalix.gim.sdk.model.message.TalkType
import java.io.Serializable

data class ChatInfo(
    @ColumnInfo
    val fromUid: String,
    @ColumnInfo
    val unread: Int,
    @ColumnInfo
    val lastSeq: Long,
    @ColumnInfo
    val msgAbstract: String,
    @ColumnInfo
    val latestTime: Long,
) : Serializable {

    /**
     * This is not a constructor parameter, so constructing ChatInfo always yields the C2C code.
     */
    @ColumnInfo
    val talkType: Int = TalkType.Talk_C2C.code

    /**
     * Not persisted, and it starts at 0.
     */
    @Ignore
    var localSeq: Long = 0
}
