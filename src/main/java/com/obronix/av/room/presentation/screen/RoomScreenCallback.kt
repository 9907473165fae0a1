/*
 * Single-argument callback whose meaning depends on kind. context and arg are cast per branch, and
 * the branch result is returned as Any?.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.presentation.viewmodel.RoomViewModel

/**
 * 通过 kind 区分的单参回调：
 * - 0 : (Offset) 回调
 * - else : (String) -> Unit : 使用输入的密码加入房间
 */
internal class RoomScreenCallback(
    private val context: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val shownState = context as MutableState<Boolean>
                val offset = arg as Offset
                // Returns whatever resetToastFlagOnTap yields for the tapped offset and the shared
                // toast flag.
                resetToastFlagOnTap(shownState, offset)
            }
            else -> {
                val password = arg as String
                val viewModel = context as RoomViewModel
                // Joins the room that the AV room reports as current, with the typed password. The
                // branch returns Unit explicitly so the when still yields a value.
                viewModel.joinRoom(viewModel.requireAVRoom().currentRoomId(), JoinRoomExtraInfo(1, 0, null, 48), password)
                Unit
            }
        }
    }
}
