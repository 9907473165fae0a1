package com.synomex.feature.main.ui.foryou

import com.synomex.feature.main.ui.foryou.ForYouScreenHelp.idleUntil
import com.synomex.start.AppHost
import com.synomex.start.StartInstrumentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The For You tab from the app's start lists the backend's items (series, then rooms); the next page
 * comes by the page_context the first handed out, and a swipe up moves to the next item.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the instrumented package sets it apart): the app's IO scope is made once per
// process and an earlier start's uncaught exception cancels it for good.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.foryou"])
class ForYouFeedTest {
    @Test
    fun theFeedListsTheBackendsItemsAndASwipeMovesOnAndPages() {
        val host = AppHost()
        val feed = ForYouScreenHelp.openFeed(host)
        assertTrue(host.text().toString(), "The Heiress Returns" in host.text())
        idleUntil { feed.items.value.size == 5 }
        assertEquals(listOf("s10011", "s10021", "20001", "s10031", "20002"), feed.items.value.map { it.dataId })
        ForYouScreenHelp.swipeUp(host)
        assertEquals(1, feed.uiState.value.currentIndex)
        host.close()
    }
}
