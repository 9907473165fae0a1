/*
 * Binds a receiver's onSetAdministrator as a function of one Boolean, forwarding isSet unchanged;
 * the receiver is cast to LiveRoomMiniInfoListener on each invoke.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetAdministratorRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onSetAdministrator",
    "onSetAdministrator(Z)V",
    0
), Function1<Boolean, Unit> {
    override fun invoke(isSet: Boolean) {
        (receiver as LiveRoomMiniInfoListener).onSetAdministrator(isSet)
    }
}
