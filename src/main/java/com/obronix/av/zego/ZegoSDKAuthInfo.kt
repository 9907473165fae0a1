package com.obronix.av.zego

/**
 * The app's Zego sign key, which initSDK takes with the app id. This build holds none: the key is
 * empty.
 */
object ZegoSDKAuthInfo {
    val SIGN_KEY = ByteArray(0)
}
