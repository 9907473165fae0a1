package app.remote

import app.log.LogHub
import com.zalrimex.utils.AppContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.synomex.base.utils.SimInfoUtils
import crashreport.CrashReporter

object AnalyticsHelper {

    fun setUserId2(uid: Long) {
        LogHub.getMainLog().d("setUserId: $uid")
        // The crash reporter receives the uid as a decimal string, e.g. 42 becomes "42".
        CrashReporter.getInstance().setUserId(uid.toString())
        val param = uid.toString()
        FirebaseAnalytics.getInstance(AppContext.get()).a.zzO(param)
        val analytics = FirebaseAnalytics.getInstance(AppContext.get())
        analytics.a.zzL(true)
        val uidStr = uid.toString()
        // For uid 0 the uid and app_uid entries are skipped. android_id is always sent, taken from
        // SimInfoUtils.getFallback().
        analytics.a.let { fireAnalytics ->
            if (uid != 0L) {
                fireAnalytics.zzP(null, "uid", uidStr, false)
                fireAnalytics.zzP(null, "app_uid", uidStr, false)
            }
            val androidId = SimInfoUtils.getFallback()
            fireAnalytics.zzP(null, "android_id", androidId, false)
        }
    }
}
