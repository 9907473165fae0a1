/*
 * Returns the milliseconds since this process started, so 50000 minus 20000 gives 30000; a
 * NoClassDefFoundError is logged and yields 0.
 */
package app.analytics.dsl

import android.os.SystemClock
import app.log.LogHub
fun appUptimeMillis(): Long {
    return try {
        SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()
    } catch (e: NoClassDefFoundError) {
        LogHub.getMainLog().e(e.message)
        0
    }
}
