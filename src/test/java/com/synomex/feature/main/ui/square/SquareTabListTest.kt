package com.synomex.feature.main.ui.square

import android.os.Looper
import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import square.ui.DataState

/**
 * The Square tab's lists as SquareViewModel loads them when it is made: with a session (a refresh
 * token) it asks VideoService.GetTabList of the backend stand-in and keeps the tabs in tabListFlow,
 * then GetTabVideoList for the first tab's modules; the floating entry comes from
 * VideoSvrConfig.GetHomeFloating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SquareTabListTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        AppSetup.ifNoAppOfItsOwn()
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun signedInSquareShowsTheTabsOfTheBackend() {
        val login = runBlocking { GrpcManager.getUserService().signIn("", emptyList(), "en", "US").execute() }
        AccountManager.getUserInfoMkv().refreshToken = (login as ApiResource.Success).data.refreshToken?.token ?: ""

        val model = SquareViewModel()
        val deadline = System.currentTimeMillis() + 10_000
        while (model.tabListFlow.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Popular", "Top", "Romance", "Genres"), model.tabListFlow.value.map { it.name })

        // then the first tab's list (GetTabVideoList): its module and the series in it (state 0: shown)
        while (model.tabLoadStateFlows[1]?.value != 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, model.tabLoadStateFlows[1]?.value)
        val modules = model.tabModuleFlows[1]!!.value
        assertEquals(listOf("Featured", "Coming soon", "Popular"), modules.map { it.moduleName })
        assertEquals(listOf("The Heiress Returns", "Midnight Contract", "Wolf of the North Gate"), modules.last().videoListList.map { it.title })
        assertEquals(DataState.Success, model.uiStateFlowReadOnly.value.pageState)

        // the floating entry of the Square page (scene 0), as the screen asks for it on resume
        runBlocking { model.requestFloating() }
        assertEquals("float-square", model.firstModuleFlow.value?.id)
        assertEquals("https://media.stub.invalid/float/square.png", model.firstModuleFlow.value?.imgUrl)
    }
}
