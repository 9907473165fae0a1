/*
 * Binds a receiver's onDismiss as a zero-argument Unit function; a receiver that is not a
 * LiveRoomMiniInfoListener throws ClassCastException when invoked.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onDismiss",
    "onDismiss()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onDismiss()
    }
}
