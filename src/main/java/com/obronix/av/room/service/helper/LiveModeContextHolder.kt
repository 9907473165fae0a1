/*
 * Pairs a PrileTecContext with a multi-mic SwitchState in one immutable value, nested in an
 * otherwise empty holder class.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.model.SwitchState
import app.priletec.state.PrileTecContext

/**
 * 直播模式上下文持有者
 */
class LiveModeContextHolder {

    data class LiveModeContext(
        val pkContext: PrileTecContext,
        val multiMicState: SwitchState
    )
}
