/*
 * Binds a receiver's onFollowUser as a zero-argument function, casting the receiver on each call,
 * so a wrong type fails only at invoke time.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FollowUserRefA(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onFollowUser",
    "onFollowUser()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onFollowUser()
    }
}
