package roomapi

import com.obronix.av.room.model.msg.MsgUserList
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The key AVRoom registers one of its room services under (AVRoom.getService looks it up by this). */
interface UserEvents {
    val userListFlow: StateFlow<MsgUserList>
    val viewerCountFlow: StateFlow<Int>
    val adminListFlow: StateFlow<List<AudioUserInfoBinding>>
    val followStatusFlow: SharedFlow<Pair<Long, Int>>
    val ownerFollowingFlow: StateFlow<Boolean>
    val hostUserInfoFlow: StateFlow<AudioUserInfoBinding>
}
