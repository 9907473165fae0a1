package com.synomex.start

import android.os.Looper
import android.provider.Settings
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The pay tests' device: signed in (one account per device id) to the backend stand-in on 127.0.0.1. */
object SignedIn {
    fun start(androidId: String): BackendServer {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        AppSetup.ifNoAppOfItsOwn()
        val backend = BackendServer.start(0)
        Backend.pointAppAt("127.0.0.1", backend.port(), backend.ssoAddressUrl())
        runBlocking {
            val login = (GrpcManager.getUserService().signIn("", emptyList(), "en", "US").execute() as ApiResource.Success).data
            AccountManager.setUid(login.uid)
            AccountManager.setAccessToken(login.accessToken?.token ?: "")
        }
        return backend
    }

    /** Turns the main looper (view-model scope and the SDK's dispatcher) until [done] holds, 30 s at most. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
