package com.synomex.feature.main.ui.square

import com.synomex.base.common.bean.MainPageType
import com.synomex.feature.main.MainActivity
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Square tab from the app's start: the shell signs the device in, the page lists the backend's
 * tabs and the first tab's rails (card carousel, reserve rail, series grid, the recommended list);
 * the rank tab ranks its
 * series; reserving an upcoming series is kept by the backend and the card shows it reserved;
 * pressing a series opens its detail page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the extra instrumented package, which holds no class, sets it apart): Compose applies state changes
// made outside a composition through a process-wide manager that a screen of an earlier test in the
// same sandbox started and that no longer runs, so a later screen would never redraw.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.square.sandbox"])
class SquareScreenTest {

    @Test
    fun squareListsTheBackendsRailsReservesAndOpensASeries() {
        val host = AppHost()
        host.launch()
        val main = host.current as MainActivity
        host.press(main.mainUIViewModel.bottomItemList.first { it.page is MainPageType.VideoSquare }.title)
        val model = main.squareViewModel.value
        try { host.waitFor { listOf("Popular", "Top", "Romance", "Genres", "Coming soon", "More to watch").all { it in host.text() } } } catch (e: AssertionError) {
            throw AssertionError("${e.message} tabs=${model.tabListFlow.value} token=${com.synomex.base.db.mkv.AccountManager.getUserInfoMkv().refreshToken} state=${model.uiStateFlowReadOnly.value.pageState}")
        }
        val reserve = main.getString(com.synomex.feature.main.R.string.synomex_reserve)
        host.press(reserve)
        host.waitFor { main.getString(com.synomex.feature.main.R.string.drama_reserved) in host.text() }
        // kept by the backend: the tab's list asked for again shows the series reserved
        model.refreshByTabId(1)
        host.waitFor { model.tabLoadStateFlows[1]?.value == 0 }
        val rail = model.tabModuleFlows[1]!!.value.first { it.moduleName == "Coming soon" }.moduleItemListList
        assertEquals(listOf(true, false), rail.map { it.reservationInfo?.isReserved })

        host.press("Top")
        host.waitFor { model.tabLoadStateFlows[2]?.value == 0 }
        assertEquals(listOf("The Heiress Returns", "Midnight Contract", "Wolf of the North Gate"),
            model.tabModuleFlows[2]!!.value.single().videoListList.map { it.title })

        host.press("Midnight Contract")
        assertTrue(host.current is VideoDetailActivity)
        host.close()
        AppStartHost.closeBackend()
    }
}

/**
 * Lets the app run until [done] holds (30 s at most), drawing the screen each time as the runner
 * does (a drawn frame lays out the lazy lists' items).
 */
internal fun AppHost.waitFor(done: () -> Boolean) {
    val frame = java.io.File.createTempFile("frame", ".png").apply { deleteOnExit() }
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        settle(200)
        screenshot(frame)
        if (done()) return
    }
    assertTrue("the screen has ${text()}", done())
}
