package com.synomex.feature.video

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.dialog.share.ShareDialog
import com.synomex.feature.dialog.share.ShareViewModel
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The detail page's share button opens the share sheet on the series and its share link (from the
 * backend), listing copy link and More (no platform client here); copy link puts the link on the clipboard; the system share hands the link to the chooser, and the
 * share counts on the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class ShareSheetTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theShareButtonOffersCopyLinkAndTheSystemShare() {
        host.launch()
        DeeplinkRouter.dispatch("videoweb://video.media/jump_video?cid=s1001&vid=1", DeeplinkSource.Other())
        host.settleUntil { (host.current as? VideoDetailActivity)?.mainViewModel?.uiState?.value?.pageList?.isNotEmpty() == true }
        host.settle(1000)
        val page = host.current as VideoDetailActivity
        val episode = page.supportFragmentManager.fragments.filterIsInstance<VideoDetailV2Fragment>().first { it.isResumed }

        episode.detailViewModel.onShareClick()
        host.settle(2000)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        val model = ViewModelProvider(sheet)[ShareViewModel::class.java]
        host.settleUntil { model.shareLink.value.isNotEmpty() }
        // ShareSDK's platforms have no client on this host, so the sheet lists only copy link and More
        val titles = ShareItemInfo.entries.map { page.getString(it.title) }
        assertEquals(listOf(ShareItemInfo.Link, ShareItemInfo.More).map { page.getString(it.title) }, host.text().filter { it in titles })
        model.onShareItemClick(ShareItemInfo.Link) {}
        host.settle(500)
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val copied = clip.getItemAt(0).text.toString()
        assertTrue(copied, copied.contains("videoweb://video.media/jump_video?cid=s1001&vid=1"))

        val shares = episode.detailViewModel.likeState.value.likeCountRspBinding.shareNum
        model.onShareItemClick(ShareItemInfo.More) {}
        // the chooser is the platform's: read the intent before the host would try to open it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val chooser = shadowOf(page.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("cid=s1001"))
        assertEquals(shares + 1, episode.detailViewModel.likeState.value.likeCountRspBinding.shareNum)
    }
}
