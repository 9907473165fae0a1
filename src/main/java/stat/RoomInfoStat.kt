package stat

/*
 * The room info dialog's report names (RoomInfoDialog imports them from stat): the follow's action and
 * position are the ones StatMtdRoomUtils reports (statparam), and the clicked row's place in the room.
 */

typealias FlowerAction = statparam.FlowerAction

typealias RoomFlowerPosition = statparam.RoomFlowerPosition

/** Where in the room a user was clicked (StatMtdClickUtils.onRoomUserClick's "position"), and the room tool clicked (reportClick's "tool"; MoreMenu: the bar's more menu). */
enum class RoomStatEvents(val value: Int) { OnlineUser(1), LockClick(2), UnlockClick(3), MusicClick(4), MoreMenu(5) }
