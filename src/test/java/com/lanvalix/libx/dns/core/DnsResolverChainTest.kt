/*
 * Builds a DnsResolver from a resolver that throws, followed by a default resolver that maps one
 * host to a fixed address. The lookup has to return that address with type DEFAULT, so the
 * IOException from the first resolver does not end the lookup. @Before sets up file logging under
 * <files>/log with the console echo off.
 */
package com.lanvalix.libx.dns.core

import app.log.LogHub
import com.lanvalix.corelib.CoreLibWrapper
import com.lanvalix.libx.dns.DnsCallback
import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.core.resolver.DefaultResultResolver
import java.io.File
import java.io.IOException
import network.route.RouteCost
import network.route.RouteType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DnsResolverChainTest {

    @Before
    fun logs() {
        val context = RuntimeEnvironment.getApplication()
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(context, CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setRootDir(LogHub.logRootDir))
    }

    /** A resolver whose lookup fails, as an unreachable external server does. */
    private class FailingResolver : ChainResolver {
        /**
         * EXTERNAL sets this resolver apart from the DEFAULT type that the result has to carry.
         */
        override val type: RouteCost get() = RouteType.EXTERNAL
        /**
         * Every call throws, so a result can only come from the next resolver in the list.
         */
        override suspend fun resolve(session: DnsSession): DnsResult = throw IOException("no route")
    }

    @Test
    fun failingResolverFallsThroughToTheDefaultAddresses() {
        // The list order is the order tried: the failing resolver first, then the defaults for
        // api.chain.test; no callbacks are registered.
        val resolver = DnsResolver(
            arrayListOf(FailingResolver(), DefaultResultResolver(mapOf("api.chain.test" to listOf("10.0.0.8")))),
            arrayListOf<DnsCallback>()
        )

        val result = resolver.lookup("api.chain.test")

        assertEquals(listOf("10.0.0.8"), result.addresses.map { it.hostAddress })
        // assertSame checks that the result carries the RouteType.DEFAULT object itself.
        assertSame(RouteType.DEFAULT, result.dnsType)
    }
}
