/*
 * Returns the device advertising id, cached in memory and persisted in FcmMkv. Until the in-memory
 * value is set, a call returns the persisted value, which may be empty, and starts a background
 * lookup unless isGetting is set.
 */
package libx.stat.firebase

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import libx.android.common.AppInfoUtils
import libx.stat.firebase.fcm.FcmMkv

private var GAID: String? = null

@Volatile
private var isGetting = false

fun fetchGaid(): String {
    if (!GAID.isNullOrEmpty()) {
        return GAID ?: ""
    }

    // While a lookup runs, callers get the persisted value.
    if (isGetting) {
        return FcmMkv.GAID
    }

    isGetting = true

    // The advertising id is resolved on a background thread; the stored value is returned meanwhile
    Thread {
        try {
            val context = AppInfoUtils.getAppContext()
            context?.let {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(it)
                adInfo?.id?.let {
                    GAID = it
                    FcmMkv.saveGAID(it)

                    LibxFirebaseLog.d("fetchGaid finish:${GAID}")
                }
            }
        } catch (e: Throwable) {
            LibxFirebaseLog.e("safeThrowable:fetchGaid", e)
        }
        // Cleared after success or failure, so a later call can retry.
        isGetting = false
    }.start()

    return FcmMkv.GAID
}
