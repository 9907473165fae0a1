package com.obronix.av.room.presentation.dialog

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.synomex.feature.web.WebViewActivity
import com.synomex.feature.web.WebViewFragment
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The room's games: the bar's Games (shown once the backend lists the scene's games) opens the list;
 * a game opens its link through the router, here a full-screen web page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.games"])
class RoomGamesTest : RoomOwnerHost() {

    @Test
    fun aGameOpensItsPage() {
        enterOwnRoom()
        assertTrue("the bar: ${host.text()}", host.settleUntil { "Games" in host.text() })
        host.press("Games")
        assertTrue("the list: ${host.text()}", host.settleUntil { "Ludo Party" in host.text() && "Lucky Wheel" in host.text() })
        host.press("Ludo Party")
        assertTrue("the game: ${host.text()}", host.settleUntil { host.current is WebViewActivity })
        val webView: WebView = (host.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<WebViewFragment>().single().webView!!
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("https://games.app.example/ludo?webviewType=1"))
    }
}
