/*
 * Maps the friend-status integers 0, 4 and 5 to named constants.
 */
package com.obronix.grpc.model.relation

enum class FriendStatusBinding(val value: Int) {
    FS_None(0),
    FS_ApplyFriend(4),
    FS_Friend(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FriendStatusBinding? {
            return when (value) {
                0 -> FS_None
                4 -> FS_ApplyFriend
                5 -> FS_Friend
                else -> null
            }
        }
    }

}
