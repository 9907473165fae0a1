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
 * Manage as owner through the room's own user card: in the room the user
 * hosts, Mira Vale's card (from the online list) bans her chat; the backend keeps it and the card then
 * offers to lift it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.usercard.sandbox"])
class RoomUserCardTest : RoomOwnerHost() {
    @Test
    fun theOwnerBansAUsersChat() {
        val roomId = miraCardInOwnRoom()
        host.press("Room ignore person")
        assertTrue("chat banned at the backend", host.settleUntil { HostMethods.isChatBanned(backend.state(), roomId, mira) })
        assertTrue("the card offers to lift it: ${host.text()}", host.settleUntil { "Room open ignore" in host.text() })
    }
}
