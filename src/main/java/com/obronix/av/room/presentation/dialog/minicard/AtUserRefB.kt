/*
 * Wraps a receiver as a no-argument callback that calls its onAtUser; a receiver that is not a
 * LiveRoomMiniInfoListener throws ClassCastException on invoke.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AtUserRefB(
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
