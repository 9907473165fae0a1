/*
 * Signs in to a local backend, collects series s1002 through the app's video service, then shows
 * CollectScreen with a new CollectViewModel in a plain ComponentActivity. The test passes once the
 * view model lists exactly that series, marked collected, and its title appears in the drawn
 * screen. Each test builds its own view model and activity, and the backend is closed after each
 * one.
 */
package com.synomex.feature.collect

import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.RetCodeBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoSvr
import com.synomex.start.AppHost
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Collect tab's favourites: a series collected through the app's own call (VideoCollect) is
 * what CollectScreen shows once it is on screen (CollectViewModel's VideoCollectList, on resume)
 * from the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, qualifiers = "w375dp-h812dp-xhdpi")
class CollectScreenTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "7a1c2b3d4e5f6071")
        AppSetup.ifNoAppOfItsOwn()
        // !! fails the setup at once if no backend is returned.
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun collectedSeriesIsListed() {
        runBlocking {
            // The sign-in's uid and token are stored in AccountManager, so the collect call below
            // and the screen's list request run as this user.
            val login = (GrpcManager.getUserService().signIn("", emptyList(), "en", "US").execute() as ApiResource.Success).data
            AccountManager.setUid(login.uid)
            AccountManager.setAccessToken(login.accessToken?.token ?: "")
            val collect = GrpcManager.videoService.videoCollect("s1002", PbVideoSvr.VideoCollectAction.COLLECT).execute()
            // A success code confirms the series is on the server before the screen asks for the
            // list.
            assertEquals(RetCodeBinding.kSuccess.value, (collect as ApiResource.Success).data.rspHead?.code)
        }

        val vm = CollectViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CollectScreen(vm) }
        // Waits up to 10 s of real time, moving the main looper's clock forward 100 ms each turn
        // so the screen's resume-time request and its result are handled.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.collectList.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Once the list has items, another 2 s of looper time lets the composition draw the new
        // state before it is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val list = vm.uiState.value.collectList
        assertEquals(listOf("s1002"), list.map { it.cid })
        // drawn as the runner draws a screen (its PNG), which lays out the grid's items
        val host = AppHost()
        // The PNG is a temporary file removed when the JVM exits. Only the layout it forces is
        // needed, because the grid's text is read from the activity right after.
        host.screenshot(java.io.File.createTempFile("collect", ".png").apply { deleteOnExit() }, activity)
        val text = host.text(activity)
        assertTrue(text.toString(), "Midnight Contract" in text)
        assertTrue(list[0].collected)
    }
}
