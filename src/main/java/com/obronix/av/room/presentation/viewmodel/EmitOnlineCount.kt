/*
 * Pushes the size value into UserViewModel's online count state through emit.
 */
package com.obronix.av.room.presentation.viewmodel

/**
 * 输出在线人数
 */
internal suspend fun UserViewModel.emitOnlineCount(size: Int) {
    _onlineCountState.emit(size)
}
