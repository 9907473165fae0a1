package com.obronix.av.room.presentation.dialog

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.main.R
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
 * The room's games: in a live (the Live tab's "Karaoke with Tomas"), the live bar's game entry (shown
 * once the backend lists the bar's scene's games) opens the list; a game opens its link through the router, here a
 * full-screen web page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.games"])
class RoomGamesTest : RoomOwnerHost() {

    @Test
    fun aGameOpensItsPage() {
        host.launch()
        assertTrue(host.settleUntil { host.app.getString(R.string.follow_tab) in host.text() })
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab: ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        val room = host.current as CylaRaActivity
        assertTrue("the games: ${host.text()}", host.settleUntil { room.gameViewModel.gameList.value.isNotEmpty() })
        // a viewer's live bar: the input pill, the messages, the game entry (no multi-mic here), ...
        host.tap(host.bottomBar()[2])
        assertTrue("the list: ${host.text()}", host.settleUntil { "Ludo Party" in host.text() && "Lucky Wheel" in host.text() })
        host.press("Ludo Party")
        assertTrue("the game: ${host.text()}", host.settleUntil { host.current is WebViewActivity })
        val webView: WebView = (host.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<WebViewFragment>().single().webView!!
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("https://games.app.example/ludo?webviewType=1"))
    }
}
