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
 * Manage as owner: Mira Vale's card in the user's own room kicks her out for the time chosen
 * in the kick's dialog; the backend keeps the kick and she leaves the room.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.kick.sandbox"])
class RoomKickTest : RoomOwnerHost() {
    @Test
    fun theOwnerKicksAUserOutForTheChosenTime() {
        val roomId = miraCardInOwnRoom()
        host.press("Room kick room")
        assertTrue("the kick's times: ${host.text()}", host.settleUntil { "1 hour" in host.text() && "Live room kick room" in host.text() })
        host.press("1 hour")
        host.press("Live room kick room")
        assertTrue("kicked at the backend", host.settleUntil { HostMethods.kickedMinutes(backend, roomId, mira) == 60L })
        assertTrue(host.settleUntil { mira !in backend.state().im.roomMembers(roomId) })

        assertTrue("the card closed: ${host.text()}", host.settleUntil { "Room kick room" !in host.text() })
    }
}
