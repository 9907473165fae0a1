/*
 * Key-value store, built on BaseMkv, for the FCM token and the advertising id. Both getters return
 * an empty string when nothing has been saved. updateFcmToken asks FirebaseMessaging for the token
 * only when Play services are available. It then saves the token and passes it to
 * FcmService.fcmCallback, and failures are only logged.
 */
package libx.stat.firebase.fcm

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging

import libx.android.common.AppInfoUtils
import libx.android.kvdb.mmkv.BaseMkv
import libx.stat.firebase.LibxFirebaseLog

object FcmMkv : BaseMkv("FcmMkv") {
    private const val FCM_TOKEN = "FcmToken"
    private const val GA_ID = "GA_ID"

    /**
     * Empty until updateFcmToken has completed successfully at least once.
     */
    val fcmToken: String
        get() = getString(FCM_TOKEN, "")

    /**
     * Written by fetchGaid's background thread through saveGAID.
     */
    val GAID: String
        get() = getString(GA_ID, "")

    fun saveGAID(token: String) {
        put(GA_ID, token)
    }

    fun updateFcmToken() {
        try {
            val context = AppInfoUtils.getAppContext()
            context?.let {
                // Without Play services no token is requested and the stored token stays as it
                // was.
                if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(it) == ConnectionResult.SUCCESS
                ) {
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                task.result?.let { token ->
                                    LibxFirebaseLog.d("Fcm getToken:$token")
                                    // Saved before the callback runs, so a callback that reads
                                    // fcmToken sees the new value.
                                    put(FCM_TOKEN, token)
                                    // If no callback is registered, the token is only stored.
                                    FcmService.fcmCallback?.onTokenUpdate(token)
                                }
                            } else {
                                LibxFirebaseLog.e("Fetching FCM registration token failed", task.exception)
                            }
                        }
                } else {
                    LibxFirebaseLog.e("Fcm getToken error - Google is not Available")
                }
            }
        } catch (e: Throwable) {
            LibxFirebaseLog.e("Fcm getToken error", e)
        }
    }
}
