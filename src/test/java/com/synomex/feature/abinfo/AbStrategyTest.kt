package com.synomex.feature.abinfo

import adholder.AdInstances
import com.synomex.base.stat.AbTestConfig
import com.synomex.gpadvertise.GpAppSoftOpenAdLoader
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.ShellMethods

/**
 * The A/B strategy: the shell's sign-in asks the backend's GetUserStrategy (AbInfoUtils);
 * the answer is kept (AbInfoCallback) and its ad platform B has the start's ad set-up (iOInit)
 * switch the app-open ad from AppLovin's loader to Google's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the strategies and the ad loaders are process-wide within a sandbox.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.abinfo.strategy"])
class AbStrategyTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theStrategyPicksTheAppOpenAdPlatform() {
        ShellMethods.strategy(AppStartHost.backend!!.server as BackendServer, AbTestConfig.AD_PLATFORM_TEST_KEY, "B")
        host.launch()
        assertTrue("strategy not applied: ${AbTestConfig.abConfig} ${AdInstances.appLifecycle}", host.settleUntil {
            AbTestConfig.abConfig[AbTestConfig.AD_PLATFORM_TEST_KEY] == "B" && AdInstances.appLifecycle is GpAppSoftOpenAdLoader
        })
    }
}
