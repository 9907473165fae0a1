/*
 * Records app-open analytics. Each trackAppOpen call sends "open_app" as a service event and to
 * Firebase and AppsFlyer. On the first run it stores the open time and reports "activation"; on
 * later runs it may report a second-day open. The flags are set as side effects for other code to
 * read.
 */
package com.synomex.base.stat

import com.synomex.base.db.mkv.DeviceInfoCache
import java.util.Calendar
import libx.stat.appsflyer.AppsFlyerService
import libx.stat.firebase.FirebaseService
import com.synomex.common.stat.service.StateServiceUtils

object AppOpenTracker {
    /**
     * Sends one key to both Firebase and AppsFlyer; service events go separately through
     * StateServiceUtils.
     */
    fun logEvent(key: String) {
        FirebaseService.onFirebaseEvent(key)
        AppsFlyerService.onAFEvent(key)
    }
    var isFirstOpen = false
    var isReturningUser = false
    var isAppOpened = false
    fun trackAppOpen() {
        isAppOpened = true
        val scope = StateServiceUtils.scope
        StateServiceUtils.onServiceEvent { key { "open_app" } }
        logEvent("open_app")
        val cache = DeviceInfoCache
        val firstUseTimeKey = "first_open_time"
        val firstUseTime = cache.getLong(firstUseTimeKey, 0)
        // A stored 0, the default when the key is absent, marks the first run. Only this branch
        // writes the time, so "activation" is sent once per stored cache.
        if (firstUseTime == 0L) {
            isFirstOpen = true
            cache.put(firstUseTimeKey, System.currentTimeMillis())
            StateServiceUtils.onServiceEvent { key { "activation" } }
        } else {
            val currentTime = System.currentTimeMillis()
            val firstUseDay = Calendar.getInstance().apply {
                timeInMillis = firstUseTime
            }
            val currentDay = Calendar.getInstance().apply {
                timeInMillis = currentTime
            }
            val firstUseYear = firstUseDay.get(Calendar.YEAR)
            val firstUseDayOfYear = firstUseDay.get(Calendar.DAY_OF_YEAR)
            val firstUseHour = firstUseDay.get(Calendar.HOUR_OF_DAY)
            val firstUseMinute = firstUseDay.get(Calendar.MINUTE)
            val currentYear = currentDay.get(Calendar.YEAR)
            val currentDayOfYear = currentDay.get(Calendar.DAY_OF_YEAR)
            val currentHour = currentDay.get(Calendar.HOUR_OF_DAY)
            val currentMinute = currentDay.get(Calendar.MINUTE)
            // Only day-of-year values are compared. Example: first open on day 40 and now day 41
            // give 1 and fire the event; day 40 to day 42 gives 2 and fires nothing.
            val dayDiff = kotlin.math.abs(currentDayOfYear - firstUseDayOfYear)
            if (dayDiff == 1) {
                StateServiceUtils.onServiceEvent { key { "open_app_second_day" } }
                logEvent("open_app_second_day")
            }
        }
    }
}
