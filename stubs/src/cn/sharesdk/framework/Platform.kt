// Stand-in for MobTech ShareSDK's Platform (see ShareSDK.kt): one share platform by name.
package cn.sharesdk.framework

class Platform(val name: String) {
    /** Answers whether this platform's client app is installed: none is on this host. */
    fun isClientValid(callback: ShareSDKCallback<Boolean>) {
        callback.onCallback(false)
    }
}
