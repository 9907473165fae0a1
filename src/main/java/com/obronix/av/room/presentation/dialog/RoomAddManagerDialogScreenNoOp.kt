/*
 * A shared singleton callback that does nothing when called.
 */
package com.obronix.av.room.presentation.dialog

object RoomAddManagerDialogScreenNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }

}
