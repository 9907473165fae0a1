/*
 * Resolves a deep link for an Activity's Intent and reports it through DeeplinkCallback. The
 * Intent's data URI is read first as a fallback. When Google Play services are available, the a_2
 * component is taken from FirebaseApp and the result of the task it returns for the intent is
 * delivered, falling back to the Intent link when that result is empty. Whether the Intent link is
 * also delivered directly at the end depends on googleTask.
 */
package libx.stat.firebase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import libx.stat.firebase.fcm.FcmMkv
import z3.a_2

object FirebaseDeeplink {

    fun parseLink(activity: Activity?, intent: Intent?, callback: DeeplinkCallback?) {
        // Missing input is reported as a null result, so the callback still hears back.
        if (activity == null || intent == null) {
            LibxFirebaseLog.e("parseLink param has null:$activity, $intent")
            callback?.onParseResult(null)
            return
        }

        val deeplinkByIntent = parseLinkByIntent(intent)
        var googleTask = false
        try {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val intResult = googleApiAvailability.isGooglePlayServicesAvailable(activity)
            if (intResult == ConnectionResult.SUCCESS) {
                // 从 FirebaseApp 中取出动态链接组件
                val firebaseDynamicLinks = synchronized(a_2::class.java) {
                    val firebaseApp = FirebaseApp.getInstance()
                    synchronized(a_2::class.java) {
                        firebaseApp.get(a_2::class.java)
                    }
                }
                // Registered with the activity, so the listener is tied to that activity's
                // lifecycle.
                firebaseDynamicLinks.a(intent).addOnCompleteListener(activity) {
                    val deeplinkTask = it.result?.a?.b?.let { link -> Uri.parse(link) }?.toString()
                    LibxFirebaseLog.d("deeplink task:${deeplinkTask}")
                    // A null or empty task link falls back to the Intent link; a task giving ""
                    // yields the Intent's data string.
                    val deeplink = decodeDeeplink(deeplinkTask) ?: deeplinkByIntent
                    LibxFirebaseLog.d("deeplink task decode:${deeplink}")
                    callback?.onParseResult(deeplink)
                }
                // googleTask turns true only with Play services available and a non-empty
                // FcmMkv.fcmToken, which skips the direct delivery below.
                if (FcmMkv.fcmToken.isNotEmpty()) {
                    LibxFirebaseLog.d("deeplink has fcmToken:${deeplinkByIntent}")
                    googleTask = true
                }
            }
        } catch (e: Throwable) {
            // An exception leaves googleTask false, so the Intent link is still delivered below.
            LibxFirebaseLog.e("safeThrowable:FirebaseDeeplink parseLink", e)
        }

        LibxFirebaseLog.d("deeplink:${googleTask},deeplinkByIntent:${deeplinkByIntent}")
        if (!googleTask) {
            LibxFirebaseLog.d("deeplink no google service:${deeplinkByIntent}")
            callback?.onParseResult(deeplinkByIntent)
        }
    }

    private fun parseLinkByIntent(intent: Intent): String? {
        val deeplinkByIntent = intent.data?.toString()
        LibxFirebaseLog.d("parseLinkByIntent(不需要decode):$deeplinkByIntent")
        return deeplinkByIntent
    }

    // 空链接返回 null
    private fun decodeDeeplink(deeplink: String?): String? {
        // No URL decoding happens here; only "" is turned into null.
        return deeplink?.takeIf { it.isNotEmpty() }
    }
}
