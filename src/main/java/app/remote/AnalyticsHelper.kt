/*
 * Registers the numeric user id with Crashlytics and Firebase Analytics, turns analytics
 * collection on and sets user properties; a zero id is still passed as "0" to both services but
 * skips the two uid properties.
 */
package app.remote

import app.log.LogHub
import com.zalrimex.utils.AppContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.base.utils.SimInfoUtils

object AnalyticsHelper {

    fun setUserId2(uid: Long) {
        LogHub.getMainLog().d("setUserId: $uid")
        FirebaseCrashlytics.getInstance().setUserId(uid.toString())
        val param = uid.toString()
        FirebaseAnalytics.getInstance(AppContext.get()).setUserId(param)
        val analytics = FirebaseAnalytics.getInstance(AppContext.get())
        analytics.setAnalyticsCollectionEnabled(true)
        val uidStr = uid.toString()
        analytics.let { fireAnalytics ->
            if (uid != 0L) {
                fireAnalytics.setUserProperty("uid", uidStr)
                fireAnalytics.setUserProperty("app_uid", uidStr)
            }
            // android_id is set on every call, whatever the uid.
            val androidId = SimInfoUtils.getFallback()
            fireAnalytics.setUserProperty("android_id", androidId)
        }
    }
}
