/*
 * Builds the worn-state update for an avatar list: applied to the current list, it returns a copy
 * where no avatar is worn except, when setting, the target.
 */
package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.AvatarInfoBinding
import com.synomex.base.utils.ToastHelper

// 辅助类：仅处理佩戴状态更新
class AvatarStatusUpdater(
    private val avatar: AvatarInfoBinding,
    private val toSet: Boolean
) : Function1<List<AvatarInfoBinding>, List<AvatarInfoBinding>> {
    /**
     * Resets every worn entry, not just the target, so unsetting leaves none worn.
     */
    override fun invoke(currentList: List<AvatarInfoBinding>): List<AvatarInfoBinding> {
        // 找到目标头像的索引
        val targetIndex = currentList.indexOfFirst { it.avatarId == avatar.avatarId }
        // 复制当前列表准备更新
        val newList = currentList.toMutableList()
        // 清除所有已佩戴头像的状态
        newList.forEachIndexed { index, item ->
            if (item.useStatus == 1) {
                newList[index] = item.copy(useStatus = 0)
            }
        }
        // 更新目标头像状态
        if (toSet) {
            ToastHelper.showToast(R.string.set_successfully)
            // The caller's avatar replaces the list entry; an id absent from the list ends with
            // none worn.
            if (targetIndex >= 0) { newList[targetIndex] = avatar.copy(useStatus = 1) }
        } else {
            ToastHelper.showToast(R.string.unsetSuccess)
        }
        return newList
    }
}
