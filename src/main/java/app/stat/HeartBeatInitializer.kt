package app.stat

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * The heartbeat module's entry, registered in ServiceRegistry (AppHeartBeatInitializer): started
 * when the main activity is created, it runs for as long as scope lives.
 */
interface HeartBeatInitializer {
    fun onMainActivityCreate(activity: Activity, scope: CoroutineScope)
}
