/*
 * Emits the uid into UserViewModel's private kick events stream through a suspending emit.
 */
package com.obronix.av.room.presentation.viewmodel

/**
 * 输出踢出事件
 */
internal suspend fun UserViewModel.emitKickEvent(uid: Long) {
    _kickEvents.emit(uid)
}
