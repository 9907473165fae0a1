package com.synomex.base.grpc

import app.log.LogHub
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvalix.corelib.CoreLibWrapper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's OkHttpClient is built once per sandbox, and a test before it in a shared one may
// have built it while a start test's no-internet proxy selector (JVM-wide) was set.
@Config(application = android.app.Application::class, instrumentedPackages = ["com.synomex.base.grpc.sandbox"])
class HttpClientProviderTest {
    private lateinit var server: HttpServer
    private var seenHost: String? = null
    // a start test earlier in this JVM may have left the host's no-internet proxy selector (JVM-wide)
    private val proxies = java.net.ProxySelector.getDefault()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(context, CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setRootDir(LogHub.logRootDir))
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/ping") { exchange ->
            seenHost = exchange.requestHeaders.getFirst("Host")
            val body = "pong".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        java.net.ProxySelector.setDefault(null)
    }

    @After
    fun tearDown() {
        server.stop(0)
        java.net.ProxySelector.setDefault(proxies)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun requestResolvesItsHostThroughTheAppDnsChain() {
        // The app's remote config names the resolvers in order and the fixed answers of "Default":
        // the host exists nowhere else, so only the app's chain can lead the call to this server.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>(
                "dns_custom_priority" to "Default",
                "dns_result_map" to """{"dnsResult":{"api.backend.test":["127.0.0.1"]}}"""
            )
        )
        val port = server.address.port

        val response = HttpClientProvider.okHttpClient
            .newCall(Request.Builder().url("http://api.backend.test:$port/ping").build())
            .execute()

        assertEquals(200, response.code)
        assertEquals("pong", response.body!!.string())
        assertEquals("api.backend.test:$port", seenHost)
    }
}
