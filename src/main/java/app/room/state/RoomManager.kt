package app.room.state

import app.api.ApiCall
import com.obronix.av.room.model.PkResultType
import com.obronix.grpc.model.room.RoomProfileBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.m0_2

interface RoomManager {
    val userState: MutableStateFlow<*>

    suspend fun applyProfile(profile: RoomProfileBinding, source: String, force: Boolean)

    val joinFlow: m0_2

    /**
     * The result is typed Any?, so callers have to cast it themselves.
     */
    suspend fun updateProfile(nickname: String, avatar: String, signature: String, onResult: Function1<*, *>): Any?

    val seatFlow: m0_2

    fun setRoomInfo(result: PkResultType.PkDrawResult)

    val isActive: Boolean

    val noticeFlow: l0_2

    val isMuted: Boolean

    val currentSession: ApiCall?

    val isOwner: Boolean

    fun clear()

    fun isSeatLocked(roomId: Long): Boolean

    val queueFlow: m0_2

    fun getRoomId(): Long

    fun isBlocked(roomId: Long): Boolean

    val speakerFlow: l0_2

    fun getSession(roomId: Long): ApiCall?

    val audienceFlow: m0_2

    val hostFlow: l0_2

    val nameState: MutableStateFlow<*>

    val levelFlow: l0_2

    val giftState: MutableStateFlow<*>

    val networkFlow: m0_2

    val waitingState: MutableStateFlow<*>

    val lockState: MutableStateFlow<*>
}
