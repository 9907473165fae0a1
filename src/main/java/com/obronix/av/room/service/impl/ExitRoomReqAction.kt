/*
 * Moves the service helper's lifecycle registry to DESTROYED, and does nothing when no registry is
 * set.
 */
package com.obronix.av.room.service.impl

import androidx.lifecycle.Lifecycle

@Suppress("unused")
internal class ExitRoomReqAction(
    private val service: RoomService,
) {
    operator fun invoke() {
        service.helper.registry?.currentState = Lifecycle.State.DESTROYED
    }
}
