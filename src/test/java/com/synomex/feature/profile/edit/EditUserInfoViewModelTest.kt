/*
 * Drives EditUserInfoViewModel against a signed-in backend. One test saves a nickname and gender
 * and then tries an empty nickname. The other saves a new nickname and then restores the original
 * on the same view model. Each outcome is read in up to three places: the view model's finishFlow,
 * AccountFlowManager.userInfoFlow, and the backend itself through backendNickname. Saves finish
 * asynchronously, so every check first drives the main looper with SignedIn.idleUntil until the
 * expected account state appears.
 */
package com.synomex.feature.profile.edit

import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.db.LoginHelper
import com.synomex.start.SignedIn
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Editing the profile: the edit screen's view model saves a changed nickname and gender
 * (SetUserInfo), the backend keeps them and the signed-in user's flow (what the Me page shows)
 * takes them; an empty nickname is refused and the backend keeps the old one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditUserInfoViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("4d5e6f708192a3b4")
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Reads the nickname from the backend rather than from local state. The cast fails the test if
     * the call is not a Success, and the !! fails it if no userInfo is returned.
     */
    private fun backendNickname(): String = runBlocking {
        (GrpcManager.getUserService().getUserInfo(0L).execute() as ApiResource.Success).data.userInfo!!.nickname
    }

    @Test
    fun savedEditsReachTheBackendAndTheAccountAndAnEmptyNicknameIsRefused() {
        val viewModel = EditUserInfoViewModel()
        // The newline is expected to be dropped: "Nova\n Park" is awaited as "Nova Park" below.
        viewModel.validateNickname("Nova\n Park")
        viewModel.genderFlow.value = 1
        viewModel.saveUserInfo(true)
        // The wait needs both the view model's finish signal and the account flow's new nickname,
        // so neither is checked before the other has landed.
        SignedIn.idleUntil { viewModel.finishFlow.value && AccountFlowManager.userInfoFlow.value?.nickname == "Nova Park" }
        assertEquals("Nova Park", backendNickname())
        assertEquals(1, AccountFlowManager.userInfoFlow.value?.gender)

        val again = EditUserInfoViewModel()
        again.validateNickname("")
        again.saveUserInfo(true)
        // A refusal has no state to wait for, so the looper runs a fixed 100 rounds with 20 ms
        // sleeps, at least 2 s, giving a wrongful save time to show up.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(false, again.finishFlow.value)
        // Both the backend and the stored account must still hold the first test's nickname.
        assertEquals("Nova Park", backendNickname())
        assertEquals("Nova Park", AccountManager.getUserInfoMkv().userInfo.nickname)
    }

    @Test
    fun aNicknamePutBackAfterASaveOnTheSameScreenReachesTheBackend() {
        LoginHelper.fetchUserInfo()
        val original = backendNickname()
        SignedIn.idleUntil { AccountManager.getUserInfoMkv().userInfo.nickname == original }
        val viewModel = EditUserInfoViewModel()
        viewModel.validateNickname("Rowan Hale")
        viewModel.saveUserInfo(false)
        SignedIn.idleUntil { AccountFlowManager.userInfoFlow.value?.nickname == "Rowan Hale" }
        assertEquals("the first save reaches the backend", "Rowan Hale", backendNickname())

        viewModel.validateNickname(original)
        viewModel.saveUserInfo(false)
        SignedIn.idleUntil { AccountFlowManager.userInfoFlow.value?.nickname == original }
        // A restore that skipped the backend would leave "Rowan Hale" here.
        assertEquals("the nickname put back on the same screen reaches the backend", original, backendNickname())
        assertEquals("the account shows the nickname put back", original, AccountFlowManager.userInfoFlow.value?.nickname)
    }
}
