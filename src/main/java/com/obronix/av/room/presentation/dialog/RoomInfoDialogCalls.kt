package com.obronix.av.room.presentation.dialog

import app.viewmodels.RoomViewModels
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.MsgUserList
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.room.service.impl.UserService
import com.obronix.av.room.service.impl.UserService.Companion.fetchFirstPageAudiences
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.StateFlow
import stat.RoomStatEvents

/*
 * The room info dialog's calls (RoomInfoDialog: another version's call style) joined to the members
 * of the built view models and services that hold the same thing.
 */

internal fun RoomViewModels.userViewModel(): UserViewModel = userViewModel

internal fun RoomViewModels.roomViewModel(): RoomViewModel = roomViewModel

internal fun RoomViewModels.seatViewModel(): SeatViewModel = seatViewModel

/** The room's online users: the user service's list (the join-room service's first page). */
internal fun UserViewModel.onlineUserList(): StateFlow<MsgUserList> = userList

/** The room's viewer count (the join answer's and the enter/leave pushes'). */
internal fun UserViewModel.onlineUserCount(): StateFlow<Int> = onlineCount

/** Whether the user follows the room's host (UserService.requestOwnerFollowStatus keeps it). */
internal fun UserViewModel.hasFollowHost(): StateFlow<Boolean> = requireAVRoom().getUserService().ownerFollowingFlow

internal fun UserViewModel.managerUserList(): StateFlow<List<AudioUserInfoBinding>> = managerList

/** A user's row opens the user's card. */
internal fun UserViewModel.onClickUser(user: AudioUserInfoBinding) = showUserInfo(user)

internal fun RoomViewModel.roomProfile(): StateFlow<RoomProfileBinding> = roomProfileFlow

/** The room's host as the user service holds it. */
internal fun RoomViewModel.hostInfo(): StateFlow<AudioUserInfoBinding> = requireAVRoom().getUserService().hostUserInfoFlow

/** The room's settings (the host's settings icon). */
internal fun RoomViewModel.setShowRoomSetting(show: Boolean) {
    roomSettingDialog.value = show
}

internal fun SeatViewModel.roomManager(): RoomAccessor = requireAVRoom()

internal fun RoomAccessor.userListRepository(): OnlineUserRepository = OnlineUserRepository(getUserService())

/**
 * The online list's pages: the user service keeps the first page (fetchFirstPageAudiences) and not its
 * next index, so every load asks for the first page again (the list is kept when it is unchanged).
 */
internal class OnlineUserRepository(private val userService: UserService) {
    fun nextCursor(): Long = 0L

    @Suppress("UNUSED_PARAMETER")
    suspend fun loadOnlineUsers(session: RoomSessionEntity, cursor: Long, refresh: Boolean) {
        userService.fetchFirstPageAudiences()
    }
}

/** A user's row in the room clicked: the room's host, where in the room, the user. */
internal fun StatMtdClickUtils.onRoomUserClick(hostUid: Long, position: RoomStatEvents, uid: Long) {
    onMtdEvent {
        key { "room_user_click" }
        addParam { "host_uid" to hostUid.toString() }
        addParam { "position" to position.value.toString() }
        addParam { "to_uid" to uid.toString() }
    }
}

internal fun AccountManager.currentUid(): Long = getUid()

/** A room tool clicked (RoomToolsDialog's lock, unlock, music): the room's host and the tool. */
internal fun StatMtdClickUtils.reportClick(hostUid: Long, event: RoomStatEvents) {
    onMtdEvent {
        key { "room_tools_click" }
        addParam { "host_uid" to hostUid.toString() }
        addParam { "tool" to event.value.toString() }
    }
}
