/*
 * Calls VideoRetireViewModel.updateCollect against a locally started backend and checks both sides
 * of the result. Setup fixes the device id, sets up the app and starts the backend. The test signs
 * in through gRPC and stores the uid and token in AccountManager. It then seeds the view model's
 * list with one recommended series. After the call it polls the main looper until the state's
 * collectChange flag is set. Finally it checks the list entry's collected flag and the backend's
 * collect list.
 */
package com.synomex.feature.video.ui.dialog

import android.os.Looper
import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The retire dialog's collect button: VideoRetireViewModel.updateCollect collects the recommended
 * series on the backend stand-in (127.0.0.1), then flips that entry's flag in the shown list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoRetireViewModelTest {
    /**
     * Set in start() and closed in stop(), once per test.
     */
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID is put in place before app setup, so anything that reads it during
        // setup sees the same value on every run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "7a1c2b3d4e5f6072")
        AppSetup.ifNoAppOfItsOwn()
        // startIfThere can return null, and !! then fails the test here instead of at the first
        // call.
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun collectFromRetireDialogIsStoredAndShown() {
        runBlocking {
            // The cast to Success throws if sign-in fails, which stops the test before any state
            // is set.
            val login = (GrpcManager.getUserService().signIn("", emptyList(), "en", "US").execute() as ApiResource.Success).data
            AccountManager.setUid(login.uid)
            AccountManager.setAccessToken(login.accessToken?.token ?: "")
        }
        val vm = VideoRetireViewModel()
        val series = VideoInfoBinding(cid = "s1002")
        // The list holds a copy of the series, so the check below reads the list entry itself, not
        // the object passed to updateCollect.
        vm.uiState.value.videoList.add(RecommendVideoBinding(recommendVideo = series.copy()))

        vm.updateCollect(series)
        // Polls for at most 10 s. Each round runs 100 ms of main-looper time, then sleeps 20 ms of
        // real time so background calls can finish. Reaching the deadline does not fail the test
        // by itself; the assertions below do.
        val deadline = System.currentTimeMillis() + 10_000
        while (!vm.uiState.value.collectChange && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertTrue(vm.uiState.value.videoList[0].recommendVideo!!.collected)
        val listed = runBlocking { GrpcManager.videoService.videoCollectList(1).execute() }
        // The collect list must hold exactly one series, s1002.
        assertEquals(listOf("s1002"), (listed as ApiResource.Success).data.videoListList.map { it.cid })
    }
}
