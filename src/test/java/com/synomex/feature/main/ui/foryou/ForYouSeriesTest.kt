package com.synomex.feature.main.ui.foryou

import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.foryou.ForYouScreenHelp.idleUntil
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.start.AppHost
import com.synomex.start.StartInstrumentation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A series on the For You tab: its like and collect are kept by the backend (its like count and the
 * Collect tab's list show them), and "watch now" opens the series page on that series.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.foryou.widget"])
class ForYouSeriesTest {
    @Test
    fun likeAndCollectAreKeptAndWatchNowOpensTheSeries() {
        val host = AppHost()
        val feed = ForYouScreenHelp.openFeed(host)
        signIn()
        val first = (feed.items.value[0] as ForYouViewModel.ForYouItem.VideoItem).data
        idleUntil { "1520" in host.text() } // the like button shows the backend's count
        host.press("1520")
        idleUntil { like(first).hasLiked }
        assertEquals(1521, like(first).likeNum)
        host.press("0") // the collect button shows the series' collect count
        idleUntil { first.cid in collected() }
        assertTrue(first.cid in collected())

        val watchNow = host.current.getString(R.string.watch_now)
        idleUntil { watchNow in host.text() } // it comes 6 s after the page starts
        host.press(watchNow)
        val detail = host.current
        assertTrue("on ${detail.javaClass.simpleName}", detail is VideoDetailActivity)
        assertEquals(first.cid, detail.intent.getParcelableExtra<VideoInfoBinding>("KEY_VIDEO_INFO")!!.cid)
        host.close()
    }

    private fun like(video: VideoInfoBinding) = runBlocking {
        (GrpcManager.apiVideoService.getLikeCount(video.cid, video.vid).execute() as ApiResource.Success).data
    }

    private fun collected() = runBlocking {
        (GrpcManager.apiVideoService.videoCollectList(1).execute() as? ApiResource.Success)?.data?.videoListList.orEmpty().map { it.cid }
    }

    private fun signIn() = runBlocking {
        if (AccountManager.isLoggedIn()) return@runBlocking
        val login = (GrpcManager.getUserService().signIn("", emptyList(), "en", "US").execute() as ApiResource.Success).data
        AccountManager.setUid(login.uid)
        AccountManager.setAccessToken(login.accessToken?.token ?: "")
    }
}
