package com.synomex.start

import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Who is in the room, from the launcher signed in before: the room's top bar shows its viewer count
 * and opens the online users, the backend's page of them (QueryRoomOnlineUserList: the host and the user).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomChatTest has.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.online"],
)
class LiveRoomOnlineUsersTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun theCountOpensTheRoomsOnlineUsers() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue(host.current is CylaRaActivity)
        val me = AccountManager.getUserInfoMkv().userInfo.nickname
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() } && me.isNotEmpty() && me !in host.text())

        // the top bar's count: the room's viewers as the backend's join answer gives them
        val backend = AppStartHost.backend!!.server as BackendServer
        val count = backend.state().im.roomMembers(20002).size.toString()
        assertTrue("count $count: ${host.text()}", count != "0" && host.settleUntil { count in host.text() })
        host.press(count)
        assertTrue("online users: ${host.text()}", host.settleUntil { me in host.text() && host.text().count { it == "Tomas Reyes" } == 2 })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun signedInBefore() {
            System.setProperty("start.signedIn", "true")
        }

        @AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("start.signedIn")
        }
    }
}
