package com.obronix.av.room.presentation.dialog

import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.HostMethods

/**
 * Manage as owner: in the user's own audio room the room tools' Seat Mode offers the seat
 * counts; 12, confirmed, sets the room's mic mode at the backend and the room shows 12 seats.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.seatmode.sandbox"])
class RoomSeatModeTest : RoomOwnerHost() {
    @Test
    fun theOwnerChangesTheSeatCount() {
        val roomId = enterOwnRoom()
        assertTrue("the room: ${host.text()}", host.settleUntil { "Seats" in host.text() && (0..8).all { n -> "$n" in host.text() } })
        host.press("Seats")
        assertTrue("the modes: ${host.text()}", host.settleUntil { "12 seats" in host.text() })
        host.press("12 seats")
        host.press("Confirm")
        assertTrue("asked to confirm: ${host.text()}", host.settleUntil { "Common confirm" in host.text() })
        host.press("Common confirm")
        assertTrue("kept at the backend", host.settleUntil { HostMethods.micMode(backend.state(), roomId) == 1 })
        assertTrue("the room's seats: ${host.text()}", host.settleUntil { (1..12).all { n -> "$n" in host.text() } })
    }
}
