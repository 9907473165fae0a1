/*
 * Checks that an app open with no stored first-open time sends two server events, open_app and
 * activation, to a local BackendServer, and that open_app carries the app's version name, package
 * name, instant-app flag and an android_id. Setup gives the device a fixed ANDROID_ID, points the
 * app at a server on a free port and clears first_open_time. The test then turns the main looper
 * until the server has the events.
 */
package com.synomex.base.stat

import android.os.Looper
import android.provider.Settings
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.BackendState

/**
 * The app-open report (AppOpenTracker.trackAppOpen, which LoginHelper runs): its server events go
 * through StateServiceUtils, which adds the common params, and the user service's AdEventReport to
 * the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppOpenTrackerTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID gives the open_app event an android_id to send, which the last
        // assertion looks for.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        AppSetup.ifNoAppOfItsOwn()
        // Port 0 lets the system choose a free port, so pointAppAt reads the real one from
        // backend.port().
        backend = BackendServer.start(0)
        Backend.pointAppAt("127.0.0.1", backend.port())
        // Clears a first-open time that an earlier test may have stored, because the test expects
        // isFirstOpen to be true.
        DeviceInfoCache.remove("first_open_time")
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** Turns the main looper (StateServiceUtils' scope) until the backend has [count] events. */
    private fun eventsWhenThere(count: Int): List<BackendState.Event> {
        // The wait is capped at 30 s of real time and then returns whatever events exist, so a
        // missing event fails the assertions instead of hanging the test.
        val until = System.currentTimeMillis() + 30_000
        while (backend.state().events().size < count && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return backend.state().events()
    }

    @Test
    fun firstOpenReportsOpenAndActivationToTheBackend() {
        AppOpenTracker.trackAppOpen()

        val events = eventsWhenThere(2)
        // Names are compared as a set, so the order the two events arrive in does not matter.
        assertEquals(setOf("open_app", "activation"), events.map { it.name }.toSet())
        assertTrue(AppOpenTracker.isFirstOpen)
        val open = events.single { it.name == "open_app" }
        assertEquals(AppInfoData.versionName, open.data["vc"])
        assertEquals(AppInfoData.packName, open.data["pkg_name"])
        assertEquals(AppInfoData.isInstantAppForNumber.toString(), open.data["isInstantApp"])
        assertTrue(open.data.toString(), open.data.containsKey("android_id"))
    }
}
