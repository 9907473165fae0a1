/*
 * Requests the applying-audience list from the current room's multi-mic service; does nothing
 * without a room.
 */
package com.obronix.av.room.presentation.viewmodel

// 获取申请观众的数据
internal suspend fun LiveMultiMicViewModel.fetApplyAudienceList() {
    currentRoom?.getMulMicService()?.fetchApplicationAudienceList(roomSession)
}
