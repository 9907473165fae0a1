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
import stubs.backend.MeMethods

/**
 * The room's info, from the launcher signed in before: the top bar's title opens the
 * room info (its title, the host's id, the host's row with its follow, the online users of the
 * backend's first page).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomChatTest has.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.info"],
)
class LiveRoomInfoTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun theTitleOpensTheRoomInfo() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue(host.current is CylaRaActivity)
        val me = AccountManager.getUserInfoMkv().userInfo.nickname
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })

        val info = host.app.getString(R.string.room_info_title)
        host.press("Tomas Reyes") // the top bar's host pill
        assertTrue("room info: ${host.text()}", host.settleUntil {
            info in host.text() && "ID:10002" in host.text() && me in host.text() && host.text().count { it == "Tomas Reyes" } == 3
        })
        host.tap(187f, 60f) // outside the sheet
        assertTrue(host.settleUntil { info !in host.text() })
    }

    @Test
    fun theRoomInfoFollowsTheHost() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })

        host.press("Tomas Reyes") // the top bar's host pill
        val follow = host.app.getString(R.string.follow)
        assertTrue("room info: ${host.text()}", host.settleUntil { follow in host.text() })
        host.press(follow) // the host row's follow button
        val relations = MeMethods.state(AppStartHost.backend!!.server as BackendServer)
        assertTrue("follows ${relations.follows(AccountManager.getUid())}", host.settleUntil { 10002L in relations.follows(AccountManager.getUid()) })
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
