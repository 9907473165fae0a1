package com.synomex.feature.main.ui.square.tagdetail

import com.synomex.base.common.bean.MainPageType
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.ui.square.waitFor
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A tag opens its page: on the Square tab the recommended list carries the tags' sub-modules;
 * pressing one (its name and ">") opens TagDetailPageActivity with that tag's name and series from
 * the backend (GetModuleData with the tag_id page context).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the extra instrumented package, which holds no class, sets it apart): Compose applies state changes
// made outside a composition through a process-wide manager that a screen of an earlier test in the
// same sandbox started and that no longer runs, so a later screen would never redraw.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.square.tagdetail.sandbox"])
class TagDetailPageTest {

    @Test
    fun aTagOpensItsPageWithItsSeries() {
        val host = AppHost()
        host.launch()
        val main = host.current as MainActivity
        host.press(main.mainUIViewModel.bottomItemList.first { it.page is MainPageType.VideoSquare }.title)
        host.waitFor { ">" in host.text() }

        host.press(">")
        host.waitFor { host.current is TagDetailPageActivity && "Home no more videos" in host.text() }
        val text = host.text()
        assertEquals("Romance", text[1])
        assertEquals(listOf("The Heiress Returns", "Midnight Contract"), text.filter { it == "The Heiress Returns" || it == "Midnight Contract" || it == "Wolf of the North Gate" })
        host.close()
        AppStartHost.closeBackend()
    }
}
