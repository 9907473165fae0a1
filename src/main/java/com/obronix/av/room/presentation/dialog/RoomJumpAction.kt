package com.obronix.av.room.presentation.dialog

import android.content.Context
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource

/**
 * A recommended room's card on the live-end page (written from its call, RoomJumpAction(binding, 1,
 * onClick, context)): the page's own onClick, then the card's room is entered from the live-end list.
 */
class RoomJumpAction(
    private val binding: RecRoomInfoBinding,
    private val kind: Int,
    private val onClick: (() -> Unit)?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
        val profile = binding.profile ?: return
        CylaRaActivity.start(context, profile, LiveChatroomEnterSource.LiveEndRecentList)
    }
}
