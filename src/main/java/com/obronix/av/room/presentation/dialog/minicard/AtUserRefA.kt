/*
 * Binds a receiver's onAtUser as a zero-argument function, casting the receiver on every call, so
 * a wrong type fails only when invoked.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AtUserRefA(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onAtUser",
    "onAtUser()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onAtUser()
    }
}
