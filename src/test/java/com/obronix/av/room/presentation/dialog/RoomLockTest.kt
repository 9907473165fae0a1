package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.RoomManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import kotlinx.coroutines.runBlocking
import com.synomex.start.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.HostMethods

/**
 * Manage as owner: the tools' Lock (the bar's more menu; the sheet's owner check asks the room's admin list, so
 * the owner is one, loaded as one's user card loads it) asks the room's password; the backend keeps the room locked with it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.lock.sandbox"])
class RoomLockTest : RoomOwnerHost() {
    @Test
    fun theHostsLockKeepsThePasswordAtTheBackend() {
        val roomId = enterOwnRoom(hostedBy = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong())
        runBlocking { RoomManager.currentRoom!!.getUserService().getManagerList(roomId, isAdmin = false) }
        host.tap(host.bottomBar().last())
        assertTrue("the sheet: ${host.text()}", host.settleUntil { "Lock" in host.text() })
        host.press("Lock")
        typeInDialog("246810")
        host.press("Confirm")
        assertTrue("locked at the backend", host.settleUntil { HostMethods.lockPassword(backend, roomId) == "246810" })
    }
}
