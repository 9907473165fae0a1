/*
 * Exposes the multi-mic service's state and events to room UI as read-only flows. The StateFlow
 * members hold a current value that every new collector receives first. The SharedFlow members
 * carry events such as apply results, mic ends and apply changes.
 */
package roomapi

import com.obronix.av.room.model.SwitchState
import com.obronix.grpc.model.room.LiveMicApplyChangeNtyBinding
import com.obronix.grpc.model.room.LiveMicEndNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The key AVRoom registers one of its room services under (AVRoom.getService looks it up by this). */
interface MulMicEvents {
    /**
     * The held list is mutable, but a StateFlow emits only on an unequal new value, so editing the
     * held list in place reaches no collector.
     */
    val applicationListFlow: StateFlow<MutableList<AudioUserInfoBinding>>
    val micConnEnabledFlow: StateFlow<Boolean>
    val micConnStateFlow: StateFlow<SwitchState>
    val micApplyResultFlow: SharedFlow<Boolean>
    val micEndFlow: SharedFlow<LiveMicEndNtyBinding>
    val applyChangeFlow: SharedFlow<LiveMicApplyChangeNtyBinding>
    val micConnPermissionFlow: StateFlow<Boolean>
    val applicationStatusFlow: SharedFlow<Boolean>
}
