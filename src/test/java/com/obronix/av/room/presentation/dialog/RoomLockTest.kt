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

/** Manage as owner: the bar's Lock asks the room's password; the backend keeps the room locked with it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.lock.sandbox"])
class RoomLockTest : RoomOwnerHost() {
    @Test
    fun theHostsLockKeepsThePasswordAtTheBackend() {
        val roomId = enterOwnRoom()
        host.press("Lock")
        typeInDialog("246810")
        host.press("Confirm")
        assertTrue("locked at the backend", host.settleUntil { HostMethods.lockPassword(backend, roomId) == "246810" })
    }
}
