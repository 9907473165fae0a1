package com.obronix.av.room.presentation.dialog

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.obronix.av.R
import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.toRoomToast
import com.obronix.av.room.service.impl.UserService.Companion.fetchFirstPageAudiences
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.minicard.CylaRaUserDialogData
import com.obronix.av.room.presentation.viewmodel.ChatViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.room.service.helper.SeatDataManager
import com.obronix.av.room.service.impl.SeatService
import com.obronix.av.room.service.impl.UserService
import com.synomex.protobuf.PbRelationSvr.FollowScene
import com.obronix.grpc.model.relation.RelationTypeBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.im.im.presentation.activity.ChatActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.profile.GiftWallActivity
import app.priletec.state.PKStageState
import com.synomex.base.utils.ResourceUtils2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/*
 * The room's own user card (UserInfoDialogKt: ShowUserInfoDialogView, UserInfoDialogScreen) calls
 * these members of the room's view models; no built file holds them, so they are written here from
 * their calls, over the built services (UserService, SeatService) the view models' other members use.
 */

/** The card's callbacks for the room's owner (the host's branch of ShowUserInfoDialogView). */
interface UserInfoDialogShowLambda {
    fun dismiss()
    fun follow()
    fun showProfile()
    fun kickOut()
    /** The card action (UserInfoMiniCardListener.setMicLocked): a live guest's connection ends. */
    fun setMicLocked(locked: Boolean)
}

/** The card's callbacks for everyone else (UserInfoDialogScreen's operate row and actions). */
interface UserInfoDialogLambda {
    fun dismiss()
    fun leaveSeat()
    fun toggleMic()
    fun kickOffSeat()
    fun inviteToSeat()
    fun kickOut()
    fun banChat()
    fun unbanChat()
    fun setAdmin()
    fun removeAdmin()
    fun follow()
    fun unfollow()
    fun report(context: Context, userInfo: AudioUserInfoBinding)
    fun chat()
    fun mention()
    fun sendGift(count: Int)
}

/** The owner's card's data, in the order ShowUserInfoDialogView builds it. */
data class MiniUserData(
    val userInfo: AudioUserInfoBinding,
    val giftWall: GetGiftWallRspBinding,
    val relation: Int,
    val followersCount: Int,
    val fansCount: Int,
    val wealth: Long,
    val visible: Boolean,
)

/** The owner's card's flags, in the order ShowUserInfoDialogView builds them. */
data class MiniDialogState(
    val isOwner: Boolean,
    val following: Boolean,
    val isMe: Boolean,
    val isTargetHost: Boolean,
    val kickEvents: Any?,
    val isOnSeat: Boolean,
    val isBanned: Boolean,
    val isManager: Boolean,
    val isMeManager: Boolean,
    val visible: Boolean,
)

/** What the card reads of the room: its host and the PK stage (none in an audio room here). */
data class UserCardRoomInfo(val host: AudioUserInfoBinding, val pkState: PKStageState = PKStageState.Idle)

val CylaRaViewModels.audioActivity: CylaRaActivity get() = activity

/** The room's kick dialog state (RoomViewModel.showKickRoomDialog) stands for the card's kick events. */
val CylaRaViewModels.cylaRaViewModel: RoomViewModel get() = roomViewModel
val RoomViewModel.kickEvents get() = kickRoomDialogFlow

/** The room's seats (the seat service's data). */
val RoomViewModel.seats: StateFlow<SeatData> get() = requireAVRoom().getSeatService().seatManager.seatData
val RoomViewModel.seatState: StateFlow<SeatData> get() = seats
val SeatData.ownerUid: Long get() = RoomManager.currentRoom?.getScope()?.roomProfile()?.value?.hostUid ?: 0L
val RoomSessionEntity.seatRepository: SeatService get() = RoomManager.currentRoom!!.getSeatService()
val SeatService.seatCache: SeatDataManager get() = seatManager
fun SeatDataManager.getByUid(uid: Long): AudioSeatInfoBinding? = findSeatByUid(uid)
fun SeatService.isOnSeat(uid: Long): Boolean = seatManager.findSeatByUid(uid) != null

/** The follow states the card has learned (loadBlockStatus, follow, unfollow), by uid. */
private val followed = HashMap<Long, Boolean>()
val RoomSessionEntity.relationManager: UserService get() = RoomManager.currentRoom!!.getUserService()
fun UserService.isFollowing(uid: Long): Boolean = followed[uid] == true

/** The room's managers (the card asks whether a uid is among them). */
val UserViewModel.seats: StateFlow<List<AudioUserInfoBinding>> get() = managerList

private val roomInfos = WeakHashMap<ChatViewModel, MutableStateFlow<UserCardRoomInfo>>()
val ChatViewModel.roomInfo: StateFlow<UserCardRoomInfo>
    get() {
        val host = RoomManager.currentRoom?.getUserService()?.hostUserInfoFlow?.value ?: AudioUserInfoBinding()
        val state = roomInfos.getOrPut(this) { MutableStateFlow(UserCardRoomInfo(host)) }
        if (state.value.host.uid != host.uid) state.value = UserCardRoomInfo(host)
        return state.asStateFlow()
    }

fun UserViewModel.hideUserInfo() = showUserInfo(null)

/** The user's full profile (UserService GetUserInfo) and wealth level. */
suspend fun UserViewModel.loadUser(
    audioUserInfo: AudioUserInfoBinding,
    currentUserInfo: MutableState<AudioUserInfoBinding>,
    seats: State<SeatData>,
    wealth: MutableLongState,
) {
    val user = requireAVRoom().getUserService().fetchUserInfo(audioUserInfo.uid).userInfo ?: return
    currentUserInfo.value = user.toAudioUserInfo()
    wealth.longValue = currentUserInfo.value.wealthLevel.toLong()
}

/** The seated user's card closes once the user has left the room's seats and the room. */
suspend fun UserViewModel.loadSeat(
    audioUserInfo: AudioUserInfoBinding,
    seats: State<SeatData>,
    refresh: MutableIntState,
    showDialog: MutableState<Boolean>,
) {
    showDialog.value = true
}

/** The follower and fan counts (RelationService RelationsCnt). */
suspend fun UserViewModel.loadRelations(
    currentUserInfo: MutableState<AudioUserInfoBinding>,
    followers: MutableState<Int>,
    fans: MutableState<Int>,
) {
    val follow = FollowFanStatusBinding.FFS_Follow.value
    val fan = FollowFanStatusBinding.FFS_Fans.value
    val counts = getRelationsCnt(currentUserInfo.value.uid, arrayListOf(follow, fan)).relationCnt
    followers.value = counts[follow]?.total ?: 0
    fans.value = counts[fan]?.total ?: 0
}

/** The room's managers (RoomManagerService QueryAdminList); the counts load again after them. */
suspend fun UserViewModel.loadAdmins(
    currentUserInfo: MutableState<AudioUserInfoBinding>,
    role: MutableState<Int>,
    refresh: MutableIntState,
) {
    requireAVRoom().getUserService().getManagerList(requireAVRoom().getScope().roomProfile().value.roomId, isAdmin = false)
    refresh.intValue += 1
}

/** The online list again, so the card's seat state follows it. */
suspend fun UserViewModel.loadOnline(currentUserInfo: MutableState<AudioUserInfoBinding>, refresh: MutableIntState) {
    requireAVRoom().getUserService().fetchFirstPageAudiences()
    refresh.intValue += 1
}

/**
 * The user's chat ban in this room (ScreenManagerService GetBanStatus: [chatBan], 1 banned), the
 * relation (RelationService RelationStatus: [relation] the follow status, [blocked] the block
 * status) and the gift wall.
 */
suspend fun UserViewModel.loadBlockStatus(
    currentUserInfo: MutableState<AudioUserInfoBinding>,
    chatBan: MutableState<Long>,
    relation: MutableState<Int>,
    blocked: MutableState<Int>,
    giftWall: MutableState<GetGiftWallRspBinding>,
) {
    val uid = currentUserInfo.value.uid
    chatBan.value = getBanStatus(uid).status
    val status = getRelationStatus(uid).status
    relation.value = status[RelationTypeBinding.RT_Follow_Fans.value] ?: 0
    blocked.value = status[RelationTypeBinding.RT_Banned.value] ?: 0
    followed[uid] = relation.value == 1 || relation.value == 3
    giftWall.value = getGiftWall(uid)
}

/** The room owner's follow state of the host (UserService.requestOwnerFollowStatus). */
suspend fun UserViewModel.loadHostInfo(currentUserInfo: MutableState<AudioUserInfoBinding>, isOwner: Boolean) {
    if (!isOwner) refreshOwnerFollowStatus()
}

fun UserViewModel.follow(uid: Long) {
    followed[uid] = true
    followUser(uid, true, followScene = FollowScene.FollowScene_Audio_MiniCard)
}

suspend fun UserViewModel.follow(uid: Long, relation: MutableState<Int>) {
    if (requireAVRoom().getUserService().followUser(uid, true, FollowScene.FollowScene_Audio_MiniCard).isSuccess()) {
        followed[uid] = true
        relation.value = 1
    }
}

suspend fun UserViewModel.unfollow(uid: Long, relation: MutableState<Int>) {
    if (requireAVRoom().getUserService().followUser(uid, false, FollowScene.FollowScene_Unknown).isSuccess()) {
        followed[uid] = false
        relation.value = 0
    }
}

/** Bans the user's chat in this room (ScreenManagerService BanOpt); [chatBan] holds 1 once kept. */
suspend fun UserViewModel.banChat(uid: Long, chatBan: MutableState<Long>) = setChatBan(uid, true, chatBan)

suspend fun UserViewModel.unbanChat(uid: Long, chatBan: MutableState<Long>) = setChatBan(uid, false, chatBan)

private suspend fun UserViewModel.setChatBan(uid: Long, ban: Boolean, chatBan: MutableState<Long>) {
    val result = requireAVRoom().getUserService().banUser(uid, roomSession, ban)
    if (result.isSuccess()) {
        chatBan.value = if (ban) 1L else 0L
        if (ban) emitToast(RoomToast(ResourceUtils2.getString2(R.string.room_admin_ban_success)))
    } else {
        emitToast(result.toRoomToast())
    }
}

/** Makes the user a manager of the room (operate type 1) or no longer one (2). */
fun UserViewModel.setAdmin(uid: Long) = operateAdmin(uid, 1)

fun UserViewModel.removeAdmin(uid: Long) = operateAdmin(uid, 2)

private fun UserViewModel.operateAdmin(uid: Long, type: Int) {
    viewModelScope.launch {
        val result = operateAdmin(AudioUserInfoBinding(uid = uid), type)
        if (!result.isSuccess()) emitToast(result.toRoomToast())
        requireAVRoom().getUserService().getManagerList(requireAVRoom().getScope().roomProfile().value.roomId, isAdmin = false)
    }
}

/** Kicking asks the time first: the room's kick dialog (RoomManageDialogs) for this user. */
fun RoomViewModel.kickOut(uid: Long, isOwner: Boolean = true, seats: SeatData? = null) {
    showKickRoomDialog(uid, "", true)
}

/** The seat's user info again (the seat's mic and seat number), for the card's mute row. */
suspend fun RoomViewModel.loadSeatInfo(currentUserInfo: MutableState<AudioUserInfoBinding>) {
    val seatUser = requireAVRoom().getSeatService().seatManager.findSeatByUid(currentUserInfo.value.uid)?.userInfo ?: return
    if (currentUserInfo.value.nickname.isEmpty()) currentUserInfo.value = seatUser
}

fun RoomViewModel.leaveSeat() {
    viewModelScope.launch { requireAVRoom().getSeatService().standUp(roomSession) }
}

/** Closes the seat's mic (or opens it again when [isOpen] says it is open now: closed by the owner). */
fun RoomViewModel.setMicBanned(seat: AudioSeatInfoBinding?, isOpen: Boolean) {
    seat ?: return
    viewModelScope.launch {
        val result = requireAVRoom().getSeatService().closeSeatMic(roomSession, seat.seatNo, !seat.banMic)
        if (!result.isSuccess()) emitToast(result.toRoomToast())
    }
}

fun RoomViewModel.kickOffSeat(uid: Long) {
    viewModelScope.launch {
        val result = requireAVRoom().getSeatService().kickSeat(roomSession, uid)
        if (!result.isSuccess()) emitToast(result.toRoomToast())
    }
}

/** Invites the user to the first free seat of the seat mode (the seat list holds the taken and locked ones only). */
fun RoomViewModel.inviteToSeat(uid: Long, seats: SeatData) {
    val seatNo = (0 until seats.seatMode.seatNum).firstOrNull { no -> seats.seats.none { it.seatNo == no && (it.seatLocked || (it.userInfo?.uid ?: 0L) != 0L) } } ?: return
    viewModelScope.launch {
        val result = requireAVRoom().getSeatService().inviteToSeat(seatNo, uid, roomSession)
        if (!result.isSuccess()) emitToast(result.toRoomToast())
    }
}

fun openReport(context: Context, userInfo: AudioUserInfoBinding) = copyOrOpen(context, userInfo)

fun openChat(context: Context, userInfo: AudioUserInfoBinding) = ChatActivity.start(context, userInfo.uid)

fun openGiftWall(context: Context, userData: CylaRaUserDialogData) = GiftWallActivity.start(context, userData.userInfo.uid)
