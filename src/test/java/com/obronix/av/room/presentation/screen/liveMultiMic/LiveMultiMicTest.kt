package com.obronix.av.room.presentation.screen.liveMultiMic

import android.Manifest
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.zego.AvRoomStreamService
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.HostMethods
import stubs.backend.MicConnMethods

/**
 * Guests on a live's video: in a video live, once its host opens the multi-mic the
 * viewer's live bar gets the multi-mic icon, which applies to join; the host accepts (the backend's HandleApplication, as the host's
 * list does); the guest's seat shows in the room and the guest's stream is published through the Zego
 * stand-in (SeatStreamObserver: one's own seat pushes); the guest's icon then offers its options, where it
 * leaves the connection and sees the end card; seated again, the host ends it (2091): the seat empties and
 * the card shows again. The host's side through the screen: a new host's multi-mic icon asks first (the open tip),
 * its confirm opens the multi-mic; an application arrives, the icon lists it, Accept seats the guest in the
 * host's room, whose video seat pulls the guest's stream; the host's card of the guest ends her connection.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.multimic.sandbox"])
class LiveMultiMicTest {
    private val host = AppHost()
    private val room = 20002L // "Karaoke with Tomas", a video live of the seed

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    /** The live bar's multi-mic icon shows (its bot action). */
    private fun micShows() = (host.current as CylaRaActivity).liveMultiMicViewModel.botActionFlow.value.isShow

    /** The multi-mic icon: a viewer's bar is the input pill, messages, the multi-mic, ...; a host's the chat, PK, the multi-mic, ... */
    private fun micIcon() = host.bottomBar()[2]

    @Test
    fun aViewerAppliesTheHostAcceptsAndTheGuestPublishes() {
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() == uid })
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue(host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue(host.settleUntil { "Tomas Reyes" in host.text() && uid in backend.state().im.roomMembers(room) })
        host.waitFor(1000)
        assertFalse(micShows())
        MicConnMethods.open(backend, room, true) // the host opens the multi-mic
        assertTrue("the viewer's mic: ${host.text()}", host.settleUntil { micShows() })
        val named = host.text().count { it == "Guest$uid" }

        host.tap(micIcon())
        assertTrue("applied", host.settleUntil { uid in MicConnMethods.applicants(backend, room) })
        assertEquals(0, MicConnMethods.handle(backend, room, uid, true))
        assertTrue("the guest's seat: ${host.text()}", host.settleUntil { host.text().count { it == "Guest$uid" } > named })
        assertTrue("the guest's stream is pushed",
            host.settleUntil { AvRoomStreamService.fetchZegoLiveRoom().publishingStream == "stream-$room-$uid" })

        host.tap(micIcon()) // the guest's options (MultiMicContainer)
        host.press("Default text") // the guest leaves the connection (EndMicConn): the seat empties, the push stops
        assertTrue("left: ${host.text()}", host.settleUntil {
            AvRoomStreamService.fetchZegoLiveRoom().publishingStream == null && host.text().count { it == "Guest$uid" } == named
        })
        assertTrue("the end card: ${host.text()}", host.settleUntil { "Live mic count title" in host.text() })
        host.waitFor(1000)
        host.back() // the card closes
        assertTrue(host.settleUntil { "Live mic count title" !in host.text() })
        host.waitFor(1000)
        assertFalse("a late card", "Live mic count title" in host.text())
        assertEquals(0, MicConnMethods.apply(backend, room, uid, true)) // seated again
        assertEquals(0, MicConnMethods.handle(backend, room, uid, true))
        assertTrue(host.settleUntil { AvRoomStreamService.fetchZegoLiveRoom().publishingStream == "stream-$room-$uid" })
        assertEquals(0, MicConnMethods.end(backend, room, uid)) // the host (Tomas Reyes) ends the connection (2091)
        assertTrue("ended by the host: ${host.text()}", host.settleUntil {
            AvRoomStreamService.fetchZegoLiveRoom().publishingStream == null && host.text().count { it == "Guest$uid" } == named &&
                "Live mic count title" in host.text()
        })
    }

    @Test
    // The host's device is another process: a sandbox of its own, so no IM state of the viewer's case (or
    // it of the viewer's) stays in either, whichever runs first.
    @Config(instrumentedPackages = ["com.obronix.av.room.multimic.host.sandbox"])
    fun theHostOpensTheMultiMicAndAcceptsAnApplicantFromTheList() {
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        val start = "Av live cover required hint" // the prepare screen's start button
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() == uid })
        host.openLink("videoweb://PrepareLiveRoom")
        assertTrue(host.settleUntil { host.current is CylaRaActivity && start in host.text() })
        host.type(host.app.getString(R.string.common_create_live_title_placeholder), "Late show")
        host.press(start)
        assertTrue(host.settleUntil { HostMethods.hostedRoom(backend, uid, 1) != null })
        val live = HostMethods.hostedRoom(backend, uid, 1)!!
        host.waitFor(3500)
        assertTrue("the host's mic: ${host.text()}", host.settleUntil { "Guest$uid" in host.text() && micShows() })

        host.tap(micIcon()) // a new host's first open asks first
        assertTrue("the open tip: ${host.text()}", host.settleUntil { "Live multimic apply prompt" in host.text() })
        host.press("Action confirm")
        assertTrue("opened", host.settleUntil { MicConnMethods.isOpen(backend, live) })
        host.waitFor(1500) // the open's own list fetch lands first (its answer replaces the list), as before a viewer applies
        assertEquals(0, MicConnMethods.apply(backend, live, 10001, true)) // Mira Vale applies
        host.settle()
        host.tap(micIcon()) // the applications
        assertTrue("the list: ${host.text()}", host.settleUntil { "Apply user list" in host.text() && "Mira Vale" in host.text() })
        host.press("Accept")
        assertTrue("accepted", host.settleUntil { MicConnMethods.applicants(backend, live).isEmpty() })
        assertTrue("the guest's seat: ${host.text()}", host.settleUntil { "No apply record" in host.text() && "Mira Vale" in host.text() })
        assertTrue("the guest's stream is pulled", // her seat's video view binds it
            host.settleUntil { "stream-$live-10001" in AvRoomStreamService.fetchZegoLiveRoom().playingStreams })

        host.back() // the list closes
        host.press("Mira Vale") // her seat: the host's card
        host.press("Room kick disconnect mic") // EndMicConn: the room (she too) is told (2091), her seat empties
        assertTrue("ended: ${host.text()}", host.settleUntil {
            backend.state().im.roomHistory(live).any { it.contentType == ImNotifyMsgType.TYPE_LIVE_MIC_END_NTY.code } && "Room kick disconnect mic" !in host.text() &&
                "stream-$live-10001" !in AvRoomStreamService.fetchZegoLiveRoom().playingStreams
        })
        assertEquals("the host's own stream", "stream-$live", AvRoomStreamService.fetchZegoLiveRoom().publishingStream)
    }
}
