/*
 * Binds a receiver's onAvatarClick as a zero-argument Unit function, with the method name and JVM
 * signature kept as reference metadata for reflection.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AvatarClickRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onAvatarClick",
    "onAvatarClick()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onAvatarClick()
    }
}
