package user

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/** A seat's user as the room bar's gift icon reads it: no user or uid 0 is an empty seat. */
object UserUtils {
    fun isValidUser(user: AudioUserInfoBinding?): Boolean = getUid(user) != 0L

    fun getUid(user: AudioUserInfoBinding?): Long = user?.uid ?: 0L
}
