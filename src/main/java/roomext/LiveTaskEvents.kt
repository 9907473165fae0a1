package roomext

import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import kotlinx.coroutines.flow.StateFlow

/** The room's live task service (registered in AVRoom under this type): the viewer's live task state. */
interface LiveTaskEvents {
    fun markLiveTaskDone()
    val liveTaskFlow: StateFlow<SyncViewLiveTaskRspBinding?>
    fun enableLiveTask()
}
