package com.synomex.feature.video

import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import android.os.Looper
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The episode player's data from the backend stand-in, through GrpcManager: the episode picker's
 * view model loads the series' episode list; the series (how far an unpaid user may watch), an
 * episode's play link and a locked episode (no link, its coin fee) as the detail page reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoDetailCallsTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // A fixed device id is in place before the setup and the backend start.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f61")
        AppSetup.ifNoAppOfItsOwn()
        // The not-null assertion fails the test at once if no backend is started.
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun theEpisodePickerLoadsTheSeriesEpisodes() {
        val viewModel = EpisodeDetailsViewModel()
        viewModel.loadEpisode("s1001", 1, "", GetEpisodeDetailResponseBinding())
        val deadline = System.currentTimeMillis() + 10_000
        // The load completes asynchronously. Each pass runs queued main-looper work and sleeps 20
        // ms, and the loop gives up after ten seconds, after which the assertions report what
        // loaded.
        while (viewModel.uiStateFlow.value.listTitleMap.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.uiStateFlow.value
        assertEquals(listOf(1, 2, 3, 4, 5), state.episodeList.map { it.vid })
        assertEquals(mapOf(1 to 5), state.listTitleMap)
        // With three watchable episodes, drop(3) leaves episodes 4 and 5, both locked.
        assertEquals(listOf(EpisodeStatusBinding.LOCK, EpisodeStatusBinding.LOCK), state.episodeList.drop(3).map { it.statusValue })
    }

    @Test
    fun aSeriesOpensOnItsFreeEpisodesAndLocksThePaidOnes() = runBlocking {
        val video = GrpcManager.getVideoService()
        // A failed call is not a Success, so the cast throws and fails the test.
        val detail = (video.getVideoDetail("s1001", "").execute() as ApiResource.Success).data.videoInfo!!
        assertEquals(5, detail.totalEpisode)
        assertEquals(3, detail.maxEpisodeCanWatch)

        val first = (video.getEpisodeDetail("s1001", 1, false).execute() as ApiResource.Success).data
        assertEquals("https://media.stub.invalid/video/s1001e1.mp4", first.linkInfo?.videoLink)

        val paid = (video.getEpisodeDetail("s1001", 4, false).execute() as ApiResource.Success).data
        assertEquals(EpisodeStatusBinding.LOCK, paid.statusValue)
        assertEquals(30, paid.coinFee)
        // ifEmpty turns an empty link into null, so an empty string and an absent link both pass.
        assertNull(paid.linkInfo?.videoLink?.ifEmpty { null })
    }
}
