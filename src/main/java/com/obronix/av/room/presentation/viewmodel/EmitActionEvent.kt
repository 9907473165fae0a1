/*
 * Emits the given Long and Int pair into UserViewModel's private action events stream.
 */
package com.obronix.av.room.presentation.viewmodel

/**
 * 输出用户操作事件
 */
internal suspend fun UserViewModel.emitActionEvent(action: Pair<Long, Int>) {
    _actionEvents.emit(action)
}
