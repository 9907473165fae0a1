package com.synomex.feature.main.ui.me

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.me.widget.MeScreen
import com.synomex.feature.web.WebViewActivity
import com.synomex.start.AppHost
import com.synomex.start.SignedIn
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.MeMethods

/**
 * The Me tab: once on screen, MeScreen shows the signed-in account as the backend stand-in holds
 * it (GetUserInfo: nickname and shown id), its relation counts (RelationsCnt), its gift wall and the
 * games row (GetGameToolbar), whose game opens its page in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the app's process-wide state (the account flows, LoginHelper's scope) stays
// from one test to the next in a sandbox, and after the shell's test had shown the Me tab signed out
// this page never showed the account signed in here.
@Config(
    application = android.app.Application::class,
    qualifiers = "w375dp-h812dp-xhdpi",
    instrumentedPackages = ["com.synomex.feature.main.ui.me"],
)
class MeScreenTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("3c4d5e6f708192a3")
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun meTabShowsTheAccountItsRelationsAndGiftWall() {
        val uid = AccountManager.getUid()
        MeMethods.state(backend).apply {
            follow(uid, 10001); follow(uid, 10002); follow(10001, uid)
            receiveGift(uid, 7, "Rose", 10, 3)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = MeViewModel()
        activity.setContent { MeScreen(vm, null) }
        val host = AppHost()
        val deadline = System.currentTimeMillis() + 15_000
        fun text(): List<String> {
            host.screenshot(File.createTempFile("mepage", ".png").apply { deleteOnExit() }, activity)
            return host.text(activity)
        }
        while (("Guest$uid" !in text() || vm.uiStateFlow.value.totalGiftNum == 0 || "Ludo Party" !in text()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val shown = text()
        assertTrue(shown.toString(), "Guest$uid" in shown && shown.any { it.endsWith("$uid") && !it.startsWith("Guest") })
        val counts = vm.uiStateFlow.value.relationInfoList
        assertEquals(mapOf(RelationType.FOLLOW to 2, RelationType.FANS to 1, RelationType.FRIENDS to 1), counts)
        assertTrue(shown.toString(), "3 gifts · 30 coins" in shown)
        assertTrue(shown.toString(), "Ludo Party" in shown && "Lucky Wheel" in shown)
        assertTrue(host.pressNode(activity.window.decorView, "Ludo Party"))
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, game.component?.className)
        assertEquals("https://games.app.example/ludo?webviewType=1", game.getStringExtra("URL"))
    }

    /** Each refresh (the tab's resume, a refresh event) checks the phone binding again with one watch on the account info. */
    @Test
    fun refreshingAgainKeepsOneWatchOnTheAccountInfo() {
        val watchers = AccountFlowManager.accountInfoFlow.subscriptionCount
        val before = watchers.value
        val vm = MeViewModel()
        SignedIn.idleUntil { watchers.value > before }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val once = watchers.value
        repeat(3) {
            val bound = AccountFlowManager.hasLinkedAccount()
            vm.uiState.update { it.copy(isBoundAccounts = !bound) }
            vm.refreshData()
            SignedIn.idleUntil { vm.uiStateFlow.value.isBoundAccounts == bound }
        }
        SignedIn.idleUntil { watchers.value <= once }
        assertEquals(once, watchers.value)
    }
}
