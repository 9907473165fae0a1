/*
 * Assigns the block status state directly, so no coroutine is needed.
 */
package com.obronix.av.room.presentation.viewmodel

/**
 * 设置屏蔽状态
 */
internal fun UserViewModel.setBlockStatus(isBlock: Boolean) {
    _blockStatusState.value = isBlock
}
