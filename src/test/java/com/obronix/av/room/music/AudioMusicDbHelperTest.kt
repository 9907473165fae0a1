package com.obronix.av.room.music

import android.net.Uri
import com.synomex.start.AppSetup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import libx.android.media.album.MediaMusicData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The room's music play list as the app stores it (Room database "app.db", table Music): tracks
 * added come back in order, a rename shows in the track's name and a deleted track is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioMusicDbHelperTest {

    @Before
    fun setUp() {
        AppSetup.ifNoAppOfItsOwn()
    }

    private fun track(id: Long, name: String) = MediaMusicData(
        id, name, "title $id", "artist", Uri.parse("content://media/external/audio/media/$id"),
        200_000L, 4_000_000L, 7L, "album"
    )

    @Test
    fun thePlayListKeepsItsTracksAndFollowsRenameAndDelete() = runBlocking {
        AudioMusicDbHelper.insertMusicList(listOf(track(1L, "one.mp3"), track(2L, "two.mp3")))
        assertEquals(listOf(track(1L, "one.mp3"), track(2L, "two.mp3")), AudioMusicDbHelper.getAllMusicListFlow().first())

        AudioMusicDbHelper.updateMusicName(2L, "renamed.mp3")
        AudioMusicDbHelper.deleteMusic(1L)

        assertEquals(listOf(track(2L, "renamed.mp3")), AudioMusicDbHelper.getAllMusicListFlow().first())
    }
}
