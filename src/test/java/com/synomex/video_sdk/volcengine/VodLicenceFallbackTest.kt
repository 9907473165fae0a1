package com.synomex.video_sdk.volcengine

import android.app.Application
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.start.AppSetup
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.exo.player.ExoPlayerController
import com.synomex.video_sdk.exo.player.player.VideoPlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: VodConfig initialises once per process, and an earlier start (ShortVideoApp) may have done it.
@Config(application = Application::class, instrumentedPackages = ["com.synomex.video_sdk"])
class VodLicenceFallbackTest {

    @Test
    fun refusedVodLicenceStoresTheExoPlayerAndPlayerConfigThenMakesExoPlayers() {
        AppSetup.ifNoAppOfItsOwn()
        // The last run played with the TT engine.
        DeviceInfoCache.vSdkType = 1

        // The TT engine starts in the background; the licence check ("vod_play") is refused.
        VodConfig.initTT()
        val deadline = System.currentTimeMillis() + 20_000
        while (DeviceInfoCache.vSdkType != 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, DeviceInfoCache.vSdkType)

        // The start hands the stored type to PlayerConfig, which then makes Exo players and feeds.
        PlayerConfig.setSdkType(DeviceInfoCache.vSdkType)
        assertTrue(PlayerConfig.createPlayer("detail", false) is ExoPlayerController)
        assertSame(VideoPlayerManager, PlayerConfig.videoManager)
    }
}
