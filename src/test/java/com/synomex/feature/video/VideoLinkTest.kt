package com.synomex.feature.video

import androidx.lifecycle.Lifecycle
import app.deeplink.DeeplinkRouter
import com.lanvalix.cake.core.ApiResource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.feature.video.ui.main.VideoLastFragment
import stubs.backend.BackendServer
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.signInAsGuest
import com.synomex.start.settleUntil
import kotlinx.coroutines.runBlocking
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A video link, as a push, a page or a banner hands it to the router: the Video scheme handler opens
 * the detail page on that series and episode; the page's like and collect go to the backend, which keeps them; the
 * episode list's jump moves the pager.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class VideoLinkTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
        // the page's retire-goods check sets the billing SDK up for this start's backend; a new start sets it up anew
        JustPay.shutdown()
    }

    @Test
    fun aVideoLinkOpensTheSeriesAndItsLikeIsKept() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=2", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settle(1000)

        val page = host.current as VideoDetailActivity
        assertEquals("s1001", page.videoInfo.cid)
        val shown = page.mainViewModel.uiState.value.pageList[page.getBinding().vpVideoDetails.currentItem]
        assertEquals("the pager opens on the link's episode", 2, shown.data.vid)

        val episode = page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>()
            .first { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        val model = episode.detailViewModel
        host.settleUntil { model.likeState.value.likeCountRspBinding.cid.isNotEmpty() }
        assertEquals("the like count loads", "s1001", model.likeState.value.likeCountRspBinding.cid)
        model.onLike()
        host.settle(500)

        // the backend keeps the like: a fresh read of the series says liked
        host.settleUntil {
            val liked = runBlocking { GrpcManager.getVideoService().getLikeCount("s1001", 2).execute() }
            (liked as ApiResource.Success).data.hasLiked
        }
        val liked = runBlocking { GrpcManager.getVideoService().getLikeCount("s1001", 2).execute() }
        assertTrue((liked as ApiResource.Success).data.hasLiked)

        // the collect button (CollectView) toggles through the page's collect model: the series is in
        // the user's favourites at the backend
        episode.videoActCollectViewModel!!.toggleCollect(2, 0, "s1001", isAutoCollect = false)
        fun favourites() = (runBlocking { GrpcManager.getVideoService().videoCollectList(1).execute() } as ApiResource.Success).data.videoListList.map { it.cid }
        host.settleUntil { "s1001" in favourites() }
        assertTrue(favourites().toString(), "s1001" in favourites())

        // the player's more button: the panel with the subtitle/audio and speed entries
        episode.onMore()
        host.settle(1000)
        val more = page.supportFragmentManager.fragments.filterIsInstance<BottomMorePanelDialog>().single()
        assertTrue(more.dialog?.isShowing == true)
        assertTrue(host.text().toString(), host.text().containsAll(listOf("Moretab setting cc audio", "Moretab setting speed")))
        more.dismiss()
        host.settle(500)

        // the episode list's jump (EpisodeDetailScreenDialogX) moves the pager to that episode
        page.mainViewModel.scrollToEpisode(3)
        host.settle(1000)
        val pager = page.getBinding().vpVideoDetails
        assertEquals(3, page.mainViewModel.uiState.value.pageList[pager.currentItem].data.vid)
    }
    @Test
    fun theEndPageOfAWatchableSeriesShowsRecommendations() {
        host.launch()
        host.signInAsGuest()
        // every episode watchable (VIP): the pager ends on the recommendation page
        (AppStartHost.backend!!.server as BackendServer).state().grantVip(com.synomex.base.db.mkv.AccountManager.getUid(), 86400)
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1002&vid=3", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.lastOrNull()?.type == 2 }
        val page = host.current as VideoDetailActivity
        page.getBinding().vpVideoDetails.setCurrentItem(page.mainViewModel.uiState.value.pageList.size - 1, false)
        host.settleUntil { page.supportFragmentManager.fragments.filterIsInstance<VideoLastFragment>().any { it.viewModel.uiStateFlow.value.videoList.isNotEmpty() } }
        val picks = page.supportFragmentManager.fragments.filterIsInstance<VideoLastFragment>().single().viewModel.uiStateFlow.value.videoList
        // the backend's picks: the other series, the one sharing a tag (Romance) first
        assertEquals(listOf("s1001", "s1003"), picks.map { it.recommendVideo?.cid })
    }
}
