/*
 * Serves the address endpoint locally. The first call answers 503 with no body, and each later
 * call answers 200 with a JSON list of two addresses. requestServerAddress is given a single URL,
 * so the second call is a retry of the same URL. The test checks the call count, the parsed list,
 * and that the list saved in the "sso_addr" preferences parses back to the same addresses.
 */
package com.lanvalix.gim.sdk.sso

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SSO address fetch: a failed answer is retried, and the list of the first good answer is
 * parsed, returned and saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SsoAddressManagerTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server; it is
     * started only after its handler is registered.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun failedAnswerIsRetriedAndTheAddressListSaved() {
        val context: Context = RuntimeEnvironment.getApplication()
        GimContext.init(context)
        GimLog.init(context)
        val calls = AtomicInteger()
        server.createContext("/sso_addr") { exchange ->
            val body = if (calls.incrementAndGet() == 1) "" else
                """[{"host":"127.0.0.1","port":8443,"is_ipv6":false},{"host":"::1","port":8444,"is_ipv6":true}]"""
            val bytes = body.toByteArray()
            // 503 with length -1 sends no body; 200 declares the exact byte count.
            exchange.sendResponseHeaders(if (body.isEmpty()) 503 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()

        val addrs = runBlocking {
            SsoAddressManager.requestServerAddress(listOf("http://127.0.0.1:${server.address.port}/sso_addr"))
        }

        // Exactly two calls: one failed, one good, and none after the first good answer.
        assertEquals(2, calls.get())
        assertEquals(listOf(ServerAddress("127.0.0.1", 8443, false), ServerAddress("::1", 8444, true)), addrs)
        val saved = context.getSharedPreferences("sso_addr", Context.MODE_PRIVATE).getString("addr_new", "")!!
        // The saved string is parsed again and has to equal the returned list.
        assertEquals(addrs, SsoAddressManager.parseServerAddrs(saved))
    }
}
