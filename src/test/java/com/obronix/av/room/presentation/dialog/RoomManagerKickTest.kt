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
 * Manage as a manager: in Tomas Reyes's room, which the user manages, Mira Vale's card
 * (from the online list) offers the kick to the manager too; the backend takes a manager's kick.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.managerkick.sandbox"])
class RoomManagerKickTest : RoomOwnerHost() {
    @Test
    fun aManagerKicksAUserOut() {
        val roomId = miraCardInOwnRoom(hostedBy = 10002L)
        host.press("Room kick room")
        assertTrue("the kick's times: ${host.text()}", host.settleUntil { "1 hour" in host.text() && "Live room kick room" in host.text() })
        host.press("1 hour")
        host.press("Live room kick room")
        assertTrue("kicked at the backend", host.settleUntil { HostMethods.kickedMinutes(backend, roomId, mira) == 60L })
    }
}
