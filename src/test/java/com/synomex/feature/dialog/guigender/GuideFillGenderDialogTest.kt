package com.synomex.feature.dialog.guigender

import android.content.Intent
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.ui.setting.SettingActivity
import com.synomex.start.AppHost
import com.synomex.start.SignedIn
import com.synomex.start.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The gender guide for a guest with no gender: it shows (once a day at most), and the gender picked
 * in it is saved at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = android.app.Application::class,
    qualifiers = "w375dp-h812dp-xhdpi",
    instrumentedPackages = ["com.synomex.feature.dialog.guigender"],
)
class GuideFillGenderDialogTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("7f62d3e4a5b6c708")
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun gender(): Int = runBlocking {
        (GrpcManager.getUserService().getUserInfo(0L).execute() as ApiResource.Success).data.userInfo?.gender ?: -1
    }

    @Test
    fun aGuestIsAskedOnceADayAndThePickedGenderIsSaved() {
        val host = AppHost()
        host.open(Intent(host.app, SettingActivity::class.java))
        DeviceInfoCache.isShowGuiFillGenderDialogTime = 0L
        GuideFillGenderDialog.GuideDialogLauncher.showIfNeeded(host.current)
        host.settle()
        val shown = (host.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        assertTrue("$shown ${DeviceInfoCache.isShowGuiFillGenderDialogTime} ${com.synomex.base.db.mkv.AccountManager.getUserInfoMkv().userInfo.gender}",
            shown.any { it is GuideFillGenderDialog })
        assertTrue(host.text().toString(), host.settleUntil { "What is ur gender" in host.text() })
        host.press("Female")
        host.press("Confirm")
        assertTrue(host.settleUntil { gender() == 2 && "What is ur gender" !in host.text() })
        // within the day: not again
        GuideFillGenderDialog.GuideDialogLauncher.showIfNeeded(host.current)
        host.settle()
        assertFalse(host.text().toString(), "What is ur gender" in host.text())
    }
}
