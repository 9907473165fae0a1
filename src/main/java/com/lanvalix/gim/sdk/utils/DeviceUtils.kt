package com.lanvalix.gim.sdk.utils

/**
 * Device values for the SSO handshake, read once and kept: the ANDROID_ID and the
 * "android-RELEASE-MODEL" string.
 */
object DeviceUtils {
    var androidId: String? = null
    var osInfo: String? = null
}
