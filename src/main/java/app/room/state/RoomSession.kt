package app.room.state

import com.synomex.base.utils.StateFlowWrapper
import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.m0_2
import kotlinx.coroutines.flow.p0_2

interface RoomSession {
    val connectionFlow: m0_2

    val focusFlow: m0_2

    val readyFlow: m0_2

    val hintFlow: m0_2

    val updateStream: p0_2

    fun sendWithDelay(delay: Long, tag: String, flag: Boolean)

    val statusFlow: l0_2

    val sessionInfo: StateFlowWrapper


    object RoomSessionDefaults {
        // flags 的第 1 位置位时，flag 取默认值 true
        @JvmStatic
        fun sendWithDefaults(client: RoomSession, flag: Boolean, tag: String, flags: Int) {
            // The delay is fixed at 3000. For example, flags 3 sends true whatever flag is, while
            // flags 2 passes flag through.
            client.sendWithDelay(3000, tag, if (flags and 1 != 0) true else flag)
        }
    }
}
