/*
 * Describes one joined room as flows plus a few direct queries and edits. The StateFlows give the
 * current profile, members, host and scores. The SharedFlows deliver events such as join results,
 * kicked uids and world wins. The suspend functions change the room's info or its lock.
 */
package roomext

import app.api.ApiCall
import com.obronix.av.room.model.JoinRoomResultBean
import com.obronix.av.room.model.LuckCountEnter
import com.obronix.av.room.model.PkResultType
import com.obronix.grpc.model.room.FreeGiftScoreChangeNtyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The room's own state and calls as AVRoom.getScope() hands them out (RoomService holds them). */
interface RoomScope {
    val roomProfileFlow: StateFlow<RoomProfileBinding>
    fun memberList(): StateFlow<List<AudioUserInfoBinding>>
    fun gameProfit(): StateFlow<LuckCountEnter>
    /**
     * This flow is mutable, as are hostIncome, hotScore, charmRank and rankTop, so any holder of
     * the scope can write them. The Int flows and the gift-score flow are nullable, and readers
     * must handle null.
     */
    fun freeGiftScore(): MutableStateFlow<FreeGiftScoreChangeNtyBinding?>
    fun isMuted(): Boolean
    fun events(): SharedFlow<JoinRoomResultBean>
    fun fetchLiveStats(): ApiCall<*>
    fun isBlocked(uid: Long): Boolean
    fun hostIncome(): MutableStateFlow<Int?>
    fun hostUserInfo(): StateFlow<AudioUserInfoBinding>
    fun isActive(): Boolean
    fun isOwner(): Boolean
    fun hotScore(): MutableStateFlow<Int?>
    fun kickedUids(): SharedFlow<Long>
    /**
     * Suspends while it runs and takes a result callback typed Any?, so a caller must cast what it
     * receives.
     */
    suspend fun editRoomInfo(cover: String, title: String, notice: String, result: (Any?) -> Unit)
    fun gameWinWorldEvents(): SharedFlow<Any>
    /**
     * Takes the current profile along with the password, and the lock flag picks between locking
     * and unlocking.
     */
    suspend fun lockRoom(roomInfo: RoomProfileBinding, password: String, lock: Boolean)
    fun joinTimestamp(): Long
    fun charmRank(): MutableStateFlow<Int?>
    fun showResult(): StateFlow<PkResultType.PkDrawResult>
    fun getSession(roomId: Long): ApiCall<*>
    fun isSeatLocked(uid: Long): Boolean
    fun roomProfile(): StateFlow<RoomProfileBinding>
    fun giftWinWorldEvents(): SharedFlow<Any>
    fun setRoomInfo(show: PkResultType.PkDrawResult)
    fun rankTop(): MutableStateFlow<ArrayList<Any>>
    fun cancelJobs()
}
