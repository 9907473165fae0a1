/*
 * Binds a receiver's onReportClick as a zero-argument Unit function; the receiver is cast on each
 * invoke, so a wrong type fails only then.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReportClickRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onReportClick",
    "onReportClick()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onReportClick()
    }
}
