package com.synomex.feature.main

import com.synomex.base.common.bean.MainPageType
import com.synomex.start.AppHost
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        AppSetup.ifNoAppOfItsOwn()
        // the app's hosts point at 127.0.0.1 (port 1: nothing answers the shell's config calls)
        Backend.pointAppAt("127.0.0.1", 1)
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
