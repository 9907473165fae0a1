package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The room's background from the tools sheet: the owner's Tools (the sheet's owner check,
 * RoomService.isOwner, asks the room's admin list, so the owner is one, loaded as one's user card loads it), its
 * background item opens the background list (the backend's two backgrounds), and "use" on the first puts it in use.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.roombg"])
class RoomBackgroundTest : RoomOwnerHost() {

    @Test
    fun theOwnerUsesABackgroundFromTheTools() {
        val roomId = enterOwnRoom(hostedBy = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong())
        // the admin list as one's user card loads it (UserInfoDialog's loadAdmins)
        runBlocking { RoomManager.currentRoom!!.getUserService().getManagerList(roomId, isAdmin = false) }
        host.tap(host.bottomBar().last()) // the bar's more menu: the room's tools
        assertTrue("the sheet: ${host.text()}", host.settleUntil { "Room background" in host.text() })
        host.press("Room background")
        assertTrue("the list: ${host.text()}", host.settleUntil { host.text().count { it == "Use action" } == 2 })
        host.press("Use action")
        val inUse = { backend.state().looksInUse[AccountManager.getUid()]?.get(2) }
        assertTrue("in use: ${host.text()}", host.settleUntil { inUse() == 401L && "Cancel use action" in host.text() })
    }
}
