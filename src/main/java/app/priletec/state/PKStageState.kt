/*
 * Lists the PK stages as a sealed hierarchy, so a when over a stage can cover every case; several
 * stages carry a countdown or timeout.
 */
package app.priletec.state

import android.os.SystemClock
import com.obronix.av.room.model.priletec.PKResult

sealed class PKStageState {
    data object Idle : PKStageState()
    data class Matched(
        val countdown: Int = 3,
    ) : PKStageState()
    data class Prepare(
        val timeout: Int = 0
    ) : PKStageState()

    /**
     * startTimeMillis defaults to SystemClock.elapsedRealtime, a clock that counts from boot and
     * does not follow wall-clock changes.
     */
    data class Playing(
        val countdown: Int = 0,
        val startTimeMillis: Long = SystemClock.elapsedRealtime()
    ) : PKStageState()

    data class Settle(
        val result: PKResult = PKResult.WIN,
        val countdown: Int = 0,
        val startTimeMillis: Long = SystemClock.elapsedRealtime()
    ) : PKStageState()
}
