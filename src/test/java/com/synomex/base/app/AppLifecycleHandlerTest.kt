package com.synomex.base.app

import android.app.Activity
import android.app.Application
import com.lanvalix.corelib.CoreLibWrapper
import com.synomex.start.AppHost
import com.zalrimex.utils.ActivityLifecycleHelper
import libx.android.common.AppInfoInitializer
import libx.android.kvdb.KvdbInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's front/background hand-off as ShortVideoApp wires it: ActivityLifecycleHelper counts the
 * started activities and AppLifecycleHandler runs the front and background actions; the
 * session and deferred-init actions run only from the first return to the background on, not at
 * the cold start. A screen recreated for a rotation is no trip to the background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLifecycleHandlerTest {

    /** Wires the hand-off as ShortVideoApp does, with each action recorded in the list it gives. */
    private fun handOff(): MutableList<String> {
        val app = RuntimeEnvironment.getApplication()
        AppInfoInitializer().create(app)
        KvdbInitializer().create(app)
        CoreLibWrapper.setupLogging(app, CoreLibWrapper.LogSetupOptions.defaultOptions().setRootDir(app.filesDir.path + "/log"))
        AppInfoData.initAppInfo(app, false, false, 31210, "3.12.1", "com.synomex")
        AppFlags.isColdStart = false
        val calls = mutableListOf<String>()
        AppHost.lifecycleHelperAsNew() // the helper registers with one Application a JVM
        ActivityLifecycleHelper.get().init()
        ActivityLifecycleHelper.get().register(
            AppLifecycleHandler(
                { calls += "created" },
                { calls += "finishing" },
                { calls += "session" },
                { calls += "deferred" },
                { calls += "front" },
                { calls += "background" },
            )
        )
        return calls
    }

    @Test
    fun sessionAndDeferredActionsWaitForTheFirstReturnFromTheBackground() {
        val calls = handOff()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf("created", "front"), calls)
        assertEquals(1, AppFlags.pageState.value)

        screen.pause().stop()
        assertEquals(listOf("created", "front", "session", "background"), calls)
        assertEquals(2, AppFlags.pageState.value)

        calls.clear()
        screen.start().resume()
        assertEquals(listOf("session", "deferred", "front"), calls)
        assertEquals(true, AppFlags.isInForeground)

        calls.clear()
        screen.pause().stop().destroy()
        Robolectric.buildActivity(Activity::class.java).setup().also { it.get().finish() }.pause()
        assertEquals("finishing", calls.last())
    }

    @Test
    fun aScreenRecreatedForARotationIsNoTripToTheBackground() {
        val calls = handOff()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        calls.clear()
        screen.recreate()
        assertEquals(listOf("created"), calls)
        assertEquals(true, AppFlags.isInForeground)
    }
}
