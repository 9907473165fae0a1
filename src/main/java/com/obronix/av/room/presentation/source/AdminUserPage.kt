/*
 * Loads the current room's admins with one queryAdminList call and returns them as a single page.
 * Both keys are null, so paging never asks for more. Each admin is wrapped with a follow state
 * read once from UserInfoUtils.
 */
package com.obronix.av.room.presentation.source

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.synomex.base.grpc.GrpcManager
import app.user.util.UserInfoUtils

/**
 * 房间管理员数据源: the current room's admins; the server answers them in one page.
 */
class AdminUserPage : PagingSource<Long, ObservableAudioUserInfo>() {

    /**
     * Returning null makes a refresh start over, and there is only one page anyway.
     */
    override fun getRefreshKey(state: PagingState<Long, ObservableAudioUserInfo>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ObservableAudioUserInfo> {
        var error: Throwable? = null
        var page: LoadResult.Page<Long, ObservableAudioUserInfo>? = null
        GrpcManager.roomManagerService
            .queryAdminList(BaseChatRoomViewModel.currentRoomId, false)
            .execute()
            .handle({ result ->
                page = LoadResult.Page(
                    data = result.data.adminListList.map { ObservableAudioUserInfo(it, mutableStateOf(UserInfoUtils.isFollowed(it))) },
                    prevKey = null,
                    nextKey = null
                )
            }, { failure ->
                error = Exception(failure.msg)
            })
        // With no page, the load fails with the server's message. If no callback set an error, it
        // falls back to a fixed message.
        return page ?: LoadResult.Error(error ?: Exception("no admins"))
    }
}
