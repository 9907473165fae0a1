package com.obronix.av.room.presentation.screen.preapred

import android.Manifest
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.zego.AvRoomStreamService
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.roomTopBarEnd
import com.synomex.start.StartInstrumentation
import com.synomex.start.aPictureOnTheDevice
import com.synomex.start.pickAndCropThePicture
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.HostMethods

/**
 * Go live as a video host, from the app's prepare-live link: the prepare screen over
 * the room screen; a title enables start live, which creates the video room at the backend and enters
 * it as its host after the countdown: the host's seat shows; the host's close asks to end the live,
 * which shows the live's stats. The host's seat pushes its stream through the Zego stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.golive.sandbox"])
class HostGoLiveTest {
    private val host = AppHost()
    private val start = "Av live cover required hint" // the start button (the tree's placeholder string)

    @After
    fun tearDown() {
        host.close()
        LiveCoverUploadActivity.onCoverUploaded = { }
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    /** The device's user (who allowed the camera and the mic) signed in, on the prepare screen from the prepare-live link; its uid. */
    private fun onThePrepareScreen(): Long {
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() == uid })
        host.openLink("videoweb://PrepareLiveRoom")
        assertTrue("the prepare screen: ${host.text()}", host.settleUntil { host.current is CylaRaActivity && start in host.text() })
        return uid
    }

    private fun titleField(): SemanticsNode =
        host.nodes(host.current.window.decorView, merged = false).first { it.config.getOrNull(SemanticsActions.SetText) != null }

    @Test
    fun theHostPreparesGoesLiveAndEndsWithTheStats() {
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = onThePrepareScreen()
        host.press(start)
        host.settle()
        assertEquals("no title, no room", null, HostMethods.hostedRoom(backend, uid, 1))

        titleField().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Late show"))
        host.settle()
        host.press(start)
        assertTrue("the video room is created", host.settleUntil { HostMethods.hostedRoom(backend, uid, 1) != null })
        val roomId = HostMethods.hostedRoom(backend, uid, 1)!!
        assertEquals("Late show", HostMethods.title(backend, roomId))
        assertTrue("the host entered room $roomId", host.settleUntil { uid in backend.state().im.roomMembers(roomId) })
        host.waitFor(3500)
        // the host's pill in the top bar, and the host's seat (seat 0) that the full-screen layout draws
        assertTrue("the room with the host's seat: ${host.text()}", host.settleUntil {
            "Guest$uid" in host.text() &&
                (host.current as CylaRaActivity).seatViewModel.layoutInfoFlow.value.findBlockOfSeatZero()?.seatUser?.seatUserInfo?.userInfo?.uid == uid
        })
        assertTrue("the host's stream is pushed", host.settleUntil { AvRoomStreamService.fetchZegoLiveRoom().publishingStream == "stream-$roomId" })

        host.tap(host.roomTopBarEnd())
        // the quit confirm's title and message are drawn dark on its white card
        val quit = listOf(R.string.host_quit_room_title, R.string.host_quit_room_content).map { host.app.getString(it) }
        assertTrue("the quit confirm: ${host.text()}", host.settleUntil { quit[0] in host.text() })
        val lines = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct().flatMap { host.nodes(it.window!!.decorView, merged = false) }
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in quit } }
        assertEquals(2, lines.size)
        for (line in lines) {
            val layout = mutableListOf<TextLayoutResult>().also { line.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
            assertTrue("${layout.layoutInput.text}: ${layout.layoutInput.style.color}", layout.layoutInput.style.color.luminance() < 0.5f)
        }
        host.press(host.app.getString(R.string.host_quit_room_confirm))
        assertTrue("the live's stats: ${host.text()}", host.settleUntil { host.app.getString(R.string.live_record_panels) in host.text() })
    }

    @Test
    fun theCoverPageUploadsAPickedPictureAsTheLivesCover() {
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = onThePrepareScreen()
        host.tap(54f, 120f) // the cover
        assertTrue("the cover page", host.settleUntil { host.current is LiveCoverUploadActivity })
        host.aPictureOnTheDevice()
        host.tap(187f, 290f) // the cover's frame: the picker, with its crop
        val cropped = host.pickAndCropThePicture()
        val save = host.app.getString(R.string.cover_upload_screen_kt_text)
        assertTrue("uploaded, the save button: ${host.text()}", host.settleUntil { host.text().count { it == save } == 2 })
        host.press(save)
        assertTrue("checked, back on the prepare screen", host.settleUntil { host.current is CylaRaActivity })

        titleField().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Late show"))
        host.settle()
        host.press(start)
        assertTrue(host.settleUntil { HostMethods.hostedRoom(backend, uid, 1) != null })
        val cover = HostMethods.cover(backend, HostMethods.hostedRoom(backend, uid, 1)!!)
        assertTrue("the live's cover is the uploaded picture: $cover", cover.isNotEmpty() && cover != cropped.path && cropped.lastPathSegment!! in cover)
    }
}
