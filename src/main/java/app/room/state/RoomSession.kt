/*
 * PK session contract: read-only state and shared flows, a writable PK event flow, and fetchPkInfo
 * with a helper that fills in defaults.
 */
package app.room.state

import com.synomex.base.utils.StateFlowWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface RoomSession {
    val panelState: StateFlow<*>

    val roomHost: StateFlow<*>

    val pkEnabled: StateFlow<*>

    val invitableList: StateFlow<*>

    val pkDisplayInfo: SharedFlow<*>

    fun fetchPkInfo(delayMs: Long, from: String, force: Boolean)

    val pkEvents: MutableSharedFlow<*>

    val pkContext: StateFlowWrapper<*>


    object RoomSessionDefaults {
        // flags 的第 1 位置位时，flag 取默认值 true
        @JvmStatic
        fun sendWithDefaults(client: RoomSession, flag: Boolean, tag: String, flags: Int) {
            // The delay is fixed at 3000. With flags 1 the call forces true; with flags 2 the flag
            // passes unchanged, so false stays false.
            client.fetchPkInfo(3000, tag, if (flags and 1 != 0) true else flag)
        }
    }
}
