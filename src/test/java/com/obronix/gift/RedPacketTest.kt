package com.obronix.gift

import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import stubs.backend.BackendServer

/**
 * Red packets in a room entered from the Live tab: the bottom bar's more menu (the room's tools) and its lucky bag open the create
 * dialog; with no amount chosen Send sends nothing; 100 coins in 10 parts are taken from the
 * sender, the backend keeps the packet and pushes it, the room shows the packet icon; its card counts
 * down to the opening, and grabbing shows the coins won (100 / 10), which the backend adds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.packettest"])
class RedPacketTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun showsWithin(label: String): Boolean = host.settleUntil { label in host.text() }

    @Test
    fun aPacketIsSentCountedDownAndGrabbed() {
        // A device draws a frame each 16 ms; the opened card's endless pulse would otherwise ask
        // for a frame each virtual millisecond.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", showsWithin("Karaoke with Tomas"))
        host.press("Karaoke with Tomas")
        val room = host.current as CylaRaActivity
        assertTrue("room shows ${host.text()}", showsWithin("Tomas Reyes"))

        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AccountManager.getUid()
        backend.gifts().setCoins(uid, 150)

        // the live bar's more menu: the room's tools, whose lucky bag opens the create dialog
        host.tap(host.bottomBar().last())
        assertTrue("the tools: ${host.text()}", host.settleUntil { "Lucky bag" in host.text() })
        host.press("Lucky bag")
        assertTrue("create dialog: ${host.text()}", showsWithin("100"))
        val send = host.app.getString(com.obronix.av.R.string.create_packet_dialog_kt_text)
        // No amount chosen: Send sends nothing.
        host.press(send)
        host.settle(1000)
        assertTrue(backend.packets().packets.isEmpty())

        host.press("100")
        assertTrue("counts: ${host.text()}", showsWithin("10"))
        host.press("10")
        host.press(send)
        assertTrue("packet kept", host.settleUntil { backend.packets().packets.size == 1 })
        val packet = backend.packets().packets[0]
        assertEquals(100, packet.rank)
        assertEquals(10, packet.count)
        assertEquals(50L, backend.gifts().coins(uid))

        // The push reaches the room: the packet icon shows; its card counts down, then opens.
        assertTrue("packet in room", host.settleUntil { room.packetViewModel.redPacketList.value.listList.size == 1 })
        assertTrue("icon: ${host.text()}", showsWithin("packet icon"))
        host.press("packet icon")
        assertTrue("countdown: ${host.text()}", host.settleUntil { host.text().any { it.matches(Regex("\\d\\d:\\d\\d")) } })
        val opened = host.app.getString(com.obronix.av.R.string.room_packet_opened_red_view_room)
        // The packet opens 10 s after its send.
        assertTrue("opened: ${host.text()}", host.settleUntil { opened in host.text() } || host.settleUntil { opened in host.text() })
        // The card counts on the app's clock, which the host runs ahead of the backend's: press once
        // the backend's opening (epoch seconds) has passed too.
        Thread.sleep(maxOf(0L, packet.openAt * 1000 - System.currentTimeMillis()) + 500)
        host.press(opened)
        assertTrue("grabbed", host.settleUntil { packet.remainingCount == 9 })
        assertEquals(60L, backend.gifts().coins(uid))
        assertEquals(90L, packet.remainingCoins)
        assertTrue("coins won shown: ${host.text()}", showsWithin("10"))
    }
}
