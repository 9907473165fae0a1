package reward

import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomStatusBinding

/**
 * Reads a room profile's state for the room screen.
 */
object RoomRewardChecker {
    /**
     * True once the live has ended: the room has no host.
     */
    @JvmStatic
    fun check(profile: RoomProfileBinding): Boolean = profile.status == RoomStatusBinding.kNoHost.value

    /**
     * True for a profile that names no room (the empty profile before the join answers).
     */
    @JvmStatic
    fun isInvalid(profile: RoomProfileBinding): Boolean = profile.roomId <= 0L
}
