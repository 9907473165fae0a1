/*
 * Binds a receiver's onSettingsCancel as a zero-argument Unit function; a receiver that is not a
 * LiveRoomMiniInfoListener throws ClassCastException only when invoked.
 */
package com.obronix.av.room.presentation.dialog.minicard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SettingsCancelRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    LiveRoomMiniInfoListener::class.java,
    "onSettingsCancel",
    "onSettingsCancel()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as LiveRoomMiniInfoListener).onSettingsCancel()
    }
}
