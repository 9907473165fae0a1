/*
 * Names the PK events that LivePKUIState can queue as pendingAnimType; each variant overrides
 * toString with a short uppercase label, and the settle label also prints its result.
 */
package app.priletec.state

import com.obronix.av.room.model.priletec.PKResult

sealed class PKEventState {
    data object PrepareEvent : PKEventState(){
        override fun toString(): String {
            return "PREPARE"
        }
    }
    data object StartEvent  : PKEventState(){
        override fun toString(): String {
            return "START"
        }
    }
    data class SettleEvent(
        val result: PKResult,
    ) : PKEventState(){
        override fun toString(): String {
            return "SETTLE(result=$result)"
        }
    }
}
