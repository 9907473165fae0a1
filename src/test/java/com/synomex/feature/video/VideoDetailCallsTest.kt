package com.synomex.feature.video

import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The episode player's calls as VideoDetailsDataSourceRepo and the episode pages make them, through
 * GrpcManager to the backend stand-in: the series (how far an unpaid user may watch), an episode's
 * play link, a locked episode (no link, its coin fee) and the episode list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoDetailCallsTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f61")
        AppSetup.ifNoAppOfItsOwn()
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun aSeriesOpensOnItsFreeEpisodesAndLocksThePaidOnes() = runBlocking {
        val video = GrpcManager.getVideoService()
        val detail = (video.getVideoDetail("s1001", "").execute() as ApiResource.Success).data.videoInfo!!
        assertEquals(5, detail.totalEpisode)
        assertEquals(3, detail.maxEpisodeCanWatch)

        val first = (video.getEpisodeDetail("s1001", 1, false).execute() as ApiResource.Success).data
        assertEquals("https://media.stub.invalid/video/s1001e1.mp4", first.linkInfo?.videoLink)

        val paid = (video.getEpisodeDetail("s1001", 4, false).execute() as ApiResource.Success).data
        assertEquals(EpisodeStatusBinding.LOCK, paid.statusValue)
        assertEquals(30, paid.coinFee)
        assertNull(paid.linkInfo?.videoLink?.ifEmpty { null })

        val list = (video.getEpisodeList("s1001", 1).execute() as ApiResource.Success).data
        assertEquals(listOf(1, 2, 3, 4, 5), list.episodeListList.map { it.vid })
        assertEquals(3, list.maxWatchEpisode)
    }
}
