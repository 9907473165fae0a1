package app.room.state

import com.synomex.base.utils.StateFlowWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

interface RoomSession {
    val connectionFlow: MutableStateFlow<*>

    val focusFlow: MutableStateFlow<*>

    val readyFlow: MutableStateFlow<*>

    val hintFlow: MutableStateFlow<*>

    val updateStream: SharedFlow<*>

    fun sendWithDelay(delay: Long, tag: String, flag: Boolean)

    val statusFlow: MutableSharedFlow<*>

    val sessionInfo: StateFlowWrapper<*>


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
