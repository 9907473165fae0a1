/*
 * Contract for room state: mutable state and shared flows that any holder can write, checks and
 * session lookups keyed by a Long room id, and suspend calls for applying or updating a profile
 * that must run in a coroutine.
 */
package app.room.state

import app.api.ApiCall
import com.obronix.av.room.model.PkResultType
import com.obronix.grpc.model.room.RoomProfileBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow

interface RoomManager {
    val userState: MutableStateFlow<*>

    suspend fun applyProfile(profile: RoomProfileBinding, source: String, force: Boolean)

    val joinFlow: MutableStateFlow<*>

    /**
     * Reports through an untyped one-argument callback and also returns an untyped nullable value.
     */
    suspend fun updateProfile(nickname: String, avatar: String, signature: String, onResult: Function1<*, *>): Any?

    val seatFlow: MutableStateFlow<*>

    fun setRoomInfo(result: PkResultType.PkDrawResult)

    val isActive: Boolean

    val noticeFlow: MutableSharedFlow<*>

    val isMuted: Boolean

    /**
     * Nullable; getSession looks a session up by room id instead.
     */
    val currentSession: ApiCall?

    val isOwner: Boolean

    fun clear()

    fun isSeatLocked(roomId: Long): Boolean

    val queueFlow: MutableStateFlow<*>

    fun getRoomId(): Long

    fun isBlocked(roomId: Long): Boolean

    val speakerFlow: MutableSharedFlow<*>

    fun getSession(roomId: Long): ApiCall?

    val audienceFlow: MutableStateFlow<*>

    val hostFlow: MutableSharedFlow<*>

    val nameState: MutableStateFlow<*>

    val levelFlow: MutableSharedFlow<*>

    val giftState: MutableStateFlow<*>

    val networkFlow: MutableStateFlow<*>

    val waitingState: MutableStateFlow<*>

    val lockState: MutableStateFlow<*>
}
