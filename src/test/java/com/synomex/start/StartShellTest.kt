package com.synomex.start

import com.synomex.base.common.bean.MainPageType
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, as a user makes it: the launcher (SplashActivity) hands over to the main shell, whose
 * bottom bar shows the tabs; pressing a tab by its title selects it and the pager shows its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class StartShellTest {

    @Test
    fun launcherOpensTheShellAndATabPressShowsItsPage() {
        val host = AppHost()
        host.launch()
        val main = host.current as MainActivity
        val titles = main.mainUIViewModel.bottomItemList.map { it.title }
        assertTrue("bottom bar ${host.text()} lacks tabs $titles", host.text().containsAll(titles))

        host.press(main.getString(R.string.fav_tab))
        assertTrue(main.mainUIViewModel.selectTab.value is MainPageType.CollectList)
        host.close()
    }
}
