package com.synomex.start

import com.obronix.av.room.RoomManager
import com.synomex.feature.main.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.HostMethods
import stubs.backend.ShellMethods

/**
 * Browse, "my rooms": where the region's live mode shows it (the backend's region_live_mode
 * 2), the Live tab's follow page has the managed tab, which lists the rooms the user hosts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveFollowTabTest has.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.synomex.start.livemanaged"])
class LiveManagedTabTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun shows(label: String) = host.settleUntil { label in host.text() }

    @Test
    fun theManagedTabListsTheUsersOwnRoom() {
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        HostMethods.hostRoom(backend, uid, "Our corner")
        ShellMethods.setConfig(backend, "region_live_mode", """{"mode":2}""")
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", shows("Karaoke with Tomas"))
        host.press(host.app.getString(R.string.social_square_view_model_3))
        val managed = host.app.getString(R.string.live_room_managed)
        fun ourCorners() = host.text().count { it == "Our corner" }
        // above the tabs: the quick entry to the user's own room (MineQuickly)
        assertTrue("follow page shows ${host.text()}", shows(managed) && host.settleUntil { ourCorners() == 1 })

        host.press(managed)
        assertTrue("managed page shows ${host.text()}", host.settleUntil { ourCorners() == 2 })
    }
}
