/*
 * Marks a finished PK; PKEnd takes the wall-clock time when created and defaults to a NORMAL
 * reason.
 */
package app.priletec.state

import com.obronix.av.room.model.priletec.PKEndReason

sealed class PKEndState {
    data class PKEnd(
        val timestamp: Long = System.currentTimeMillis(),
        val reason: PKEndReason = PKEndReason.NORMAL
    ) : PKEndState()
}
