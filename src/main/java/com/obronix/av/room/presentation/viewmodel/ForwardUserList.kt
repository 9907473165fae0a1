/*
 * Passes the MsgUserList unchanged into UserViewModel's user list state through emit.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.msg.MsgUserList

/**
 * 转发用户列表
 */
internal suspend fun UserViewModel.forwardUserList(list: MsgUserList) {
    _userListState.emit(list)
}
