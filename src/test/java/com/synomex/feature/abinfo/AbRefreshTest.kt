package com.synomex.feature.abinfo

import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.stat.AbTestConfig
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer
import stubs.backend.ShellMethods

/**
 * The A/B strategy is fetched again every minute: the app's start runs AbInfoUtils'
 * startGetAbInfoMap, whose 60 s timer asks GetUserStrategy each time it ends, so a strategy the
 * server assigns after the sign-in is kept a minute later.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the strategies and the refresh timer are process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.abinfo.refresh"])
class AbRefreshTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theStrategyIsFetchedAgainAMinuteLater() {
        host.launch()
        assertTrue("not signed in", host.settleUntil { AccountManager.isLoggedIn() })
        host.waitFor(2000)
        ShellMethods.strategy(AppStartHost.backend!!.server as BackendServer, AbTestConfig.AD_PLATFORM_TEST_KEY, "B")
        host.waitFor(2000)
        assertNotEquals("B", AbTestConfig.abConfig[AbTestConfig.AD_PLATFORM_TEST_KEY])
        // The device is on Wi-Fi (Robolectric's network has no internet capability): the timer's refresh asks only then.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // Up to two of the timer's minutes pass (its first one starts when the start's own request is answered).
        var left = 240
        while (AbTestConfig.abConfig[AbTestConfig.AD_PLATFORM_TEST_KEY] != "B" && left-- > 0) {
            host.settle(500)
            Thread.sleep(50)
        }
        assertEquals("B", AbTestConfig.abConfig[AbTestConfig.AD_PLATFORM_TEST_KEY])
    }
}
