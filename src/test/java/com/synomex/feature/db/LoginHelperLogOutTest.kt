package com.synomex.feature.db

import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.RetCodeBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.db.mkv.AccountManager
import com.obronix.im.im.IMManager
import com.synomex.DialogContentLambda
import com.obronix.im.push.ValueWrapper
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings' log-out (LoginHelper.logOut): it clears the account store, so the calls that follow
 * go to the backend stand-in (stubs/backend, 127.0.0.1) without the signed-in user's token. The
 * sign-in is sent as in SignInProfileTest and stored the way loginSuccess stores uid and token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginHelperLogOutTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // SignIn is keyed on the device id (the did header)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "7a1c2b3d4e5f6071")
        AppSetup.ifNoAppOfItsOwn()
        backend = Backend.startIfThere()!!
        // The IM SDK is set up at start as ShortVideoApp.onCreate does: the log-out also logs it out.
        IMManager.initGim(context, false, ValueWrapper(DialogContentLambda()))
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun logOutClearsTheSessionTheNextCallsCarry() = runBlocking {
        val users = GrpcManager.getUserService()
        val login = (users.signIn("", emptyList(), "en", "US").execute() as ApiResource.Success).data
        AccountManager.setUid(login.uid)
        AccountManager.setAccessToken(login.accessToken?.token ?: "")
        val mine = (users.getUserInfo(0L).execute() as ApiResource.Success).data
        assertEquals(login.uid, mine.userInfo?.uid)

        LoginHelper.logOut {}

        assertFalse(AccountManager.isLoggedIn())
        assertEquals(0L, AccountManager.getUid())
        val after = (users.getUserInfo(0L).execute() as ApiResource.Success).data
        assertEquals(RetCodeBinding.kUserNotFound.value, after.rspHead?.code)
    }
}
