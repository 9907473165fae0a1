package com.synomex.feature.main

import app.log.LogHub
import com.lanvalix.corelib.CoreLibWrapper
import com.synomex.base.app.AppInfoData
import com.synomex.base.common.bean.MainPageType
import com.synomex.start.AppHost
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.grpc.GrpcManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import libx.android.common.AppInfoInitializer
import libx.android.kvdb.KvdbInitializer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main shell: its bottom bar shows the tabs, and a tab pressed by its title is the one shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, qualifiers = "w375dp-h812dp-xhdpi")
class MainShellTest {
    private val host = AppHost()

    @Before
    fun startLikeTheApp() {
        // what ShortVideoApp sets up before the shell: the log files, the app info and the stores
        val context = RuntimeEnvironment.getApplication()
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(context, CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setRootDir(LogHub.logRootDir))
        AppInfoInitializer().create(context)
        AppInfoData.initAppInfo(context, false, false, 31210, "3.12.1", "com.synomex")
        KvdbInitializer().create(context)
        // the app's hosts point at 127.0.0.1 (port 1: nothing answers the shell's config calls)
        val local = "http://127.0.0.1:1"
        AddressMkv.address = AddressMkv.Address(local, local, "127.0.0.1", local, 1, local, local, local)
        GrpcManager.resetChannel("127.0.0.1", 1)
    }

    @After
    fun close() {
        host.close()
    }

    @Test
    fun pressingATabByItsTitleShowsThatTab() {
        val main = host.openActivity(MainActivity::class.java.name) as MainActivity
        val tabs = main.mainUIViewModel.bottomItemList.toList()
        assertTrue("bottom bar ${host.text()} lacks ${tabs.map { it.title }}", host.text().containsAll(tabs.map { it.title }))

        val me = tabs.first { it.page is MainPageType.Me }
        host.press(me.title)
        assertEquals(me.page, main.mainUIViewModel.selectTab.value)
        val square = tabs.first { it.page is MainPageType.VideoSquare }
        host.press(square.title)
        assertEquals(square.page, main.mainUIViewModel.selectTab.value)
    }

    @Test
    fun theTabIdExtraSelectsItsTab() {
        // tab_id names the tab's type: 5 is the collect list.
        val main = host.openActivity(MainActivity::class.java.name, mapOf("tab_id" to "5")) as MainActivity
        assertTrue(main.mainUIViewModel.selectTab.value is MainPageType.CollectList)
    }
}
