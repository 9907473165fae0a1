/*
 * Tests Timer's per-listener timers on the Robolectric main looper, whose clock the test advances
 * by hand.
 */
package com.zalrimex.utils

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Timer on the main looper: a listener that sets its own timer again from onTimer gets the new period only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimerTest {

    @Test
    fun listenerThatChangesItsPeriodRunsOnTheNewOneAndStopsWhenKilled() {
        var fired = 0
        val listener = object : Timer.TimerListener {
            override fun onTimer(listener: Timer.TimerListener) {
                fired++
                if (fired == 1) Timer.setTimer(200, this)
            }
        }
        Timer.setTimer(100, listener)
        // The first 100 ms period fires once, and onTimer then resets the period to 200 ms.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(1, fired)
        // The next 200 ms give exactly one more call, where the old 100 ms period would have given
        // two.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(2, fired)
        Timer.killTimer(listener)
        // A full second after killTimer adds no calls.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(2, fired)
    }
}
