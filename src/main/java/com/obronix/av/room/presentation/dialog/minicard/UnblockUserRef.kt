/*
 * Binds a receiver's onUnBlockUser as a zero-argument Unit function; a receiver of another type
 * fails with ClassCastException only when invoked.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UnblockUserRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onUnBlockUser",
    "onUnBlockUser()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onUnBlockUser()
    }
}
