/*
 * Pairs a PK state and a mic-connection state into a LiveModeContext and serves as the combine
 * step when both flows are watched.
 */
package com.obronix.av.room.service.helper

import app.priletec.state.PrileTecContext
import com.obronix.av.room.model.SwitchState

class LiveModeContextCombiner {
    suspend operator fun invoke(
        pkState: PrileTecContext,
        micState: SwitchState
    ): LiveModeContext {
        return LiveModeContext(pkState, micState)
    }
}
