package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.roomTopBar
import com.synomex.start.roomViewersCount
import com.synomex.start.settleUntil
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
 * The room's charm ranking: in a live room, the top bar's viewer avatars open the ranking dialog, whose rows are
 * the backend's ranking of the room (the users in it while nobody has sent a gift).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.obronix.av.room.ranking.sandbox"])
class RoomRankingTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun theViewersAvatarsOpenTheRoomsRanking() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        AccountManager.getUserInfoMkv().isShowRoomGameTips = true // a user who has seen the game entry's tip (its popup takes the first tap while it shows)
        host.press("Karaoke with Tomas")
        assertTrue("joined: ${backend.state().im.roomMembers(20002)}", host.settleUntil { backend.state().im.roomMembers(20002).isNotEmpty() })
        backend.gifts().enterRoom(10001, 20002)
        assertTrue("entered: ${host.text()}", host.settleUntil { "Mira Vale" in host.text() })
        val before = host.text().count { it == "Mira Vale" }

        // the viewers' avatars: the three controls before the viewers count
        val bar = host.roomTopBar()
        host.tap(bar[bar.indexOfFirst { it.id == host.roomViewersCount().id } - 1])
        val title = host.app.getString(com.synomex.R.string.room_rank)
        assertTrue("the ranking: ${host.text()}", host.settleUntil { title in host.text() && host.text().count { it == "Mira Vale" } > before })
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
