package com.obronix.av.room.presentation.dialog

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.source.RoomOnlineListPagingSource
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The online list's calls (LiveRoomOnlineUserDialog: another version's call style) joined to the members
 * of the built view model and service that hold the same thing.
 */

/** The room's online users page by page: the join-room service's list (RoomOnlineListPagingSource). */
internal val UserViewModel.roomOnlinePagingFlow: Flow<PagingData<ObservableAudioUserInfo>>
    get() {
        val session = requireAVRoom().getSession().toPbRoomSession()
        return Pager(PagingConfig(pageSize = 20)) { RoomOnlineListPagingSource(session) }.flow
    }

/** A follow or unfollow of a user in the room: the uid and the new follow status (UserService.followStatusFlow). */
internal val UserViewModel.userFollowEvents: SharedFlow<Pair<Long, Int>>
    get() = requireAVRoom().getUserService().followStatusFlow
