/*
 * Binds a receiver's onKickCancel as a zero-argument Unit function; a receiver of another type
 * passes construction and throws ClassCastException only when invoked.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class KickCancelRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onKickCancel",
    "onKickCancel()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onKickCancel()
    }
}
