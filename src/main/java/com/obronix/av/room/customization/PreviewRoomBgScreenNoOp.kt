/*
 * Callable singleton whose invocation does nothing and returns Unit.
 */
package com.obronix.av.room.customization

internal object PreviewRoomBgScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
