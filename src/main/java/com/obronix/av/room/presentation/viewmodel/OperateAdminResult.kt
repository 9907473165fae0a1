/*
 * Runs an admin operation for the item's uid through the room's eFlow and stores the ApiResult in
 * the caller's ObjectRef, so the caller can read it after this returns. A failure becomes a room
 * toast. For action 2, a formatted success toast is shown directly through ToastHelper. Any other
 * successful action emits a generic OK toast.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.toRoomToast
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import kotlin.jvm.internal.Ref

/**
 * 操作管理员结果
 */
internal suspend fun UserViewModel.operateAdminResult(
    result: Ref.ObjectRef<ApiResult>,
    item: AudioUserInfoBinding,
    actionId: Int
) {
    // The result is written before any check, so the caller sees it even when a failure returns
    // early.
    result.element = requireAVRoom().eFlow().operateAdmin(item.uid, actionId)
    if (!result.element.isSuccess()) {
        emitToast(
            result.element.toRoomToast()
        )
        return
    } else {
        val string = ResourceUtils2.getString2(com.synomex.feature.av.R.string.room_ok)
        // Action 2 skips emitToast and shows its toast at once, with the nickname and uid filled
        // into the format string.
        if (actionId == 2) {
            // 昵称最多取前 12 个字符
            val nick = if (item.nickname.length > 12) {
                // For example, a 20-character nickname keeps chars 0 to 11, while a nickname of
                // exactly 12 chars stays whole.
                item.nickname.substring(0, 12)
            } else {
                item.nickname
            }
            ToastHelper.showToast(
                ResourceUtils2.getFormattedStringSafe(
                    resId = com.synomex.feature.av.R.string.room_admin_set_success,
                    nick,
                    item.uid
                )
            )
        } else {
            emitToast(
                RoomToast(
                    message = string
                )
            )
        }

    }
}
