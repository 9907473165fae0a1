package roomext

import com.obronix.grpc.model.room.RoomProfileBinding
import kotlinx.coroutines.flow.StateFlow

/** The room's own state as AVRoom.getScope() hands it out (RoomService holds it). */
interface RoomScope {
    val roomProfileFlow: StateFlow<RoomProfileBinding>
}
