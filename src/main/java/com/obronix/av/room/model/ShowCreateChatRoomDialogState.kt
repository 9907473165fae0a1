/*
 * Parcelable dialog state: either the Hidden singleton, or Shown carrying a
 * LiveChatroomEnterSource value.
 */
package com.obronix.av.room.model

import android.os.Parcelable
import com.obronix.stat.mtd.LiveChatroomEnterSource
import kotlinx.parcelize.Parcelize

sealed class ShowCreateChatRoomDialogState(): Parcelable {
    @Parcelize
    object Hidden: ShowCreateChatRoomDialogState()

    @Parcelize
    data class Shown(
        val source: LiveChatroomEnterSource
    ): ShowCreateChatRoomDialogState()
}
