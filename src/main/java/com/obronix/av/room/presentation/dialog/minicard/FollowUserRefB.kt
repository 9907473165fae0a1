/*
 * Wraps a receiver as a no-argument callback calling its onFollowUser; the receiver is cast to
 * LiveRoomMiniInfoListener on every invoke, not at construction.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FollowUserRefB(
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
