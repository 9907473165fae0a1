package com.synomex.common.moduleImpl

import android.provider.Settings
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The avatar upload that the avatar screen runs through the upload module (UploadManagerImpl, as
 * ServiceRegistry registers it): UploadManager gets an upload signature (GetOssSignature), posts
 * the picture to the object store it names, and the module saves the stored key as the user's
 * avatar (SetUserInfo); all against the backend stand-in (stubs/backend) on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UploadManagerImplTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "7a1b2c3d4e5f6071")
        AppSetup.ifNoAppOfItsOwn()
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun pickedAvatarIsStoredAndBecomesTheUsersAvatar() = runBlocking {
        val users = GrpcManager.getUserService()
        val login = (users.signIn("", emptyList(), "en", "US").execute() as ApiResource.Success).data
        AccountManager.setUid(login.uid)
        AccountManager.setAccessToken(login.accessToken?.token ?: "")

        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        val bytes = ByteArray(3000) { (it * 7 + 1).toByte() }
        picture.writeBytes(bytes)

        val urls = mutableListOf<String>()
        UploadManagerImpl().upload(picture.absolutePath, true) { urls += it }

        // first the stored key, then the avatar as the server saved it
        assertEquals(urls.toString(), 2, urls.size)
        val key = urls[0]
        assertEquals("avatar/avatar/${login.uid}.jpg", key)
        assertEquals(key, urls[1])
        val user = (users.getUserInfo(login.uid).execute() as ApiResource.Success).data.userInfo
        assertEquals(key, user?.avatar)

        // the object store holds the picture's bytes under that key
        val signature = GrpcManager.apiSvrConfigService.getOssSignature("avatar", "x.jpg").execute()
        val host = JSONObject((signature as ApiResource.Success).data.json).getString("host")
        val stored = URL(host + key).openConnection() as HttpURLConnection
        assertEquals(200, stored.responseCode)
        assertArrayEquals(bytes, stored.inputStream.readBytes())
        assertTrue(AccountManager.isLoggedIn())
    }

    @Test
    fun pictureThatIsGoneEndsTheUploadWithoutChangingTheAvatar() = runBlocking {
        val users = GrpcManager.getUserService()
        val login = (users.signIn("", emptyList(), "en", "US").execute() as ApiResource.Success).data
        AccountManager.setUid(login.uid)
        AccountManager.setAccessToken(login.accessToken?.token ?: "")
        val avatarBefore = (users.getUserInfo(login.uid).execute() as ApiResource.Success).data.userInfo?.avatar

        // the picked file no longer exists, so the object store turns the post down (403)
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "gone.jpg")
        picture.delete()

        val urls = mutableListOf<String>()
        val finished = withTimeoutOrNull(10_000) {
            UploadManagerImpl().upload(picture.absolutePath, true) { urls += it }
            true
        }

        assertEquals("the upload should end", true, finished)
        assertEquals(emptyList<String>(), urls)
        val user = (users.getUserInfo(login.uid).execute() as ApiResource.Success).data.userInfo
        assertEquals(avatarBefore, user?.avatar)
    }
}
