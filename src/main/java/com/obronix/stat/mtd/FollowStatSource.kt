package com.obronix.stat.mtd

// Written from its callers: the tree holds no FollowStatSource. Its value is only an identifier sent
// to the analytics backend (enter_source of live_chatroom_entry); the backend's numbers are nowhere in
// the tree, so each entry takes its position in this file (1, 2, 3 ...) as its value.

/** The relation page a list belongs to, or the place a live room was entered from. */
sealed class FollowStatSource(val value: Int) {
    object FansPageType : FollowStatSource(1) {
        val instance: FollowStatSource get() = this
    }
    object FollowerPageType : FollowStatSource(2)
    object FriendPageType : FollowStatSource(3)
    object RoomSquare : FollowStatSource(4)
    object RoomSquareDefault : FollowStatSource(5)
    object RoomSquareFollow : FollowStatSource(6)
    object RoomSquareRecent : FollowStatSource(7)
    object MyRoom : FollowStatSource(8)
    object GiftWorld : FollowStatSource(9)
    object Room {
        object RED_PACKET_BANNER : FollowStatSource(10)
    }
    object Source {
        object CREATE_ROOM : FollowStatSource(11)
    }

    companion object {
        /** The fans page, under the name the fans list items use. */
        val FANS: FollowStatSource get() = FansPageType
    }
}
