package libx.android.common

import android.provider.Settings

/** The Android id of this device; "" when it cannot be read. */
fun deviceAndroidId(): String {
    return try {
        Settings.Secure.getString(AppInfoUtils.appContext?.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    } catch (e: Throwable) {
        CommonLog.e("deviceAndroidId", e)
        ""
    }
}
