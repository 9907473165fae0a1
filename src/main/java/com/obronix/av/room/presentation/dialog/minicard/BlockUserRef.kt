/*
 * Binds a receiver's onBlockUser as a zero-argument function; the receiver is cast on each invoke,
 * so a wrong type fails only then.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BlockUserRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onBlockUser",
    "onBlockUser()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onBlockUser()
    }
}
