package com.synomex.feature.main.vm

import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.gim.sdk.common.GimContext
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.db.LoginHelper
import com.synomex.start.AppStartHost
import java.net.ProxySelector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The main page's sign-in (MainActivity.signInNow → MainUIViewModel.signIn → LoginHelper.signIn) on a
 * device with no session, against the backend stand-in (stubs/backend, 127.0.0.1): the sign-in runs,
 * the session is stored, and the token refresh that follows (refresh tokens serve once) leaves a
 * session whose refresh token still serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainUIViewModelSignInTest {
    private val proxies = ProxySelector.getDefault()

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "3e9d0c1b2a4f5e67")
        // what the host does before onCreate (the default FirebaseApp, the backend stand-in on 127.0.0.1),
        // and the IM SDK's context as the app's IM init sets it: loginSuccess reports through both
        AppStartHost.beforeOnCreate(context)
        GimContext.init(context)
        AccountManager.getUserInfoMkv().clear()
    }

    @After
    fun stop() {
        AppStartHost.closeBackend()
        ProxySelector.setDefault(proxies) // the host's no-internet selector stays with this test
    }

    @Test
    fun loggedOutDeviceSignsInAndKeepsAServingSession() = runBlocking {
        val calls = mutableListOf<String>()
        MainUIViewModel().signIn({ calls += "signInCall" }, { calls += "loginSuccess" })

        assertEquals(listOf("signInCall", "loginSuccess"), calls)
        assertTrue(AccountManager.isLoggedIn())
        var issued = ""
        LoginHelper.refreshUserToken({}, { accessToken, _ -> issued = accessToken })
        assertTrue(issued.isNotEmpty())
        val mine = (GrpcManager.getUserService().getUserInfo(0L).execute() as ApiResource.Success).data
        assertEquals(AccountManager.getUid(), mine.userInfo?.uid)
    }
}
