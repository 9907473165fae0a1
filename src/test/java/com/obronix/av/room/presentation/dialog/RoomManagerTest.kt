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
 * Manage as owner: in the room the user hosts, Mira Vale's card (from the online list) makes
 * her a manager; the backend keeps it and the card offers to remove her; removing her is kept too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.manager.sandbox"])
class RoomManagerTest : RoomOwnerHost() {
    @Test
    fun theOwnerAddsAndRemovesAManager() {
        val roomId = miraCardInOwnRoom()
        host.press("Room manager btn")
        assertTrue("a manager at the backend", host.settleUntil { HostMethods.isAdmin(backend, roomId, mira) })
        assertTrue("the card offers to remove her: ${host.text()}", host.settleUntil { "Room manager delete btn" in host.text() })
        host.press("Room manager delete btn")
        assertTrue("no longer a manager", host.settleUntil { !HostMethods.isAdmin(backend, roomId, mira) })
        assertTrue("the card offers to add her again: ${host.text()}", host.settleUntil { "Room manager btn" in host.text() })
    }
}
