/*
 * Binds a receiver's onSettingsClick as a zero-argument function, casting the receiver on every
 * call, so a wrong type fails only at invoke time.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SettingsClickRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onSettingsClick",
    "onSettingsClick()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onSettingsClick()
    }
}
