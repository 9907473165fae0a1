/*
 * A zero-argument callback object whose invocation has no effect.
 */
package com.obronix.av.room.presentation.dialog

object RoomAddManagerDialogNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }

}
