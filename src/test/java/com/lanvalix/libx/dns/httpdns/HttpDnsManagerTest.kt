package com.lanvalix.libx.dns.httpdns

import android.content.Context
import android.content.ContextWrapper
import app.log.LogHub
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.lanvalix.corelib.CoreLibWrapper
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A sandbox of its own (the extra instrumented package sets it apart): HttpDnsManager keeps its
// service once per process, so an earlier test's resolve would have made it already.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["com.lanvalix.libx.dns.httpdns"])
class HttpDnsManagerTest {

    @Before
    fun logs() {
        val context = RuntimeEnvironment.getApplication()
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(context, CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setRootDir(LogHub.logRootDir))
    }

    @Test
    fun resolveDuringAnotherInitGetsTheService() {
        val app = RuntimeEnvironment.getApplication()
        val inInit = CountDownLatch(1)
        val goOn = CountDownLatch(1)
        // The first resolve's init stops where it asks for the application context, before the
        // service is made.
        val held = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context {
                inInit.countDown()
                goOn.await()
                return app
            }
        }
        val first = thread { HttpDnsManager.init(held, 2000) }
        inInit.await()
        var seen: HttpDnsService? = null
        val second = thread {
            HttpDnsManager.init(app, 2000)
            seen = HttpDnsManager.getHttpDns()
        }
        // The second resolve either waits for the first init or is done.
        while (second.state != Thread.State.BLOCKED && second.state != Thread.State.TERMINATED) Thread.yield()
        goOn.countDown()
        first.join()
        second.join()

        assertNotNull(seen)
    }
}
