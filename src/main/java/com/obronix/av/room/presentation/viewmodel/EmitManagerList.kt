/*
 * Pushes the given AudioUserInfoBinding list, as received, into UserViewModel's manager list state
 * through a suspending emit.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * 输出管理员列表
 */
internal suspend fun UserViewModel.emitManagerList(list: List<AudioUserInfoBinding>) {
    _managerListState.emit(list)
}
