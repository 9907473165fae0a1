package com.obronix.av.room.presentation.dialog

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obronix.av.room.RoomManager
import com.obronix.av.room.music.AudioMusicDbHelper
import com.obronix.av.room.music.AudioMusicPlayListActivity
import com.obronix.av.room.music.AudioMusicResultListActivity
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.start.DeviceAudio
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import kotlinx.coroutines.runBlocking
import libx.android.media.album.MediaMusicData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Music from the room's tools sheet: the host takes a seat (the code lets a seat holder
 * play), the bar's more menu opens the sheet, its Music opens the play list (one track stored, as the local music list's
 * add stores it), and a tap on the track plays it on the room's music player (the Zego media player stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.toolsmusic"])
class RoomToolsMusicTest : RoomOwnerHost() {

    @After
    fun stopPlayer() {
        RoomManager.musicPlayer?.progressTimer?.cancel()
    }

    @Test
    fun aSeatHolderPlaysATrackFromTheTools() {
        enterOwnRoom()
        val seats = (host.current as CylaRaActivity).seatViewModel
        runBlocking {
            AudioMusicDbHelper.insertMusicList(listOf(MediaMusicData(7L, "Night drive.mp3", "Night drive", null,
                Uri.parse("content://media/external/audio/media/7"), 180_000L, 1_000L, 0L, null)))
        }
        if (seats.mySeatFlow.value == null) host.press("8")
        assertTrue("seated: ${host.text()}", host.settleUntil { seats.mySeatFlow.value != null })
        host.tap(host.bottomBar().last()) // the bar's more menu: the room's tools
        assertTrue("the sheet: ${host.text()}", host.settleUntil { "Music" in host.text() })
        host.press("Music")
        assertTrue("the list: ${host.text()}", host.settleUntil { host.current is AudioMusicPlayListActivity && "Night drive.mp3" in host.text() })
        host.press("Night drive.mp3")
        val player = RoomManager.musicPlayer()
        assertTrue("playing", host.settleUntil { player.currentMusic?.mediaId == 7L && player.player != null })
    }
}

/**
 * The play list's Add scans the device's audio (one file made for the run, as the media store lists it; the user
 * allowed the audio permission): the scan lists it, its Add stores it, and the play list shows it after Done.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.scanmusic"])
class RoomMusicScanTest : RoomOwnerHost() {

    @Test
    fun theScanAddsAFileToThePlayList() {
        DeviceAudio.titles = listOf("Sea breeze")
        Robolectric.buildContentProvider(DeviceAudio::class.java).create("media")
        shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        enterOwnRoom()
        val seats = (host.current as CylaRaActivity).seatViewModel
        if (seats.mySeatFlow.value == null) host.press("8")
        assertTrue("seated: ${host.text()}", host.settleUntil { seats.mySeatFlow.value != null })
        host.tap(host.bottomBar().last()) // the bar's more menu: the room's tools
        assertTrue("the sheet: ${host.text()}", host.settleUntil { "Music" in host.text() })
        host.press("Music")
        assertTrue("the list: ${host.text()}", host.settleUntil { host.current is AudioMusicPlayListActivity })
        host.press("Audio add")
        assertTrue("the scan: ${host.text()}", host.settleUntil { host.current is AudioMusicResultListActivity && "Sea breeze.mp3" in host.text() })
        host.press("Audio add")
        assertTrue("added: ${host.text()}", host.settleUntil { "Base added" in host.text() })
        host.press("Base done")
        assertTrue("the play list: ${host.text()}", host.settleUntil { host.current is AudioMusicPlayListActivity && "Sea breeze.mp3" in host.text() })
    }
}

/**
 * The music controller: with a track playing, the room's bar shows it; its press opens the controller panel, whose
 * pause pauses the room's music player, next plays the play list's next track, and the volume slider sets the volume.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.musiccontrol"])
class RoomMusicControllerTest : RoomOwnerHost() {

    @After
    fun stopPlayer() {
        RoomManager.musicPlayer?.progressTimer?.cancel()
    }

    /** The room bar's icons (no text either), as the room showed them before the panel opened over them. */
    private var bar = emptyList<Int>()

    /** The panel's icons (no text) from its title row down: close, info, more, play or pause, next (the room bar's icons under it aside). */
    private fun icons() = nodes(host.current.window.decorView, merged = true).let { all ->
        val top = all.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text in listOf("Night drive.mp3", "Sea breeze.mp3") } }.boundsInWindow.top
        all.filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.bottom > top && it.id !in bar }
    }

    private fun tapIcon(index: Int) {
        icons()[index].config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
    }

    @Test
    fun theControllerPausesSkipsAndSetsTheVolume() {
        enterOwnRoom()
        val seats = (host.current as CylaRaActivity).seatViewModel
        runBlocking {
            AudioMusicDbHelper.insertMusicList((7L..8L).map { MediaMusicData(it, if (it == 7L) "Night drive.mp3" else "Sea breeze.mp3",
                if (it == 7L) "Night drive" else "Sea breeze", null, Uri.parse("content://media/external/audio/media/$it"), 180_000L, 1_000L, 0L, null) })
        }
        if (seats.mySeatFlow.value == null) host.press("8")
        assertTrue("seated: ${host.text()}", host.settleUntil { seats.mySeatFlow.value != null })
        host.tap(host.bottomBar().last()) // the bar's more menu: the room's tools
        assertTrue("the sheet: ${host.text()}", host.settleUntil { "Music" in host.text() })
        host.press("Music")
        assertTrue("the list: ${host.text()}", host.settleUntil { host.current is AudioMusicPlayListActivity && "Night drive.mp3" in host.text() })
        host.press("Night drive.mp3")
        val player = RoomManager.musicPlayer()
        assertTrue("playing", host.settleUntil { player.playingMusicFlow.value?.mediaId == 7L })
        host.back()
        assertTrue("the room: ${host.text()}", host.settleUntil { host.current is CylaRaActivity && "Night drive" in host.text() })
        bar = host.bottomBar().map { it.id }
        host.press("Night drive")
        assertTrue("the controller: ${host.text()}", host.settleUntil { "Night drive.mp3" in host.text() && icons().size == 5 })
        tapIcon(3)
        assertTrue("paused", host.settleUntil { player.playingMusicFlow.value == null && player.currentMusic?.mediaId == 7L })
        tapIcon(4)
        assertTrue("next: ${host.text()}", host.settleUntil { player.playingMusicFlow.value?.mediaId == 8L && "Sea breeze.mp3" in host.text() })
        tapIcon(2)
        assertTrue("the volume: ${host.text()}", host.settleUntil { "Voice" in host.text() })
        nodes(host.current.window.decorView, merged = true).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!.invoke(0.4f)
        host.settle()
        assertEquals(40, player.volumeFlow.value)
    }
}
