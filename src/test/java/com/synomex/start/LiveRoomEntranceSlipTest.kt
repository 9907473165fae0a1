package com.synomex.start

import app.resource.download.ResourceManager
import com.obronix.av.room.RoomManager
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
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/**
 * The room's entrance slip (RoomEntranceScreen): a user with an entry slip (gift-seed.json: Aiko Sato's) enters
 * the live room the app is in; once the slip's package is on the device, her entering shows the slip over the
 * chat list (her name and the slip's text), which goes when its show has run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomChatTest has.
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.synomex.start.entranceslip"],
)
class LiveRoomEntranceSlipTest {
    private val host = AppHost()

    // The slip's slide in, stay and slide out take their time as a device's frames come (GiftSendTest).
    init { ShadowChoreographer.setPaused(true) }

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun aUserWithAnEntrySlipEnteringShowsHerSlip() {
        host.launch()
        val backend = AppStartHost.backend!!.server as BackendServer
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue("joined: ${backend.state().im.roomMembers(20002)}", host.settleUntil { backend.state().im.roomMembers(20002).isNotEmpty() })

        // Her first entering fetches the slip's package; a slip shows only once its package is on the device.
        backend.gifts().enterRoom(10003, 20002)
        assertTrue("the slip's package", host.settleUntil { ResourceManager.isResourceDownloaded(backend.gifts().slipUrl(10003)) })

        val slipText = host.app.getString(com.synomex.R.string.str_send_the_follow, "")
        backend.gifts().enterRoom(10003, 20002)
        assertTrue("the slip shows: ${host.text()}", host.settleUntil { slipText in host.text() && "Aiko Sato" in host.text() })
        assertTrue("the slip goes: ${host.text()}", host.settleUntil { slipText !in host.text() })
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
