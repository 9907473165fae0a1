package userext

import com.obronix.av.room.RoomManager
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding

/** The user is the host of the room the app is in. */
fun AudioUserInfoBinding.isRoomOwner(): Boolean =
    uid != 0L && RoomManager.currentRoom?.getScope()?.roomProfile()?.value?.hostUid == uid

/** The user is an admin, as the room's user info carries it. */
fun AudioUserInfoBinding.isRoomAdmin(): Boolean = isAdmin

/** The user is on the room's admin list, as the room's user service holds it. */
fun AudioUserInfoBinding.isSuperAdmin(): Boolean =
    RoomManager.currentRoom?.getUserService()?.adminListFlow?.value?.any { it.uid == uid } == true

/** The account's VIP is on. */
fun UserInfoBinding.isVipUser(): Boolean = vipInfo?.isVip == true
