package roomservice

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import kotlinx.coroutines.flow.SharedFlow

/** The room's gift service as its readers see it: the gifts sent in the room. */
interface GiftListener {
    fun observeGiftFlow(): SharedFlow<SendGiftNtyBinding>
}
