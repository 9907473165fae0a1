package libx.android.common

import android.provider.Settings

/** The device's ANDROID_ID, or "" when there is no app context or the system refuses it. */
fun deviceAndroidId(): String = try {
    Settings.Secure.getString(AppInfoUtils.getAppContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
} catch (e: Throwable) {
    ""
}
