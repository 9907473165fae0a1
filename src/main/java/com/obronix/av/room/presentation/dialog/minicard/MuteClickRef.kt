/*
 * Binds a receiver's onMuteClick as a function of one Boolean, passing the flag through unchanged
 * and casting the receiver on each call.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MuteClickRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onMuteClick",
    "onMuteClick(Z)V",
    0
), Function1<Boolean, Unit> {
    override fun invoke(mute: Boolean) {
        (receiver as LiveRoomMiniInfoListener).onMuteClick(mute)
    }
}
