package com.synomex.feature.db

import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.RetCodeBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.UserInfo
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start's sign-in and the profile edit, as typed calls through GrpcManager (the app's service
 * proxy, interceptors and channel) to the backend stand-in (stubs/backend) on 127.0.0.1, which the
 * address setting points at as in a run (Backend): the device signs in (SignIn), the session is
 * stored as LoginHelper.loginSuccess stores it, the nickname is changed as EditUserInfoViewModel
 * sends it (SetUserInfo, the token header from the session) and the profile is read back
 * (GetUserInfo).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInProfileTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // the device id a phone has: SignIn is keyed on it (the did header)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        AppSetup.ifNoAppOfItsOwn()
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun signedInUserReadsBackTheNicknameItSet() = runBlocking {
        val users = GrpcManager.getUserService()
        val signIn = users.signIn("", emptyList(), "en", "US").execute()
        assertTrue(signIn.toString(), signIn is ApiResource.Success)
        val login = (signIn as ApiResource.Success).data
        assertEquals(RetCodeBinding.kSuccess.value, login.rspHead?.code)
        assertNotEquals(0L, login.uid)
        AccountManager.setUid(login.uid)
        AccountManager.setAccessToken(login.accessToken?.token ?: "")

        // the UserInfo that EditUserInfoViewModel builds for a new nickname (its Builder's setters are out of the build)
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply { writeString(UserInfo.NICKNAME_FIELD_NUMBER, "Robin") }.flush()
        val nickname = UserInfo.getDefaultInstance().parserForType.parseFrom(bytes.toByteArray())
        val set = users.setUserInfo(arrayListOf("nick_name"), nickname, mutableListOf()).execute()
        assertEquals(RetCodeBinding.kSuccess.value, (set as ApiResource.Success).data.rspHead?.code)

        val info = users.getUserInfo(login.uid).execute()
        assertTrue(info.toString(), info is ApiResource.Success)
        val user = (info as ApiResource.Success).data.userInfo
        assertEquals(login.uid, user?.uid)
        assertEquals("Robin", user?.nickname)
    }
}
